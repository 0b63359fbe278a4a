package com.melbenex.dumpster.wondershare.easeus.data.model

/**
 * The images of one folder; bucketId is the folder path's hash.
 */
data class MediaFolder(
    val bucketId: String,
    val bucketName: String?,
    val media: MutableList<MediaStoreImage>
)
