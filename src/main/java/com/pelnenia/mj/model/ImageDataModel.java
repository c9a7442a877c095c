/*
 * Describes one image by its Uri, id, name, title, file path, size and two timestamps, all held in
 * mutable fields. There are three constructor forms: a full eight-argument form, a Uri-and-path
 * form, and an empty form. The empty and Uri-and-path forms set name and title to "", while the
 * full form checks its three strings before storing them. The two constructors that take an int
 * mask and a marker forward to the full or Uri-and-path form, replacing each argument whose bit is
 * set with its default.
 */
package com.pelnenia.mj.model;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import util.CommonUtils;

public final class ImageDataModel implements Serializable {
    private Uri uri;
    private long imageId;
    private String name;
    private String title;
    private String path;
    private long size;
    private long modified;
    private long dateAdded;

    // Bits of mask select the default value for the matching argument.
    public ImageDataModel(Uri uri, long imageId, String name, String title, String path, long size, long modified, long dateAdded, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x05 sets bits 1 and 4, so uri becomes null and name becomes "", while the
        // other six arguments pass through; mask 0 keeps every argument. The 0x10 and 0x80 tests
        // are written the other way round but follow the same rule.
        this((mask & 1) != 0 ? null : uri, (mask & 2) != 0 ? 0L : imageId, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : title,
                (mask & 0x10) == 0 ? path : "", (mask & 0x20) != 0 ? 0L : size, (mask & 0x40) != 0 ? 0L : modified,
                (mask & 0x80) == 0 ? dateAdded : 0L);
    }

    public ImageDataModel(Uri uri, long imageId, String name, String title, String path, long size, long modified, long dateAdded) {
        CommonUtils.checkParameterNotNull(name, "name");
        CommonUtils.checkParameterNotNull(title, "title");
        CommonUtils.checkParameterNotNull(path, "path");
        this.uri = uri;
        this.imageId = imageId;
        this.name = name;
        this.title = title;
        this.path = path;
        this.size = size;
        this.modified = modified;
        this.dateAdded = dateAdded;

    }

    /**
     * Bit 1 of mask defaults the Uri to null and bit 2 defaults the path to ""; for example, mask
     * 3 builds an image with neither.
     */
    public ImageDataModel(Uri uri, String path, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : uri, (mask & 2) != 0 ? "" : path);
    }

    /**
     * Leaves uri null and every numeric field at 0, and sets the three strings to "" so their
     * getters return non-null text for an object built here.
     */
    public ImageDataModel() {
        name = "";
        title = "";
        path = "";
    }

    public final long getDateAdded() {
        return dateAdded;
    }

    public final long getImageId() {
        return imageId;
    }

    public final long getModified() {
        return modified;
    }

    public final String getName() {
        return name;
    }

    public final String getPath() {
        return path;
    }

    public final long getSize() {
        return size;
    }

    public final String getTitle() {
        return title;
    }

    public final Uri getUri() {
        return uri;
    }

    public final void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public final void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public final void setModified(long modified) {
        this.modified = modified;
    }

    public final void setName(String name) {
        CommonUtils.checkParameterNotNull(name, "<set-?>");
        this.name = name;
    }

    public final void setPath(String path) {
        CommonUtils.checkParameterNotNull(path, "<set-?>");
        this.path = path;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setTitle(String title) {
        CommonUtils.checkParameterNotNull(title, "<set-?>");
        this.title = title;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * name and title are set to "" because this form takes no arguments for them; imageId, size
     * and both timestamps stay 0.
     */
    public ImageDataModel(Uri uri, String path) {
        CommonUtils.checkParameterNotNull(path, "path");
        name = "";
        title = "";
        this.uri = uri;
        this.path = path;
    }
}
