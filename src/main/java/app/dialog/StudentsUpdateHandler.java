/*
 * Callback for the student dialog's data: mode 0 receives the loaded students and refreshes the
 * list, any other mode receives an error text and shows it as a toast. On success it marks each
 * student already in the dialog's group as checked, replaces the adapter items and refreshes the
 * group count.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.AppHelper;
import app.binding.ListItem;

import com.pelnenia.mj.model.Student;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 学生更新处理器
 * mode 为 0 时处理学生数据的更新，否则显示错误消息
 */
public final class StudentsUpdateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
	public final int mode;
	public final StudentListDialog fragment;

	public StudentsUpdateHandler(StudentListDialog fragment, int mode) {
		super(1);
		this.mode = mode;
		this.fragment = fragment;
	}

	/**
	 * 处理学生数据更新事件
	 * @param param 学生数据列表（mode 0）或错误消息
	 * @return Unit表示操作完成
	 */
	@Override
	public Unit invoke(Object param) {
		switch (mode) {
			case 0:
				onNext((List<Student>) param);
				return Unit.INSTANCE;
			default:
				onError((String) param);
				return Unit.INSTANCE;
		}
	}

	/**
	 * 处理学生数据更新
	 * 根据学生数据是否为空来显示或隐藏空视图
	 * 并更新学生列表和分组学生数量
	 * 
	 * @param students 更新后的学生数据列表
	 */
	private void onNext(List<Student> students) {
		// 检查学生数据是否为空
		if (students.isEmpty()) {
			// 无学生时隐藏列表，显示空视图
			fragment.getBinding().recyclerView.setVisibility(View.GONE);
			fragment.getBinding().getRoot().findViewById(com.pelnenia.mj.R.id.empty_view).setVisibility(View.VISIBLE);
			// Returning here leaves the adapter's previous items and the group count untouched.
			return;
		}
		// 显示学生列表，隐藏空视图
		fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
		fragment.getBinding().getRoot().findViewById(com.pelnenia.mj.R.id.empty_view).setVisibility(View.GONE);

		// 1. 从分组对象中获取已有学生ID集合（groupStudentIds）
		List<Student> student = fragment.group.getStudents();
		// collectionSizeOrDefault sizes the list to the group's size, or 10 if it is not a
		// Collection.
		List<Integer> mappedIds2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(student, 10));
		for (Student gs : student){
			mappedIds2.add(gs.getId());
		}
		Set<Integer> groupStudentIds = CollectionsKt.toSet(mappedIds2);
		// 2. 转换学生数据，并基于groupStudentIds设置ListItem.checked，以实现选择回显
		List<Student> mappedStudent = students;
		List<ListItem> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mappedStudent, 10));
		for (Student gs : mappedStudent) {
			ListItem item = new ListItem(0, gs.convert(), false);
			// Example: group ids {3, 7} and loaded ids 3 and 5 give items checked true then false,
			// so the checkboxes show the group's current members.
			item.checked = groupStudentIds.contains(gs.getId());
			mapped.add(item);
		}
		// 更新Adapter
		fragment.adapter.setItems(mapped);
		// Rebinds every row, since the whole list is replaced.
		fragment.adapter.notifyDataSetChanged();
		// 更新UI中显示的分组学生数量
		StudentListDialog.updateGroupCount(fragment);
	}

	/**
	 * 处理错误消息
	 * 显示错误提示给用户
	 * 
	 * @param string 错误消息
	 */
	private void onError(String string) {
		FragmentActivity activity = fragment.getActivity();
		// getActivity is null once the fragment is detached, so the toast is skipped then.
		if (activity != null) {
			AppHelper.showToast(activity, string);
		}
	}
}
