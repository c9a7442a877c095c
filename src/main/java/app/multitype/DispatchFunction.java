/*
 * One Function1 class whose behaviour is chosen by the kind number i, with context holding the
 * object that kind acts on. invoke(Object) switches on i. Some kinds push results into LiveData or
 * views. Kinds 4, 7, 8, 10, 17 and 18 go through invoke(Throwable) as failure callbacks. Kinds 1
 * and 11 go through onValueChanged(Integer), which switches on i again. The creator must pair each
 * kind with a context and argument of the types that kind casts to, or a ClassCastException
 * follows.
 */
package app.multitype;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

// import builtins.StringSerializer;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;

import com.pelnenia.mj.MainActivity;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.ImageDataModel;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.model.UserInfo;
import com.pelnenia.mj.ui.LocalImageGridActivity;
import com.pelnenia.mj.ui.fragment.SmsCodeFragment;
import com.pelnenia.mj.widget.circlemenu.CircleMenu;

import app.api.request.CourseViewModel;
import app.api.request.StudentViewModel;
import app.binding2.CourseViewModel2;
import app.binding2.SharedLiveDataViewModel;
import app.databinding.CalendarBindingBase;
import app.databinding.LocalImageGridBinding;
import app.databinding.RefreshListBinding5;
import app.databinding.RootSwitchBinding;
import app.integration.AppExecutor;
import app.ui.CalendarDayPainter;
import app.ui.CalendarFragment;
import app.ui.ContextHolder;
import util.CommonUtils;
import kotlin.coroutines.Continuation;

import bill.chart.BillChartViewModel;
import bill.chart.ChartRecordViewModel;

import kotlin.collections.AbstractCollection;
// import kotlin.collections.EmptyList;

import kotlin.Unit;

// import descriptors.ContextualKind;
// import descriptors.DescriptorBuilder;
// import descriptors.EmptyDescriptorBuilder;
// import descriptors.SerialDescriptor;
// import descriptors.SerialDescriptorImpl;

import util.DimensionUtils;

import kotlin.jvm.functions.Function1;

// import handlers.FailureHandler;

import java.util.List;

import app.navigation.ActivityNavigator;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import com.pelnenia.mj.R;

// import serializers.PolymorphicSerializer;

public final class DispatchFunction extends Lambda implements Function1 {
    /**
     * Its type depends on i: for example a Class for kind 0, a MainActivity for kind 2 and a
     * LocalImageGridActivity for kind 6.
     */
    public final Object context;
    public final int i;

