/*
 * Holds a flag number, a country name and code, and a selection state.
 */
package com.melbenex.dumpster.wondershare.easeus.data.model

data class Language(
    val flag: Int,
    val countryName: String,
    val countryCode: String,
){
    /**
     * This property is declared in the body, so equals, hashCode and copy ignore it.
     */
    var hasSelect = true
}
