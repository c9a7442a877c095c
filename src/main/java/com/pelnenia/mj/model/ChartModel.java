/*
 * Holds chart data points parsed from JSON: each ChartModel pairs a name and a float value with a
 * lesson id, and may carry a nested list of further ChartModel entries. ChartList wraps one page
 * of entries with its page index and page count. ChartRecordList groups two such pages under the
 * "cost" and "elapsed" keys. Equality and hashing use only lessonId, name and value, so the nested
 * list never affects either.
 */
package com.pelnenia.mj.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import util.CommonUtils;

public final class ChartModel implements Serializable {

  @Expose
  private List<ChartModel> list = new ArrayList();

  @SerializedName("lesson_id")
  private String lessonId = "";

  @SerializedName("name")
  private String name = "";

  @SerializedName("value")
  private float value;

  public ChartModel(String name) {
    CommonUtils.checkParameterNotNull(name, "name");
    this.name = name;
  }

  // Default-argument form: when bit 0 of mask is set, the name defaults to "".
  public ChartModel(String name, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : name);
  }

  public ChartModel(String name, float value) {
    CommonUtils.checkParameterNotNull(name, "name");
    this.name = name;
    this.value = value;
  }

  // Default-argument form: when bit 0 of mask is set, the name defaults to "".
  public ChartModel(String name, float value, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : name, value);
  }

  public ChartModel(List<ChartModel> list) {
    CommonUtils.checkParameterNotNull(list, "list");
    this.list = list;
  }

  /**
   * Compares lessonId, name and value, which are the same three fields hashCode hashes, so equal
   * models always hash alike. Floats compare with ==, so 0.5 equals 0.5. The nested list plays no
   * part.
   */
  public boolean equals(Object other) {
    boolean defaultResult = false;
    if (other == null) {
      return false;
    } else if (this == other) {
      return true;
    } else {
      ChartModel model = (ChartModel)other;
      boolean result = defaultResult;
      if (CommonUtils.equalsNullable(this.lessonId, model.lessonId)) {
        result = defaultResult;
        if (CommonUtils.equalsNullable(this.name, model.name)) {
          result = defaultResult;
          if (this.value == model.value) {
            result = true;
          }
        }
      }

      return result;
    }
  }

  public final String getLessonId() {
    return this.lessonId;
  }

  public final List<ChartModel> getList() {
    return this.list;
  }

  public final String getName() {
    return this.name;
  }

  public final float getValue() {
    return this.value;
  }

  public int hashCode() {
    return Objects.hash(new Object[]{this.lessonId, this.name, this.value});
  }

  public final void setLessonId(String lessonId) {
    CommonUtils.checkParameterNotNull(lessonId, "<set-?>");
    this.lessonId = lessonId;
  }

  public final void setList(List<ChartModel> list) {
    CommonUtils.checkParameterNotNull(list, "<set-?>");
    this.list = list;
  }

  public final void setName(String name) {
    CommonUtils.checkParameterNotNull(name, "<set-?>");
    this.name = name;
  }

  public final void setValue(float value) {
    this.value = value;
  }

  public static final class ChartList {

    /**
     * Gson builds ChartList through its implicit no-argument constructor, so this empty list
     * remains when a page has no "list" key.
     */
    @SerializedName("list")
    private final List<ChartModel> list = (List)(new ArrayList());

    @SerializedName("index_of_pages")
    private int indexOfPage;

    @SerializedName("count_of_pages")
    private int maxCountOfPage;

    public final int getIndexOfPage() {
      return this.indexOfPage;
    }

    public final List<ChartModel> getList() {
      return this.list;
    }

    public final int getMaxCountOfPage() {
      return this.maxCountOfPage;
    }

    public final void setIndexOfPage(int indexOfPage) {
      this.indexOfPage = indexOfPage;
    }

    public final void setMaxCountOfPage(int maxCountOfPage) {
      this.maxCountOfPage = maxCountOfPage;
    }
  }

  public static final class ChartRecordList {

    @SerializedName("cost")
    private ChartModel.ChartList costList;

    @SerializedName("elapsed")
    private ChartModel.ChartList elapsedList;

    public final ChartModel.ChartList getCostList() {
      return this.costList;
    }

    public final ChartModel.ChartList getElapsedList() {
      return this.elapsedList;
    }
  }
}
