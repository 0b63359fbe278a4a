/*
 * Holds login credentials, which Gson writes as JSON under the keys username and password.
 */
package com.melbenex.dumpster.wondershare.easeus.data.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("username")
    val userName: String,
    @SerializedName("password")
    val password: String
)
