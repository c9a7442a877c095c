/*
 * Abstract data-binding base for a course record row that holds the CourseRecord and MemberInfo
 * variables, which subclasses accept through setRecord and setMember. Its constructor reorders
 * root, field count and component into the order ViewDataBinding expects.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.CourseRecord;

import member.MemberInfo;

public abstract class CourseRecordBindingBase extends ViewDataBinding {
    public static final int EMPTY = 0 ;

    public CourseRecord mRecord;
    public MemberInfo mMember;

    public abstract void setRecord(CourseRecord value);

    public abstract void setMember(MemberInfo value);

    public CourseRecordBindingBase(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
