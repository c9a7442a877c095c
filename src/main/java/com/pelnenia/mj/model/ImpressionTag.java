/*
 * Holds one impression tag with its text, text colour, background colour and a custom int, and
 * turns itself into a JSON string with org.json. It has no Gson annotations, so convertToString
 * alone fixes the key names. The no-argument constructor leaves the three strings null, while the
 * mask constructor replaces masked arguments with "" and 0.
 */
package com.pelnenia.mj.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONException;
import org.json.JSONObject;

import util.CommonUtils;

public final class ImpressionTag {
    private String tag;
    private String color;
    private String bgColor;
    private int custom;

    public ImpressionTag(String tag, String color, String bgColor, int custom) {
        this.tag = tag;
        this.color = color;
        this.bgColor = bgColor;
        this.custom = custom;
    }

    /**
     * Builds a fresh JSONObject with keys tag, color, bgColor and custom. A null string field
     * makes put drop that key, so an object from the no-argument constructor becomes just
     * {"custom":0}.
     */
    public final String convertToString() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tag", tag);
        jsonObject.put("color", color);
        jsonObject.put("bgColor", bgColor);
        jsonObject.put("custom", custom);
        String string = jsonObject.toString();
        CommonUtils.checkNotNullWithSuffix(string, "jo.toString()");
        return string;
    }

    public final String getBgColor() {
        return bgColor;
    }

    public final String getColor() {
        return color;
    }

    public final int getCustom() {
        return custom;
    }

    public final String getTag() {
        return tag;
    }

    public final void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setCustom(int custom) {
        this.custom = custom;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    // Bits of mask select the default value for the matching argument.
    public ImpressionTag(String tag, String color, String bgColor, int custom, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x0C keeps tag and color but uses "" for bgColor and 0 for custom.
        this((mask & 1) != 0 ? "" : tag, (mask & 2) != 0 ? "" : color, (mask & 4) != 0 ? "" : bgColor, (mask & 8) != 0 ? 0 : custom);
    }

    public ImpressionTag() {
    }
}
