/*
 * The outcomes RatingDialog forwards to its caller, one method per outcome.
 */
package dialog

interface RatingListener {
    /** Five stars: go on to the store review. */
    fun rating()

    /** Closed without rating. */
    fun later()

    /** Fewer than five stars: thank the user. */
    fun sendThank()
}
