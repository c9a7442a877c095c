/*
 * Carries one timetable record from JSON via Gson, with ids, name, icon, comment, class time,
 * reminder data and remaining hours, plus a type string. The three TYPE constants list the type
 * strings "lesson", "remind" and "lesson_remind". convertToCourse copies most of these values into
 * a new Course. bindingPosition is transient state kept outside the JSON, and Companion holds no
 * members.
 */
package com.pelnenia.mj.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import util.CommonUtils;

public final class Record implements Serializable {

    /**
     * Starts at -1 until setBindingPosition assigns a position. Because it is transient, Java
     * deserialization brings it back as 0, not -1, since field initializers do not run then.
     */
    private transient int bindingPosition = -1;
    @SerializedName("record_id")
    private int rid;

    @SerializedName("lesson_id")
    private int lid;

    @SerializedName("name")
    private String rName = "";

    @SerializedName("flag")
    private int rFlag;

    @SerializedName("mode")
    private int rMode;

    /**
     * Defaults to TYPE_LESSON, so a record parsed from JSON without a "type" key keeps "lesson".
     */
    @SerializedName("type")
    private String type = TYPE_LESSON;

    /**
     * On read Gson accepts "user_id", "uid" or "id" for this value; on write it uses "user_id".
     */
    @SerializedName(alternate = {"uid","id"},value = "user_id")
    private int rUid;

    @SerializedName("icon")
    private String rIcon = "";

    @SerializedName("comment")
    private String rComment = "";

    @SerializedName("class_time")
    private String rTime = "";

    @SerializedName("remind_id")
    private int remindID;

    @SerializedName("remind_time")
    private String remindTime = "";

    @SerializedName("is_remind")
    private int isRemind;

    @SerializedName("remain_classhours")
    private float rRemain;

    public static final String TYPE_LESSON = "lesson";

    public static final String TYPE_REMIND = "remind";

    public static final String TYPE_REMIND_LESSON = "lesson_remind";

    public static final Companion Companion = new Companion(null);


    /**
     * Builds a new Course on each call; the lesson and user ids become strings, so lid 42 becomes
     * "42". remindID, isRemind and bindingPosition are not copied, so the Course carries the
     * reminder time but not the reminder id or flag.
     */
    public final Course convertToCourse() {
        Course course = new Course();
        course.setRecordID(rid);
        course.setId(String.valueOf(lid));
        course.setUid(String.valueOf(rUid));
        course.setCourseName(rName);
        course.setCourseImg(rIcon);
        course.setMode(rMode);
        course.setFlag(rFlag);
        course.setRecordTime(rTime);
        course.setRecordType(type);
        course.setRecordComment(rComment);
        course.setRemainClassHours(rRemain);
        course.setRecordRemindTime(remindTime);
        return course;
    }

    public final int getBindingPosition() {
        return bindingPosition;
    }

    public final int getLid() {
        return lid;
    }

    public final String getRComment() {
        return rComment;
    }

    public final int getRFlag() {
        return rFlag;
    }

    public final String getRIcon() {
        return rIcon;
    }

    public final int getRMode() {
        return rMode;
    }

    public final String getRName() {
        return rName;
    }

    public final float getRRemain() {
        return rRemain;
    }

    public final String getRTime() {
        return rTime;
    }

    public final int getRUid() {
        return rUid;
    }

    public final int getRemindID() {
        return remindID;
    }

    public final String getRemindTime() {
        return remindTime;
    }

    public final int getRid() {
        return rid;
    }

    public final String getType() {
        return type;
    }

    public final int isRemind() {
        return isRemind;
    }

    public final void setBindingPosition(int bindingPosition) {
        this.bindingPosition = bindingPosition;
    }

    public final void setLid(int lid) {
        this.lid = lid;
    }

    public final void setRComment(String rComment) {
        CommonUtils.checkParameterNotNull(rComment, "<set-?>");
        this.rComment = rComment;
    }

    public final void setRFlag(int rFlag) {
        this.rFlag = rFlag;
    }

    public final void setRIcon(String rIcon) {
        CommonUtils.checkParameterNotNull(rIcon, "<set-?>");
        this.rIcon = rIcon;
    }

    public final void setRMode(int rMode) {
        this.rMode = rMode;
    }

    public final void setRName(String rName) {
        CommonUtils.checkParameterNotNull(rName, "<set-?>");
        this.rName = rName;
    }

    public final void setRRemain(float rRemain) {
        this.rRemain = rRemain;
    }

    public final void setRTime(String rTime) {
        CommonUtils.checkParameterNotNull(rTime, "<set-?>");
        this.rTime = rTime;
    }

    public final void setRUid(int rUid) {
        this.rUid = rUid;
    }

    public final void setRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    public final void setRemindID(int remindID) {
        this.remindID = remindID;
    }

    public final void setRemindTime(String remindTime) {
        CommonUtils.checkParameterNotNull(remindTime, "<set-?>");
        this.remindTime = remindTime;
    }

    public final void setRid(int rid) {
        this.rid = rid;
    }

    public final void setType(String type) {
        CommonUtils.checkParameterNotNull(type, "<set-?>");
        this.type = type;
    }

    /**
     * Has no members; its public constructor only delegates to the private one, and Record creates
     * the single instance held in the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
