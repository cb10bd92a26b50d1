/*
 * Caches RSS feed data in a SQLite table named rss through Room, mapping each RssCacheEntity to
 * six columns. The constructor builds one insertion adapter whose bind step flattens an entity:
 * its item list becomes text through RssTypeConverter, and its nested ChannelCache spreads over
 * the items, description, lastBuildDate and title columns. Writes run inside a transaction on
 * Room's coroutine executor. Reads query the table, walk the cursor and rebuild entities through
 * the same converter, treating a row whose four channel columns are all NULL as having no channel.
 * Each method hands its result back through the supplied Continuation.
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
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.rss.ChannelCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.rss.ItemCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.rss.RssCacheEntity;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.RssTypeConverter;
import java.lang.Class;
import java.lang.Exception;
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
public final class RssDao_Impl implements RssDao {
  // Shared by the insertion adapter and both queries, so every statement and transaction here runs
  // against this one database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert and insertList; because its SQL is INSERT
  // OR REPLACE, a row that hits a constraint conflict replaces the stored row instead of failing.
  private final EntityInsertionAdapter<RssCacheEntity> __insertionAdapterOfRssCacheEntity;

  // The same converter instance serves both directions, so text written by listToString is what
  // stringToList later parses.
  private final RssTypeConverter __rssTypeConverter = new RssTypeConverter();

  public RssDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRssCacheEntity = new EntityInsertionAdapter<RssCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 6 used in bind below; adding or moving
        // a column means changing both together.
        return "INSERT OR REPLACE INTO `rss` (`id`,`item`,`items`,`description`,`lastBuildDate`,`title`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RssCacheEntity entity) {
        // The id is bound without the null branch the other columns get.
        statement.bindString(1, entity.getId());
        final String _tmp;
        // A null list is bound as SQL NULL and is never passed to the converter.
        if (entity.getItem() == null) {
          _tmp = null;
        } else {
          _tmp = __rssTypeConverter.listToString(entity.getItem());
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // The channel is embedded rather than stored in its own table, so its four fields occupy
        // columns 3 to 6 of the same row.
        final ChannelCache _tmpChannel = entity.getChannel();
        if (_tmpChannel != null) {
          final String _tmp_1;
          if (_tmpChannel.getItems() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = __rssTypeConverter.listToString(_tmpChannel.getItems());
          }
          if (_tmp_1 == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmp_1);
          }
          if (_tmpChannel.getDescription() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpChannel.getDescription());
          }
          if (_tmpChannel.getLastBuildDate() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpChannel.getLastBuildDate());
          }
          if (_tmpChannel.getTitle() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpChannel.getTitle());
          }
        } else {
          // With no channel, all four channel columns become NULL, which is exactly the pattern
          // the read methods take to mean "no channel"; for example, an entity with id "a", a null
          // channel and a list of items comes back with a null channel.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
      }
    };
  }

  @Override
  public Object insert(final RssCacheEntity rss, final Continuation<? super Long> $completion) {
    // The true flag asks Room to run this in a write transaction context before the explicit
    // transaction below begins.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; any exception from the insert rolls the write back.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted or replacing row.
          final Long _result = __insertionAdapterOfRssCacheEntity.insertAndReturnId(rss);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertList(final List<RssCacheEntity> rss, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per list element, in list order; if any element fails, the whole
          // batch rolls back because setTransactionSuccessful is never reached.
          final long[] _result = __insertionAdapterOfRssCacheEntity.insertAndReturnIdsArray(rss);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super RssCacheEntity> $completion) {
    // LIMIT 1 without ORDER BY returns at most one row, and the query does not fix which row that
    // is when several exist.
    final String _sql = "SELECT * FROM rss LIMIT 1";
    // Takes no bind arguments; the pooled statement is handed back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the pending read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RssCacheEntity>() {
      @Override
      @Nullable
      public RssCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent, so a schema that no longer matches fails
          // here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLastBuildDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBuildDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final RssCacheEntity _result;
          // An empty table skips the mapping entirely and yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final List<ItemCache> _tmpItem;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItem);
            }
            _tmpItem = __rssTypeConverter.stringToList(_tmp);
            final ChannelCache _tmpChannel;
            // The channel is rebuilt unless all four channel columns are NULL; a channel saved
            // with every field null therefore reads back as a null channel, not as an empty
            // ChannelCache.
            if (!(_cursor.isNull(_cursorIndexOfItems) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLastBuildDate) && _cursor.isNull(_cursorIndexOfTitle))) {
              final List<ItemCache> _tmpItems;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfItems)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfItems);
              }
              _tmpItems = __rssTypeConverter.stringToList(_tmp_1);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLastBuildDate;
              if (_cursor.isNull(_cursorIndexOfLastBuildDate)) {
                _tmpLastBuildDate = null;
              } else {
                _tmpLastBuildDate = _cursor.getString(_cursorIndexOfLastBuildDate);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpChannel = new ChannelCache(_tmpItems,_tmpDescription,_tmpLastBuildDate,_tmpTitle);
            } else {
              _tmpChannel = null;
            }
            // The constructor takes id, channel, item in that order, which differs from the column
            // order used when writing.
            _result = new RssCacheEntity(_tmpId,_tmpChannel,_tmpItem);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen even when mapping throws, so
          // neither leaks on a bad row.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllList(final Continuation<? super List<RssCacheEntity>> $completion) {
    // Because id is compared as text, ids such as "10" sort before "9".
    final String _sql = "SELECT * FROM rss ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RssCacheEntity>>() {
      @Override
      @NonNull
      public List<RssCacheEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLastBuildDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBuildDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // Sized from the row count up front so the list need not grow while filling.
          final List<RssCacheEntity> _result = new ArrayList<RssCacheEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once; an empty
          // table returns an empty list rather than null.
          while (_cursor.moveToNext()) {
            final RssCacheEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final List<ItemCache> _tmpItem;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItem);
            }
            _tmpItem = __rssTypeConverter.stringToList(_tmp);
            final ChannelCache _tmpChannel;
            // Same channel rule as the single-row read: all four columns NULL means no channel.
            if (!(_cursor.isNull(_cursorIndexOfItems) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLastBuildDate) && _cursor.isNull(_cursorIndexOfTitle))) {
              final List<ItemCache> _tmpItems;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfItems)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfItems);
              }
              _tmpItems = __rssTypeConverter.stringToList(_tmp_1);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLastBuildDate;
              if (_cursor.isNull(_cursorIndexOfLastBuildDate)) {
                _tmpLastBuildDate = null;
              } else {
                _tmpLastBuildDate = _cursor.getString(_cursorIndexOfLastBuildDate);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpChannel = new ChannelCache(_tmpItems,_tmpDescription,_tmpLastBuildDate,_tmpTitle);
            } else {
              _tmpChannel = null;
            }
            _item = new RssCacheEntity(_tmpId,_tmpChannel,_tmpItem);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns a new empty list on every call, with no converter classes listed.
    return Collections.emptyList();
  }
}
