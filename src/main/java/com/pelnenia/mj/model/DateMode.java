/*
 * Represents a lesson time on a weekday numbered 1 to 7, with a display description and flags for
 * today and attendance. A static map built once at class load holds one template per weekday,
 * described by the name that DimensionUtils.getWeekName returns for the application.
 * AppContextUtil.app must therefore be set before this class is first used. The Companion either
 * hands out the shared template for a weekday or returns fresh copies of all seven with the
 * current day marked.
 */
package com.pelnenia.mj.model;

import com.pelnenia.mj.MjApp;

import app.binding.AppContextUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import util.CommonUtils;

import util.DimensionUtils;

public final class DateMode implements Serializable {

  public static final DateMode.Companion Companion = new DateMode.Companion((DefaultConstructorMarker) null);

  /**
   * Shared by every caller and keyed by weekday. LinkedHashMap keeps the insertion order 1 to 7,
   * and getWeekList copies entries in that order.
   */
  private static final LinkedHashMap<Integer, DateMode> weekHashMap = new LinkedHashMap<>();

  private boolean attendClass;

  private String desc;

  private boolean isToday;

  private String time;

  private int week;

  // One template entry per weekday (1..7), described by its weekday name.
  static {
    MjApp app = AppContextUtil.app;
    // Each template starts with the same fixed time string, which convert later overwrites.
    weekHashMap.put(1, new DateMode(1, "\u65e0", DimensionUtils.getWeekName(1, app)));
    weekHashMap.put(2, new DateMode(2, "\u65e0", DimensionUtils.getWeekName(2, app)));
    weekHashMap.put(3, new DateMode(3, "\u65e0", DimensionUtils.getWeekName(3, app)));
    weekHashMap.put(4, new DateMode(4, "\u65e0", DimensionUtils.getWeekName(4, app)));
    weekHashMap.put(5, new DateMode(5, "\u65e0", DimensionUtils.getWeekName(5, app)));
    weekHashMap.put(6, new DateMode(6, "\u65e0", DimensionUtils.getWeekName(6, app)));
    weekHashMap.put(7, new DateMode(7, "\u65e0", DimensionUtils.getWeekName(7, app)));
  }

  public DateMode(int week, String time) {
    CommonUtils.checkParameterNotNull(time, "time");
    this.week = week;
    this.time = time;
    this.desc = "";
  }

  public DateMode(int week, String time, String desc) {
    CommonUtils.checkParameterNotNull(time, "time");
    CommonUtils.checkParameterNotNull(desc, "desc");
    this.week = week;
    this.time = time;
    this.desc = desc;
  }

  // Default-argument form: when bit 2 of mask is set, the description defaults to "".
  public DateMode(int week, String time, String desc, int mask, DefaultConstructorMarker marker) {
    this(week, time, (mask & 4) != 0 ? "" : desc);
  }

  /**
   * Copies only week, time and desc. attendClass and isToday start false in the copy, which lets
   * getWeekList mark today afresh on each call.
   */
  public final DateMode clone_2() {
    return new DateMode(this.week, this.time, this.desc);
  }

  public final boolean getAttendClass() {
    return this.attendClass;
  }

  public final String getDesc() {
    return this.desc;
  }

  public final String getTime() {
    return this.time;
  }

  public final int getWeek() {
    return this.week;
  }

  public final boolean isToday() {
    return this.isToday;
  }

  public final void setAttendClass(boolean attendClass) {
    this.attendClass = attendClass;
  }

  public final void setDesc(String desc) {
    CommonUtils.checkParameterNotNull(desc, "<set-?>");
    this.desc = desc;
  }

  public final void setTime(String time) {
    CommonUtils.checkParameterNotNull(time, "<set-?>");
    this.time = time;
  }

  public final void setToday(boolean isToday) {
    this.isToday = isToday;
  }

  public final void setWeek(int week) {
    this.week = week;
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    /**
     * Returns the shared template itself, not a copy, after setting its time from the given date.
     * Every caller asking for that weekday gets the same object, and the last time set appears in
     * later getWeekList copies. A week outside 1 to 7, such as 0, returns null.
     */
    public final DateMode convert(DateMode date) {
      CommonUtils.checkParameterNotNull(date, "date");
      if (DateMode.weekHashMap.containsKey(date.getWeek())) {
        DateMode mode = (DateMode) DateMode.weekHashMap.get(date.getWeek());
        CommonUtils.checkNotNullValue(mode);
        mode.setTime(date.getTime());
        return mode;
      }
      return null;
    }

    public final LinkedHashMap<Integer, DateMode> getWeekList() {
      LinkedHashMap<Integer, DateMode> weekList = new LinkedHashMap<>();
      for (Map.Entry<Integer, DateMode> entry : DateMode.weekHashMap.entrySet()) {
        weekList.put(entry.getKey(), entry.getValue().clone_2());
      }

      // Mark the entry whose weekday name matches the current day.
      Date now = new Date(System.currentTimeMillis());
      // The "E" pattern yields the short weekday name in the default locale. Today is found only
      // when that name equals a template's description as produced by getWeekName; otherwise no
      // entry is marked.
      String today = new SimpleDateFormat("E").format(now);
      CommonUtils.checkNotNullWithSuffix(today, "SimpleDateFormat(pattern).format(date)");
      for (DateMode mode : weekList.values()) {
        if (CommonUtils.equalsNullable(mode.getDesc(), today)) {
          // The first match has its description replaced by a fixed label and is flagged as today,
          // and break stops after that one entry.
          mode.setDesc("\u4eca\u65e5");
          mode.setToday(true);
          break;
        }
      }
      return weekList;
    }
  }
}
