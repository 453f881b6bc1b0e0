package com.tordavio.stubs.server

import com.tordavio.client.api.adapter.NetworkResponseAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit against the backend stand-in, signed in with jwt (null: no session), as the app's services are built. */
fun BackendServer.retrofit(jwt: String? = "seed-jwt-alex"): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().apply { jwt?.let { header("jwt", it) } }.build())
    }.build())
    .addCallAdapterFactory(NetworkResponseAdapterFactory())
    .addConverterFactory(GsonConverterFactory.create())
    .build()
