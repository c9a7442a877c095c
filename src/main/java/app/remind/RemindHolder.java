package app.remind;

import app.binding2.ActionPayload;
import app.ui.RemindFragment2;
import com.pelnenia.mj.model.CourseRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success of a skip-lesson request: the record is marked skipped and its list redraws it.
 * Kind 1: target is the ActionPayload of the course records page (its row is redrawn).
 * Kind 2: target is the CourseRecord and owner the reminder list (RemindFragment2).
 */
public final class RemindHolder extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object owner;

    public RemindHolder(int kind, Object target, Object owner) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 1: {
                ActionPayload payload = (ActionPayload) this.target;
                payload.target.setSkip(1);
                payload.activity.adapter.notifyItemChanged(payload.position);
                return Unit.INSTANCE;
            }
            default: {
                ((CourseRecord) this.target).setSkip(1);
                ((RemindFragment2) this.owner).remindAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
