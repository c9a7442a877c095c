/*
 * Receives the text of one course form field, stores it on the activity under the key chosen by
 * kind, and shows that field's label only while the text is non-empty. Kinds 0 to 3 expect a
 * RegisterFormBinding and map to total_classhours, expired_classhours, lesson_classhours and
 * total_cost. Any other kind expects a ListEditBinding and maps to lesson_length.
 */
package app.binding2;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ListEditBinding;
import app.databinding.RegisterFormBinding;

import com.pelnenia.mj.ui.AddCourseActivity;

/**
 * 课程表单输入监听
 */
public final class CourseFieldListener implements StringCallback {
	public final int kind;
	public final AddCourseActivity activity;
	public final ViewDataBinding binding;

	public CourseFieldListener(AddCourseActivity activity, ViewDataBinding binding, int regVal) {
		this.kind = regVal;
		this.activity = activity;
		this.binding = binding;
	}

	@Override
	public final void onResult(String s) {
		int regVal = this.kind;
		final AddCourseActivity activity = this.activity;
		final ViewDataBinding binding = this.binding;
		switch (regVal) {
			case 0:
				activity.setField(s, "total_classhours");
				View tvVisibility = ((RegisterFormBinding) binding).labelFourth;
				// TextUtils.isEmpty treats null and "" alike, so both hide the label with GONE,
				// which also removes its space from the layout.
				int visibility = TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE;
				tvVisibility.setVisibility(visibility);
				return;
			case 1:
				activity.setField(s, "expired_classhours");
				tvVisibility = ((RegisterFormBinding) binding).labelFirst;
				visibility = TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE;
				tvVisibility.setVisibility(visibility);
				return;
			case 2:
				activity.setField(s, "lesson_classhours");
				tvVisibility = ((RegisterFormBinding) binding).labelThird;
				visibility = TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE;
				tvVisibility.setVisibility(visibility);
				return;
			case 3:
				activity.setField(s, "total_cost");
				tvVisibility = ((RegisterFormBinding) binding).labelSecond;
				visibility = TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE;
				tvVisibility.setVisibility(visibility);
				return;
			// The cast to ListEditBinding throws ClassCastException if a RegisterFormBinding
			// arrives with a kind outside 0 to 3.
			default:
				activity.setField(s, "lesson_length");
				tvVisibility = ((ListEditBinding) binding).labelView;
				visibility = TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE;
				tvVisibility.setVisibility(visibility);
		}
	}
}
