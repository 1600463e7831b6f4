/*
 * Lists four fixed states; their declaration order sets ordinals 0 to 3.
 */
package ixvebex.petsapp.model

enum class Status {
    IDLE, LOADING, SUCCESS, ERROR
}
