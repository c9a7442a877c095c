package app.binding2;

import androidx.databinding.ObservableField;

import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.CourseDetailsActivity;

import java.util.Collection;

import app.databinding.CourseProgressBinding;
import app.multitype.DelegateAdapter;
import util.CommonUtils;
// import channel.BufferedQueue;
// import channel.QueueMarkers;
// import context.TaskContext;
// import delivery.DeliveryCalls;
// import failure.DeliveryFailure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A single callback whose kind picks the behaviour. The three Object fields mean different things
 * for each kind.
 */
public final class CourseDetailsLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CourseDetailsLambda(Object obj, Object obj2, int i, Object obj3) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 1 acts only when first is not QueueMarkers.SENTINEL. Every other kind calls first with
     * second and passes any failure on together with the task context in third.
     */
    public void invoke(Throwable th) {

        final int kind = this.kind;
        final Object first = this.first;
        final Object second = this.second;
        final Object third = this.third;

        // Library kinds (kotlinx.coroutines channel undelivered-element and cancellation
        // handlers), no caller in the app.
//         switch (kind) {
//             case 1:
//                 if (first != QueueMarkers.SENTINEL) {
//                     Function1 onDropped = ((BufferedQueue) second).onDropped;

//                     com.umeng.commonsdk.NoInstanceCast.check(third);
//                     throw null;
//                 }
//                 return;
//             default:
//                 Function1 right = (Function1) first;
//                 TaskContext left = (TaskContext) third;

//                 // A null result means the call finished without a failure, so nothing is passed
//                 // on.
//                 DeliveryFailure currentCause = DeliveryCalls.callCatching(right, second, null);

//                 if (currentCause != null) {
//                     com.bumptech.glide.c.q(left, currentCause);
//                 }
//                 return;
//         }
    }

    @Override
    public Object invoke(Object obj) {
        final Unit unit = Unit.INSTANCE;
        final int kind = this.kind;
        final Object first = this.first;
        final Object second = this.second;
        final Object third = this.third;

        switch (kind) {
            // Kind 0 expects first to be the progress binding, second the details activity and
            // third the date-list adapter.
            case 0:
                final Course course = (Course) obj;
                ((CourseProgressBinding) first).setCourse(course);

                final CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) second;
                courseDetailsActivity.courseId = course.getId();

                String courseName = course.getCourseName();
                CommonUtils.checkParameterNotNull(courseName, "title");
                ObservableField observableField = (ObservableField) courseDetailsActivity.stateHolder.fourth.getValue();
                observableField.set(courseName);

                // An empty date list leaves the adapter's current items in place.
                if (!((Collection) course.getMDateList()).isEmpty()) {
                    DelegateAdapter adapter = (DelegateAdapter) third;
                    adapter.setItems(course.getMDateList());
                    adapter.notifyDataSetChanged();
                }

                return unit;
            // Every kind other than 0 treats the argument as a Throwable.
            case 1:
                invoke((Throwable) obj);
                return unit;
            default:
                invoke((Throwable) obj);
                return unit;
        }
    }
}
