/*
 * Holds one group record read from JSON by Gson: its id, name, owner user id, type and list of
 * Student entries. It also keeps two transient fields for selection state and a cached student
 * count. getStudentCounts recomputes the count from the list and stores it in counts, and
 * getStudentCountsString formats that number into a string resource. getCounts therefore returns
 * only the value last computed or set. The name and students setters pass their arguments through
 * a null check before storing them.
 */
package com.pelnenia.mj.model;

import com.google.gson.annotations.SerializedName;

import app.binding.AppHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import util.CommonUtils;
import com.pelnenia.mj.R;

public final class Group implements Serializable {

    @SerializedName("group_id")
    private int id;

    @SerializedName("name")
    private String name = "";

    /**
     * Gson reads the owner id from either "user_id" or "uid", but writes it back only under
     * "user_id".
     */
    @SerializedName(value = "user_id", alternate = {"uid"})
    private int uid;

    @SerializedName("type")
    private int type;

    /**
     * transient keeps this field and counts out of Java serialization and out of Gson's default
     * mapping, so both start at 0 for a parsed group.
     */
    private transient int isSelected;

    private transient int counts;

    @SerializedName("students")
    private List<Student> students = new ArrayList<>();

    /**
     * Returns a fixed literal that does not depend on any field of the group.
     */
    public final String debugName() {
        return "钢琴小汤启蒙 幼儿组钢琴小 汤启蒙幼儿组 钢琴小汤启蒙 幼儿组钢琴小 汤启蒙幼儿组 钢琴小汤启蒙 幼儿组钢琴小 汤启蒙幼儿组";
    }

    public final int getStudentCounts() {
        // Writes the list size into the field as a side effect; an empty list gives 0 either way.
        counts = !students.isEmpty() ? students.size() : 0;
        return counts;
    }

    public final String getStudentCountsString() {
        // The count is passed as a String format argument, so 3 students gives "3" for the
        // resource's placeholder; this call also refreshes the counts field.
        String count = String.valueOf(getStudentCounts());
        // string resource for the group's student count text
        String counts = AppHelper.app.getString(R.string.group_member_count, count);
        // The local counts shadows the field, so this check and return do not touch the cached
        // field value.
        CommonUtils.checkNotNullWithSuffix(counts, "myApplication.getString(\u2026play_group_counts, count)");
        return counts;
    }

    /**
     * Returns the cached value, which stays stale after the list changes until getStudentCounts or
     * setCounts runs.
     */
    public final int getCounts() {
        return counts;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final List<Student> getStudents() {
        return students;
    }

    public final int getType() {
        return type;
    }

    public final int getUid() {
        return uid;
    }

    public final int isSelected() {
        return isSelected;
    }

    public final void setCounts(int counts) {
        this.counts = counts;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        CommonUtils.checkParameterNotNull(name, "<set-?>");
        this.name = name;
    }

    public final void setSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public final void setStudents(List<Student> students) {
        CommonUtils.checkParameterNotNull(students, "<set-?>");
        this.students = students;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }
}
