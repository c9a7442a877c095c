/*
 * Binds lesson rows in the student document list, inflated from item_rv_student_doc_course. A
 * ListItem holding a Lesson is handed to the layout's data binding, and tapping the media cover
 * opens that lesson's course detail through StudentDocumentClickListener.
 */
package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.model.Lesson;
import com.pelnenia.mj.ui.StudentDocumentActivity;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.LessonBaseBinding;
import util.CommonUtils;

public final class LessonAdapter extends BaseItemViewBinder {
    public final StudentDocumentActivity activity;

    public LessonAdapter(StudentDocumentActivity studentDocumentActivity) {
        super(R.layout.item_rv_student_doc_course);
        this.activity = studentDocumentActivity;
    }

    @Override // app.binding.BaseItemViewBinder
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ListItem listItem2 = (ListItem) item;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(listItem2, "item");
        Object obj = listItem2.data;
        // Only Lesson data is bound, and any other data leaves the row unchanged. A new listener
        // is created on each bind, so it always holds the lesson of the current item and never one
        // from a recycled row.
        if (obj instanceof Lesson) {
            LessonBaseBinding lessonBaseBinding = (LessonBaseBinding) bindingViewHolder.binding;
            lessonBaseBinding.setLesson((Lesson) obj);
            lessonBaseBinding.mediaCover.setOnClickListener(new StudentDocumentClickListener(obj, this.activity));
        }
    }
}
