package app.manji.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.multitype.TypeIndexResolver;

import listener.AgeSelectionListener;
import listener.DateListener;

/**
 * The no-op default of the picker listeners; its bitmap methods (a pool that keeps nothing) are not a
 * Glide pool here. Nothing is pooled: every request allocates a new bitmap, and the listener callbacks do nothing.
 */
public class BitmapPool implements TypeIndexResolver,
        AgeSelectionListener, DateListener {

    public static BitmapPool instance;

    public BitmapPool() {
    }

    @Override
    public int indexOf(int position, @NonNull Object item) {
        // Always index 0, whatever the position or item.
        return 0;
    }

    /**
     * The bitmap is recycled at once, so the caller must not touch it afterwards.
     */
    public void release(@NonNull Bitmap bmp) {
        ((Bitmap) bmp).recycle();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onIndexChanged(int index) {

    }

    @Override
    public void onAgeScrolled(int age, int index, int delta) {

    }

    @Override
    public void onAgeSelected(int age, int index, int delta, @Nullable String message) {

    }

    @NonNull
    public Bitmap getBitmap(int width, int height, @NonNull Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    public Bitmap getDirtyBitmap(int width, int height, @NonNull Bitmap.Config config) {
        // A new bitmap is allocated, the same as getBitmap.
        return Bitmap.createBitmap(width, height, config);
    }
}
