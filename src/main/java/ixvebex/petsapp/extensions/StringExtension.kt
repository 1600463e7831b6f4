package ixvebex.petsapp.extensions

import ixvebex.petsapp.Constants

/**
 * Null gives false; otherwise the whole string must match Constants.PHONE_NUMBER_REGEX.
 */
fun String?.isPhoneNumberCorrect(): Boolean {
    return this != null && Regex(Constants.PHONE_NUMBER_REGEX).matches(this)
}
