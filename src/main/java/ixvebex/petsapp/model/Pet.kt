/*
 * Holds one pet listing: text fields, integer sex and type codes, coordinates, images, contact
 * details, counters and comments. The class implements Serializable, and four fields take JSON
 * keys from SerializedName. Companion functions turn the type and sex codes into localized
 * resource strings, with an empty string for any unmapped code.
 */
package ixvebex.petsapp.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ixvebex.petsapp.R

/**
 * Defaults of -1 for sex and type lie outside the mapped codes, so an unset pet gets empty type
 * and sex labels.
 */
data class Pet(var id: String? = null,
               var name: String = "",
               var desc: String = "",
               var breed: String = "",
               var sex: Int = -1,
               var type: Int = -1,
               var address: String = "",
               var lat: Double = -1.0,
               var lng: Double = -1.0,
               var images: ArrayList<String> = ArrayList(),
               var dateCreated: String = "",
               var sterilized: Boolean = false,
               var userUID: String = "",
               var country: String = "",
               var phone: String? = null,
               var contactName: String = "",
               @SerializedName("foundOwner") var isFoundOwner: Int = 0,
               @SerializedName("views") var views: Int? = null,
               @SerializedName("promoted") var promoted: Int? = null,
               @SerializedName("shared") var shared: Int? = null,
               var comments: List<Comment>? = null,
               var pid: String? = null,
               var latlng: String? = null,
               var tempDis: Float = -1f
): Serializable {
    companion object {
        /**
         * Codes 0 to 4 map to dog, cat, bird, fish and other.
         */
        fun getType(context: Context, type: Int): String {
            return when (type) {
                0 -> context.getString(R.string.dog)
                1 -> context.getString(R.string.cat)
                2 -> context.getString(R.string.bird)
                3 -> context.getString(R.string.fish)
                4 -> context.getString(R.string.other)
                else -> ""
            }
        }

        /**
         * Null, like -1 or 3, yields an empty string.
         */
        fun getSex(context: Context, sex: Int?): String {
            return when (sex) {
                0 -> context.getString(R.string.male)
                1 -> context.getString(R.string.female)
                2 -> context.getString(R.string.unknown)
                else -> ""
            }
        }
    }
}
