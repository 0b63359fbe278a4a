package com.melbenex.dumpster.wondershare.easeus.data.response

import jd.b_2

/**
 * status is a non-null Int and message a non-null String.
 */
data class ErrorResponse(
    @b_2("status")
    val status: Int,
    @b_2("message")
    val message: String
)
