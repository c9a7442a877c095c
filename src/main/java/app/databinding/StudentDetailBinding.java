/*
 * Base binding for a student detail layout. It holds the avatar, the edit icon, the name view, the
 * card, the container frame and two recycler views for photos and schedule, and leaves setStudent
 * abstract next to the student field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Student;

public abstract class StudentDetailBinding extends ViewDataBinding {

    public final AppCompatImageView avatarView;
    public final CardView cardView;

    public final FrameLayout container;

    public final AppCompatImageView editIcon;

    public final AppCompatTextView nameView;

    public final RecyclerView photoList;
    public Student student;

    public final RecyclerView schedule;

    public abstract void setStudent(Student student);

    /**
     * The parameter order differs from the field grouping: the photo list comes third, before the
     * card, and the schedule comes sixth, after the container frame, so a subclass must pass its
     * views in this order.
     */
    public StudentDetailBinding(Object 根对象, View 输入视图, RecyclerView 照片列表, CardView card, FrameLayout 框架布局, RecyclerView 计划, AppCompatImageView 头像视图, AppCompatImageView 编辑图标, AppCompatTextView 名称视图) {
        super(根对象, 输入视图, 0);
        this.photoList = 照片列表;
        this.cardView = card;
        this.container = 框架布局;
        this.schedule = 计划;
        this.avatarView = 头像视图;
        this.editIcon = 编辑图标;
        this.nameView = 名称视图;
    }

}
