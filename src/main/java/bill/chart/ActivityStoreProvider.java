/*
 * Supplies, as a no-argument function, either the fragment it holds or that fragment's activity
 * ViewModelStore, depending on a kind tag fixed at construction. invoke returns the fragment for
 * kinds 0, 1, 9 and 12 and for any value outside 0 to 17, and calls getStore for every other kind.
 * BillChartFragment builds it with kind 0 and hands it to StoreOwnerProvider, which casts the
 * result to ViewModelStoreOwner. On that path the fragment itself becomes the owner of the chart
 * view model.
 */
package bill.chart;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import util.CommonUtils;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    /**
     * Fragment given at construction; invoke returns it for the fragment kinds, and getStore uses
     * it to reach its activity.
     */
    public final Fragment fragment;

    /**
     * super(0) declares the arity of the Lambda base, matching the zero-argument invoke of
     * Function0.
     */
    public ActivityStoreProvider(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Every branch, default included, does the same work: it fetches the host activity's store and
     * passes it to CommonUtils.checkNotNullWithSuffix with the source expression as message text.
     * requireActivity throws IllegalStateException when the fragment is not attached, so this may
     * run only while the fragment has an activity. The store returned belongs to the activity, not
     * to this fragment.
     */
    public final ViewModelStore getStore() {
        switch (kind) {
            case 2: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 3: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 4: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 5: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 6: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 7: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 8: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            // Although default sits among the cases, it still matches only values with no case
            // label here, for example 0, 1, 9 or 12.
            default: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 10: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 11: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 13: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 14: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 15: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 16: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 17: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                CommonUtils.checkNotNullWithSuffix(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Kinds 2 to 8, 10, 11 and 13 to 17 yield a ViewModelStore and all others yield the
        // Fragment, so the result type depends on kind and callers must cast to match it.
        switch (kind) {
            // BillChartFragment uses kind 0; returning the fragment lets it serve as its own
            // ViewModelStoreOwner.
            case 0:
                return fragment;
            case 1:
                return fragment;
            case 2:
                return getStore();
            case 3:
                return getStore();
            case 4:
                return getStore();
            case 5:
                return getStore();
            case 6:
                return getStore();
            case 7:
                return getStore();
            case 8:
                return getStore();
            case 9:
                return fragment;
            case 10:
                return getStore();
            case 11:
                return getStore();
            case 12:
                return fragment;
            case 13:
                return getStore();
            case 14:
                return getStore();
            case 15:
                return getStore();
            case 16:
                return getStore();
            case 17:
                return getStore();
            default:
                return fragment;
        }
    }

    /**
     * Selector set once in the constructor; the switches in invoke and getStore read it on every
     * call.
     */
    public final int kind;
}
