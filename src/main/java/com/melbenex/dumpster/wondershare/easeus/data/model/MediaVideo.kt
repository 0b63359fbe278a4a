/*
 * Lets a scanned video travel in Intents and Bundles: writeToParcel flattens the seven fields, and
 * CREATOR rebuilds a MediaVideo by reading them back in the same order. Adding or reordering a
 * field therefore means changing both sides together.
 */
package com.melbenex.dumpster.wondershare.easeus.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A video found by a scan; dateAdded and duration are preformatted.
 */
data class MediaVideo(
    val id: Long,
    val dateAdded: String,
    val duration: String,
    val path: String,
    val thumbnailUrl: String,
    val fileName: String,
    var isChecked: Boolean = false
) : Parcelable {

    /**
     * createFromParcel reads the fields back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(dateAdded)
        parcel.writeString(duration)
        parcel.writeString(path)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(fileName)
        // The flag goes in as 1 or 0 and comes back true for any nonzero int.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaVideo> {
        override fun createFromParcel(parcel: Parcel): MediaVideo {
            // Each string was written from a non-null property, so the non-null reads below hold
            // for parcels written by writeToParcel.
            return MediaVideo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MediaVideo?> {
            return arrayOfNulls(size)
        }
    }
}
