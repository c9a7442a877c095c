/*
 * Holds one remark read from JSON by Gson: the "mark_id" key fills id, "remark" fills name and
 * "created_date" fills date. Both strings start as "", and their setters pass new values through a
 * null check before storing them.
 */
package com.pelnenia.mj.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import util.CommonUtils;

public final class Remark implements Serializable {

    @SerializedName("mark_id")
    private int id;

    @SerializedName("remark")
    private String name = "";

    @SerializedName("created_date")
    private String date = "";

    public final String getDate() {
        return date;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final void setDate(String date) {
        CommonUtils.checkParameterNotNull(date, "<set-?>");
        this.date = date;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        CommonUtils.checkParameterNotNull(name, "<set-?>");
        this.name = name;
    }
}
