package app.binding

import android.util.Log
import app.manji.core.ApiException
import util.CommonUtils
import com.pelnenia.mj.http.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The request runs on the IO dispatcher, but all callbacks run in the caller's coroutine context.
 */
suspend fun apiRequest(request: suspend () -> ApiResult<*>, onSuccess: (Any?) -> Unit, onError: (Throwable) -> Unit = {}, onNetworkError: ((Throwable) -> Unit)? = null) {
    val result = runCatching {
        withContext(Dispatchers.IO) {
            request()
        }
    }
    // Exceptions thrown inside onSuccess go to onError; an ApiException from data() to onNetworkError when given.
    result.getOrNull()?.let { apiResult ->
        runCatching {
            onSuccess(apiResult.data())
        }.onFailure {
            val msg = "exception ${it.message}"
            // Failures are logged only when CommonUtils.enabled is set.
            if (CommonUtils.enabled) {
                CommonUtils.checkNotNullValue(msg)
                Log.d("MANJI_API", msg)
            }
            // data() throws the server's refusal (status != 1) as an ApiException: it goes to the
            // ApiException handler when one is given, like below.
            if (it is ApiException && onNetworkError != null) onNetworkError(it) else onError(it)
        }
    }
    result.exceptionOrNull()?.let {
        val msg = "exception ${it.message}"
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(msg)
            Log.d("MANJI_API", msg)
        }
        if ("beta".equals("yumm", ignoreCase = true)) {
            try {
                AppHelper.copyToClipboard(AppHelper.app, it.message)
            } catch (e: Throwable) {
                e.printStackTrace()
                Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + e.message)
                e.printStackTrace()
            }
        }
        // An ApiException goes to onNetworkError only when that handler is given. Otherwise it
        // falls back to onError.
        if (it is ApiException && onNetworkError != null) {
            onNetworkError(it)
        } else {
            onError(it)
        }
    }
}
