/*
 * Completion callback for StudentViewModel requests, where kind picks the argument type and which
 * of two busy flags, saving or listLoading, gets cleared. On success, kind 0 posts a Student to
 * studentInfo, and kind 3 sorts the student list and clears listLoading. Throwables go through
 * invoke(Throwable) and ApiExceptions through handleError. Those two share the same message
 * fallback and differ only in the flag they clear. Wherever a flag is reset, the callback runs
 * first.
 */
package app.api.request;

import app.manji.core.ApiException;
import bill.chart.ChartComparator;
import com.pelnenia.mj.model.Student;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

/**
 * kind selects the role: 0 is a Student, 1 a Throwable, 2 an ApiException, 3 a list, 4 a
 * Throwable, any other value an ApiException. Kinds 1 and 2 clear saving; kinds 3 and up
 * clear listLoading.
 */
public final class StudentLoadHandler extends Lambda implements Function1 {
    /**
     * Receives the Student, the sorted list or the error text, depending on kind. If it is null,
     * only the view model is updated.
     */
    public final Function1 callback;
    public final int kind;
    public final StudentViewModel viewModel;

    public StudentLoadHandler(Function1 function1, StudentViewModel studentViewModel, int i) {
        super(1);
        this.kind = i;
        this.callback = function1;
        this.viewModel = studentViewModel;
    }

    /**
     * Kind 2 clears saving; every other kind clears listLoading. A null message becomes
     * "unknown error".
     */
    public final void handleError(ApiException apiException) {
        int i = this.kind;
        Function1 function1 = this.callback;
        StudentViewModel studentViewModel = this.viewModel;
        String str = "unknown error";
        switch (i) {
            case 2:
                CommonUtils.checkParameterNotNull(apiException, "it");
                if (apiException.getMessage() != null) {
                    str = apiException.getMessage();
                }
                if (function1 != null) {
                    function1.invoke(str);
                }
                studentViewModel.saving = false;
                return;
            default:
                CommonUtils.checkParameterNotNull(apiException, "it");
                if (apiException.getMessage() != null) {
                    str = apiException.getMessage();
                }
                if (function1 != null) {
                    function1.invoke(str);
                }
                studentViewModel.listLoading = false;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 function1 = this.callback;
        StudentViewModel studentViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Student student = (Student) obj;
                CommonUtils.checkParameterNotNull(student, "it");
                // Kind 0 posts the Student but leaves saving as it was.
                studentViewModel.studentInfo.postValue(student);
                if (function1 != null) {
                    function1.invoke(student);
                }
                return unit;
            case 1:
                // Kinds 1 and 4 share invoke(Throwable), which clears saving for kind 1 and
                // listLoading for kind 4.
                invoke((Throwable) obj);
                return unit;
            case 2:
                // Kind 2 and every kind outside 0 to 4 use handleError. Only kind 2 clears saving
                // there.
                handleError((ApiException) obj);
                return unit;
            case 3:
                List list = (List) obj;
                CommonUtils.checkParameterNotNull(list, "it");
                StudentNameComparator studentNameComparator = StudentNameComparator.INSTANCE;
                // sortWith reorders the caller's list in place, so the callback gets the same list
                // object, now sorted. The order comes from StudentNameComparator wrapped in a
                // ChartComparator.
                CollectionsKt.sortWith(list, new ChartComparator(studentNameComparator, 2));
                if (function1 != null) {
                    function1.invoke(list);
                }
                studentViewModel.listLoading = false;
                return unit;
            case 4:
                invoke((Throwable) obj);
                return unit;
            default:
                handleError((ApiException) obj);
                return unit;
        }
    }

    /**
     * Kind is fixed at 0, so this instance only handles a saved Student.
     */
    public StudentLoadHandler(StudentViewModel studentViewModel, Function1 function1) {
        super(1);
        this.kind = 0;
        this.viewModel = studentViewModel;
        this.callback = function1;
    }

    /**
     * Kind 1 clears saving; other kinds clear listLoading. A null Throwable or a null
     * message gives "unknown error".
     */
    public final void invoke(Throwable error) {
        int i = this.kind;
        Function1 function1 = this.callback;
        StudentViewModel studentViewModel = this.viewModel;
        String str = "unknown error";
        switch (i) {
            case 1:
                if (error != null) {
                    String message = error.getMessage();
                    if (message != null) {
                        str = message;
                    }
                }
                if (function1 != null) {
                    function1.invoke(str);
                }
                // saving is cleared after the callback, so the callback still sees it set.
                studentViewModel.saving = false;
                return;
            default:
                if (error != null) {
                    String message = error.getMessage();
                    if (message != null) {
                        str = message;
                    }
                }
                if (function1 != null) {
                    function1.invoke(str);
                }
                studentViewModel.listLoading = false;
                return;
        }
    }
}
