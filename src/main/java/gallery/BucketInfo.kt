package gallery

/**
 * The media-store bucket an image belongs to.
 */
data class BucketInfo(val bucketId: String, val name: String, val imageId: Long)
