package com.melbenex.dumpster.wondershare.easeus.data.response

import jd.b_2

/**
 * accessToken is declared as a non-null String.
 */
data class LoginResponse(
    @b_2("accessToken")
    val accessToken: String
)
