/*
 * Binds the student document header. When the item carries a Student, it sets the Student on the
 * data binding, loads the avatar, styles the role badge and frame, fills two nested lists and
 * wires the edit icon. Avatar and role styling are set in every branch, so a recycled row is
 * restyled for the current student. The contact list and the tag list each get a fresh
 * DelegateAdapter on every bind, and the tag list is laid out with a wrapping flexbox.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppHelper;
import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.StudentDetailBinding;
import app.decoration.DashedDividerDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import app.multitype.DelegateAdapter;
import kotlin.text.StringsKt;
import util.CommonUtils;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pelnenia.mj.model.Contact;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.model.Tag;
import com.pelnenia.mj.ui.StudentDocumentActivity;

import java.util.List;
import com.pelnenia.mj.R;

/**
 * 学生详情页
 */
public final class StudentDetailAdapter extends BaseItemViewBinder {

	public final StudentDocumentActivity activity;

	public StudentDetailAdapter(StudentDocumentActivity activity) {
		super(R.layout.item_rv_student_doc_header);
		this.activity = activity;
	}

	@Override
	public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ListItem listItem = (ListItem) item;
		CommonUtils.checkParameterNotNull(bindingViewHolder,"holder");
		CommonUtils.checkParameterNotNull(listItem,"item");

		Object data = listItem.data;
		// Anything other than a Student, including null data, returns before any view is touched.
		if (!(data instanceof Student)) {
			return;
		}
		StudentDetailBinding viewBinding = (StudentDetailBinding) bindingViewHolder.viewBinding;
		viewBinding.setStudent((Student) data);

		AppCompatImageView imgAvatar = viewBinding.avatarView;
		CommonUtils.checkNotNullWithSuffix(imgAvatar, "holder.viewBinding.imgAvatar");
		// 加载头像
		String face = ((Student) data).getFace();
		// Without a face URL no image request is made; any earlier load is cleared and the
		// placeholder is shown.
		if (face != null) {
			RequestBuilder nextView = Glide.with(AppHelper.app)
					.load(face)
					.apply(RequestOptions
							.circleCropTransform()
					).placeholder(R.mipmap.ic_course_placeholder);
			nextView.into(imgAvatar);
		} else {
			Glide.with(AppHelper.app).clear(imgAvatar);
			imgAvatar.setImageResource(R.mipmap.ic_course_placeholder);
		}

		AppCompatTextView tvRole = viewBinding.nameView;
		View llRootFrame = viewBinding.container;
		// The role becomes text through String.valueOf, so a null role turns into "null" and falls
		// to the default case. Surrounding whitespace is trimmed first, so " 学员 " matches the
		// enrolled case.
		switch (StringsKt.trim(String.valueOf(((Student) data).getRole())).toString()) {
			case "学员":
				CommonUtils.checkNotNullWithSuffix(tvRole, "holder.viewBinding.tvRole");
				tvRole.setVisibility(View.VISIBLE);
				tvRole.setBackgroundResource(R.drawable.role_enrolled_bg);
				llRootFrame.setBackgroundResource(R.drawable.student_frame_enrolled_bg);
				break;
			case "已退学":
				CommonUtils.checkNotNullWithSuffix(tvRole, "holder.viewBinding.tvRole");
				tvRole.setVisibility(View.VISIBLE);
				tvRole.setBackgroundResource(R.drawable.role_other_bg);
				llRootFrame.setBackgroundResource(R.drawable.student_frame_dropped_bg);
				break;
			case "其它":
				CommonUtils.checkNotNullWithSuffix(tvRole, "holder.viewBinding.tvRole");
				tvRole.setVisibility(View.VISIBLE);
				tvRole.setBackgroundResource(R.drawable.role_other_bg);
				llRootFrame.setBackgroundResource(R.drawable.student_frame_other_bg);
				break;
			case "未报课":
				CommonUtils.checkNotNullWithSuffix(tvRole, "holder.viewBinding.tvRole");
				tvRole.setVisibility(View.VISIBLE);
				tvRole.setBackgroundResource(R.drawable.role_not_enrolled_bg);
				llRootFrame.setBackgroundResource(R.drawable.student_frame_not_enrolled_bg);
				break;
			// Unknown roles hide the badge and clear both backgrounds with resource id 0, removing
			// any drawable a recycled row still carries.
			default:
				CommonUtils.checkNotNullWithSuffix(tvRole, "holder.viewBinding.tvRole");
				tvRole.setVisibility(View.GONE);
				tvRole.setBackgroundResource(0);
				llRootFrame.setBackgroundResource(0);
				break;
		}

		//设置联系人信息数据
		DelegateAdapter adapter = new DelegateAdapter();
		adapter.register(Contact.class, new ContactAdapter(R.layout.item_rv_student_doc_contact));
		RecyclerView rvPhotoList = viewBinding.photoList;
		// A null item animator turns off RecyclerView's add, remove and change animations for this
		// nested list.
		rvPhotoList.setItemAnimator(null);
		rvPhotoList.setAdapter(adapter);
		// The decoration is added only when none exists, because decorations stay on the
		// RecyclerView across binds and each addItemDecoration call would stack another divider.
		if (rvPhotoList.getItemDecorationCount() == 0) {
			rvPhotoList.addItemDecoration(new DashedDividerDecoration(this.activity));
		}

		List<Contact> contacts = ((Student) data).getContacts();
		// getContacts must not return null, since size() is called right after. The notified range
		// starts at 0; for example, 3 contacts notify positions 0 to 2.
		adapter.setItems(contacts);
		adapter.notifyItemRangeChanged(0, contacts.size());

		//设置标签信息
		DelegateAdapter adapter1 = new DelegateAdapter();
		adapter1.register(Tag.class, new StudentTagDelegate(R.layout.rv_item_student_doc_tag));
		RecyclerView rvGroupList = viewBinding.schedule;
		rvGroupList.setItemAnimator(null);
		rvGroupList.setAdapter(adapter1);

		// A new FlexboxLayoutManager is built from the root view's context on each bind, so tags
		// flow left to right and wrap onto new lines.
		FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(viewBinding.getRoot().getContext());
		flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//按正常方向换行
		flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//主轴为水平方向，起点在左端
		flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);//侧轴方向拉伸填满
		flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//主轴的起点对齐
		rvGroupList.setLayoutManager(flexboxLayoutManager);

		List<Tag> tags = ((Student) data).getTagList();
		adapter1.setItems(tags);
		// As with contacts, a null tag list would throw at size().
		adapter1.notifyItemRangeChanged(0, tags.size());

		CommonUtils.checkNotNullWithSuffix(rvGroupList, "holder.viewBinding.groupRecyclerView");
		rvGroupList.setVisibility(View.VISIBLE);

        View editIcon = viewBinding.editIcon;
		// The listener receives this bind's Student, so the edit icon always acts on the student
		// currently shown in the row.
		editIcon.setOnClickListener(new StudentDocumentClickListener(this.activity, (Student) data));
	}
}
