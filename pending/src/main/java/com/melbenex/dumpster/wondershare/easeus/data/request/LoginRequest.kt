package com.melbenex.dumpster.wondershare.easeus.data.request

import jd.b_2

/**
 * The key for userName is "username", so the property name and the annotated key differ.
 */
data class LoginRequest(
    @b_2("username")
    val userName: String,
    @b_2("password")
    val password: String
)
