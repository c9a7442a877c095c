/*
 * Maps one lesson record from JSON through Gson: id, name, icon, most recent time, start date,
 * mode, flag, and total and remaining class hours as floats. String fields start as "", so a
 * lesson parsed without those keys still returns non-null text. Their setters pass new values
 * through a null check. formatFloat turns an hour count into display text without a trailing ".0"
 * for whole numbers.
 */
package com.pelnenia.mj.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import util.CommonUtils;

public final class Lesson implements Serializable {

    @SerializedName("lesson_id")
    private int id;

    @SerializedName("name")
    private String name = "";

    @SerializedName("icon")
    private String icon = "";

    @SerializedName("recent_at")
    private String recentAt = "";

    /**
     * Hours are floats, so fractional values such as 1.5 survive parsing; formatFloat prints them.
     */
    @SerializedName("total_classhours")
    private float total;

    @SerializedName("remain_classhours")
    private float remain;

    @SerializedName("mode")
    private int mode;

    @SerializedName("start_date")
    private String startDate = "";

    @SerializedName("flag")
    private int flag;

    /**
     * A whole number has remainder 0 and is printed through an int cast, so 12.0F gives "12";
     * otherwise Float's own text is used, so 2.5F gives "2.5". The method reads no field, so any
     * float can be passed.
     */
    public final String formatFloat(float f) {
        if (f % 1 == 0.0F) {
            int i = (int) f;
            return String.valueOf(i);
        }
        return String.valueOf(f);
    }

    public final int getFlag() {
        return flag;
    }

    public final String getIcon() {
        return icon;
    }

    public final int getId() {
        return id;
    }

    public final int getMode() {
        return mode;
    }

    public final String getName() {
        return name;
    }

    public final String getRecentAt() {
        return recentAt;
    }

    public final float getRemain() {
        return remain;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final float getTotal() {
        return total;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    public final void setIcon(String icon) {
        CommonUtils.checkParameterNotNull(icon, "<set-?>");
        this.icon = icon;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setName(String name) {
        CommonUtils.checkParameterNotNull(name, "<set-?>");
        this.name = name;
    }

    public final void setRecentAt(String recentAt) {
        CommonUtils.checkParameterNotNull(recentAt, "<set-?>");
        this.recentAt = recentAt;
    }

    public final void setRemain(float remain) {
        this.remain = remain;
    }

    public final void setStartDate(String startDate) {
        CommonUtils.checkParameterNotNull(startDate, "<set-?>");
        this.startDate = startDate;
    }

    public final void setTotal(float total) {
        this.total = total;
    }
}
