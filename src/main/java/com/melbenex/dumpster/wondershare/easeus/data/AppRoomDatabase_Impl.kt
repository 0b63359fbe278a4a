/*
 * Implements the abstract database around one table, `recovered`, at schema version 1.
 * createOpenHelper wraps a delegate in a RoomOpenHelper. The delegate creates the table and writes
 * an identity hash on first creation. On a destructive migration it drops the table, and on each
 * open it checks the on-disk columns against the expected ones. It forwards create, open and
 * destructive-migration moments to any registered callbacks, and on open it records the database
 * and starts invalidation tracking. The class also clears the table on request and hands out one
 * shared DAO.
 */
package com.melbenex.dumpster.wondershare.easeus.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredDao
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredDao_Impl
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST")
class AppRoomDatabase_Impl : AppRoomDatabase() {
  /**
   * The DAO is made on the first recoveredDao call and reused after that. The default lazy is
   * synchronized, so threads share one instance.
   */
  private val _recoveredDao: Lazy<RecoveredDao> = lazy {
    RecoveredDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        object : RoomOpenHelper.Delegate(1) {
          public override fun createAllTables(db: SupportSQLiteDatabase) {
            // These column types, NOT NULL flags and the primary key must match the TableInfo
            // built in onValidateSchema, or the open fails validation.
            db.execSQL("CREATE TABLE IF NOT EXISTS `recovered` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_type` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `file_path` TEXT NOT NULL, `file_size` TEXT NOT NULL, `recovered_at` TEXT NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // RoomOpenHelper reads this stored identity hash on open to detect a schema that
            // differs from this code. It must equal the first hash passed to RoomOpenHelper below.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c3e0fa0bbe95c3e7e085c202a2b0a33')")
          }

          public override fun dropAllTables(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `recovered`")
            // mCallbacks is nullable and stays null when no callbacks were registered, so each
            // loop is guarded.
            if (mCallbacks != null) {
              for (_callback: RoomDatabase.Callback in mCallbacks!!) {
                _callback.onDestructiveMigration(db)
              }
            }
          }

          public override fun onCreate(db: SupportSQLiteDatabase) {
            if (mCallbacks != null) {
              for (_callback: RoomDatabase.Callback in mCallbacks!!) {
                _callback.onCreate(db)
              }
            }
          }

          public override fun onOpen(db: SupportSQLiteDatabase) {
            // The database is stored before the invalidation tracker is initialized and before
            // callbacks run, so both work against the opened database.
            mDatabase = db
            internalInitInvalidationTracker(db)
            if (mCallbacks != null) {
              for (_callback: RoomDatabase.Callback in mCallbacks!!) {
                _callback.onOpen(db)
              }
            }
          }

          public override fun onPreMigrate(db: SupportSQLiteDatabase) {
            dropFtsSyncTriggers(db)
          }

          public override fun onPostMigrate(db: SupportSQLiteDatabase) {
          }

          public override fun onValidateSchema(db: SupportSQLiteDatabase):
              RoomOpenHelper.ValidationResult {
            // Each column lists name, SQL type, NOT NULL, primary-key position (1 for id, 0 for
            // the rest) and no default, matching the CREATE TABLE statement.
            val _columnsRecovered: MutableMap<String, TableInfo.Column> = HashMap<String,
                TableInfo.Column>(6)
            _columnsRecovered.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
            _columnsRecovered.put("file_type", TableInfo.Column("file_type", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
            _columnsRecovered.put("file_name", TableInfo.Column("file_name", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
            _columnsRecovered.put("file_path", TableInfo.Column("file_path", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
            _columnsRecovered.put("file_size", TableInfo.Column("file_size", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
            _columnsRecovered.put("recovered_at", TableInfo.Column("recovered_at", "TEXT", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysRecovered: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
            val _indicesRecovered: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
            val _infoRecovered: TableInfo = TableInfo("recovered", _columnsRecovered,
                _foreignKeysRecovered, _indicesRecovered)
            // This reads the table's actual layout from the opened file.
            val _existingRecovered: TableInfo = TableInfo.read(db, "recovered")
            // The comparison covers columns, foreign keys and indices. On a mismatch Room gets a
            // failed result whose message shows both the expected and the found layout.
            if (!_infoRecovered.equals(_existingRecovered)) {
              return RoomOpenHelper.ValidationResult(false, """
                  |recovered(com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredItem).
                  | Expected:
                  |""".trimMargin() + _infoRecovered + """
                  |
                  | Found:
                  |""".trimMargin() + _existingRecovered)
            }
            return RoomOpenHelper.ValidationResult(true, null)
          }
        }, "1c3e0fa0bbe95c3e7e085c202a2b0a33", "358a3696c78b3935eaed2a489638cb20")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The helper is built by the configured factory with the configured database name and the
    // callback above. The file itself is opened later by the helper.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only `recovered` is tracked. There are no shadow tables or views to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "recovered")
  }

  public override fun clearAllTables() {
    // This throws if called on the main thread, because the delete and VACUUM below can take long.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `recovered`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // This records which type converters the DAO needs so Room can check that they were supplied.
    _typeConvertersMap.put(RecoveredDao::class.java, RecoveredDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * No auto-migrations are declared, so both this list and the spec set are empty.
       */
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  public override fun recoveredDao(): RecoveredDao = _recoveredDao.value
}
