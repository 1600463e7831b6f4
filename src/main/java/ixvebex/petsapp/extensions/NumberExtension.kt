/*
 * Treats a nullable Int as empty when it is null or zero.
 */
package ixvebex.petsapp.extensions

fun Int?.isNullOrEmpty(): Boolean {
    return this == null || this == 0
}
