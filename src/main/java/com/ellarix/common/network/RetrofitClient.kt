/*
 * Builds the one shared Retrofit that the API wrappers use through create to get service
 * implementations. The init block stores it in the companion when the single instance is first
 * read through instance. Each HTTP call passes through the host rewrite, then the token
 * interceptor, and then network logging.
 */
package com.ellarix.common.network

import com.ellarix.common.network.interceptor.LoggingInterceptor
import com.ellarix.common.network.interceptor.TokenIntercepter
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitClient {
    private object SingletonHolder {
        val INSTANCE: RetrofitClient = RetrofitClient()
    }

    companion object {
        val instance: RetrofitClient
            get() = SingletonHolder.INSTANCE

        private lateinit var retrofit: Retrofit
    }

    init {
        // Scalars comes first, so plain String and primitive bodies are handled before Gson tries
        // them.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("sunny.baseUrl") ?: "https://api.backend.example/")
            .build()
    }

    private val okHttpClient: OkHttpClient
        get() = OkHttpClient.Builder()
            // -Dsunny.baseUrl also sends the absolute-URL endpoints (other hosts of the same API) to that server
            .addInterceptor { chain -> chain.proceed(System.getProperty("sunny.baseUrl")?.toHttpUrlOrNull()?.let { base -> chain.request().newBuilder().url(chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build() } ?: chain.request()) }
            .addInterceptor(TokenIntercepter())
            .connectTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .addNetworkInterceptor(LoggingInterceptor())
            .build()

    fun <T> create(service: Class<T>?): T {
        return retrofit.create(service!!)
            ?: throw RuntimeException("Api service is null!")
    }
}
