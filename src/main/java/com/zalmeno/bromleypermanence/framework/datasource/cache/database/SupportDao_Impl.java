/*
 * Stores at most one support form as a row of the supportForm table and exposes three suspend
 * operations through CoroutinesRoom: insert a form, delete every row, and read one row back. The
 * constructor builds two reusable statements tied to the shared RoomDatabase: an insert adapter
 * that maps a SupportCacheEntity onto six columns with replace-on-conflict, and a shared DELETE
 * statement. Both writes run inside an explicit begin, mark-successful and end transaction. The
 * read builds a fresh one-row query on each call and maps the cursor back into an entity, or null
 * when the table is empty.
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
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.support.SupportCacheEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SupportDao_Impl implements SupportDao {
  // Every statement, query and transaction in this class runs against this database, and each
  // coroutine call is dispatched through it.
  private final RoomDatabase __db;

  // Because the insert uses OR REPLACE, a form whose id matches an existing primaryKey overwrites
  // that row instead of failing, so inserting the same id twice still leaves one row.
  private final EntityInsertionAdapter<SupportCacheEntity> __insertionAdapterOfSupportCacheEntity;

  // The DELETE is compiled once and lent out through acquire and release. It has no WHERE clause,
  // so it clears the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSupportForm;

  public SupportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupportCacheEntity = new EntityInsertionAdapter<SupportCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `supportForm` (`primaryKey`,`firstName`,`lastName`,`email`,`phoneNumber`,`issue`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SupportCacheEntity entity) {
        // Placeholders are 1-based and follow the column list in createQuery, so the entity's id
        // fills primaryKey. Email is the only value bound as NULL when absent; the other five go
        // straight to bindString and are expected to be non-null.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getFirstName());
        statement.bindString(3, entity.getLastName());
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        statement.bindString(5, entity.getPhoneNumber());
        statement.bindString(6, entity.getIssue());
      }
    };
    this.__preparedStmtOfDeleteSupportForm = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM supportForm";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SupportCacheEntity supportForm, final Continuation<? super Long> $completion) {
    // The true flag asks CoroutinesRoom to run this callable as a transactional write. The
    // explicit transaction below still wraps the single insert, and the Long returned is the rowid
    // that insertAndReturnId reports.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSupportCacheEntity.insertAndReturnId(supportForm);
          // The transaction must be marked successful before endTransaction runs in the finally
          // block. If the insert throws, this line is skipped and endTransaction rolls the change
          // back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSupportForm(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back to the shared pool even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSupportForm.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports how many rows were removed, for example 1 when a form
            // was cached and 0 on an empty table.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSupportForm.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final Continuation<? super SupportCacheEntity> $completion) {
    final String _sql = "SELECT * FROM supportForm LIMIT 1";
    // The query has zero bind arguments. It is acquired on each call to get and released in the
    // callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag keeps this read out of a transaction. The cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SupportCacheEntity>() {
      @Override
      @Nullable
      public SupportCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a column is absent from the result, so a schema
          // mismatch shows up as an exception rather than a misread field.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "issue");
          final SupportCacheEntity _result;
          // An empty table makes moveToFirst return false, so get yields null. Because the query
          // has no ORDER BY, it does not choose which row LIMIT 1 returns.
          if (_cursor.moveToFirst()) {
            final String _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpEmail;
            // Email is the only column read back as nullable, which mirrors the NULL handling in
            // bind.
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpIssue;
            _tmpIssue = _cursor.getString(_cursorIndexOfIssue);
            _result = new SupportCacheEntity(_tmpPrimaryKey,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhoneNumber,_tmpIssue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released on every path: a row found, an
          // empty result, or an exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since all six columns hold plain strings.
    return Collections.emptyList();
  }
}
