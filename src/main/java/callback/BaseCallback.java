package callback;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback of HttpRequester: the body is read as a JSONObject and handed to onSuccess on
 * the main thread; a failed call, an HTTP error or a body that is not JSON goes to onFailure with
 * the HTTP code (0 when no response arrived).
 */
public abstract class BaseCallback<T> implements Callback {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void onFailure(int code, Throwable throwable);

    public abstract void onSuccess(T result);

    @Override
    public void onFailure(Call call, IOException e) {
        mainHandler.post(() -> onFailure(0, e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        final int code = response.code();
        try {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + code);
            }
            final JSONObject json = new JSONObject(text);
            mainHandler.post(() -> onSuccess((T) json));
        } catch (Exception e) {
            mainHandler.post(() -> onFailure(code, e));
        } finally {
            response.close();
        }
    }
}
