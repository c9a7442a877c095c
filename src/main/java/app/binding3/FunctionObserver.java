/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer: onChanged passes each new value
 * straight to the function, and getFunctionDelegate exposes that same function. equals and
 * hashCode are both derived from the wrapped function, not from the wrapper. Two separate
 * FunctionObserver instances around one function therefore compare equal, so code that finds
 * observers by equals treats them as one. The kind tag set at construction picks a switch branch
 * in every method, but all branches behave identically.
 */
package app.binding3;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import util.CommonUtils;

// Observer that forwards every change to a Kotlin function.
public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Branch selector only; no method behaves differently for any value. Values with no case of
     * their own, such as 0 in the constructor or 15 anywhere, fall to default.
     */
    public final int kind;
    /**
     * The observer's only behavioural state; onChanged, equals, hashCode and getFunctionDelegate
     * all read it. It is final, so the identity that equals relies on cannot change after
     * construction.
     */
    public final Function1 function;

    /**
     * Takes the tag first and the function second; callers can pass any tag, because the function
     * is stored on every path.
     */
    public FunctionObserver(int i, Function1 function) {
        this.kind = i;
        // Each case, and default, stores the same function. For example, kind 0 has no case here
        // and is handled by default, with the same result as kind 5.
        switch (i) {
            case 1:
                this.function = function;
                return;
            case 2:
                this.function = function;
                return;
            case 3:
                this.function = function;
                return;
            case 4:
                this.function = function;
                return;
            case 5:
                this.function = function;
                return;
            case 6:
                this.function = function;
                return;
            case 7:
                this.function = function;
                return;
            case 8:
                this.function = function;
                return;
            case 9:
                this.function = function;
                return;
            case 10:
                this.function = function;
                return;
            case 11:
                this.function = function;
                return;
            case 12:
                this.function = function;
                return;
            case 13:
                this.function = function;
                return;
            case 14:
                this.function = function;
                return;
            default:
                this.function = function;
                return;
        }
    }

    /**
     * Identity is by delegate, not by kind: an observer of kind 3 and one of kind 9 wrapping the
     * same function are equal, because kind is never compared.
     */
    @Override
    public boolean equals(Object obj) {
        Function1 function1;
        switch (this.kind) {
            case 0:
                function1 = this.function;
                // Accepts only objects that are both an Observer and a FunctionAdapter, then
                // compares this function with the other object's delegate through
                // CommonUtils.equalsNullable. A plain Observer that is not a FunctionAdapter, or a
                // null argument, fails the instanceof checks and yields false before any
                // comparison.
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 1:
                function1 = this.function;
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 2:
                function1 = this.function;
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 3:
                function1 = this.function;
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 4:
                function1 = this.function;
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 5:
                function1 = this.function;
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 6:
                function1 = this.function;
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 7:
                function1 = this.function;
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 8:
                function1 = this.function;
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 9:
                function1 = this.function;
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 10:
                function1 = this.function;
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 11:
                function1 = this.function;
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 12:
                function1 = this.function;
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 13:
                function1 = this.function;
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                function1 = this.function;
                // Same check as every other case; reached for kind 14 and for any value outside 0
                // to 13.
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? CommonUtils.equalsNullable(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    /**
     * Returns the stored function itself, which is the value other FunctionAdapter instances
     * compare against in their own equals.
     */
    @Override
    public Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Hashes to the function's own hash, so instances that are equal by delegate land in the same
     * hash bucket; kind is ignored here just as in equals.
     */
    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            case 13:
                return this.function.hashCode();
            default:
                // Reached for kind 14 and above or for negative kinds; the hash comes straight
                // from the wrapped function as in every case.
                return this.function.hashCode();
        }
    }

    /**
     * Forwards the observed value unchanged, null included, to the function. The function's return
     * value is discarded, and any exception it throws propagates to whatever dispatched the
     * change.
     */
    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
