/*
 * Builds Handlers whose messages are asynchronous when the platform allows it, and falls back to
 * an ordinary Handler otherwise. Android P and later uses the static createAsync method through
 * reflection. Older versions try the hidden (Looper, Callback, boolean) constructor. Initializing
 * the companion object builds one such handler for the main looper and wraps it in
 * MainThreadHandler.
 */
package app.util2

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * [Handler] 创建工具类
 */
abstract class HandlerFactory {

    companion object {
        /**
         * 通过反射创建一个异步 [Handler]；找不到对应构造函数时返回普通 [Handler]
         *
         * @param looper Looper 对象
         */
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // Only the constructor path below catches NoSuchMethodException. Exceptions from this
            // reflective call reach the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // SDK Version >= 28
                @SuppressLint("PrivateApi,BlockedPrivateApi")
                // 通过反射创建 async handler
                val asyncHandlerMethod = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                return asyncHandlerMethod.invoke(null, looper) as Handler
            }
            try {
                @SuppressLint("PrivateApi,BlockedPrivateApi")
                // 通过反射创建 async handler
                val asyncConstructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java, java.lang.Boolean.TYPE
                )
                // The callback argument is null and the async flag is true.
                return asyncConstructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
            }
            // Messages posted through this fallback handler are not marked asynchronous.
            return Handler(looper)
        }

        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * This runs once, the first time the companion object is used, so the first createHandler
         * call also builds the main-looper handler.
         */
        init {
            // 预先创建主线程 Handler，失败时忽略，结果不保留
            runCatching { MainThreadHandler(createHandler(Looper.getMainLooper())) }.getOrNull()
        }
    }
}
