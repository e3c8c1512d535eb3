package common

import android.util.Log

/** The ads code's logger: app.support.Logger's info/error, plus warn. Messages are logged as given. */
object Logger {
    @JvmStatic
    fun info(tag: String?, msg: String?) = app.support.Logger.info(tag, "%s", msg)

    @JvmStatic
    fun error(tag: String?, msg: String?) = app.support.Logger.error(tag, "%s", msg)

    @JvmStatic
    fun warn(tag: String?, msg: String?) {
        Log.w(tag, msg.toString())
    }
}
