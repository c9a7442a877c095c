/*
 * Holds one impression tag choice read by Gson: its label from the "name" key, its id, its type,
 * and a transient selection flag. The constructors either start with an empty label or take a type
 * and a label, and the label passes through a null check before it is stored.
 */
package com.pelnenia.mj.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import util.CommonUtils;

public final class Tag implements Serializable {

    public Tag() {
        label = "";
    }

    /**
     * tagId is left at 0 here; only type and label are set.
     */
    public Tag(int type , String label) {
        CommonUtils.checkParameterNotNull(label, "label");
        this.label = label;
        this.type = type;
    }

    @SerializedName("name")
    private String label;

    @SerializedName("impression_tag_id")
    private int tagId;

    @SerializedName("type")
    private int type;

    /**
     * transient, so neither Java serialization nor Gson writes or reads it, and it starts at 0 for
     * every new or parsed tag.
     */
    private transient int isSelected;

    public final String getLabel() {
        return label;
    }

    public final int getTagId() {
        return tagId;
    }

    public final int getType() {
        return type;
    }

    public final int isSelected() {
        return isSelected;
    }

    public final void setLabel(String label) {
        CommonUtils.checkParameterNotNull(label, "<set-?>");
        this.label = label;
    }

    public final void setSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public final void setType(int type) {
        this.type = type;
    }

    // Bit 2 of mask selects the default label.
    public Tag(int type, String label, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 with label "x" builds a tag labelled "", while a mask with that bit
        // clear keeps "x". type always passes through unchanged.
        this(type, (mask & 2) != 0 ? "" : label);
    }
}
