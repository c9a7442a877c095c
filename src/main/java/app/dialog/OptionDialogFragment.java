package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelnenia.mj.R;

import app.databinding.CourseDialogBinding;
import util.CommonUtils;

/**
 * "No class" dialog on dialog_course_record: cancel dismisses, confirm dismisses and hands the
 * record to callback. from names the opening page in the analytics label.
 */
public final class OptionDialogFragment extends BaseDialogFragment {
    public String from;

    public DialogController callback;

    public CourseDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        CourseDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_course_record, container, false);
        this.binding = binding;
        binding.setPicker(new FragmentHolder(this));
        return binding.getRoot();
    }
}
