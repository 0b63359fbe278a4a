/*
 * Groups videos under one bucket id and optional display name, and makes the group Parcelable. The
 * parcel layout is the bucket id, the name, a count, and then each video written by MediaVideo
 * itself.
 */
package com.melbenex.dumpster.wondershare.easeus.data.model

import android.os.Parcel
import android.os.Parcelable

data class VideoFolder(
    val bucketId: String,
    val displayName: String?,
    val media: MutableList<MediaVideo>
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; a null bucket id read back throws here, and
     * the count sets how many videos follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        MutableList(parcel.readInt()) { MediaVideo.createFromParcel(parcel) }
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucketId)
        parcel.writeString(displayName)
        parcel.writeInt(media.size)
        for (video in media) {
            video.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoFolder> {
        override fun createFromParcel(parcel: Parcel): VideoFolder {
            return VideoFolder(parcel)
        }

        override fun newArray(size: Int): Array<VideoFolder?> {
            return arrayOfNulls(size)
        }
    }
}
