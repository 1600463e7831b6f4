/*
 * Receives an int result, or a string result answered with a Boolean.
 */
package ixvebex.petsapp.callbacks

interface IntegerResultCallback {
    fun callBackMethod(result: Int)

    fun callBackMethod(result: String): Boolean
}
