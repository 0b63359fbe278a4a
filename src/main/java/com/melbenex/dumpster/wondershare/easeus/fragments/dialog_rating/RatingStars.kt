/*
 * Maps a star count to its dialog content through three parallel arrays, one slot per count from 0
 * to 5.
 */
package com.melbenex.dumpster.wondershare.easeus.fragments.dialog_rating

import com.melbenex.dumpster.wondershare.easeus.R

/**
 * What the rating dialog shows for a star count: title and subtitle strings and the image.
 */
object RatingStars {
    /**
     * All three arrays are read with the same index, so each must keep six entries in star order.
     */
    private val titles = intArrayOf(
        R.string.label_rate_title_0, R.string.label_rate_title_1, R.string.label_rate_title_2,
        R.string.label_rate_title_3, R.string.label_rate_title_4, R.string.label_rate_title_5
    )
    private val subtitles = intArrayOf(
        R.string.label_rate_subtitle_0, R.string.label_rate_subtitle_1, R.string.label_rate_subtitle_2,
        R.string.label_rate_subtitle_3, R.string.label_rate_subtitle_4, R.string.label_rate_subtitle_5
    )
    private val images = intArrayOf(
        R.drawable.img_rate_0, R.drawable.img_rate_1, R.drawable.img_rate_2,
        R.drawable.img_rate_3, R.drawable.img_rate_4, R.drawable.img_rate_5
    )

    /** Stars outside 0 to 5 are clamped. */
    fun content(stars: Int): Triple<Int, Int, Int> {
        // For example, 7 reads slot 5 and -2 reads slot 0, so no array read goes out of bounds.
        val index = stars.coerceIn(0, 5)
        return Triple(titles[index], subtitles[index], images[index])
    }
}
