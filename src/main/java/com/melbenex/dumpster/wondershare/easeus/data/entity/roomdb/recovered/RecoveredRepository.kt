/*
 * Wraps each RecoveredDao call, plus one local file deletion, in a cold flow that runs its single
 * call when collected and emits one result. The read and delete flows move that work to
 * Dispatchers.IO through flowOn. The two add flows have no flowOn, so their DAO calls run in the
 * collector's own context. Each collection repeats the call.
 */
package com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RecoveredRepository(private val recoveredDao : RecoveredDao) {

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    fun getAllRecoveredFiles() : Flow<List<RecoveredItem>> = flow {
        emit(recoveredDao.getAllRecoveredItem())
    }.flowOn(Dispatchers.IO)

    /**
     * With no flowOn here, the insert runs on whatever dispatcher collects this flow.
     */
    fun addRecoveredItem(item : RecoveredItem) : Flow<Unit> = flow {
        emit(recoveredDao.addRecoveredItem(item))
    }

    fun addRecoveredItems(items : List<RecoveredItem>) : Flow<Any> = flow {
        emit(recoveredDao.addRecoveredItems(items))
    }

    fun getRecoveredFile(id : Int) : Flow<RecoveredItem?> = flow {
        emit(recoveredDao.getRecoveredItem(id))
    }.flowOn(Dispatchers.IO)

    fun deleteRecoveredItem(id : Int) : Flow<Unit> = flow {
        // Unit is emitted only after the delete returns, so receiving it means the delete has
        // finished.
        recoveredDao.deleteRecoveredItem(id)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    fun deleteRecoveredItemByFilePath(path : String) : Flow<Unit> = flow {
        recoveredDao.deleteRecoveredItemByFilePath(path)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    /**
     * A value is emitted only when the file exists, so a missing path completes empty and first()
     * on it throws NoSuchElementException.
     */
    fun deleteFileByLocalPath(path : String) : Flow<Boolean> = flow {
        val file = File(path)
        if (file.exists()) {
            emit(file.delete())
        }
    }.flowOn(Dispatchers.IO)

    fun getRecoveredFilesByType(type : Int) : Flow<List<RecoveredItem>> = flow {
        emit(recoveredDao.getRecoveredItemByType(type))
    }.flowOn(Dispatchers.IO)

    fun getFileCountByType(type: Int) : Flow<Long> = flow {
        emit(recoveredDao.getRecoveredFileCountByType(type))
    }.flowOn(Dispatchers.IO)
}
