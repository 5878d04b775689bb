package app.logging2

/**
 * Every call reads delegate at call time, so replacing delegate redirects all later logging,
 * including through INSTANCE.
 */
object Log {

    // Replaceable sink; the default one discards everything.
    @JvmField
    var delegate: Logger = object : Logger {

        override fun debug(message: String) {
        }

        override fun error(message: String) {
        }

        override fun log(tag: String, message: String) {
        }

        override fun logError(throwable: Throwable) {
        }
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        delegate.log(tag, message)
    }

    @JvmStatic
    fun logError(e: Throwable) {
        delegate.logError(e)
    }

    @JvmStatic
    fun debug(message: String) {
        delegate.debug(message)
    }

    @JvmStatic
    fun error(message: String) {
        delegate.error(message)
    }
}
