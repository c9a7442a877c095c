/*
 * Maps a course summary from JSON through Gson: id, name, image, start date and total cost as
 * strings, and total, used and unused class hours as ints. The Java field names differ from the
 * JSON keys, so the @SerializedName values decide what gets read. String fields start as "" or
 * "10:00", and each string setter checks its argument before storing it.
 */
package com.pelnenia.mj.model;

import com.google.gson.annotations.SerializedName;

import util.CommonUtils;

public final class Test {

    @SerializedName("id")
    private String id = "";

    @SerializedName("name")
    private String courseName = "";

    @SerializedName("img")
    private String courseImg = "";

    /**
     * Keeps "10:00" when the JSON has no start_date key; totalCost starts with the same literal.
     */
    @SerializedName("start_date")
    private String startDate = "10:00";

    /**
     * These hour fields are ints, so a fractional JSON number here makes Gson fail the read rather
     * than round it.
     */
    @SerializedName("total_classhours")
    private int courseTotalHours;

    /**
     * Used hours come from "expired_classhours" and unused hours from "expired_classhours2", so
     * swapping these keys swaps the two getters' results.
     */
    @SerializedName("expired_classhours")
    private int courseUsedHours;

    @SerializedName("expired_classhours2")
    private int courseUnusedHours;

    @SerializedName("total_cost")
    private String totalCost = "10:00";

    public final String getCourseImg() {
        return courseImg;
    }

    public final String getCourseName() {
        return courseName;
    }

    public final int getCourseTotalHours() {
        return courseTotalHours;
    }

    public final int getCourseUnusedHours() {
        return courseUnusedHours;
    }

    public final int getCourseUsedHours() {
        return courseUsedHours;
    }

    public final String getId() {
        return id;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final String getTotalCost() {
        return totalCost;
    }

    public final void setCourseImg(String courseImg) {
        CommonUtils.checkParameterNotNull(courseImg, "<set-?>");
        this.courseImg = courseImg;
    }

    public final void setCourseName(String courseName) {
        CommonUtils.checkParameterNotNull(courseName, "<set-?>");
        this.courseName = courseName;
    }

    public final void setCourseTotalHours(int courseTotalHours) {
        this.courseTotalHours = courseTotalHours;
    }

    public final void setCourseUnusedHours(int courseUnusedHours) {
        this.courseUnusedHours = courseUnusedHours;
    }

    public final void setCourseUsedHours(int courseUsedHours) {
        this.courseUsedHours = courseUsedHours;
    }

    public final void setId(String id) {
        CommonUtils.checkParameterNotNull(id, "<set-?>");
        this.id = id;
    }

    public final void setStartDate(String startDate) {
        CommonUtils.checkParameterNotNull(startDate, "<set-?>");
        this.startDate = startDate;
    }

    public final void setTotalCost(String totalCost) {
        CommonUtils.checkParameterNotNull(totalCost, "<set-?>");
        this.totalCost = totalCost;
    }
}
