package member;

/**
 * Base type of the values bound as a course record row's member variable (see
 * app.databinding.CourseRecordBindingBase); app.binding2.ValueWrapper is the one in use.
 */
public abstract class MemberInfo {
}
