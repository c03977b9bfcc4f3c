/*
 * Provides a main-looper coroutine dispatcher backed by an asynchronous Handler, whose messages
 * are not held back by synchronization barriers. createHandler reaches the async factory by
 * reflection on API 28 and above, uses the three-argument constructor with async set to true on
 * older versions, and falls back to a plain Handler when that constructor is missing.
 */
package app.looper

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainThreadHandler {
    companion object {
        /**
         * runCatching turns any failure while building the handler into a null dispatcher instead
         * of failing class initialization.
         */
        private val mainHandler = runCatching {
            createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()

        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * Creates an asynchronous [Handler] on [looper], falling back to a plain one.
         */
        @SuppressLint("SoonBlockedPrivateApi")
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // Reflection errors on this path are not caught here, so they reach the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Async Handler
                return Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                ).invoke(null, looper) as Handler
            }

            // Async Handler
            return try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (excluding: NoSuchMethodException) {
                // Only NoSuchMethodException is caught; the plain Handler delivers its messages
                // synchronously.
                Handler(looper)
            }
        }
    }
}
