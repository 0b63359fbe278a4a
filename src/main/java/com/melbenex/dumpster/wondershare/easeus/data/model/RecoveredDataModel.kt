/*
 * Plain data holder for one recovered file, with its size and recovery time kept as text.
 */
package com.melbenex.dumpster.wondershare.easeus.data.model

data class RecoveredDataModel(
    val id: Int,
    val fileType: Int,
    val fileName: String,
    val recoveredAt: String,
    val fileSize: String,
    val filePath: String
)
