/*
 * Implements ConsolidatedFeedDao on Room for the consolidatedfeed table, which has an id column
 * and a list column holding the feed items as one string. insert writes or overwrites a row inside
 * a write transaction, and getAll reads back at most one row. Both run as suspend calls through
 * CoroutinesRoom, taking a Continuation and returning Object. The item list crosses the column
 * through ConsolidatedFeedItemTypeConverter, with listToString on the way in and stringToList on
 * the way out, so both directions must agree on the string format.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.consolidatedfeed.ConsolidatedFeedCacheEntity;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.consolidatedfeed.ConsolidatedFeedItemCacheEntity;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.ConsolidatedFeedItemTypeConverter;
import java.lang.Class;
import java.lang.Exception;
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
public final class ConsolidatedFeedDao_Impl implements ConsolidatedFeedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConsolidatedFeedCacheEntity> __insertionAdapterOfConsolidatedFeedCacheEntity;

  // One converter instance serves both the insert binding and the read path of this DAO.
  private final ConsolidatedFeedItemTypeConverter __consolidatedFeedItemTypeConverter = new ConsolidatedFeedItemTypeConverter();

  public ConsolidatedFeedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsolidatedFeedCacheEntity = new EntityInsertionAdapter<ConsolidatedFeedCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row with a conflicting key replace the stored one instead of raising
        // a constraint error; which column is the key is set by the entity.
        return "INSERT OR REPLACE INTO `consolidatedfeed` (`id`,`list`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsolidatedFeedCacheEntity entity) {
        // The id is bound with no null branch, so it must be non-null. The list may convert to
        // null, and it is then stored as SQL NULL.
        statement.bindString(1, entity.getId());
        final String _tmp;
        _tmp = __consolidatedFeedItemTypeConverter.listToString(entity.getList());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public Object insert(final ConsolidatedFeedCacheEntity consolidatedFeedCacheEntity, final Continuation<? super Long> $completion) {
    // The true argument runs the callable as a write in a transaction on Room's transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfConsolidatedFeedCacheEntity.insertAndReturnId(consolidatedFeedCacheEntity);
          // Without this mark, endTransaction in the finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super ConsolidatedFeedCacheEntity> $completion) {
    // LIMIT 1 returns only the first row SQLite yields, so the table is read as a single feed even
    // if more rows exist.
    final String _sql = "SELECT * FROM consolidatedfeed LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read needs no transaction; the cancellation signal lets a cancelled coroutine abort the
    // running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConsolidatedFeedCacheEntity>() {
      @Override
      @Nullable
      public ConsolidatedFeedCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
          final ConsolidatedFeedCacheEntity _result;
          // An empty table yields null, not an entity with an empty list.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final List<ConsolidatedFeedItemCacheEntity> _tmpList;
            final String _tmp;
            // A NULL list column reaches stringToList as null, so the converter decides what an
            // absent list becomes.
            if (_cursor.isNull(_cursorIndexOfList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfList);
            }
            _tmpList = __consolidatedFeedItemTypeConverter.stringToList(_tmp);
            _result = new ConsolidatedFeedCacheEntity(_tmpId,_tmpList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally returns both even when reading
          // or conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The item converter is created directly by this class, so nothing has to be registered with the
  // database builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
