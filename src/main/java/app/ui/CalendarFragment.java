/*
 * A fragment that hosts a calendar and the list of course records for a selected date. setupViews
 * wires the calendar, switch and button listeners and observes the view model's recordsData.
 * onResume and successful add or delete events reload records for the startTime to endTime window
 * through loadCourseRecords. showDate fills recordAdapter from this fragment's own dateCourseMap,
 * which is separate from the view model's map that the day painter reads. The view model comes
 * from viewModelLazy; its store owner, creation extras and factory are supplied by provider
 * lambdas that share one owner Lazy.
 */
package app.ui;

import android.os.BaseBundle;
import android.util.Log;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding3.FunctionObserver;
import bill.chart.ActivityStoreProvider;
import bill.chart.StoreOwnerProvider;
import bill.chart.StoreProvider;
import chart.mode.TimeRange;
import app.databinding.CalendarBindingBase;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.multitype.DelegateAdapter;
import app.multitype.DispatchFunction;
import util.CommonUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;

import com.pelnenia.mj.bus.event.AddCourseEvent;
import com.pelnenia.mj.bus.event.DeleteCourseEvent;
import com.pelnenia.mj.model.CourseRecord;

import com.squareup.otto.Subscribe;

import handler.CalendarChangeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import com.pelnenia.mj.R;

public final class CalendarFragment extends BaseFragment {

    public static final int REQUEST_NONE = 0;

    /**
     * Resolved on the first getViewModel call, so the view model is not created until it is first
     * needed.
     */
    public final Lazy viewModelLazy;
    public final DelegateAdapter recordAdapter;

    /**
     * The last date passed to showDate, or the empty string before any call.
     */
    public String selectedDate;
    public HashMap dateCourseMap;
    /**
     * startTime and endTime bound the records query; while either is 0 or negative,
     * loadCourseRecords does nothing.
     */
    public long startTime;
    public long endTime;

    public CalendarFragment() {
        super(R.layout.fragment_time_mode);

        ActivityStoreProvider ownerProducer = new ActivityStoreProvider(this, 18);
        // The owner Lazy uses LazyThreadSafetyMode.NONE, so it is unsynchronised and must only be
        // read from one thread, normally the main thread.
        Lazy viewModelOwner = CommonUtils.createLazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(4, ownerProducer));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CalendarViewModel.class), new StoreProvider(viewModelOwner, 4), new ViewModelCreationExtrasProvider(viewModelOwner), new ViewModelFactoryFallbackProvider(this, viewModelOwner));
        this.dateCourseMap = new HashMap();
        this.recordAdapter = new DelegateAdapter();
        this.selectedDate = "";
    }

    @Override
    public final void setupViews() {
        BaseBundle arguments = getArguments();
        // The mode comes from the "mode" argument, and defaults to 0 when the fragment has no
        // arguments.
        this.mode = arguments != null ? arguments.getInt("mode") : 0;
        Ref.ObjectRef currentDate = new Ref.ObjectRef();
        ((CalendarBindingBase) this.getBinding()).calendar.setOnCalendarChangedListener(new CalendarChangeHandler(5, currentDate, this));
        ((CalendarBindingBase) this.getBinding()).calendar.setOnCalendarStateChangedListener(new CalendarStateListener(this));
        ((CalendarBindingBase) this.getBinding()).calendarSwitch.setOnClickListener(new CalendarNavListener(this, 0));
        ((CalendarBindingBase) this.getBinding()).actionButton.setOnClickListener(new CalendarNavListener(this, 1));
        ((CalendarBindingBase) this.getBinding()).optionButton.setOnClickListener(new CalendarNavListener(this, 2));
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment lives on.
        getViewModel().recordsData.observe(this.getViewLifecycleOwner(), new FunctionObserver(14, new DispatchFunction(this, 11)));
    }

    /**
     * The switch shows as selected exactly when the calendar is in WEEK state;
     * CalendarStateListener calls this on every state change.
     */
    public final void changeCalendarSwitchStatus() {
        Log.d("devtag", "changeCalendarSwitchStatus");
        ((CalendarBindingBase) this.getBinding()).calendarSwitch.setSelected(((CalendarBindingBase) this.getBinding()).calendar.getCalendarState() == TimeRange.WEEK);
    }

    public final CalendarViewModel getViewModel() {
        return (CalendarViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Each call registers a new CourseRecordTimeAdapter for CourseRecord and re-attaches the
     * adapter. A date with no entry in dateCourseMap shows an empty list instead of the previous
     * date's records.
     */
    public final void showDate(String date) {
        CommonUtils.checkParameterNotNull(date, "date");
        this.selectedDate = date;
        CourseRecordTimeAdapter timeAdapter = new CourseRecordTimeAdapter();
        DelegateAdapter recordAdapter = this.recordAdapter;
        recordAdapter.register(CourseRecord.class, timeAdapter);
        ArrayList courseRecords = (ArrayList) this.dateCourseMap.get(date);
        if (courseRecords != null) {
            recordAdapter.items = courseRecords;
        }
        ArrayList contents = (ArrayList) this.dateCourseMap.get(date);

        if (contents != null) {
            recordAdapter.items = contents;
        } else {
            recordAdapter.items = CollectionsKt.emptyList();
        }

        ((CalendarBindingBase) this.getBinding()).recordList.setAdapter(recordAdapter);
    }

    public final void loadCourseRecords() {
        // Both bounds must be positive before the view model is asked for records.
        if (this.startTime > 0 && this.endTime > 0) {
            this.getViewModel().loadRecords(this.mode, this.startTime, this.endTime);
        }
    }

    @Subscribe
    public final void onAddCourseEvent(AddCourseEvent event) {
        CommonUtils.checkParameterNotNull(event, "e");
        String message = "课程管理->时间模式 添加课程状态: ".concat((((Number) event.getObj()).intValue() == 1) ? "成功" : "失败");
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(message);
            Log.i("ManJi", message);
        }
        if (((Number) event.getObj()).intValue() == 1) {
            this.loadCourseRecords();
        }
    }

    @Subscribe
    public final void onCourseDeleteEvent(DeleteCourseEvent event) {
        CommonUtils.checkParameterNotNull(event, "e");
        String message = "课程管理->时间模式 删除课程状态: ".concat((((Number) event.getObj()).intValue() == 1) ? "成功" : "失败");
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(message);
            Log.i("ManJi", message);
        }
        if (((Number) event.getObj()).intValue() == 1) {
            this.loadCourseRecords();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadCourseRecords();
    }
}
