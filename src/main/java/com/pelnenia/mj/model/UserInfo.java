/*
 * Holds a user profile read by Gson: id, face, mobile, name and openid, all kept as strings. Each
 * string starts as "", so a profile parsed without those keys still returns non-null text, and
 * every setter checks its argument before storing it. Unlike Group and Record, this model keeps
 * the user id as a String.
 */
package com.pelnenia.mj.model;

import com.google.gson.annotations.SerializedName;

import util.CommonUtils;

public final class UserInfo {

    /**
     * Gson accepts "user_id", "uid" or "id" for this value on read and writes it back under
     * "user_id".
     */
    @SerializedName(alternate = {"uid","id"},value = "user_id")
    private String uid = "";

    @SerializedName("face")
    private String face = "";

    @SerializedName("mobile")
    private String mobile = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("openid")
    private String openid = "";

    public final String getFace() {
        return face;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getName() {
        return name;
    }

    public final String getOpenid() {
        return openid;
    }

    public final String getUid() {
        return uid;
    }

    public final void setFace(String face) {
        CommonUtils.checkParameterNotNull(face, "<set-?>");
        this.face = face;
    }

    public final void setMobile(String mobile) {
        CommonUtils.checkParameterNotNull(mobile, "<set-?>");
        this.mobile = mobile;
    }

    public final void setName(String name) {
        CommonUtils.checkParameterNotNull(name, "<set-?>");
        this.name = name;
    }

    public final void setOpenid(String openid) {
        CommonUtils.checkParameterNotNull(openid, "<set-?>");
        this.openid = openid;
    }

    public final void setUid(String uid) {
        CommonUtils.checkParameterNotNull(uid, "<set-?>");
        this.uid = uid;
    }
}
