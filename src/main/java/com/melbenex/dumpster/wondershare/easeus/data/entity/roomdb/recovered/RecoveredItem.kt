/*
 * Room row of recovered_entity, also Parcelable so an item can travel in an Intent or Bundle.
 */
package com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "recovered_entity")
data class RecoveredItem(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val fileType: Int,
    val fileName: String,
    val filePath: String,
    val fileSize: String,
    val recoveredAt: String,
) : Parcelable
