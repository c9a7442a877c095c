/*
 * Binds the header row of the add-student form. Each bind resets the role spinner to index 0 and
 * sets listeners on the spinner, clear button, name field and the two side containers, all tied to
 * the activity. In edit mode it then fills name, age, gender, avatar and role from the Student in
 * the list item. The role index is applied after the reset, so an edited Student's role is shown
 * and any other row starts at the first role.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppHelper;
import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.binding.ViewUtils;
import app.databinding.EditSpinnerBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.skydoves.powerspinner.PowerSpinnerInterface;
import util.CommonUtils;

import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.ui.AddStudentActivity;
import com.pelnenia.mj.R;

/**
 * 新增学员
 */
public final class AddStudentAdapter extends BaseItemViewBinder {

	public final AddStudentActivity activity;

	public AddStudentAdapter(AddStudentActivity activity) {
		super(R.layout.item_rv_student_header);
		this.activity = activity;
	}

	@Override
	public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
		BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ListItem listItem = (ListItem) item;
		CommonUtils.checkParameterNotNull(bindingViewHolder,"holder");
		CommonUtils.checkParameterNotNull(listItem,"item");

		// 角色
		((PowerSpinnerInterface) ((EditSpinnerBinding) bindingViewHolder.viewBinding).mSpinner.getSpinnerAdapter()).notifyItemSelected(0);
		((EditSpinnerBinding) bindingViewHolder.viewBinding).mSpinner.setOnClickListener(new HomeMenuClickListener(bindingViewHolder, 0));
		((EditSpinnerBinding) bindingViewHolder.viewBinding).mSpinner.setOnSpinnerItemSelectedListener(new StudentResultHandler(this.activity));

		View imgClear = ((EditSpinnerBinding) bindingViewHolder.viewBinding).mClearButton;
		// Kinds 0, 1 and 2 of AddStudentActionListener separate the clear button, right container
		// and left container; each gets the same holder and activity.
		imgClear.setOnClickListener(new AddStudentActionListener(0, bindingViewHolder, this.activity));

		// 学员名称
		AppCompatEditText etName = ((EditSpinnerBinding) bindingViewHolder.viewBinding).mEditText;
		CommonUtils.checkNotNullWithSuffix(etName, "holder.viewBinding.etName");
		// Name edits are forwarded to the activity through StudentInputHandler with kind 0.
		ViewUtils.addTextWatcher(
				etName, null,
				new StudentInputHandler(this.activity, 0)
		);

		View view1 = ((EditSpinnerBinding) bindingViewHolder.viewBinding).mRightContainer;
		view1.setOnClickListener(new AddStudentActionListener(1, bindingViewHolder, this.activity));

		View view2 = ((EditSpinnerBinding) bindingViewHolder.viewBinding).mLeftContainer;
		view2.setOnClickListener(new AddStudentActionListener(2, bindingViewHolder, this.activity));
		if (this.activity.isEdit) {
			Object data = listItem.data;
			// In edit mode, non-Student data stops here, after the listeners are wired but before
			// any field is filled.
			if (!(data instanceof Student)) {
				return;
			}
			// The avatar goes into mClearButton, the same view that was given the clear listener
			// above.
			AppCompatImageView imgAvatar = ((EditSpinnerBinding) bindingViewHolder.viewBinding).mClearButton;
			CommonUtils.checkNotNullWithSuffix(imgAvatar, "holder.viewBinding.imgAvatar");
			// 加载头像
			String face = ((Student) data).getFace();
			if (face != null) {
				// Glide loads through the application context, crops to a circle and shows the
				// student placeholder while loading; a null face skips the request.
				RequestBuilder nextView = Glide.with(AppHelper.app)
						.load(face)
						.apply(RequestOptions
								.circleCropTransform()
						).placeholder(R.mipmap.ic_student_placeholder);
				nextView.into(imgAvatar);
			}
			((EditSpinnerBinding) bindingViewHolder.viewBinding).mEditText.setText(((Student) data).getName());
			((EditSpinnerBinding) bindingViewHolder.viewBinding).mTitleView.setText(((Student) data).ageStr());
			((EditSpinnerBinding) bindingViewHolder.viewBinding).mSubtitleView.setText(((Student) data).genderStr());

			((PowerSpinnerInterface) ((EditSpinnerBinding) bindingViewHolder.viewBinding).mSpinner.getSpinnerAdapter()).notifyItemSelected(((Student) data).roleIndex());
		}
	}
}
