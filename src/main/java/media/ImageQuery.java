package media;

import android.provider.MediaStore;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The MediaStore columns read for each local image, newest first.
 */
public final class ImageQuery {
    public static final String SORT_ORDER = MediaStore.Images.Media.DATE_ADDED + " DESC";
    /** The projection, built on first use. */
    public static final Lazy LAZY = LazyKt.lazy(() -> new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DATE_ADDED});

    private ImageQuery() {
    }
}
