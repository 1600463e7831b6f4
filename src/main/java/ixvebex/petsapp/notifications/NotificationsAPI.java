/*
 * Retrofit interface that POSTs a RequestSchema as JSON to fcm/send, relative to the client's base
 * URL, returning the raw body.
 */
package ixvebex.petsapp.notifications;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface NotificationsAPI {
    @Headers({"content-type: application/json", "authorization: key=YOUR_FCM_SERVER_KEY"})
    @POST("fcm/send")
    Call<ResponseBody> sendNotification(
            @Body RequestSchema requestBody);

}
