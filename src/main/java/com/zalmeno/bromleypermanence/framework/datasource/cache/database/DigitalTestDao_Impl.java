/*
 * Implements DigitalTestDao with Room for the digital_test table. Its rows hold a course code, a
 * submissions list stored as a string and an optional user id. Writes go through a shared INSERT
 * OR REPLACE adapter for one row or a list, and through a shared DELETE statement that empties the
 * table; each write runs inside its own transaction. Reads fetch every row or one row matched by
 * course code, and both rebuild the submissions list with DigitalTestSubmissionTypeConverter, the
 * same converter that serialised it. All five operations are suspend calls run through
 * CoroutinesRoom.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.digitaltests.DigitalTestResultEntity;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.digitaltests.SubmissionCacheEntity;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.DigitalTestSubmissionTypeConverter;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DigitalTestDao_Impl implements DigitalTestDao {
  private final RoomDatabase __db;

  // Built once and reused; bind fills the three placeholders in column order resultCourseCode,
  // submissions, userId.
  private final EntityInsertionAdapter<DigitalTestResultEntity> __insertionAdapterOfDigitalTestResultEntity;

  // A prepared DELETE reused across deleteAll calls. Each acquire must be paired with a release so
  // the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final DigitalTestSubmissionTypeConverter __digitalTestSubmissionTypeConverter = new DigitalTestSubmissionTypeConverter();

  public DigitalTestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDigitalTestResultEntity = new EntityInsertionAdapter<DigitalTestResultEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `digital_test` (`resultCourseCode`,`submissions`,`userId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DigitalTestResultEntity entity) {
        // The course code has no null branch, so it must be non-null. The converted submissions
        // and the user id are stored as SQL NULL when absent.
        statement.bindString(1, entity.getResultCourseCode());
        final String _tmp;
        _tmp = __digitalTestSubmissionTypeConverter.listToString(entity.getSubmissions());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, every row is removed whatever its user id.
        final String _query = "DELETE FROM digital_test";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DigitalTestResultEntity digitalTestResultEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid SQLite assigned to the written row.
          final Long _result = __insertionAdapterOfDigitalTestResultEntity.insertAndReturnId(digitalTestResultEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<DigitalTestResultEntity> digitalTestResultEntity, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows are written in one transaction, so an exception part-way leaves the commit
          // unmarked and rolls back the whole list. The ids follow input order, and an empty list
          // inserts nothing and gives an empty id list.
          final List<Long> _result = __insertionAdapterOfDigitalTestResultEntity.insertAndReturnIdsList(digitalTestResultEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it is returned even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Returns the number of rows removed, for example 3 when three results were stored,
            // and 0 on an empty table.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<DigitalTestResultEntity>> $completion) {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM digital_test";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DigitalTestResultEntity>>() {
      @Override
      @NonNull
      public List<DigitalTestResultEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfResultCourseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCourseCode");
          final int _cursorIndexOfSubmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "submissions");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // Pre-sized to the row count. An empty table gives an empty list, never null.
          final List<DigitalTestResultEntity> _result = new ArrayList<DigitalTestResultEntity>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row exactly once.
          while (_cursor.moveToNext()) {
            final DigitalTestResultEntity _item;
            final String _tmpResultCourseCode;
            _tmpResultCourseCode = _cursor.getString(_cursorIndexOfResultCourseCode);
            final List<SubmissionCacheEntity> _tmpSubmissions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubmissions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubmissions);
            }
            // A NULL submissions column reaches the converter as null, and whatever the converter
            // returns is what the entity receives.
            _tmpSubmissions = __digitalTestSubmissionTypeConverter.stringToList(_tmp);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            // Constructor arguments follow the column order: code, submissions, user id.
            _item = new DigitalTestResultEntity(_tmpResultCourseCode,_tmpSubmissions,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final String courseId, final Continuation<? super DigitalTestResultEntity> $completion) {
    // The parameter is named courseId, but it is compared against resultCourseCode, the first
    // column bound on insert.
    final String _sql = "SELECT * FROM digital_test WHERE resultCourseCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound at index 1 before the callable is built, so the query is complete by the time it runs
    // on the executor.
    _statement.bindString(_argIndex, courseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DigitalTestResultEntity>() {
      @Override
      @Nullable
      public DigitalTestResultEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfResultCourseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCourseCode");
          final int _cursorIndexOfSubmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "submissions");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final DigitalTestResultEntity _result;
          // Only the first matching row is read, and a course code with no row yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpResultCourseCode;
            _tmpResultCourseCode = _cursor.getString(_cursorIndexOfResultCourseCode);
            final List<SubmissionCacheEntity> _tmpSubmissions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubmissions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubmissions);
            }
            _tmpSubmissions = __digitalTestSubmissionTypeConverter.stringToList(_tmp);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result = new DigitalTestResultEntity(_tmpResultCourseCode,_tmpSubmissions,_tmpUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Releasing returns the query object to Room's pool, so it must not be touched after
          // this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The submissions converter is instantiated in a field of this class, so no converter has to
    // be supplied from outside.
    return Collections.emptyList();
  }
}