    public DispatchFunction(Object obj, int i2) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.i = i2;
        this.context = obj;
    }

    /**
     * Failure path. Each listed kind reacts to a failed call, and kind 18 and any unlisted kind
     * reach the default, which does nothing.
     */
    public final void invoke(Throwable th) {
        switch (this.i) {
            case 4:
                // Kind 4 shows the network-error toast using the view model's application as
                // context.
                CourseViewModel2 this_run = (CourseViewModel2) this.context;
                Toast.makeText(this_run.app, this_run.app.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                return;
            // Kinds 7 and 8 react to a failure by copying the model's own empty-state value into
            // its state LiveData.
            case 7:
                ((ChartRecordViewModel) this.context).emptyState.setValue(((ChartRecordViewModel) this.context).emptyType);
                return;
            case 8:
                ((BillChartViewModel) this.context).stateLiveData.setValue(((BillChartViewModel) this.context).emptyStateIndex);
                return;
            case 10:
                Toast.makeText(((ContextHolder) this.context).context, R.string.network_error, Toast.LENGTH_SHORT).show();
                return;
            // Kind 17 resumes the waiting continuation with Unit, so the suspended caller carries
            // on normally and does not receive the error.
            case 17:
                ((Continuation) this.context).resumeWith(Unit.INSTANCE);
                return;
            default:
                // Library kind (failure handler), no caller in the app.
                // FailureHandler this_apply = (FailureHandler) this.context;
                // this_apply.handleFailure();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.i;
        Object obj2 = this.context;
        switch (i2) {
            case 0:
                TypeBinding typeBinding = (TypeBinding) obj;
                CommonUtils.checkParameterNotNull(typeBinding, "it");
                // Kind 0 is a predicate: it is true only when the binding was registered for
                // exactly the Class held in context.
                return Boolean.valueOf(CommonUtils.equalsNullable(typeBinding.itemClass, (Class) obj2));
            case 1:
                onValueChanged((Integer) obj);
                return unit;
            case 2:
                // Kind 2 maps an int: 0 opens page 6 of the activity, 1 opens the secondary page,
                // and any other value does nothing.
                switch (((Number) obj).intValue()) {
                    case 0:
                        ActivityNavigator.openPage((MainActivity) obj2, 6);
                        return unit;
                    case 1:
                        ActivityNavigator.openSecondaryPage((MainActivity) obj2);
                        return unit;
                    default:
                        return unit;
                }
            // Kind 3 publishes the course with setValue, which LiveData only allows on the main
            // thread. Kinds 12 and 13 use postValue instead.
            case 3:
                CommonUtils.checkParameterNotNull((Course) obj, "it");
                ((SharedLiveDataViewModel) obj2).liveData.setValue(obj);
                return unit;
            case 4:
                invoke((Throwable) obj);
                return unit;
            case 5:
                // A null Boolean leaves the load-more setting as it was.
                if (((Boolean) obj) != null) {
                    ((RefreshListBinding5) obj2).mRefreshLayout.setEnableLoadMore(((Boolean) obj).booleanValue());
                }
                return unit;
            case 6:
                List list = (List) obj;
                CommonUtils.checkParameterNotNull(list, "images");
                String summary = "本次共返回: " + list.size() + " 个图片.";
                // The count and each image's name and path are logged only while
                // CommonUtils.enabled is set.
                if (CommonUtils.enabled) {
                    Log.i("MANJI_GALLERY", summary);
                }
                for (ImageDataModel model : (List<ImageDataModel>) list) {
                    String line = "name: " + model.getName() + " , path: " + model.getPath();
                    if (CommonUtils.enabled) {
                        Log.d("MANJI_GALLERY", line);
                    }
                }
                // The progress bar is hidden on every delivery, including an empty one.
                View 关闭加载loading动画 = ((LocalImageGridBinding) ((LocalImageGridActivity) obj2).getBinding()).progressBar;
                CommonUtils.checkNotNullWithSuffix(关闭加载loading动画, "mViewBinding.imgLoading");
                关闭加载loading动画.setVisibility(View.GONE);
                if (!list.isEmpty()) {
                    // size is read before addAll, so it marks where the new range starts in the
                    // activity's list.
                    int size = ((LocalImageGridActivity) obj2).images.size();
                    ((LocalImageGridActivity) obj2).images.addAll(list);
                    // The first batch binds and redraws the whole list, then posts a delayed
                    // action. Later batches only announce the inserted range. For example, 20
                    // existing images plus 10 new ones gives notifyItemRangeInserted(20, 10).
                    if (size == 0) {
                        ((LocalImageGridActivity) obj2).adapter.setItems(((LocalImageGridActivity) obj2).images);
                        ((LocalImageGridActivity) obj2).adapter.notifyDataSetChanged();
                        AppExecutor.handler.post(new androidx.constraintlayout.helper.widget.DelayedActions((LocalImageGridActivity) obj2, 10));
                    } else {
                        ((LocalImageGridActivity) obj2).adapter.setItems(((LocalImageGridActivity) obj2).images);
                        ((LocalImageGridActivity) obj2).adapter.notifyItemRangeInserted(size, list.size());
                    }
                } else if (((LocalImageGridActivity) obj2).images.isEmpty()) {
                    // Reached only when nothing came back and no images are held yet. The list and
                    // the adapter stay untouched.
                    View 隐藏loading动画 = ((LocalImageGridBinding) ((LocalImageGridActivity) obj2).getBinding()).progressBar;
                    CommonUtils.checkNotNullWithSuffix(隐藏loading动画, "mViewBinding.imgLoading");
                    隐藏loading动画.setVisibility(View.GONE);
                }
                return unit;
            case 7:
                invoke((Throwable) obj);
                return unit;
            case 8:
                invoke((Throwable) obj);
                return unit;
            case 9:
                UserInfo userInfo = (UserInfo) obj;
                CommonUtils.checkParameterNotNull(userInfo, "userInfo");
                // Kind 9 saves each non-null user field in preferences under its own key, then
                // finishes the activity. A detached fragment returns a null activity, and then
                // nothing is saved.
                Activity activity = ((SmsCodeFragment) obj2).getActivity();
                if (activity != null) {
                    String name = userInfo.getName();
                    if (name != null) {
                        com.bumptech.glide.PreferenceUtils.put(activity, "SP_USER_NAME", name);
                    }
                    String face = userInfo.getFace();
                    if (face != null) {
                        com.bumptech.glide.PreferenceUtils.put(activity, "SP_USER_AVATAR", face);
                    }
                    String uid = userInfo.getUid();
                    if (uid != null) {
                        com.bumptech.glide.PreferenceUtils.put(activity, "SP_USER_UID", uid);
                    }
                    String openid = userInfo.getOpenid();
                    if (openid != null) {
                        com.bumptech.glide.PreferenceUtils.put(activity, "SP_USER_OPENID", openid);
                    }
                    String mobile = userInfo.getMobile();
                    if (mobile != null) {
                        com.bumptech.glide.PreferenceUtils.put(activity, "SP_USER_MOBILE", mobile);
                    }
                    // The activity finishes even when every field was null.
                    activity.finish();
                }
                return unit;
            case 10:
                invoke((Throwable) obj);
                return unit;
            case 11:
                onValueChanged((Integer) obj);
                return unit;
            case 12:
                // Kinds 12 and 13 use postValue, so they may run off the main thread.
                CommonUtils.checkParameterNotNull((Course) obj, "it");
                ((CourseViewModel) obj2).statusData.postValue(obj);
                return unit;
            case 13:
                CommonUtils.checkParameterNotNull((Student) obj, "it");
                ((StudentViewModel) obj2).studentInfo.postValue(obj);
                return unit;
            case 14:
                // Kind 14 renders one element for a collection's toString. An element that is the
                // collection itself prints "(this Collection)", which prevents endless recursion.
                return obj == ((AbstractCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 15:
                String str = (String) obj;
                CommonUtils.checkParameterNotNull(str, "line");
                // Kind 15 puts the context string before each line: a prefix of two spaces plus
                // "a" gives "  a".
                return (String) obj2 + str;
            case 16:
                IntProgression range = (IntRange) obj;
                CommonUtils.checkParameterNotNull(range, "it");
                CharSequence charSequence = (CharSequence) obj2;
                CommonUtils.checkParameterNotNull(charSequence, "<this>");
                // Kind 16 cuts the text by an inclusive IntRange. The range 2..4 becomes
                // subSequence(2, 5), which is three characters. Bounds outside the text throw.
                return charSequence.subSequence(Integer.valueOf(range.getFirst()).intValue(), Integer.valueOf(range.getLast()).intValue() + 1).toString();
            case 17:
                invoke((Throwable) obj);
                return unit;
            case 18:
                invoke((Throwable) obj);
                return unit;
            /* Library kinds (kotlinx.serialization descriptor builders), no caller in the app.
            case 19:
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                CommonUtils.checkParameterNotNull(builder, "$this$buildSerialDescriptor");
                // The elements come in order, type then value. Value is contextual and named after
                // the base class, for example kotlinx.serialization.Polymorphic<Shape>.
                DescriptorBuilder.element(builder, "type", StringSerializer.descriptor);
                PolymorphicSerializer serializer = (PolymorphicSerializer) obj2;
                DescriptorBuilder.element(builder, "value",
                        CommonUtils.buildDescriptor("kotlinx.serialization.Polymorphic<" + ((KClass) serializer.baseClass).getSimpleName() + ">", ContextualKind.INSTANCE,
                        new SerialDescriptor[0], EmptyDescriptorBuilder.INSTANCE));
                EmptyList annotations = serializer.annotations;
                CommonUtils.checkParameterNotNull(annotations, "<set-?>");
                // Copies the serializer's annotations onto the descriptor being built.
                builder.annotations = annotations;
                return unit;
            default:
                // Formats as "name: serialName". An index outside the element arrays throws.
                int index = ((Number) obj).intValue();
                SerialDescriptorImpl descriptor = (SerialDescriptorImpl) obj2;
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].getSerialName();
            */
            default:
                // Any other kind returns Unit without acting.
                return unit;
        }
    }

    /**
     * Handles Integer updates. Kind 1 toggles the root switch views, and every other kind, in
     * practice 11, treats context as a CalendarFragment.
     */
    public final void onValueChanged(Integer num) {
        switch (this.i) {
            case 1:
                // State 0 shows the image and the menu but hides its main button and makes the
                // menu unclickable. State 1 hides the image and shows a clickable menu with its
                // button. Null and other values change nothing.
                if (num != null && num.intValue() == 0) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ((RootSwitchBinding) this.context).thirdView;
                    appCompatImageView.setVisibility(View.VISIBLE);
                    CircleMenu circleMenu = (CircleMenu) ((RootSwitchBinding) this.context).fourthView;
                    circleMenu.setVisibility(View.VISIBLE);
                    circleMenu.mainButton.setVisibility(View.INVISIBLE);
                    circleMenu.setClickable(false);
                } else if (num != null && num.intValue() == 1) {
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ((RootSwitchBinding) this.context).thirdView;
                    appCompatImageView2.setVisibility(View.GONE);
                    CircleMenu circleMenu2 = (CircleMenu) ((RootSwitchBinding) this.context).fourthView;
                    circleMenu2.setVisibility(View.VISIBLE);
                    circleMenu2.mainButton.setVisibility(View.VISIBLE);
                    circleMenu2.setClickable(true);
                }
                return;
            default:
                // Only a positive count leads to a repaint. Null, zero and negative counts do
                // nothing.
                if (num != null) {
                    CalendarFragment calendarFragment = (CalendarFragment) this.context;
                    int intValue = num.intValue();
                    if (intValue > 0) {
                        Log.d("baok", "change size " + intValue);
                        CalendarFragment this_queryCalendars = calendarFragment;
                        FragmentActivity activity = this_queryCalendars.getActivity();
                        if (activity != null) {
                            int i2 = CalendarFragment.REQUEST_NONE;
                            // The dot painter is installed only when the view model has course
                            // dates. The fragment then adopts the view model's map as its own
                            // dateCourseMap.
                            if (!this_queryCalendars.getViewModel().dateCourseMap.isEmpty()) {
                                CalendarBindingBase binding = (CalendarBindingBase) this_queryCalendars.getBinding();
                                CalendarDayPainter calendarDayPainter = new CalendarDayPainter(activity, this_queryCalendars, binding.calendar);
                                CalendarBindingBase binding2 = (CalendarBindingBase) this_queryCalendars.getBinding();
                                // The dot radius of 2dp and the offset of 15dp are converted for
                                // the activity's screen density before the painter receives them.
                                float dotSizePx = DimensionUtils.dpToPx(activity, 2.0);
                                int dotOffsetPx = DimensionUtils.dpToPx(activity, 15.0);
                                int color = ContextCompat.getColor(activity, R.color.calendar_mark);
                                calendarDayPainter.dotOffset = dotOffsetPx;
                                calendarDayPainter.dotRadius = dotSizePx;
                                calendarDayPainter.dotPaint.setColor(color);
                                binding2.calendar.setCalendarPainter(calendarDayPainter);
                                this_queryCalendars.dateCourseMap = this_queryCalendars.getViewModel().dateCourseMap;
                            }
                        }
                        // showDate runs for any positive count, even when the activity is gone or
                        // no dates exist, so the selected day is always shown again.
                        this_queryCalendars.showDate(this_queryCalendars.selectedDate);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
