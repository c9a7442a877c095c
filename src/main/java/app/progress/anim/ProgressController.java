package app.progress.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.pelnenia.mj.widget.circlemenu.CircleMenuButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens and closes the circle menu (items move out on a half circle above the centre button) and runs the
 * spin of a picked item.
 */
public final class ProgressController {
    public final View progressView;
    public final List<CircleMenuButton> buttons = new ArrayList<>();
    public boolean animating;
    public boolean opened;
    private boolean spinning;
    private final float radius;

    public ProgressController(View progressView, float radius) {
        this.progressView = progressView;
        this.radius = radius;
    }

    public void setSpinning(boolean spinning) {
        this.spinning = spinning;
    }

    /** Moves the items to the given fraction (0 closed, 1 open) of their way out. */
    public void updateValue(float fraction) {
        int count = buttons.size();
        for (int i = 0; i < count; i++) {
            CircleMenuButton button = buttons.get(i);
            double angle = Math.PI * (i + 1) / (count + 1);
            button.setTranslationX((float) (-Math.cos(angle) * radius * fraction));
            button.setTranslationY((float) (-Math.sin(angle) * radius * fraction));
            button.setAlpha(fraction);
            button.setVisibility(fraction > 0f ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void toggle() {
        if (animating) {
            return;
        }
        opened = !opened;
        ValueAnimator animator = opened ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueUpdateListener(this, opened ? 0 : 1));
        animator.start();
    }

    /** A picked item: the handler runs, the ring spins a full turn around the item and the menu closes. */
    public void pick(ProgressView view, CircleMenuButton button) {
        int index = buttons.indexOf(button);
        if (view.onItemClick != null) {
            view.onItemClick.invoke(index);
        }
        if (animating) {
            return;
        }
        toggle();
        animating = true;
        setSpinning(true);
        view.clickView.setClickable(false);
        ProgressState state = new ProgressState(view, this, button);
        state.running = true;
        view.state = state;
        ValueAnimator spin = ValueAnimator.ofFloat(1f, 360f);
        spin.setDuration(500);
        spin.addUpdateListener(new SpinnerStepListener(state, index, 0));
        spin.start();
    }
}
