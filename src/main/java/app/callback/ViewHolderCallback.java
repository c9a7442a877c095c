package app.callback;

import app.binding.BindingViewHolder;
import app.integration.AppExecutor;
import app.ui.RecordItemAdapter;
import app.ui.ViewHolderRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Success action of a record row request: the row of holder is removed from adapter on the main
 * thread, the same way the failure path removes it.
 */
public final class ViewHolderCallback extends Lambda implements Function0 {
    public final int kind;
    public final RecordItemAdapter adapter;
    public final BindingViewHolder holder;

    public ViewHolderCallback(int kind, RecordItemAdapter adapter, BindingViewHolder holder) {
        super(0);
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        AppExecutor.execute(new ViewHolderRunnable(this.adapter, this.holder, this.kind));
        return Unit.INSTANCE;
    }
}
