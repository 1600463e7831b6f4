/*
 * Posts topic notifications through a Retrofit client whose base URL comes from a string resource.
 * The pet overload builds the message, and the schema overload sends it without blocking the
 * caller.
 */
package ixvebex.petsapp.notifications

import android.util.Log

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ixvebex.petsapp.R
import ixvebex.petsapp.ResUtils
import ixvebex.petsapp.model.Pet

object NotificationSender {
    private const val TAG = "NotificationSender"

    /**
     * Built on first use, so the resource lookup and Retrofit setup wait until the first
     * notification is sent.
     */
    private val api: NotificationsAPI by lazy {
        Retrofit.Builder()
            .baseUrl(ResUtils.getString(R.string.notifications_api_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NotificationsAPI::class.java)
    }

    /**
     * Sent asynchronously; a failure is only logged.
     */
    fun sendNotification(requestSchema: RequestSchema) {
        api.sendNotification(requestSchema).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A non-2xx answer arrives in onResponse, not onFailure, so it has to be checked
                // here.
                if (!response.isSuccessful) Log.w(TAG, "sendNotification failed: ${response.code()}")
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.w(TAG, "sendNotification failed", t)
            }
        })
    }

    /**
     * Announces a promoted pet to topic "all"; the link is the pet id.
     */
    fun sendNotification(pet: Pet) {
        // img is null for a pet with no images, because firstOrNull returns null on an empty list.
        sendNotification(RequestSchema(
            to = "/topics/all",
            priority = "high",
            data = Data(
                title = "Hope",
                content = ResUtils.getString(R.string.new_pet_posted),
                img = pet.images.firstOrNull(),
                link = pet.id
            )
        ))
    }
}
