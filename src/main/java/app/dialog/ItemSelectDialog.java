/*
 * Shows the selected item through its layout binding.
 */
package app.dialog;

import com.pelnenia.mj.R;
import app.databinding.TextPanelBinding;

/**
 * 选择面板对话框：视图创建后把 selected 绑定到布局。
 */
public final class ItemSelectDialog extends BindingDialogFragment {
    public static final int DEFAULT_POSITION = 0;

    public SelectableItem selected; // 当前用于面板展示的数据

    public ItemSelectDialog() {
        super(R.layout.dialog_add_calendar);

    }

    @Override
    public final void initView() {
        // Read only when the view is created, so assign selected before showing; null leaves the
        // layout unbound.
        if (selected != null) {
            ((TextPanelBinding) getViewBinding()).setAnnouncement(selected);
        }
    }

}
