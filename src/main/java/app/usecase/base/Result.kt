/*
 * A sealed hierarchy for outcomes. Success holds a value, and every failure is an Error carrying a
 * cause and a message, so a when over Success and Error covers all cases.
 */
package app.usecase.base

/** The outcome of a use case or a source: a value, or a failure with its cause and message. */
sealed class Result<out T> {

    class Success<out T>(@JvmField val value: T) : Result<T>() {
        fun getValue(): T = value
    }

    sealed class Error(val cause: Throwable, val message: String) : Result<Nothing>() {
        /**
         * exception and error are other names for cause.
         */
        val exception: Throwable get() = cause
        val error: Throwable get() = cause

        /**
         * Nested under Error but extends Failure, so it also matches an is Failure check.
         */
        class Common(cause: Throwable, message: String) : Failure(cause, message)
    }

    sealed class Failure(cause: Throwable, message: String) : Error(cause, message) {
        class NetworkFailure(cause: Throwable, message: String) : Failure(cause, message)
        open class ApiFailure(cause: Throwable, message: String) : Failure(cause, message) {
            /**
             * Also an ApiFailure, with a numeric code added.
             */
            class ApiRetryFailure(cause: Throwable, message: String, val code: Int) : ApiFailure(cause, message)
        }
        class UnknownFailure(cause: Throwable, message: String) : Failure(cause, message)
        class LocalFailure(cause: Throwable, message: String) : Failure(cause, message)
        class AuthorizationFailure(cause: Throwable, message: String) : Failure(cause, message)
        class LocalProfileNotFound(cause: Throwable, message: String) : Failure(cause, message)
        open class Network(cause: Throwable, message: String) : Failure(cause, message) {
            class Http(cause: Throwable, message: String, val code: Int) : Network(cause, message)
        }
        class Unknown(cause: Throwable, message: String) : Failure(cause, message)
        class Api(cause: Throwable, message: String) : Failure(cause, message)
    }
}
