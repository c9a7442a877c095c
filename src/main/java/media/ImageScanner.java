package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.pelnenia.mj.model.ImageDataModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the images of one MediaStore volume into images; every BATCH images the list goes to
 * dispatch and is cleared, the rest stays in images for the caller.
 */
public final class ImageScanner extends Lambda implements Function1 {
    public static final int BATCH = 100;
    public final Context context;
    public final List images;
    public final Function1 dispatch;

    public ImageScanner(Context context, List images, Function1 dispatch) {
        super(1);
        this.context = context;
        this.images = images;
        this.dispatch = dispatch;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri volume = (Uri) obj;
        try (Cursor cursor = this.context.getContentResolver().query(volume, (String[]) ImageQuery.LAZY.getValue(), null, null, ImageQuery.SORT_ORDER)) {
            if (cursor == null) {
                return Unit.INSTANCE;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String name = cursor.getString(1);
                String title = cursor.getString(2);
                String path = cursor.getString(3);
                this.images.add(new ImageDataModel(ContentUris.withAppendedId(volume, id), id, name == null ? "" : name, title == null ? "" : title, path == null ? "" : path, cursor.getLong(4), cursor.getLong(5), cursor.getLong(6)));
                if (this.images.size() >= BATCH) {
                    this.dispatch.invoke(this.images);
                    this.images.clear();
                }
            }
        } catch (SecurityException e) {
            // Without the image permission the volume reads as empty; the permission button stays.
        }
        return Unit.INSTANCE;
    }
}
