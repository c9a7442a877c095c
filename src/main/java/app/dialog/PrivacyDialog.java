/*
 * Shows the service and privacy agreement dialog in one of two modes chosen by the ARG_IS_REFUSE
 * argument. onCreate reads the mode, and onCreateView inflates the binding, sets the heading texts
 * and builds the body from plain strings followed by the span text from buildPrivacyText. Two of
 * those parts are clickable AgreementSpans, which the link movement method makes tappable. The
 * binding lives from onCreateView until onDestroyView clears it.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelnenia.mj.R;

import app.databinding.StatsItemBinding;

public final class PrivacyDialog extends BaseDialogFragment {

    /**
     * Stays false when no arguments are given; true selects the alternate texts in onCreateView.
     */
    public boolean isRefuse;
    public PolicyDialogListener listener;

    public StatsItemBinding binding;

    /**
     * Builds the link line in the order part6, part2, part3, part4. Every part is sized 10 dip;
     * part2 and part4 also get AgreementSpan codes 0 and 1 and the clr_text_type_2 color, each
     * span covering its whole part, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended beside a part
     * from taking its spans.
     */
    public final SpannableStringBuilder buildPrivacyText() {
        String part2 = getString(R.string.txt_privacy_service_part2);
        String part3 = getString(R.string.txt_privacy_service_part3);
        String part4 = getString(R.string.txt_privacy_service_part4);
        String part6 = getString(R.string.txt_privacy_service_part6);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString s2 = new SpannableString(part2);
        s2.setSpan(new AgreementSpan(this, 0), 0, part2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // requireContext throws if the dialog is detached, so this method must only run while
        // attached, as it does from onCreateView.
        int color2 = ContextCompat.getColor(this.requireContext(), R.color.clr_text_type_2);
        s2.setSpan(new ForegroundColorSpan(color2), 0, part2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new AbsoluteSizeSpan(10, true), 0, part2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString s4 = new SpannableString(part4);
        s4.setSpan(new AgreementSpan(this, 1), 0, part4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int color4 = ContextCompat.getColor(this.requireContext(), R.color.clr_text_type_2);
        s4.setSpan(new ForegroundColorSpan(color4), 0, part4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s4.setSpan(new AbsoluteSizeSpan(10, true), 0, part4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString s6 = new SpannableString(part6);
        s6.setSpan(new AbsoluteSizeSpan(10, true), 0, part6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableString s3 = new SpannableString(part3);
        s3.setSpan(new AbsoluteSizeSpan(10, true), 0, part3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(s6);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);

        return builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dlg = this.getDialog();
        if (dlg != null) {
            dlg.setCanceledOnTouchOutside(false);
        }
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            isRefuse = bundle.getBoolean("ARG_IS_REFUSE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = StatsItemBinding.inflate(inflater, container, false);
        binding.setStats(new ActionHolder(this));

        // Default mode: the body is part1, part5, then the span text, each on its own line.
        if (!isRefuse) {
            binding.mTextView4.setText(R.string.any_br_confirm_protocol);
            binding.mTextView3.setSelected(true);
            binding.mTextView3.setText(R.string.txt_service_and_privacy);
            binding.mTextView1.setText(R.string.txt_privacy_alert);

            String part1 = getString(R.string.txt_privacy_service_part1);

            String part5 = getString(R.string.txt_privacy_service_part5);


            SpannableStringBuilder builder = new SpannableStringBuilder();

            SpannableStringBuilder builder2 = buildPrivacyText();
            // Appending the builder keeps its spans, so the links survive into the final text.
            builder.append(part1).append("\n").append(part5).append("\n").append(builder2);
            binding.mTextView2.setText(builder);
            // LinkMovementMethod routes taps to the clickable spans; without it the agreement
            // parts would not react. The transparent highlight hides the tap background.
            binding.mTextView2.setMovementMethod(LinkMovementMethod.getInstance());
            binding.mTextView2.setHighlightColor(Color.TRANSPARENT);
        } else {
            binding.mTextView4.setText(R.string.txt_confirm_protocol);
            binding.mTextView3.setSelected(true);
            binding.mTextView3.setText(R.string.txt_service_and_privacy);
            binding.mTextView1.setText(R.string.txt_privacy_alert);

            SpannableStringBuilder builder2 = buildPrivacyText();
            SpannableStringBuilder str = new SpannableStringBuilder();
            // Alternate mode: the alert string, a newline, then the same span text.
            str.append(new SpannableString(getString(R.string.any_txt_privacy_alert))).append("\n").append(builder2);
            binding.mTextView2.setText(str);
            binding.mTextView2.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding once the view is destroyed stops the fragment from holding the old
        // view tree.
        this.binding = null;
    }
}
