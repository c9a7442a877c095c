/*
 * Binds the record-title row on the student document screen. The row's root layout gets a click
 * listener from ScreenClickActions, built with the activity and kind 7; no item data is shown.
 */
package app.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.LinearHolderBinding;
import util.CommonUtils;

import com.pelnenia.mj.ui.StudentDocumentActivity;
import com.pelnenia.mj.R;

public final class StudentCardAdapter extends BaseItemViewBinder {

	public final StudentDocumentActivity activity;

	public StudentCardAdapter(StudentDocumentActivity activity) {
		super(R.layout.item_rv_student_doc_record_title);
		this.activity = activity;
	}

	@Override
	public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ListItem listItem = (ListItem) item;
		CommonUtils.checkParameterNotNull(bindingViewHolder,"holder");
		CommonUtils.checkParameterNotNull(listItem,"item");

        View linearLayout = ((LinearHolderBinding) bindingViewHolder.viewBinding).rootLayout;
		// A new listener is set on every bind, replacing the one left from the row's previous use.
		linearLayout.setOnClickListener(new androidx.navigation.ScreenClickActions(this.activity, 7));
	}
}
