/*
 * Runnable posted with a delay to hide the letter title view of a CourseViewModel; both kind
 * values set the title to GONE.
 */
package app.dialog;

import android.view.View;

import app.databinding.LetterIndexListBaseBinding;

public final class HideTipsTask implements Runnable {

    public final int kind;
    public final CourseViewModel owner;

    public HideTipsTask(CourseViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 0) {
            CourseViewModel viewModel = this.owner;
            // The binding is read when the task runs, not when it is posted, so it acts on the
            // owner's binding at that time.
            LetterIndexListBaseBinding dataBinding = viewModel.binding;
            View view = dataBinding.mTitle;
            view.setVisibility(View.GONE);
        } else {
            CourseViewModel viewModel = this.owner;
            LetterIndexListBaseBinding dataBinding = viewModel.binding;
            View view = dataBinding.mTitle;
            view.setVisibility(View.GONE);
        }
    }
}
