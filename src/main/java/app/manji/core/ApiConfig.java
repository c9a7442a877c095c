/*
 * Holds shared client settings: the server base URL (from the mj.server system property, or a
 * fixed fallback), login strings that start empty, the HTTP client and the ApiMethod.
 */
package app.manji.core;

import com.pelnenia.mj.http.ApiMethod;

import okhttp3.OkHttpClient;

import util.CommonUtils;

public final class ApiConfig {

    public String baseUrl = System.getProperty("mj.server", "https://api.service.example");
    public String authToken = "";
    public String wechatOpenId = "";
    public String wechatName = "";
    public String wechatCode = "";
    public int appVersion;

    public OkHttpClient client;

    /**
     * ApiHelper receives this instance while the fields are still being initialized, and apiMethod
     * is still null at that point.
     */
    public final ApiHelper apiHelper = new ApiHelper(this);
    public ApiMethod apiMethod;

    public static ApiConfig instance;

    public final ApiMethod getApiMethod() {
        ApiMethod apiMethod = this.apiMethod;
        // An unassigned apiMethod is an error; if the helper does not throw, throw null raises a
        // NullPointerException, so this method never returns null.
        if (apiMethod == null) {
            CommonUtils.throwUninitializedProperty("mApiMethod");
            throw null;
        }
        return apiMethod;
    }
}
