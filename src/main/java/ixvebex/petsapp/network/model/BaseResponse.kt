/*
 * Base for the response classes; status starts as Status.FALSE and, being a val, has no setter.
 */
package ixvebex.petsapp.network.model

open class BaseResponse {
    val status: Status = Status.FALSE
}
