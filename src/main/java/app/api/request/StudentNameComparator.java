/*
 * Orders two Students by the uppercased first character of firstLetter applied to each name, and
 * is meant for use inside a sort. Initials from A to Z come before everything else and are ordered
 * among themselves by compareInts. Two initials outside that range compare as equal.
 */
package app.api.request;

import com.pelnenia.mj.model.Student;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

public final class StudentNameComparator extends Lambda implements Function2 {
    /**
     * A single shared instance with arity 2, because the comparison keeps no state.
     */
    public static final StudentNameComparator INSTANCE = new StudentNameComparator(2);

    public StudentNameComparator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Student student = (Student) obj;
        Student student2 = (Student) obj2;
        String firstKey = com.bumptech.glide.c.firstLetter(student.getName());
        CommonUtils.checkParameterNotNull(firstKey, "<this>");
        int result = 0;
        // An empty key yields no character, so the initial becomes '#', which lies outside A to Z.
        Character firstChar = firstKey.length() == 0 ? null : Character.valueOf(firstKey.charAt(0));
        char firstInitial = firstChar != null ? Character.toUpperCase(firstChar.charValue()) : '#';
        String secondKey = com.bumptech.glide.c.firstLetter(student2.getName());
        CommonUtils.checkParameterNotNull(secondKey, "<this>");
        Character secondChar = secondKey.length() == 0 ? null : Character.valueOf(secondKey.charAt(0));
        char secondInitial = secondChar != null ? Character.toUpperCase(secondChar.charValue()) : '#';
        // names starting with a Latin letter sort before all others
        boolean firstIsLetter = 'A' <= firstInitial && firstInitial < '[';
        boolean secondIsLetter = 'A' <= secondInitial && secondInitial < '[';
        if (firstIsLetter && secondIsLetter) {
            result = CommonUtils.compareInts(firstInitial, secondInitial);
        } else if (firstIsLetter) {
            result = -1;
        } else if (secondIsLetter) {
            result = 1;
        }
        return Integer.valueOf(result);
    }
}
