/*
 * Builds the app's network stack as Hilt singletons, so every injection point shares one instance
 * of each. Requests pass through a header interceptor and a body logger in an OkHttp client, which
 * Retrofit uses with a shared Gson to create the PetService implementation.
 */
package ixvebex.petsapp.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ixvebex.petsapp.R
import ixvebex.petsapp.ResUtils
import ixvebex.petsapp.network.PetService
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun gson(): Gson = Gson()

    @Provides
    @Singleton
    fun interceptor(): Interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().addHeader("Accept", "application/json").build())
    }

    @Provides
    @Singleton
    fun loggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    @Provides
    @Singleton
    fun trustManagers(): Array<TrustManager> = arrayOf(object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}

        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    })

    @Provides
    @Singleton
    fun sslSocketFactory(trustAllCerts: Array<TrustManager>): SSLSocketFactory =
        SSLContext.getInstance("SSL").apply { init(null, trustAllCerts, SecureRandom()) }.socketFactory

    /**
     * Interceptors run in the order they are added, so the logger sees each request after the
     * Accept header is already on it.
     */
    @Provides
    @Singleton
    fun okHttpClient(
        interceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        sslSocketFactory: SSLSocketFactory,
        trustAllCerts: Array<TrustManager>
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(loggingInterceptor)
        .sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
        .build()

    /**
     * The base URL comes from a string resource through ResUtils; Retrofit's build throws if a
     * base URL with a path does not end in a slash.
     */
    @Provides
    @Singleton
    fun retrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(ResUtils.getString(R.string.pets_api_url))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /**
     * Retrofit implements PetService at runtime from the interface's annotations.
     */
    @Provides
    @Singleton
    fun dataApi(retrofit: Retrofit): PetService = retrofit.create(PetService::class.java)
}
