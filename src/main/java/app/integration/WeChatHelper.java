package app.integration;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shared holder of the WeChat OpenSDK api. Callers create the single instance themselves (double
 * checked under the class lock) and call register with the current activity before reading api.
 */
public final class WeChatHelper {
    // The WeChat AppID is not part of this tree; it has to be filled in for a real build.
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static volatile WeChatHelper instance;

    public IWXAPI api;

    /**
     * Creates and registers the api on the first call; later calls keep the same api.
     */
    public final void register(Context context) {
        if (this.api == null && context != null) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
            wxApi.registerApp(APP_ID);
            this.api = wxApi;
        }
    }
}
