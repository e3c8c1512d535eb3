package common

/** The ad formats' logger: app.support.Logger (debug is off there). Messages are logged as given. */
object AdLogger {
    @JvmStatic
    fun info(tag: String?, msg: String?) = app.support.Logger.info(tag, "%s", msg)

    @JvmStatic
    fun error(tag: String?, msg: String?) = app.support.Logger.error(tag, "%s", msg)

    @JvmStatic
    fun debug(tag: String?, msg: String?) = app.support.Logger.debug(tag, msg)
}
