/*
 * Packs several one-argument callbacks into one Function1 class; the kind given to the constructor
 * picks the behaviour, and first and second hold the values that kind captured. The generic invoke
 * casts its argument to suit the kind. Kind 1 schedules a ViewHolderRunnable on AppExecutor for an
 * adapter and a holder. Kind 2 runs an optional action and then posts the group to a
 * GroupViewModel. Kind 3 runs an optional action and then clears a StudentViewModel's saving flag.
 * Kinds 0, 4 and any other go to invoke(Throwable), where only kind 0 does any work.
 */
package app.binding2;

import android.widget.Toast;

import app.api.request.GroupViewModel;
import app.api.request.StudentViewModel;
import app.binding.BindingViewHolder;
import app.integration.AppExecutor;
import app.ui.RecordItemAdapter;
import app.ui.ViewHolderRunnable;
import util.CommonUtils;
// import app.util2.MainThreadHandler;
import kotlin.jvm.internal.Lambda;
import com.pelnenia.mj.model.Group;
// import consumer.ObjectConsumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.pelnenia.mj.R;

public final class ActionHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in both invoke methods, and the types of first and second depend on it, so
     * a kind paired with the wrong objects fails with a ClassCastException on its first call.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionHandler(int kind, Object first, Object second) {
        // super(1) gives the lambda an arity of one argument, matching Function1.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0: {
                invoke((Throwable) it);
                return Unit.INSTANCE;
            }
            case 1: {
                CommonUtils.checkParameterNotNull((String) it, "it");
                RecordItemAdapter adapter = (RecordItemAdapter) this.first;
                BindingViewHolder holder = (BindingViewHolder) this.second;
                // Beyond the null check the string's content is not used; the work is entirely in
                // the runnable built from the captured adapter and holder.
                AppExecutor.execute(new ViewHolderRunnable(adapter, holder, 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Group group = (Group) it;
                CommonUtils.checkParameterNotNull(group, "it");
                Function0 buttonAction = (Function0) this.first;
                // first may be null, and then only the post below happens.
                if (buttonAction != null) {
                    buttonAction.invoke();
                }
                ((GroupViewModel) this.second).groupData.postValue(group);
                return Unit.INSTANCE;
            }
            case 3: {
                CommonUtils.checkParameterNotNull(it, "it");
                Function0 buttonAction2 = (Function0) this.first;
                if (buttonAction2 != null) {
                    buttonAction2.invoke();
                }
                ((StudentViewModel) this.second).saving = false;
                return Unit.INSTANCE;
            }
            case 4: {
                invoke((Throwable) it);
                return Unit.INSTANCE;
            }
            default: {
                invoke((Throwable) it);
                return Unit.INSTANCE;
            }
        }
    }

    public final void invoke(Throwable it) {
        String str;
        switch (this.kind) {
            case 0: {
                // A null throwable and a throwable with no message both fall back to the fixed
                // text, so a timeout without a message passes "unknown error" to the callback.
                if (it == null || (str = it.getMessage()) == null) {
                    str = "unknown error";
                }
                Function1 function1 = (Function1) this.first;
                if (function1 != null) {
                    function1.invoke(str);
                }
                // The toast takes the view model's Application as its context and shows a fixed
                // resource string, so the user sees the same text whatever message went to the
                // callback.
                Toast.makeText(((CourseViewModel2) this.second).app, R.string.network_error, Toast.LENGTH_SHORT).show();
                return;
            }
            // Library kinds (kotlinx-coroutines-android cancellation and a consumer), no caller in
            // the app.
//             case 4:
//                 ((MainThreadHandler) this.first).handler.removeCallbacks((Runnable) this.second);
//                 return;
//             default:
//                 ((ObjectConsumer) this.first).accept(this.second);
//                 return;
            default:
                // Any kind other than 0 does nothing on this path.
                return;
        }
    }
}
