/*
 * Supplies CreationExtras for building a view model from a fragment, as a Kotlin zero-argument
 * function object. Each call of invoke reads the default creation extras of the fragment's host
 * activity at that moment, so view models built with them get the activity's defaults rather than
 * the fragment's. The kind code picks one of fourteen branches, and every branch returns the same
 * activity extras, including the fallback for codes outside 0 to 12.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasProvider extends kotlin.jvm.internal.Lambda<CreationExtras> implements kotlin.jvm.functions.Function0<CreationExtras> {

    /**
     * Branch selector fixed at construction; all branches read the same source, so any int gives
     * the same result.
     */
    public final int kind;
    /**
     * The fragment is held rather than its activity, so the activity is looked up only when invoke
     * runs.
     */
    public final Fragment fragment;

    public ExtrasProvider(Fragment fragment, int kind) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public CreationExtras invoke() {
        if (kind == 0) {
            Fragment fragment = this.fragment;
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // invoke must only run while the fragment has an activity.
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        } else if (kind == 1) {
            Fragment fragment = this.fragment;
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        } else if (kind == 2) {
            Fragment fragment = this.fragment;
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        } else if (kind == 3) {
            Fragment fragment = this.fragment;
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        } else if (kind == 4) {
            Fragment fragment = this.fragment;
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        } else if (kind == 5) {
            Fragment fragment = this.fragment;
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        } else if (kind == 6) {
            Fragment fragment = this.fragment;
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        } else if (kind == 7) {
            Fragment fragment = this.fragment;
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        } else if (kind == 8) {
            Fragment fragment = this.fragment;
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        } else if (kind == 9) {
            Fragment fragment = this.fragment;
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        } else if (kind == 10) {
            Fragment fragment = this.fragment;
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        } else if (kind == 11) {
            Fragment fragment = this.fragment;
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        } else if (kind == 12) {
            Fragment fragment = this.fragment;
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        } else {
            Fragment fragment = this.fragment;
            CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return creationExtras;
        }
    }
}
