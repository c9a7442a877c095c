/*
 * Holds a fixed table from small integer binding variable ids to variable names, filled once when
 * the class is initialized.
 */
package app.binding3;

import android.util.SparseArray;

// Binding variable ids and their names.
public abstract class DataBindingVariables {
    /**
     * Sized 27 for the contiguous ids 0 to 26 put below. A lookup with an id outside that range
     * gets null back from SparseArray.get.
     */
    public static final SparseArray keys = new SparseArray(27);
    static {
        keys.put(0, "_all");
        keys.put(1, "actionbar");
        keys.put(2, "addCourseClick");
        keys.put(3, "btnClick");
        keys.put(4, "chart");
        keys.put(5, "click");
        keys.put(6, "contact");
        keys.put(7, "course");
        keys.put(8, "courseClick");
        keys.put(9, "courseRecord");
        keys.put(10, "date");
        keys.put(11, "dateItem");
        keys.put(12, "dialog");
        keys.put(13, "empty");
        keys.put(14, "flag");
        keys.put(15, "group");
        keys.put(16, "info");
        keys.put(17, "lesson");
        keys.put(18, "loginViewMode");
        keys.put(19, "mode");
        keys.put(20, "permission");
        keys.put(21, "proxyClick");
        keys.put(22, "remark");
        keys.put(23, "selected");
        keys.put(24, "student");
        keys.put(25, "tag");
        keys.put(26, "title");
    }

}
