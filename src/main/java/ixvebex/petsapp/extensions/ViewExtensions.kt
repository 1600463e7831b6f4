/*
 * Shorthand setters for a View's visibility: gone, visible or invisible.
 */
package ixvebex.petsapp.extensions

import android.view.View

fun View.gone() { visibility = View.GONE }
fun View.visible() { visibility = View.VISIBLE }
fun View.invisible() { visibility = View.INVISIBLE }
