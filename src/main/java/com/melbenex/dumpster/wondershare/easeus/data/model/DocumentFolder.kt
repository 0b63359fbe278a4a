/*
 * Bundles MediaDocument items under a numeric bucket id and an optional display name for passing
 * in a Parcel. writeToParcel writes the id as a long, then the name, the item count and each
 * item's fields inline, and Creator reads them back in the same order through
 * MediaDocument.CREATOR.
 */
package com.melbenex.dumpster.wondershare.easeus.data.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentFolder(val bucketId: Long, val bucketDisplayName: String?, val media: MutableList<MediaDocument>):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(bucketId)
        parcel.writeString(bucketDisplayName)
        // A count of 0 writes no item records and reads back as an empty list.
        parcel.writeInt(media.size)
        media.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DocumentFolder> {
        override fun createFromParcel(parcel: Parcel): DocumentFolder {
            return DocumentFolder(
                    parcel.readLong(),
                    parcel.readString(),
                    mutableListOf<MediaDocument>().apply {
                        repeat(parcel.readInt()) {
                            add(MediaDocument.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<DocumentFolder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field that Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentFolder> = Creator()
    }
}
