/*
 * Stores and reads cached video alert records in the videoalerts table through Room, with
 * coroutine-friendly insert and query methods. The insertion adapter maps each entity onto seven
 * placeholders and flattens its nested page info into two columns. The read paths rebuild entities
 * from the same columns in reverse. Both directions share one converter that turns the item list
 * into a single text column and back. Inserts run inside a write transaction, and queries run on
 * Room's executor with a cancellation signal.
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
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.ItemCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.PageInfoCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.VideoAlertsCacheEntity;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.VideoTypeConverter;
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
public final class VideoAlertsDao_Impl implements VideoAlertsDao {
  // Database handle behind every query, transaction and the insertion adapter; it is set once in
  // the constructor.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert and insertList, so its SQL and bind
  // logic apply to single and batch writes alike.
  private final EntityInsertionAdapter<VideoAlertsCacheEntity> __insertionAdapterOfVideoAlertsCacheEntity;

  // One converter instance per DAO, used by bind on writes and by both query methods on reads.
  private final VideoTypeConverter __videoTypeConverter = new VideoTypeConverter();

  public VideoAlertsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoAlertsCacheEntity = new EntityInsertionAdapter<VideoAlertsCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that conflicts on a key constraint is deleted and replaced
        // instead of failing the insert. The column order here fixes the placeholder indexes 1 to
        // 7 used in bind.
        return "INSERT OR REPLACE INTO `videoalerts` (`id`,`etag`,`items`,`kind`,`lastUpdated`,`resultsPerPage`,`totalResults`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoAlertsCacheEntity entity) {
        // The id is bound with no null branch, unlike every other column, so callers are expected
        // to supply a non-null id.
        statement.bindString(1, entity.getId());
        if (entity.getEtag() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEtag());
        }
        final String _tmp;
        // A null item list becomes SQL NULL; otherwise the converter's String result is stored,
        // and a null result from it is also stored as NULL.
        if (entity.getItems() == null) {
          _tmp = null;
        } else {
          _tmp = __videoTypeConverter.listToString(entity.getItems());
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getKind() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getKind());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastUpdated());
        }
        // Page info is flattened into two columns; for example PageInfoCache(20, null) stores
        // resultsPerPage=20 and totalResults=NULL, while a null page info stores NULL in both.
        final PageInfoCache _tmpPageInfo = entity.getPageInfo();
        if (_tmpPageInfo != null) {
          if (_tmpPageInfo.getResultsPerPage() == null) {
            statement.bindNull(6);
          } else {
            // The Integer is unboxed and widened to long for binding; it is read back with getInt.
            statement.bindLong(6, _tmpPageInfo.getResultsPerPage());
          }
          if (_tmpPageInfo.getTotalResults() == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmpPageInfo.getTotalResults());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
  }

  // Runs on Room's coroutine executor with the in-transaction flag set and completes with the new
  // row id. If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
  // write back.
  @Override
  public Object insert(final VideoAlertsCacheEntity grow, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfVideoAlertsCacheEntity.insertAndReturnId(grow);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list in one transaction, so a failure on any element rolls back every row in
  // the batch. The returned array holds one row id per input element, in input order.
  @Override
  public Object insertList(final List<VideoAlertsCacheEntity> grow, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfVideoAlertsCacheEntity.insertAndReturnIdsArray(grow);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super VideoAlertsCacheEntity> $completion) {
    // With LIMIT 1 and no ORDER BY, SQLite does not define which row is returned when the table
    // holds several.
    final String _sql = "SELECT * FROM videoalerts LIMIT 1";
    // The pooled statement takes no bind arguments and is released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoAlertsCacheEntity>() {
      @Override
      @Nullable
      public VideoAlertsCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name before reading any row, so a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfResultsPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "resultsPerPage");
          final int _cursorIndexOfTotalResults = CursorUtil.getColumnIndexOrThrow(_cursor, "totalResults");
          final VideoAlertsCacheEntity _result;
          // An empty table leaves the cursor with no first row, and the method completes with
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEtag;
            if (_cursor.isNull(_cursorIndexOfEtag)) {
              _tmpEtag = null;
            } else {
              _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
            }
            final List<ItemCache> _tmpItems;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItems);
            }
            // The converter is called even when the column is NULL, so the resulting list for a
            // missing value depends on stringToList.
            _tmpItems = __videoTypeConverter.stringToList(_tmp);
            final String _tmpKind;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind = null;
            } else {
              _tmpKind = _cursor.getString(_cursorIndexOfKind);
            }
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final PageInfoCache _tmpPageInfo;
            // Page info is rebuilt unless both columns are NULL. For example, 20 and NULL gives
            // PageInfoCache(20, null), while NULL and NULL gives null. A stored
            // PageInfoCache(null, null) therefore reads back as null.
            if (!(_cursor.isNull(_cursorIndexOfResultsPerPage) && _cursor.isNull(_cursorIndexOfTotalResults))) {
              final Integer _tmpResultsPerPage;
              if (_cursor.isNull(_cursorIndexOfResultsPerPage)) {
                _tmpResultsPerPage = null;
              } else {
                // getInt narrows the stored integer back to int, matching the Integer field that
                // bind widened to long.
                _tmpResultsPerPage = _cursor.getInt(_cursorIndexOfResultsPerPage);
              }
              final Integer _tmpTotalResults;
              if (_cursor.isNull(_cursorIndexOfTotalResults)) {
                _tmpTotalResults = null;
              } else {
                _tmpTotalResults = _cursor.getInt(_cursorIndexOfTotalResults);
              }
              _tmpPageInfo = new PageInfoCache(_tmpResultsPerPage,_tmpTotalResults);
            } else {
              _tmpPageInfo = null;
            }
            // The constructor takes pageInfo before lastUpdated, which differs from the column
            // order in the table.
            _result = new VideoAlertsCacheEntity(_tmpId,_tmpEtag,_tmpItems,_tmpKind,_tmpPageInfo,_tmpLastUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns the pooled query
          // even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllList(final Continuation<? super List<VideoAlertsCacheEntity>> $completion) {
    // Rows come back in ascending id order, and an empty table yields an empty list rather than
    // null.
    final String _sql = "SELECT * FROM videoalerts ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoAlertsCacheEntity>>() {
      @Override
      @NonNull
      public List<VideoAlertsCacheEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfResultsPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "resultsPerPage");
          final int _cursorIndexOfTotalResults = CursorUtil.getColumnIndexOrThrow(_cursor, "totalResults");
          // The list is presized to the cursor's row count, so adding rows does not force it to
          // grow.
          final List<VideoAlertsCacheEntity> _result = new ArrayList<VideoAlertsCacheEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoAlertsCacheEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEtag;
            if (_cursor.isNull(_cursorIndexOfEtag)) {
              _tmpEtag = null;
            } else {
              _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
            }
            final List<ItemCache> _tmpItems;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = __videoTypeConverter.stringToList(_tmp);
            final String _tmpKind;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind = null;
            } else {
              _tmpKind = _cursor.getString(_cursorIndexOfKind);
            }
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final PageInfoCache _tmpPageInfo;
            if (!(_cursor.isNull(_cursorIndexOfResultsPerPage) && _cursor.isNull(_cursorIndexOfTotalResults))) {
              final Integer _tmpResultsPerPage;
              if (_cursor.isNull(_cursorIndexOfResultsPerPage)) {
                _tmpResultsPerPage = null;
              } else {
                _tmpResultsPerPage = _cursor.getInt(_cursorIndexOfResultsPerPage);
              }
              final Integer _tmpTotalResults;
              if (_cursor.isNull(_cursorIndexOfTotalResults)) {
                _tmpTotalResults = null;
              } else {
                _tmpTotalResults = _cursor.getInt(_cursorIndexOfTotalResults);
              }
              _tmpPageInfo = new PageInfoCache(_tmpResultsPerPage,_tmpTotalResults);
            } else {
              _tmpPageInfo = null;
            }
            _item = new VideoAlertsCacheEntity(_tmpId,_tmpEtag,_tmpItems,_tmpKind,_tmpPageInfo,_tmpLastUpdated);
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

  // The converter is created directly inside this DAO, and this list of converters to be supplied
  // from outside is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
