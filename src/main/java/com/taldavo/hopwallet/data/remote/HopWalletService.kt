/*
 * Retrofit API that GETs rates/ with an api_key query and parses the body into HopWalletResponse.
 */
package com.taldavo.hopwallet.data.remote

import retrofit2.http.GET
import retrofit2.http.Query

interface HopWalletService {
    @GET("rates/")
    suspend fun getFxRates(
            @Query("api_key") accessKey: String
    ): HopWalletResponse
}
