/*
 * Room data access for the recovered table. Two insertion adapters turn a RecoveredItem into bound
 * INSERT statements: one skips rows that conflict, the other replaces them. Two shared DELETE
 * statements remove rows by id or by file path. The two add methods are suspend functions that run
 * through Room's coroutine support inside a transaction. The deletes and the three SELECT readers
 * block the calling thread. Each reader maps cursor columns by name into new RecoveredItem objects
 * and closes its cursor and releases its query in a finally block.
 */
package com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;



public final class RecoveredDao_Impl implements RecoveredDao {
  /**
   * Database every statement here is compiled against; each write runs between its
   * beginTransaction and endTransaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-ignore adapter, used only by addRecoveredItem.
   */
  private final EntityInsertionAdapter<RecoveredItem> __insertionAdapterOfRecoveredItem;

  /**
   * Insert-or-replace adapter, used only by addRecoveredItems, which also returns the new row ids.
   */
  private final EntityInsertionAdapter<RecoveredItem> __insertionAdapterOfRecoveredItemReplace;

  /**
   * Compiled once and reused across calls through acquire and release; only deleteRecoveredItem
   * uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecoveredItem;

  /**
   * Reusable DELETE keyed on file_path, used only by deleteRecoveredItemByFilePath.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecoveredItemByFilePath;

  public RecoveredDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecoveredItem = new EntityInsertionAdapter<RecoveredItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an item with id 0 is written with a NULL id
        // for the table to fill, while id 7 is written as 7. OR IGNORE skips a row that breaks a
        // constraint, such as a duplicate id, without raising an error.
        return "INSERT OR IGNORE INTO `recovered` (`id`,`file_type`,`file_name`,`file_path`,`file_size`,`recovered_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @Nullable RecoveredItem value) {
        // Bind positions follow the column list in createQuery: 1 id, 2 file_type, then the four
        // text columns at 3 to 6.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFileType());
        // bindString does not accept null, so each nullable text field is bound with bindNull
        // instead, storing SQL NULL.
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileSize());
        }
        if (value.getRecoveredAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRecoveredAt());
        }
      }
    };
    this.__insertionAdapterOfRecoveredItemReplace = new EntityInsertionAdapter<RecoveredItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same column list and nullif(?, 0) id rule as the ignore adapter, but OR REPLACE deletes
        // any row that conflicts, such as one with the same id, and inserts this one in its place.
        return "INSERT OR REPLACE INTO `recovered` (`id`,`file_type`,`file_name`,`file_path`,`file_size`,`recovered_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @Nullable RecoveredItem value) {
        // Binding matches the ignore adapter; both must keep the order of their shared column
        // list.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFileType());
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileSize());
        }
        if (value.getRecoveredAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRecoveredAt());
        }
      }
    };
    this.__preparedStmtOfDeleteRecoveredItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recovered WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecoveredItemByFilePath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recovered WHERE file_path =?";
        return _query;
      }
    };
  }

  @Override
  public Object addRecoveredItem(final RecoveredItem recoveredItem,
      Continuation<? super Unit> continuation) {
    // The true flag runs the Callable as a transaction through Room's coroutine executor; the
    // caller suspends until it finishes and is resumed with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert does not throw; endTransaction in
        // finally then commits, or rolls back after an exception.
        __db.beginTransaction();
        try {
          // Under OR IGNORE a conflicting item is dropped silently, so the caller gets Unit either
          // way and cannot tell whether a row was added.
          __insertionAdapterOfRecoveredItem.insert(recoveredItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addRecoveredItems(final List<RecoveredItem> recoveredItems,
      Continuation<? super List<Long>> continuation) {
    // Runs the same way as addRecoveredItem, but resumes the caller with the list of row ids.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the items in list order inside one transaction and returns one row id per
          // item. For example, two items give a list of two ids, and an empty list gives an empty
          // result. If any insert throws, the whole batch is rolled back.
          List<Long> _result = __insertionAdapterOfRecoveredItemReplace.insertAndReturnIdsList(recoveredItems);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteRecoveredItem(int id) {
    // Room check that throws when this blocking method is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer finally hands it back with release even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecoveredItem.acquire();
    int _argIndex = 1;
    // The int id is widened to long for binding; an id with no matching row deletes nothing and
    // raises no error.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so callers get no signal of how many rows were
        // removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecoveredItem.release(_stmt);
    }
  }

  @Override
  public void deleteRecoveredItemByFilePath(String filePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecoveredItemByFilePath.acquire();
    int _argIndex = 1;
    // A null path binds SQL NULL, and file_path = NULL is never true in SQL, so a null argument
    // deletes no rows, not the rows whose path is null.
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecoveredItemByFilePath.release(_stmt);
    }
  }

  @Override
  public List<RecoveredItem> getAllRecoveredItem() {
    final String _sql = "SELECT * FROM recovered";
    // Pooled query with zero bind arguments; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the live cursor instead of copying it into memory, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfRecoveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "recovered_at");
      // Sized to the row count so the list does not grow while filling; an empty table returns an
      // empty list, never null.
      final List<RecoveredItem> _result = new ArrayList<RecoveredItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecoveredItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpFileName;
        // Text columns are checked with isNull so SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpRecoveredAt;
        if (_cursor.isNull(_cursorIndexOfRecoveredAt)) {
          _tmpRecoveredAt = null;
        } else {
          _tmpRecoveredAt = _cursor.getString(_cursorIndexOfRecoveredAt);
        }
        // Constructor arguments go in the order id, type, name, path, size, recovered time,
        // matching the column lookups above.
        _item = new RecoveredItem(_tmpId,_tmpFileType,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpRecoveredAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getRecoveredFileCountByType(int fileType) {
    // COUNT(file_type) counts matching rows whose file_type is not NULL; for example, three rows
    // of type 2 give 3.
    final String _sql = "SELECT COUNT(file_type) FROM RECOVERED WHERE file_type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate query yields one row even when nothing matches, so a type with no rows
      // normally reads 0 here; the 0L branch covers a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecoveredItem getRecoveredItem(int id) {
    final String _sql = "SELECT * FROM recovered WHERE id =?";
    // One bind argument: the id at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfRecoveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "recovered_at");
      final RecoveredItem _result;
      // Only the first row is mapped; with no match the method returns null, so callers must
      // handle a missing item.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpRecoveredAt;
        if (_cursor.isNull(_cursorIndexOfRecoveredAt)) {
          _tmpRecoveredAt = null;
        } else {
          _tmpRecoveredAt = _cursor.getString(_cursorIndexOfRecoveredAt);
        }
        _result = new RecoveredItem(_tmpId,_tmpFileType,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpRecoveredAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecoveredItem> getRecoveredItemByType(int fileType) {
    // Same column mapping as getAllRecoveredItem, limited to one file_type; a type with no rows
    // yields an empty list.
    final String _sql = "SELECT * FROM recovered WHERE file_type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfRecoveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "recovered_at");
      final List<RecoveredItem> _result = new ArrayList<RecoveredItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecoveredItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpRecoveredAt;
        if (_cursor.isNull(_cursorIndexOfRecoveredAt)) {
          _tmpRecoveredAt = null;
        } else {
          _tmpRecoveredAt = _cursor.getString(_cursorIndexOfRecoveredAt);
        }
        _item = new RecoveredItem(_tmpId,_tmpFileType,_tmpFileName,_tmpFilePath,_tmpFileSize,_tmpRecoveredAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters, so the list Room checks is empty.
    return Collections.emptyList();
  }
}
