/*
 * Models one scheduled lesson record read from JSON. It holds record and lesson ids, a display
 * name and icon, the matched date, weekday code and time, and reminder settings with both a date
 * string and a numeric timestamp. RecordList wraps one page of records with its page index and
 * page count. CourseRecordList pairs a "valid" page with an "expired" page.
 */
package com.pelnenia.mj.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import util.CommonUtils;

import kotlin.collections.CollectionsKt;

public final class CourseRecord implements Serializable {

  /**
   * Mapped from the JSON key "deleted". Like mode and flag, it has no bearing on equals or
   * hashCode.
   */
  @SerializedName("deleted")
  private int delete;

  @SerializedName("date")
  private String date;

  @SerializedName("date_time")
  private String courseDate;

  @SerializedName("is_remind")
  private int isRemind;

  @SerializedName("mode")
  private int mode;

  @SerializedName("match_week_code")
  private int weekCode;

  @SerializedName("icon")
  private String icon;

  @SerializedName("match_time")
  private String time;

  @SerializedName("name")
  private String name;

  @SerializedName("record_id")
  private String rid;

  /**
   * position and showDate carry no SerializedName and are not transient, so Gson reads and writes
   * them under their own field names. Neither takes part in equals or hashCode.
   */
  private int position;

  @SerializedName("skip")
  private int skip;

  @SerializedName("lesson_id")
  private String lid;

  @SerializedName("remind_stick")
  private int stick;

  @SerializedName("flag")
  private int flag;

  /**
   * A numeric timestamp kept alongside the string remindDate. equals compares both, so two records
   * with the same date string but different timestamps are unequal.
   */
  @SerializedName("remind_timestamp")
  private long remindTimeStamp;

  @SerializedName("remind_datetime")
  private String remindDate;

  private String showDate;

  /**
   * Every string field other than name starts as "". flag starts at 1, while the other ints and
   * the timestamp keep 0.
   */
  public CourseRecord(String name) {
    CommonUtils.checkParameterNotNull(name, "name");
    this.rid = "";
    this.lid = "";
    this.icon = "";
    this.flag = 1;
    this.remindDate = "";
    this.courseDate = "";
    this.date = "";
    this.showDate = "";
    this.time = "";
    this.name = name;
  }

