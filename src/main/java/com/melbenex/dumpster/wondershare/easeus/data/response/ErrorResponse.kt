/*
 * Gson maps an error body's integer status and message text into this class.
 */
package com.melbenex.dumpster.wondershare.easeus.data.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String
)
