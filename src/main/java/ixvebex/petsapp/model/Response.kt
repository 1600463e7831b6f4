/*
 * Pairs a status with optional data and error; with the constructor private, only the error
 * factories attach a Throwable.
 */
package ixvebex.petsapp.model

class Response<T> private constructor(val status: Status, val data: T?, val error: Throwable?) {
    companion object {
        fun <T> idle(): Response<T> = Response(Status.IDLE, null, null)

        fun <T> loading(): Response<T> = Response(Status.LOADING, null, null)

        fun <T> success(data: T?) = Response(Status.SUCCESS, data, null)

        /**
         * Shorthand for an error with no data.
         */
        fun error(error: Throwable) = error(null, error)

        fun <T> error(data: T?, error: Throwable) = Response(Status.ERROR, data, error)
    }
}
