/*
 * Handles results for StudentDocumentActivity as a one-argument Kotlin function. The kind, fixed
 * in the constructor, picks the behavior. Kind 2 takes a Student and rebuilds the document list.
 * For a valid student it builds typed rows and hands them to the activity's adapter; otherwise it
 * swaps the list for the empty view. Every other kind takes a String message and goes through
 * handleResult, which toasts it; kind 1 first posts a DeleteStudentEvent through AppHelper.
 */
package app.binding2;

import android.util.Log;
import android.view.View;

import com.pelnenia.mj.bus.event.DeleteStudentEvent;
import com.pelnenia.mj.model.Group;
import com.pelnenia.mj.model.Lesson;
import com.pelnenia.mj.model.Remark;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.ui.StudentDocumentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.ListItem;
import app.bridge.AppHelper;
import kotlin.collections.CollectionsKt;
import app.databinding.StudentDocumentBinding;
import app.lazy.SharedLazyHolder;
import app.multitype.DelegateAdapter;
import util.CommonUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StudentDocumentLambda extends Lambda implements Function1 {
    public final int kind;
    public final StudentDocumentActivity activity;

    public StudentDocumentLambda(StudentDocumentActivity studentDocumentActivity, int i) {
        // super(1) declares the one-argument arity to the Kotlin Lambda base.
        super(1);
        kind = i;
        this.activity = studentDocumentActivity;
    }

    /**
     * Reached for every kind except 2; the message is checked before it is shown.
     */
    public void handleResult(String str) {
        final int kind = this.kind;
        final StudentDocumentActivity studentDocumentActivity = this.activity;

        switch (kind) {
            case 0:
                CommonUtils.checkParameterNotNull(str, "it");
                app.binding.AppHelper.showToast(studentDocumentActivity, str);

                return;
            case 1:
                CommonUtils.checkParameterNotNull(str, "it");

                Lazy busLazy = SharedLazyHolder.sharedLazy;
                // The event is posted before the toast, always with the argument 2.
                AppHelper.postEvent(new DeleteStudentEvent(2));
                app.binding.AppHelper.showToast(studentDocumentActivity, str);

                return;
            default:
                CommonUtils.checkParameterNotNull(str, "it");
                app.binding.AppHelper.showToast(studentDocumentActivity, str);

                return;
        }
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleResult((String) obj);
                return unit;
            case 1:
                handleResult((String) obj);
                return unit;
            case 2:
                final Student student = (Student) obj;
                final StudentDocumentActivity studentDocumentActivity = this.activity;

                // An invalid student shows the empty view and builds no rows.
                if (student.isValid()) {
                    // Group names and ids are only logged, and only when CommonUtils.enabled is
                    // set; they add no rows.
                    Iterator<Group> iterator = student.getGroups().iterator();

                    while (iterator.hasNext()) {
                        Group next = iterator.next();
                        String str = "Group name is : " + next.getName() + ", id : " + next.getId();
                        if (CommonUtils.enabled) {
                            CommonUtils.checkNotNullValue(str);

                            Log.i("ManJi", str);
                        }
                    }

                    ArrayList arrayList = new ArrayList();
                    View recyclerView = ((StudentDocumentBinding) studentDocumentActivity.getBinding()).recyclerView;
                    CommonUtils.checkNotNullWithSuffix(recyclerView, "mViewBinding.recyclerView");
                    // The list is shown and the empty view hidden before the rows are built, the
                    // reverse of the invalid-student branch.
                    recyclerView.setVisibility(View.VISIBLE);

                    View emptyView = ((StudentDocumentBinding) studentDocumentActivity.getBinding()).emptyView;
                    CommonUtils.checkNotNullWithSuffix(emptyView, "mViewBinding.emptyView");
                    emptyView.setVisibility(View.GONE);

                    // Row order is the student header (type 0), then lessons (type 1), then the
                    // remark card (2), whose tap adds a remark. When remarks exist, each remark (3)
                    // and a footer (4) follow. For example, 3 lessons and 2 remarks give
                    // 1 + 3 + 1 + 2 + 1 = 8 rows.
                    arrayList.add(new ListItem(0, student, false));

                    List<Lesson> lessons = student.getLessons();

                    // sortWith reorders the student's own lesson list in place; with one or no
                    // lesson there is nothing to reorder.
                    if (lessons.size() > 1) {
                        CollectionsKt.sortWith(lessons, new ItemComparator(0));
                    }

                    for (Lesson lesson : lessons) {
                        arrayList.add(new ListItem(1, lesson, false));
                    }

                    List<Remark> remarks = student.getRemarks();

                    arrayList.add(new ListItem(2, student, false));
                    // With no remarks, neither a remark row nor the footer is added.
                    if (!remarks.isEmpty()) {
                        for (Remark remark : remarks) {
                            arrayList.add(new ListItem(3, remark, false));
                        }

                        arrayList.add(new ListItem(4, "", false));
                    }

                    DelegateAdapter adapter = studentDocumentActivity.adapter;

                    // The adapter's list is replaced whole and fully redrawn, so rows from an
                    // earlier student do not linger.
                    adapter.items = arrayList;
                    adapter.notifyDataSetChanged();
                } else {
                    View recyclerView2 = ((StudentDocumentBinding) studentDocumentActivity.getBinding()).recyclerView;
                    CommonUtils.checkNotNullWithSuffix(recyclerView2, "mViewBinding.recyclerView");
                    // Only visibility changes in this branch; the adapter keeps whatever items it
                    // already had.
                    recyclerView2.setVisibility(View.GONE);

                    View emptyView2 = ((StudentDocumentBinding) studentDocumentActivity.getBinding()).emptyView;
                    CommonUtils.checkNotNullWithSuffix(emptyView2, "mViewBinding.emptyView");
                    emptyView2.setVisibility(View.VISIBLE);
                }

                return unit;
            default:
                // Kinds above 2 fall back to the plain toast.
                handleResult((String) obj);
                return unit;
        }
    }
}
