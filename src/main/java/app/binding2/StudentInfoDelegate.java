/*
 * Binds the extra-info row of the add-student screen. The row shows the student's channel and
 * comment text, a wrapping list of groups and a wrapping list of tags. Tapping the content runs a
 * student action (kind 3) and the error layout another (kind 4). The loading layout opens the tag
 * picker and the empty layout opens the group picker. Each bind builds fresh group and tag
 * adapters, fills them from the student only in edit mode, and hands each adapter to its picker
 * click listener. The row layout comes from the base binder, through the resource given in the
 * constructor.
 */
package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pelnenia.mj.R;
import com.pelnenia.mj.model.Group;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.model.Tag;
import com.pelnenia.mj.ui.AddStudentActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.CourseListBaseBinding;
import app.multitype.DelegateAdapter;
import util.CommonUtils;

public final class StudentInfoDelegate extends BaseItemViewBinder {
    public final AddStudentActivity activity;

    public StudentInfoDelegate(AddStudentActivity addStudentActivity) {
        super(R.layout.item_rv_student_other);

        activity = addStudentActivity;
    }


    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");

        ListItem listItem = (ListItem) obj;
        CommonUtils.checkParameterNotNull(listItem, "item");

        Student student = null;
        Object data = listItem.data;

        // Items whose data is not a Student leave the texts as they were and bind no groups or
        // tags, even in edit mode.
        if (data instanceof Student) {
            student = (Student) listItem.data;

            ((CourseListBaseBinding) bindingViewHolder.binding).mSubtitleText.setText(student.getChannel());
            ((CourseListBaseBinding) bindingViewHolder.binding).mTitleText.setText(student.getComment());
        }

        ((CourseListBaseBinding) bindingViewHolder.binding).mContentLayout.setOnClickListener(new AddStudentActionListener(3, bindingViewHolder, activity));

        // A new adapter per bind means the group list never keeps items from an earlier bind.
        DelegateAdapter groupAdapter = new DelegateAdapter();
        groupAdapter.register(Group.class, new GroupItemDelegate(activity));

        // Outside edit mode the lists start empty even when a student is given. In edit mode a
        // student with 3 groups yields 3 items, and a null list becomes an empty one.
        if (activity.isEdit) {
            List<Group> groups = student != null ? student.getGroups() : null;

            if (groups == null) {
                groups = new ArrayList<>();
            }

            groupAdapter.items = groups;
            groupAdapter.notifyItemRangeChanged(0, groups.size());
        } else {
            ArrayList emptyGroups = new ArrayList<>();
            groupAdapter.items = emptyGroups;
            groupAdapter.notifyItemRangeChanged(0, emptyGroups.size());
        }

        RecyclerView mRecyclerView = ((CourseListBaseBinding) bindingViewHolder.binding).mRecyclerView;
        // A null item animator turns off change animations in this nested list.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(groupAdapter);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(((CourseListBaseBinding) bindingViewHolder.binding).getRoot().getContext());
        // Items flow left to right, wrap onto new rows, start at the leading edge and stretch to
        // their row's height.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerView.setLayoutManager(flexboxLayoutManager);

        DelegateAdapter tagAdapter = new DelegateAdapter();
        tagAdapter.register(Tag.class, new TagDelegate(activity));

        // Tags follow the same edit-mode rule as groups, shown in the second list with TagDelegate
        // rows.
        if (activity.isEdit) {
            List<Tag> tags = student != null ? student.getTagList() : null;

            if (tags == null) {
                tags = new ArrayList<>();
            }

            tagAdapter.items = tags;
            tagAdapter.notifyItemRangeChanged(0, tags.size());
        } else {
            ArrayList emptyTags = new ArrayList<>();
            tagAdapter.items = emptyTags;
            tagAdapter.notifyItemRangeChanged(0, emptyTags.size());
        }

        RecyclerView mSecondRecyclerView = ((CourseListBaseBinding) bindingViewHolder.binding).mSecondRecyclerView;
        mSecondRecyclerView.setItemAnimator(null);
        mSecondRecyclerView.setAdapter(tagAdapter);

        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(((CourseListBaseBinding) bindingViewHolder.binding).getRoot().getContext());
        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager2.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager2.setJustifyContent(JustifyContent.FLEX_START);
        mSecondRecyclerView.setLayoutManager(flexboxLayoutManager2);

        ((CourseListBaseBinding) bindingViewHolder.binding).mLoadingLayout.setOnClickListener(new TagGroupPickerClickListener(tagAdapter, activity, 0));
        ((CourseListBaseBinding) bindingViewHolder.binding).mEmptyLayout.setOnClickListener(new TagGroupPickerClickListener(groupAdapter, activity, 1));
        ((CourseListBaseBinding) bindingViewHolder.binding).mErrorLayout.setOnClickListener(new AddStudentActionListener(4, bindingViewHolder, activity));
    }
}
