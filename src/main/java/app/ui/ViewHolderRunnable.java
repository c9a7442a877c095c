/*
 * Runnable that, when run, removes the captured view holder's row from the captured
 * RecordItemAdapter through the adapter's static removeItem.
 */
package app.ui;

import app.binding.BindingViewHolder;

public final class ViewHolderRunnable implements Runnable {
    public final int mode;
    public final RecordItemAdapter adapter;
    public final BindingViewHolder holder;

    public ViewHolderRunnable(RecordItemAdapter recordItemAdapter, BindingViewHolder bindingViewHolder, int i) {
        this.mode = i;
        this.adapter = recordItemAdapter;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void run() {
        RecordItemAdapter.removeItem(this.adapter, this.holder);
    }
}
