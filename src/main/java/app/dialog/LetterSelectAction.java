/*
 * Handles a letter picked on the index bar of a CourseViewModel, receiving the index and the
 * letter through the Kotlin two-argument invoke. Both kinds show the letter tip and put a
 * non-empty letter into the title view, or hide the title for an empty or null letter. They differ
 * in logging and in when a HideTipsTask is posted to hide the title 400 ms later.
 */
package app.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.databinding.LetterIndexListBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

public final class LetterSelectAction extends Lambda implements Function2 {

    public final int kind;
    public final CourseViewModel owner;

    public LetterSelectAction(CourseViewModel owner, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    public final void onLetterSelected(int index, String character) {
        if (kind == 0) {
            CourseViewModel viewModel = this.owner;
            String message = "student dialog selected :  pos: " + index + ", character: " + character;
            if (CommonUtils.enabled) {
                Log.i("ManJi", message);
            }
            // Kind 0 schedules the hide only for index -1201; any other index leaves a shown title
            // visible.
            if (index == -1201) {
                viewModel.handler.postDelayed(new HideTipsTask(viewModel, 0), 400);
            }

            if (!TextUtils.isEmpty(character)) {
                CourseViewModel.showLetterTip(viewModel, character);
                LetterIndexListBaseBinding dataBinding = viewModel.binding;
                dataBinding.mTitle.setText(character);
                LetterIndexListBaseBinding dataBinding2 = viewModel.binding;
                View view = dataBinding2.mTitle;
                view.setVisibility(View.VISIBLE);
            } else {
                LetterIndexListBaseBinding dataBinding = viewModel.binding;
                View view = dataBinding.mTitle;
                view.setVisibility(View.GONE);
            }
        } else {
            CourseViewModel viewModel = this.owner;
            // Kind 1 schedules the hide on every call, so the title shown just below disappears
            // after 400 ms.
            viewModel.handler.postDelayed(new HideTipsTask(viewModel, 1), 400);
            if (!TextUtils.isEmpty(character)) {
                CourseViewModel.showLetterTip(viewModel, character);
                LetterIndexListBaseBinding dataBinding = viewModel.binding;
                dataBinding.mTitle.setText(character);
                LetterIndexListBaseBinding dataBinding2 = viewModel.binding;
                View view = dataBinding2.mTitle;
                view.setVisibility(View.VISIBLE);
            } else {
                LetterIndexListBaseBinding dataBinding = viewModel.binding;
                View view = dataBinding.mTitle;
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 is unboxed through Number, so a null or non-numeric first argument throws; the Unit
        // result satisfies Function2.
        onLetterSelected(((Number) p1).intValue(), (String) p2);
        return Unit.INSTANCE;
    }
}
