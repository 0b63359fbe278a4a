/*
 * Retrofit endpoint declaration. login posts a LoginRequest as the request body to api/app/login
 * and suspends until the reply is converted to a LoginResponse.
 */
package com.melbenex.dumpster.wondershare.easeus.network

import com.melbenex.dumpster.wondershare.easeus.data.request.LoginRequest
import com.melbenex.dumpster.wondershare.easeus.data.response.LoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ServiceApi {
    @POST("api/app/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse
}
