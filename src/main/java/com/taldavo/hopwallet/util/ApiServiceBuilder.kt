package com.taldavo.hopwallet.util

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit service for the given base URL, reading JSON with Gson.
 */
class ApiServiceBuilder(private val apiUrl: String) {
    /**
     * Builds a new Retrofit instance per call; Retrofit requires apiUrl to end with a slash.
     */
    fun <T> build(service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(apiUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
}
