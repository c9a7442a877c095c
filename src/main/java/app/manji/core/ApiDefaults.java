/*
 * Builds one static HttpRequester with empty device strings, versionCode 0 and no OkHttpClient,
 * and keeps it as the shared default request parameters.
 */
package app.manji.core;

public abstract class ApiDefaults {
    public static final HttpRequester defaultParams;

    static {
        HttpRequester requester = new HttpRequester();
        requester.model = "";
        requester.osVersion = "";
        requester.channel = "";
        requester.versionName = "";
        defaultParams = requester;
    }
}
