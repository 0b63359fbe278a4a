/*
 * Provides one process-wide Room database built from the application context. The first
 * getInstance call builds it and stores it for every later caller, and the DAO accessor is how
 * callers reach the stored data.
 */
package com.melbenex.dumpster.wondershare.easeus.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredDao

abstract class AppRoomDatabase : RoomDatabase() {
    companion object {
        private const val APP_DATABASE_NAME = "APP_DATABASE"

        @Volatile
        private var INSTANCE: AppRoomDatabase? = null

        // Returns the singleton instance of the database
        fun getInstance(context: Context): AppRoomDatabase {
            // The lock makes two threads racing on the first call build at most one database.
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    // If the schema version changes and no migration is given, the destructive
                    // fallback drops and recreates the tables, so stored rows are lost.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppRoomDatabase::class.java,
                        APP_DATABASE_NAME
                    )
                        .fallbackToDestructiveMigration()
                        .build()

                    INSTANCE = instance
                }

                return instance
            }
        }
    }

    // Returns the instance of the DAO class (database operations)
    abstract fun recoveredDao(): RecoveredDao
}
