/*
 * Describes one audio entry, with its size and date held as strings and a mutable isChecked flag,
 * and serializes it to a Parcel. writeToParcel and Creator handle the fields in the same order,
 * and AudioFolder embeds these records inline in its own parcel.
 */
package com.melbenex.dumpster.wondershare.easeus.data.model

import android.os.Parcel
import android.os.Parcelable

data class MediaAudio(
        val id: Long,
        val displayName: String,
        val dateAdded: String,
        val size: String,
        val data: String,
        var isChecked: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(displayName)
        parcel.writeString(dateAdded)
        parcel.writeString(size)
        parcel.writeString(data)
        // Stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MediaAudio> {
        override fun createFromParcel(parcel: Parcel): MediaAudio {
            // Each !! relies on the writer never storing null, which the non-null String fields
            // ensure.
            return MediaAudio(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MediaAudio?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaAudio> = Creator()
    }
}
