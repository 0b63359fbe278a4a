/*
 * Describes one document entry, with a Long size, a path, a file name, a date string and a mutable
 * isChecked flag, and serializes it to a Parcel. Fields are written and read in one fixed order,
 * and DocumentFolder embeds these records inline.
 */
package com.melbenex.dumpster.wondershare.easeus.data.model

import android.os.Parcel
import android.os.Parcelable

data class MediaDocument(
        val documentId: Long,
        val type: String,
        val path: String,
        val fileName: String,
        val size: Long,
        val date: String,
        var isChecked: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(documentId)
        parcel.writeString(type)
        parcel.writeString(path)
        parcel.writeString(fileName)
        // Size is written as a long, so the reader must use readLong at this position, not
        // readString.
        parcel.writeLong(size)
        parcel.writeString(date)
        // isChecked is written as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MediaDocument> {
        override fun createFromParcel(parcel: Parcel): MediaDocument {
            return MediaDocument(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MediaDocument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaDocument> = Creator()
    }
}
