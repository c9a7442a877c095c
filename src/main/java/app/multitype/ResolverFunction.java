package app.multitype;

import collection.LambdaBase;

import functions.Function2;

import app.util.CoroutineJob;
import app.util.JobKeyHolder;

import contexts.ContextElement;
import contexts.ContextKey;

import flow.CheckedFlowCollector;

import coroutines.internal.ScopedCoroutine;

/**
 * Chosen by i: 0 resolves an item's delegate class through LinkerFactory, and other values count
 * context elements during flow collection.
 */
public final class ResolverFunction extends LambdaBase implements Function2 {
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
                return com.bumptech.glide.c.n(((LinkerFactory) this.owner).createLinker(obj2));
            default:
                int intValue = ((Number) obj).intValue();
                ContextElement element = (ContextElement) obj2;
                ContextKey key = element.getKey();
                ContextElement collectElement = ((CheckedFlowCollector) this.owner).collectContext.get(key);
                if (key != JobKeyHolder.KEY) {
                    // An element that differs from the collector's context returns
                    // Integer.MIN_VALUE, marking a mismatch. A matching element adds one.
                    return element != collectElement ? Integer.MIN_VALUE : Integer.valueOf(intValue + 1);
                }
                CoroutineJob collectJob = (CoroutineJob) collectElement;
                CoroutineJob emissionJob = (CoroutineJob) element;
                // Walk up through scoped coroutines to find the emitting job's parent
                while (true) {
                    if (emissionJob == null) {
                        emissionJob = null;
                        break;
                    } else if (emissionJob == collectJob || !(emissionJob instanceof ScopedCoroutine)) {
                        break;
                    } else {
                        emissionJob = emissionJob.getParent();
                    }
                }
                boolean z = true;
                if (emissionJob != collectJob) {
                    z = false;
                }
                if (z) {
                    // A null collector job still matches but adds nothing to the count.
                    return collectJob != null ? Integer.valueOf(intValue + 1) : Integer.valueOf(intValue);
                }
                // Emitting from any coroutine other than the collector's is rejected.
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
    }
}
