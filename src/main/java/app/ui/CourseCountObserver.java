/*
 * Acts as a one-argument callback for RemindFragment2, with its job picked by an index fixed at
 * construction. Index 0 stores the posted value as the fragment's mode, and index 1 rebuilds the
 * remind list for a filter value. Any other index turns load-more on or off. Rebuilding reads the
 * course list held by the fragment's CourseListViewModel, replaces the items of the fragment's
 * adapter and then notifies it.
 */
package app.ui;

import app.databinding.RefreshListBinding2;
import app.multitype.DelegateAdapter;
import util.CommonUtils;

import kotlin.jvm.internal.Lambda;

import com.pelnenia.mj.model.CourseRecord;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class CourseCountObserver extends Lambda implements Function1 {
    public final RemindFragment2 owner;
    /**
     * 0 stores the mode, 1 refills the list for a filter, and any other value sets load-more.
     */
    public final int index;

    public CourseCountObserver(RemindFragment2 remindFragment2, int i) {
        super(1);
        this.index = i;
        this.owner = remindFragment2;
    }

    // Index 0 stores the mode; any other index refills the list for the given filter.
    public final void updateList(Integer arg) {
        int i = this.index;
        RemindFragment2 remindFragment2 = this.owner;
        switch (i) {
            case 0:
                CommonUtils.checkNotNullWithSuffix(arg, "it");
                remindFragment2.mode = arg;
                return;
            default:
                {
                    remindFragment2.getRemindViewModel().getClass();
                    DelegateAdapter adapter = remindFragment2.remindAdapter;
                    // Filter value 0 and filterOn (1) both show a fresh copy of every loaded
                    // course. Because it is a copy, later changes to the view model's list do not
                    // reach the adapter until the next rebuild.
                    if (arg == null || arg.intValue() != 0) {
                        int filterOn = remindFragment2.getRemindViewModel().filterOn;
                        if (arg == null || arg.intValue() != filterOn) {
                            int filterNone = remindFragment2.getRemindViewModel().filterNone;
                            // filterNone (-1) shows a single placeholder record only when no
                            // courses are loaded. Otherwise it leaves the current items as they
                            // are.
                            if (arg == null || arg.intValue() != filterNone) {
                                int filterOff = remindFragment2.getRemindViewModel().filterOff;
                                // filterOff (2) always shows the single placeholder record. For
                                // example, a value of 2 falls past the checks for 0, 1 and -1 and
                                // lands here, while a null or unmatched value leaves the adapter
                                // untouched.
                                if (arg != null && arg.intValue() == filterOff) {
                                    ArrayList list = CollectionsKt.arrayListOf(new CourseRecordData[]{new CourseRecordData(0, new CourseRecord(null, 1, null))});
                                    adapter.getClass();
                                    adapter.items = list;
                                    adapter.notifyDataSetChanged();
                                }
                            } else if (remindFragment2.getRemindViewModel().courses.isEmpty()) {
                                ArrayList list = CollectionsKt.arrayListOf(new CourseRecordData[]{new CourseRecordData(0, new CourseRecord(null, 1, null))});
                                adapter.getClass();
                                adapter.items = list;
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ArrayList list = new ArrayList<>();
                            list.addAll(remindFragment2.getRemindViewModel().courses);
                            adapter.getClass();
                            adapter.items = list;
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ArrayList list = new ArrayList<>();
                        list.addAll(remindFragment2.getRemindViewModel().courses);
                        adapter.getClass();
                        adapter.items = list;
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Indexes 0 and 1 both go through updateList, which branches on the same index again to
        // choose between storing the mode and refilling.
        switch (index) {
            case 0:
                updateList((Integer) obj);
                return unit;
            case 1:
                updateList((Integer) obj);
                return unit;
            default:
                {
                    Boolean value = (Boolean) obj;
                    // A null value is ignored, leaving load-more as it was.
                    if (value != null) {
                        boolean booleanValue = value;
                        ((RefreshListBinding2) this.owner.getBinding()).refreshLayout.setEnableLoadMore(booleanValue);
                    }
                    return unit;
                }
        }
    }
}
