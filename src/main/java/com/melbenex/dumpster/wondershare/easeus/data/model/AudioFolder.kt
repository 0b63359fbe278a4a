/*
 * Groups MediaAudio items under a bucket id and an optional name so the group can travel in a
 * Parcel. Fields are written as id, name, item count, then each item inline, and Creator must read
 * them back in that same order.
 */
package com.melbenex.dumpster.wondershare.easeus.data.model

import android.os.Parcel
import android.os.Parcelable

data class AudioFolder(
    val bucketId: String,
    val bucketName: String?, val media: MutableList<MediaAudio>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucketId)
        parcel.writeString(bucketName)
        // With 3 items this writes 3 and then three item records, so createFromParcel knows how
        // many reads to repeat.
        parcel.writeInt(media.size)
        media.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AudioFolder> {
        override fun createFromParcel(parcel: Parcel): AudioFolder {
            return AudioFolder(
                parcel.readString()!!,
                parcel.readString(),
                mutableListOf<MediaAudio>().apply {
                    repeat(parcel.readInt()) {
                        add(MediaAudio.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AudioFolder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioFolder> = Creator()
    }
}
