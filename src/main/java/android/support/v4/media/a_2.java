/*
 * Static concatenation helpers. The String-returning ones return finished text. A, w and x start a
 * new StringBuilder that the caller keeps appending to. C, n and q extend a builder the caller
 * already holds, and n and q then finish it with toString.
 */
package android.support.v4.media;

/**
 * String-building helpers shared by many callers: each joins its arguments in order, as plain
 * string concatenation does. The ones that take a StringBuilder append to it.
 */
public final class a_2 {
    /**
     * Only static helpers here, so no instances are made.
     */
    private a_2() {
    }

    public static StringBuilder A(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb;
    }

    public static void C(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static String D(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * The int is appended as its decimal text, e.g. d("page ", 3) gives "page 3".
     */
    public static String d(String str, int i) {
        return str + i;
    }

    public static String e(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String f(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static String g(String str, long j) {
        return str + j;
    }

    /**
     * A null obj appears as the text "null", as Java concatenation and StringBuilder.append do for
     * every null argument in these helpers.
     */
    public static String h(String str, Object obj) {
        return str + obj;
    }

    public static String i(String str, String str2) {
        return str + str2;
    }

    public static String j(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Ends a builder chain, e.g. w("a", 1, "b", 2, "c") gives "a1b2c", and n on that builder with
     * 3 and "d" returns "a1b2c3d".
     */
    public static String n(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String q(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder w(String str, int i, String str2, int i2, String str3) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb;
    }

    public static StringBuilder x(String str, long j, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(j);
        sb.append(str2);
        return sb;
    }
}
