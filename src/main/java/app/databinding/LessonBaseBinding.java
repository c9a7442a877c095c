/*
 * Abstract base for a lesson item binding that holds the bound Lesson together with a FrameLayout
 * cover and an image view passed in by subclasses; setLesson is left to them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Lesson;

public abstract class LessonBaseBinding extends ViewDataBinding {
    public Lesson mLesson;
    public final FrameLayout mediaCover;
    public final AppCompatImageView playButton;

    public abstract void setLesson(Lesson lesson);

    public LessonBaseBinding(Object obj, View view, FrameLayout frameLayout, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.mediaCover = frameLayout;
        this.playButton = appCompatImageView;
    }
}
