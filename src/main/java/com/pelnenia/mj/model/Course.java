/*
 * Models one course of lessons exchanged through Gson, plus transient fields that Gson and Java
 * serialization both skip and that callers fill in, such as record time, comment and tab index.
 * Several values are derived instead of stored: getCourseAveragePrice divides total cost by total
 * hours, and getConsumedCost multiplies that price by the used hours. getProgressPercent and
 * getCourseUnusedHours work from used and total hours. None of these getters reads the field its
 * setter writes. toJSONString refreshes the user id, serializes the object, and adds lesson_id and
 * student_id keys.
 */
package com.pelnenia.mj.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import app.binding.AppContextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import util.CommonUtils;

public final class Course implements Serializable {

  /**
   * Transient like the other unannotated fields, so it is left out of Gson output and Java
   * serialization. Only its setter writes it, and getConsumedCost computes its own value instead
   * of reading it.
   */
  private transient float consumedCost;

  private transient float courseAveragePrice;

  @SerializedName("flag")
  private int flag;

  private transient String progressPercent = "0%";

  private transient int tabIndex;

  @SerializedName("start_date")
  private String startDate = "";

  @SerializedName("lesson_classhours")
  private float courseSingleUse;

  /**
   * Defaults to 1 when the JSON has no "is_remind" key, because Gson builds Course through the
   * no-argument constructor and keeps field initializers for absent keys.
   */
  @SerializedName("is_remind")
  private int isRemind = 1;

  @SerializedName("icon")
  private String courseImg = "";

  @SerializedName("name")
  private String courseName = "";

  private transient String recordTime = "";

  private transient String recordRemindTime = "";

  private transient String recordComment = "";

  @SerializedName("expired_classhours")
  private float courseUsedHours;

  @SerializedName("remain_classhours")
  private float remainClassHours;

  @SerializedName("lead_time")
  private int leadTime;

  @SerializedName("lesson_length")
  private float courseLength;

  /**
   * Read from "id" or, when that key is absent, from "lesson_id". Gson writes it back only as
   * "id", which is why toJSONString adds lesson_id separately.
   */
  @SerializedName(
      alternate = {"lesson_id"},
      value = "id"
  )
  private String id = "";

  private transient int recordID;

  @SerializedName("user_id")
  private String uid;

  @SerializedName("lesson_times")
  private List<DateMode> mDateList;

  private transient String recordType;

  @SerializedName("mode")
  private int mode;

  @SerializedName("student")
  private Student student;

  private transient float courseUnusedHours;

  @SerializedName("recent_at")
  private String recentAt;

  @SerializedName("total_classhours")
  private float courseTotalHours;

  @SerializedName("total_cost")
  private float totalCost;

  /**
   * Captures the current user id at creation, including when Gson deserializes; a JSON "user_id"
   * then overwrites it. It also gives student and the lesson-time list non-null empty values, so
   * callers can dereference them without checks.
   */
  public Course() {
    this.recordTime = "";
    this.recordRemindTime = "";
    this.recordComment = "";
    this.uid = AppContextUtil.getUid();
    this.recordType = "lesson";
    this.recentAt = "";
    this.student = new Student();
    this.mDateList = (List)(new ArrayList());
  }

  /**
   * Returns the student's face image only when mode is 1 and that face string is non-empty. Any
   * other mode, or an empty face, falls back to courseImg.
   */
  public final String courseImgByMode() {
    return this.mode != 0 && this.mode == 1
        ? this.student.getFace().length() > 0 ? this.student.getFace() : this.courseImg
        : this.courseImg;
  }

  public final String courseNameStr() {
    return this.courseName;
  }

  /**
   * Compares every field that hashCode uses, plus the lesson-time list size, so equal courses
   * always share a hash code. Mode, flag, student, uid, courseImg, the list contents and all
   * transient fields play no part.
   */
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    boolean result = false;
    if (this == other) {
      result = true;
    } else {
      Course course = (Course)other;
      boolean same;
      if (CommonUtils.equalsNullable(this.id, course.id)
          && this.mDateList.size() == course.mDateList.size()
          && this.courseLength == course.courseLength
          && this.courseTotalHours == course.courseTotalHours
          && this.courseUsedHours == course.courseUsedHours
          && CommonUtils.equalsNullable(this.courseName, course.courseName)
          && this.courseSingleUse == course.courseSingleUse
          && this.totalCost == course.totalCost
          && CommonUtils.equalsNullable(this.startDate, course.startDate)
          && this.leadTime == course.leadTime) {
        same = true;
      } else {
        same = false;
      }

      result = same;
    }

