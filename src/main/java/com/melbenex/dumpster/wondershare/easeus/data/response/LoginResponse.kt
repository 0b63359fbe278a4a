/*
 * Gson maps the accessToken string of a login reply into this class.
 */
package com.melbenex.dumpster.wondershare.easeus.data.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("accessToken")
    val accessToken: String
)
