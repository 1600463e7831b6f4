/*
 * Decides whether a pet counts as promoted. Pet.promoted holds epoch seconds and is compared with
 * the supplied current time in milliseconds. The result is true when seven or fewer whole days
 * have passed.
 */
package ixvebex.petsapp.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.TimeUnit

import ixvebex.petsapp.extensions.isNullOrEmpty
import ixvebex.petsapp.model.Pet

class PetUtil {
    companion object {
        fun isPromoting(pet: Pet, currentTimeMillis: Long): Boolean {
            val epochSecond = currentTimeMillis / 1000L
            if (!pet.promoted.isNullOrEmpty()) {
                try {
                    // The difference is taken in seconds and turned into milliseconds. toDays
                    // truncates, so 7 days 23 hours still counts, while 8 days does not. A future
                    // timestamp gives negative days, which also counts.
                    val diffMillis = (epochSecond - pet.promoted!!) * 1000L
                    val days = TimeUnit.MILLISECONDS.toDays(diffMillis)
                    if (days <= 7) return true
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(
                        RuntimeException("promote parse error :", e)
                    )
                }
            }
            return false
        }
    }
}