    return result;
  }

  public final String formatFloat(float value) {
    // Drops the fraction only for whole numbers: 3.0f gives "3" and 2.5f gives "2.5".
    return value % 1.0f == 0.0f ? String.valueOf((int)value) : String.valueOf(value);
  }

  public final float getConsumedCost() {
    float averagePrice;
    // A NaN average counts as 0, so the product below stays a number. Example: a totalCost of 600
    // over 20 total hours gives 30 per hour, and 5 used hours then give 150. Zero or negative used
    // hours give 0.
    if (Float.isNaN(this.getCourseAveragePrice())) {
      averagePrice = 0.0f;
    } else {
      averagePrice = this.getCourseAveragePrice();
    }

    return this.courseUsedHours <= 0.0f ? 0.0f : this.courseUsedHours * averagePrice;
  }

  public final float getCourseAveragePrice() {
    // Returns 0 unless both totalCost and courseTotalHours are positive, which also keeps the
    // division clear of zero: 600 cost over 0 hours gives 0, not infinity.
    return !(this.totalCost <= 0.0f) && !(this.courseTotalHours <= 0.0f) ? this.totalCost / this.courseTotalHours : 0.0f;
  }

  public final String getCourseImg() {
    return this.courseImg;
  }

  public final float getCourseLength() {
    return this.courseLength;
  }

  public final String getCourseName() {
    return this.courseName;
  }

  public final float getCourseSingleUse() {
    return this.courseSingleUse;
  }

  public final float getCourseTotalHours() {
    return this.courseTotalHours;
  }

  public final float getCourseUnusedHours() {
    // Derived on each call as total minus used hours, so 20 - 5 gives 15. The field written by
    // setCourseUnusedHours is not read here, and the result goes negative when used exceeds total.
    return this.courseTotalHours - this.courseUsedHours;
  }

  public final float getCourseUsedHours() {
    return this.courseUsedHours;
  }

  public final int getFlag() {
    return this.flag;
  }

  public final String getId() {
    return this.id;
  }

  public final int getLeadTime() {
    return this.leadTime;
  }

  public final List<DateMode> getMDateList() {
    return this.mDateList;
  }

  public final int getMode() {
    return this.mode;
  }

  public final String getProgressPercent() {
    String percent;
    // Zero used or zero total hours short-circuit to "0%". Otherwise the ratio is formatted with
    // two decimals and a literal percent sign: 5 of 20 hours gives "25.00%", with the decimal
    // separator following the default locale. The progressPercent field is not read.
    if (this.courseUsedHours != 0.0f && this.courseTotalHours != 0.0f) {
      percent = String.format("%.2f%%", Arrays.copyOf(new Object[]{this.courseUsedHours / this.courseTotalHours * 100},
          1));
      CommonUtils.checkNotNullWithSuffix(percent, "format(...)");
    } else {
      percent = "0%";
    }

    return percent;
  }

  public final String getRecentAt() {
    return this.recentAt;
  }

  public final String getRecordComment() {
    return this.recordComment;
  }

  public final int getRecordID() {
    return this.recordID;
  }

  public final String getRecordRemindTime() {
    return this.recordRemindTime;
  }

  public final String getRecordTime() {
    return this.recordTime;
  }

  public final String getRecordType() {
    return this.recordType;
  }

  public final float getRemainClassHours() {
    return this.remainClassHours;
  }

  public final String getStartDate() {
    return this.startDate;
  }

  public final Student getStudent() {
    return this.student;
  }

  public final int getTabIndex() {
    return this.tabIndex;
  }

  public final float getTotalCost() {
    return this.totalCost;
  }

  public final String getUid() {
    return this.uid;
  }

  public int hashCode() {
    // Hashes only fields that equals also compares, which keeps the two consistent. The list size
    // that equals checks is left out, and that is allowed.
    return Objects.hash(new Object[]{this.id, this.courseName, this.courseTotalHours, this.courseUsedHours,
        this.courseLength, this.courseSingleUse, this.totalCost, this.startDate, this.leadTime});
  }

  public final int isRemind() {
    return this.isRemind;
  }

  public final void setConsumedCost(float consumedCost) {
    this.consumedCost = consumedCost;
  }

  public final void setCourseAveragePrice(float courseAveragePrice) {
    this.courseAveragePrice = courseAveragePrice;
  }

  public final void setCourseImg(String courseImg) {
    CommonUtils.checkParameterNotNull(courseImg, "<set-?>");
    this.courseImg = courseImg;
  }

  public final void setCourseLength(float courseLength) {
    this.courseLength = courseLength;
  }

  public final void setCourseName(String courseName) {
    CommonUtils.checkParameterNotNull(courseName, "<set-?>");
    this.courseName = courseName;
  }

  public final void setCourseSingleUse(float courseSingleUse) {
    this.courseSingleUse = courseSingleUse;
  }

  public final void setCourseTotalHours(float courseTotalHours) {
    this.courseTotalHours = courseTotalHours;
  }

  public final void setCourseUnusedHours(float courseUnusedHours) {
    this.courseUnusedHours = courseUnusedHours;
  }

  public final void setCourseUsedHours(float courseUsedHours) {
    this.courseUsedHours = courseUsedHours;
  }

  public final void setFlag(int flag) {
    this.flag = flag;
  }

  public final void setId(String id) {
    CommonUtils.checkParameterNotNull(id, "<set-?>");
    this.id = id;
  }

  public final void setLeadTime(int leadTime) {
    this.leadTime = leadTime;
  }

  public final void setMDateList(List<DateMode> mDateList) {
    CommonUtils.checkParameterNotNull(mDateList, "<set-?>");
    this.mDateList = mDateList;
  }

  public final void setMode(int mode) {
    this.mode = mode;
  }

  public final void setProgressPercent(String progressPercent) {
    CommonUtils.checkParameterNotNull(progressPercent, "<set-?>");
    this.progressPercent = progressPercent;
  }

  public final void setRecentAt(String recentAt) {
    CommonUtils.checkParameterNotNull(recentAt, "<set-?>");
    this.recentAt = recentAt;
  }

  public final void setRecordComment(String recordComment) {
    CommonUtils.checkParameterNotNull(recordComment, "<set-?>");
    this.recordComment = recordComment;
  }

  public final void setRecordID(int recordID) {
    this.recordID = recordID;
  }

  public final void setRecordRemindTime(String recordRemindTime) {
    CommonUtils.checkParameterNotNull(recordRemindTime, "<set-?>");
    this.recordRemindTime = recordRemindTime;
  }

  public final void setRecordTime(String recordTime) {
    CommonUtils.checkParameterNotNull(recordTime, "<set-?>");
    this.recordTime = recordTime;
  }

  public final void setRecordType(String recordType) {
    CommonUtils.checkParameterNotNull(recordType, "<set-?>");
    this.recordType = recordType;
  }

  public final void setRemainClassHours(float remainClassHours) {
    this.remainClassHours = remainClassHours;
  }

  public final void setRemind(int isRemind) {
    this.isRemind = isRemind;
  }

  public final void setStartDate(String startDate) {
    CommonUtils.checkParameterNotNull(startDate, "<set-?>");
    this.startDate = startDate;
  }

  public final void setStudent(Student student) {
    CommonUtils.checkParameterNotNull(student, "<set-?>");
    this.student = student;
  }

  public final void setTabIndex(int tabIndex) {
    this.tabIndex = tabIndex;
  }

  public final void setTotalCost(float totalCost) {
    this.totalCost = totalCost;
  }

  public final void setUid(String uid) {
    CommonUtils.checkParameterNotNull(uid, "<set-?>");
    this.uid = uid;
  }

  /**
   * Refreshes uid from AppContextUtil first, so the output carries the user id current at call
   * time rather than the one captured at construction or parsed from JSON.
   */
  public final String toJSONString() {
    try {
      this.uid = AppContextUtil.getUid();
      // Gson skips transient fields, so only the annotated fields and the nested student appear.
      // Parsing the result into a JSONObject then lets extra keys be added.
      String json = new Gson().toJson(this).toString();
      JSONObject jo = new JSONObject(json);
      // Adds a lesson_id key mirroring id, and a student_id key taken from the nested student,
      // next to the keys Gson wrote.
      jo.put("lesson_id", this.id);
      jo.put("student_id", this.student.getId());
      String result = jo.toString();
      CommonUtils.checkNotNullWithSuffix(result, "jo.toString()");
      // The finished JSON is logged at info level only when CommonUtils.enabled is set.
      if (CommonUtils.enabled) {
        Log.i("ManJi", result);
      }
      return result;
    } catch (Exception e) {
      // Fall back to an empty JSON object when serialization fails.
      String empty = new JSONObject().toString();
      CommonUtils.checkNotNullWithSuffix(empty, "JSONObject().toString()");
      return empty;
    }
  }
}
