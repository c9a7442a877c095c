/*
 * Two-argument function with two behaviours chosen by i. Kind 0 maps an item to its delegate's
 * Java class through a LinkerFactory. Any other kind is one fold step over a coroutine context: it
 * counts elements that match the collector's context, and it throws when an emission comes from a
 * Job other than the collecting one.
 */
package app.multitype;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;

import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ResolverFunction extends Lambda implements Function2 {
    public final int i;
    public final Object owner;

    public ResolverFunction(Object obj, int i2) {
        super(2);
        this.i = i2;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.i) {
            case 0:
                ((Number) obj).intValue();
                return JvmClassMappingKt.getJavaClass(((LinkerFactory) this.owner).createLinker(obj2));
            default:
                int intValue = ((Number) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = ((SafeCollector) this.owner).collectContext.get(key);
                // A non-Job element counts only when it is the very same instance in the collect
                // context. A mismatch returns Integer.MIN_VALUE instead of a count.
                if (key != Job.Key) {
                    return element != collectElement ? Integer.MIN_VALUE : Integer.valueOf(intValue + 1);
                }
                Job collectJob = (Job) collectElement;
                Job emissionJob = (Job) element;
                // Walk up through scoped coroutines to find the emitting job's parent
                while (true) {
                    if (emissionJob == null) {
                        emissionJob = null;
                        break;
                    } else if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                        break;
                    } else {
                        // Scope coroutines are stepped over, so an emission made inside a nested
                        // scope still traces back to the collector's job.
                        emissionJob = emissionJob.getParent();
                    }
                }
                boolean z = true;
                if (emissionJob != collectJob) {
                    z = false;
                }
                if (z) {
                    // When both jobs are null the step is accepted but not counted, so a running
                    // count of 2 stays 2.
                    return collectJob != null ? Integer.valueOf(intValue + 1) : Integer.valueOf(intValue);
                }
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
    }
}
