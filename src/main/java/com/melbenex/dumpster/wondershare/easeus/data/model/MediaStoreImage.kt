package com.melbenex.dumpster.wondershare.easeus.data.model

/**
 * An image found by a scan: dateAdded and size are preformatted, sizeInBytes is the raw count.
 */
data class MediaStoreImage(
    val id: Long,
    val displayName: String,
    val dateAdded: String,
    val filePath: String,
    val size: String,
    val sizeInBytes: Long,
    var isChecked: Boolean = false
) {
    /** The raw byte count, as the storage figures read it. */
    val bytes: Long get() = sizeInBytes
}