  // Default-argument form: when bit 0 of mask is set, the name defaults to "".
  public CourseRecord(String name, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : name);
  }

  /**
   * Compares rid, name, both reminder fields, courseDate, skip, stick, isRemind, weekCode, time
   * and date. lid, icon, mode, flag, delete, position and showDate are ignored, so two records
   * that differ only in those fields are equal.
   */
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    boolean result = false;
    if (this == other) {
      result = true;
    } else {
      CourseRecord record = (CourseRecord)other;
      boolean same;
      if (CommonUtils.equalsNullable(this.rid, record.rid)
          && CommonUtils.equalsNullable(this.name, record.name)
          && CommonUtils.equalsNullable(this.remindDate, record.remindDate)
          && this.remindTimeStamp == record.remindTimeStamp
          && CommonUtils.equalsNullable(this.courseDate, record.courseDate)
          && this.skip == record.skip
          && this.stick == record.stick
          && this.isRemind == record.isRemind
          && this.weekCode == record.weekCode
          && CommonUtils.equalsNullable(this.time, record.time)
          && CommonUtils.equalsNullable(this.date, record.date)) {
        same = true;
      } else {
        same = false;
      }

      result = same;
    }

    return result;
  }

  public final String getCourseDate() {
    return this.courseDate;
  }

  public final String getDate() {
    return this.date;
  }

  public final int getDelete() {
    return this.delete;
  }

  public final int getFlag() {
    return this.flag;
  }

  public final String getIcon() {
    return this.icon;
  }

  public final String getLid() {
    return this.lid;
  }

  public final int getMode() {
    return this.mode;
  }

  public final String getName() {
    return this.name;
  }

  public final int getPosition() {
    return this.position;
  }

  public final String getRemindDate() {
    return this.remindDate;
  }

  public final long getRemindTimeStamp() {
    return this.remindTimeStamp;
  }

  public final String getRid() {
    return this.rid;
  }

  public final String getShowDate() {
    return this.showDate;
  }

  public final int getSkip() {
    return this.skip;
  }

  public final int getStick() {
    return this.stick;
  }

  public final String getTime() {
    return this.time;
  }

  public final int getWeekCode() {
    return this.weekCode;
  }

  public int hashCode() {
    // Hashes the same fields equals compares except isRemind. Every hashed field is also compared,
    // so equal records still get equal hashes.
    return Objects.hash(new Object[]{this.rid, this.name, this.remindDate, this.remindTimeStamp, this.courseDate,
        this.skip, this.stick, this.weekCode, this.time, this.date});
  }

  public final int isRemind() {
    return this.isRemind;
  }

  public final void setCourseDate(String courseDate) {
    CommonUtils.checkParameterNotNull(courseDate, "<set-?>");
    this.courseDate = courseDate;
  }

  public final void setDate(String date) {
    CommonUtils.checkParameterNotNull(date, "<set-?>");
    this.date = date;
  }

  public final void setDelete(int delete) {
    this.delete = delete;
  }

  public final void setFlag(int flag) {
    this.flag = flag;
  }

  public final void setIcon(String icon) {
    CommonUtils.checkParameterNotNull(icon, "<set-?>");
    this.icon = icon;
  }

  public final void setLid(String lid) {
    CommonUtils.checkParameterNotNull(lid, "<set-?>");
    this.lid = lid;
  }

  public final void setMode(int mode) {
    this.mode = mode;
  }

  public final void setName(String name) {
    CommonUtils.checkParameterNotNull(name, "<set-?>");
    this.name = name;
  }

  public final void setPosition(int position) {
    this.position = position;
  }

  public final void setRemind(int isRemind) {
    this.isRemind = isRemind;
  }

  public final void setRemindDate(String remindDate) {
    CommonUtils.checkParameterNotNull(remindDate, "<set-?>");
    this.remindDate = remindDate;
  }

  public final void setRemindTimeStamp(long remindTimeStamp) {
    this.remindTimeStamp = remindTimeStamp;
  }

  public final void setRid(String rid) {
    CommonUtils.checkParameterNotNull(rid, "<set-?>");
    this.rid = rid;
  }

  public final void setShowDate(String showDate) {
    CommonUtils.checkParameterNotNull(showDate, "<set-?>");
    this.showDate = showDate;
  }

  public final void setSkip(int skip) {
    this.skip = skip;
  }

  public final void setStick(int stick) {
    this.stick = stick;
  }

  public final void setTime(String time) {
    CommonUtils.checkParameterNotNull(time, "<set-?>");
    this.time = time;
  }

  public final void setWeekCode(int weekCode) {
    this.weekCode = weekCode;
  }

  public static final class CourseRecordList {

    /**
     * Neither page field has an initializer, so getValidRecord and getExpiredRecord return null
     * when the JSON lacks "valid" or "expired".
     */
    @SerializedName("valid")
    private CourseRecord.RecordList validRecord;

    @SerializedName("expired")
    private CourseRecord.RecordList expiredRecord;

    public final CourseRecord.RecordList getExpiredRecord() {
      return this.expiredRecord;
    }

    public final CourseRecord.RecordList getValidRecord() {
      return this.validRecord;
    }
  }

  public static final class RecordList {

    /**
     * Starts as Kotlin's read-only empty list, and a page without a "records" key keeps returning
     * it, so callers must not add to it.
     */
    @SerializedName("records")
    private final List<CourseRecord> recordList = CollectionsKt.emptyList();

    @SerializedName("index_of_pages")
    private int indexOfPage;

    @SerializedName("count_of_pages")
    private int maxCountOfPage;

    public final int getIndexOfPage() {
      return this.indexOfPage;
    }

    public final int getMaxCountOfPage() {
      return this.maxCountOfPage;
    }

    public final List<CourseRecord> getRecordList() {
      return this.recordList;
    }

    public final void setIndexOfPage(int indexOfPage) {
      this.indexOfPage = indexOfPage;
    }

    public final void setMaxCountOfPage(int maxCountOfPage) {
      this.maxCountOfPage = maxCountOfPage;
    }
  }
}
