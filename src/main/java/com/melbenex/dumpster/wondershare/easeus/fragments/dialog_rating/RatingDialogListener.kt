/*
 * Receives the rating dialog's result, with one call per press of the rate button, chosen by star
 * count.
 */
package com.melbenex.dumpster.wondershare.easeus.fragments.dialog_rating

interface RatingDialogListener {

    fun excellentReview()
    fun badReview()
}
