/*
 * Sends GET and form POST requests through an OkHttpClient after adding a fixed set of device and
 * version query parameters to the URL. appendParams encodes spaces and joins a RequestParams map
 * onto the URL, and buildCommonParams fills that map from this object's fields. get and post2 then
 * enqueue the request and route exceptions to the callback's onFailure. okHttpClient must be set
 * before either request method runs.
 */
package app.manji.core;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import util.CommonUtils;

import callback.BaseCallback;

import kotlin.Lazy;

public final class HttpRequester {
    public static final Lazy sharedParams;
    public String model;
    public String osVersion;
    public String channel;
    public String versionName;
    public int versionCode;

    public OkHttpClient okHttpClient;

    /**
     * Returns null for a null url; spaces become %20 even when params is null, which is all the
     * second call in get and post2 does.
     */
    public static String appendParams(String url, RequestParams params) {
        if (url == null) {
            return null;
        }
        String url2 = url.replace(" ", "%20");
        if (params != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : params.map.entrySet()) {
                sb.append("&");
                sb.append((String) entry.getKey().trim());
                sb.append("=");
                sb.append((String) entry.getValue().trim());
            }
            // substring(1) drops the leading '&' added before the first pair; the map from
            // buildCommonParams always holds at least v, so it is never empty there.
            String paramString = sb.toString().substring(1).trim();
            CommonUtils.checkNotNullWithSuffix(paramString, "params.paramString");
            // Strip leading and trailing characters up to ' '
            int start = 0;
            int end = paramString.length() - 1;
            boolean startFound = false;
            while (start <= end) {
                // A character counts as blank when its code is at most 32 (space), so control
                // characters are trimmed too.
                boolean blank = CommonUtils.compareInts(paramString.charAt(startFound ? end : start), 32) <= 0;
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!blank) {
                        break;
                    }
                    end--;
                }
            }
            String paramString2 = paramString.subSequence(start, end + 1).toString();
            // An empty or lone '?' parameter string leaves the URL unchanged. Otherwise it is
            // joined with '?', or with '&' if the URL already has a query: "a b" with dev=android
            // gives "a%20b?dev=android", and "x?y=1" gives "x?y=1&dev=android".
            if (!CommonUtils.equalsNullable(paramString2, "")) {
                if (!CommonUtils.equalsNullable(paramString2, "?")) {
                    url2 = url2.concat(!url2.contains("?") ? "?" : "&")
                            + paramString2;
                }
            }
        }
        return url2;
    }

    public final void get(String url, final BaseCallback<?> handler) {
        CommonUtils.checkParameterNotNull(url, "url");
        String requestUrl = appendParams(url, buildCommonParams());
        try {
            Request request = new Request.Builder()
                    .url(appendParams(requestUrl, null))
                    .build();
            OkHttpClient okHttpClient = this.okHttpClient;
            if (okHttpClient != null) {
                okHttpClient.newCall(request).enqueue(handler);
            } else {
                CommonUtils.throwUninitializedProperty("okHttpClient");
                throw null;
            }
        } catch (Exception e) {
            // Any Exception from building or enqueuing, such as a URL OkHttp cannot parse or the
            // unset-client path, is reported as status 404 with its message copied into a new
            // RuntimeException.
            handler.onFailure(404, new RuntimeException(e.getMessage()));
        }
    }

    public final RequestParams buildCommonParams() {
        RequestParams param = new RequestParams();
        param.add("model", this.model);
        param.add("osver", this.osVersion);
        param.add("c", this.channel);
        // versionCode goes straight into the map as a string, so v is always present; the other
        // fields pass through add.
        param.map.put("v", String.valueOf(this.versionCode));
        param.add("dev", "android");
        param.add("vn", this.versionName);
        param.add("f", "acme");
        return param;
    }

    public final void post2(String url, FormBody body, BaseCallback<?> baseCallback) {
        CommonUtils.checkParameterNotNull(url, "url");

        try {
            String prepareUrl = appendParams(appendParams(url, buildCommonParams()), null);
            Request request = null;
            if (prepareUrl != null) {
                request = new Request.Builder().url(prepareUrl).post(body).build();
            }
            if (request != null) {
                OkHttpClient okHttpClient = this.okHttpClient;
                if (okHttpClient != null) {
                    okHttpClient.newCall(request).enqueue(baseCallback);
                } else {
                    CommonUtils.throwUninitializedProperty("okHttpClient");
                    throw null;
                }
            }
        } catch (Exception e) {
            // Same flow as get, but failures report status 400 and the URL building also happens
            // inside the try.
            baseCallback.onFailure(400, new RuntimeException(e.getMessage()));
        }
    }

    static {
        Lazy shared = CommonUtils.createSynchronizedLazy(DefaultParamsProvider.DEFAULT);
        sharedParams = shared;
    }
}
