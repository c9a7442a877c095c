package androidx.exifinterface.media;

import android.util.Log;

/**
 * String-building helpers shared by many callers: each joins its arguments in order, as plain
 * string concatenation does; z logs the joined text under the given tag.
 */
public final class a_2 {
    private a_2() {
    }

    public static String o(String str, String str2) {
        return str + str2;
    }

    public static String p(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static void z(String str, int i, String tag) {
        Log.d(tag, str + i);
    }
}
