/*
 * Room data-access interface for the recovered_entity table. Two suspend inserts add rows, and the
 * other queries count, list, fetch or delete rows by fileType, filePath or id; those queries
 * block, so callers must run them off the main thread.
 */
package com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface RecoveredDao {
    @Insert
    suspend fun addRecoveredItem(recoveredItem: RecoveredItem)

    @Insert
    suspend fun addRecoveredItems(recoveredItems: List<RecoveredItem>): List<Long>

    @Query("SELECT COUNT(*) FROM recovered_entity where fileType = :fileType")
    fun getRecoveredFileCountByType(fileType: Int): Long

    @Query("SELECT * FROM recovered_entity")
    fun getAllRecoveredItem(): List<RecoveredItem>

    @Query("DELETE FROM recovered_entity WHERE filePath= :filePath")
    fun deleteRecoveredItemByFilePath(filePath: String)

    @Query("SELECT * FROM recovered_entity WHERE fileType= :fileType")
    fun getRecoveredItemByType(fileType: Int): List<RecoveredItem>

    @Query("SELECT * FROM recovered_entity WHERE id= :id")
    fun getRecoveredItem(id: Int): RecoveredItem

    @Query("DELETE FROM recovered_entity WHERE id= :id")
    fun deleteRecoveredItem(id: Int)
}
