/*
 * Acts as a LiveData callback for BillChartFragment, with kind choosing the stream it handles.
 * Kind 0 takes a state index and replaces the adapter's items. Any other kind takes a Boolean and
 * switches load-more on the refresh layout.
 */
package bill.chart;

import com.pelnenia.mj.model.ChartModel;

import java.util.ArrayList;

import app.databinding.RefreshListBindingBase;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.multitype.DelegateAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ChartDataObserver extends Lambda implements Function1 {
    public final BillChartFragment owner;

    public ChartDataObserver(BillChartFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // An index of 0 or of the view model's listType shows displayItems. An index equal
                // to emptyType, with no display items, shows one placeholder row. A null or any
                // other index leaves the adapter unchanged.
                Integer stateIndex = (Integer) p1;
                owner.getViewModel().getClass();
                DelegateAdapter adapter = owner.adapter;
                if (stateIndex == null || stateIndex.intValue() != 0) {
                    int listIndex = owner.getViewModel().listType;
                    if (stateIndex == null || stateIndex.intValue() != listIndex) {
                        int emptyIndex = owner.getViewModel().emptyType;
                        if (stateIndex != null && stateIndex.intValue() == emptyIndex &&
                            owner.getViewModel().displayItems.isEmpty()) {
                            // The placeholder is a single type-0 row whose model is built from
                            // null, 1 and null.
                            ArrayList emptyItems = CollectionsKt.arrayListOf(
                                new BillChartData[] {new BillChartData(0, new ChartModel(null, 1, null))});
                            adapter.getClass();
                            adapter.items = emptyItems;
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // The items are copied into a new list, so later changes to displayItems
                        // reach the adapter only on the next state update.
                        ArrayList list = new ArrayList<>();
                        list.addAll(owner.getViewModel().displayItems);
                        adapter.getClass();
                        adapter.items = list;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ArrayList list = new ArrayList<>();
                    list.addAll(owner.getViewModel().displayItems);
                    adapter.getClass();
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
                return unit;
            default:
                Boolean loadingState = (Boolean) p1;
                // A null value leaves load-more as it was.
                if (loadingState != null) {
                    ((RefreshListBindingBase) owner.getBinding()).refreshLayout.setEnableLoadMore(loadingState
                                                                                      .booleanValue());
                }
                return unit;
        }
    }

    public final int kind;
}
