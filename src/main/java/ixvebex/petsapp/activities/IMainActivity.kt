/*
 * Contract for showing a back arrow and showing or hiding a map icon.
 */
package ixvebex.petsapp.activities

interface IMainActivity {
    fun setBackArrow(showBackArrow: Boolean)
    fun hideMapIcon()
    fun showMapIcon()
}
