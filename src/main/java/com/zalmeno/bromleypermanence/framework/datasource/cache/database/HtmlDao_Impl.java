/*
 * Caches HTML page records in the SQLite table `html` through Room and reads them back. Each DAO
 * method wraps its work in a Callable handed to CoroutinesRoom.execute, and the result arrives
 * through the Continuation argument. The constructor builds one insertion adapter, shared by both
 * insert methods, and one shared DELETE statement; writes run inside an explicit transaction,
 * while get maps every row to a HtmlCacheEntity by column name.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.html.HtmlCacheEntity;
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
public final class HtmlDao_Impl implements HtmlDao {
  private final RoomDatabase __db;

  // Built once per DAO and used by both insert and insertList, so its column list and its bind
  // positions must stay in step.
  private final EntityInsertionAdapter<HtmlCacheEntity> __insertionAdapterOfHtmlCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HtmlDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHtmlCacheEntity = new EntityInsertionAdapter<HtmlCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means a row that clashes with a uniqueness constraint replaces the
        // stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `html` (`title`,`eTag`,`url`,`html`,`icon`,`role`,`headerImg`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HtmlCacheEntity entity) {
        // Positions are 1-based and follow the column list above, so title is 1 and headerImg is
        // 7. No null check is made here, so each getter's value goes to bindString unchanged.
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getETag());
        statement.bindString(3, entity.getUrl());
        statement.bindString(4, entity.getHtml());
        statement.bindString(5, entity.getIcon());
        statement.bindString(6, entity.getRole());
        statement.bindString(7, entity.getHeaderImg());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed. The statement is shared,
        // so each use must be bracketed by acquire and release.
        final String _query = "DELETE FROM html";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final HtmlCacheEntity htmlCacheEntity, final Continuation<? super Long> $completion) {
    // The true flag makes Room run the callable on its transaction dispatcher. The explicit begin
    // and end below make the insert atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHtmlCacheEntity.insertAndReturnId(htmlCacheEntity);
          // Marked successful only after the insert returns. If insertAndReturnId throws, this
          // line is skipped and endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertList(final List<HtmlCacheEntity> htmlCacheEntityList, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so either all entities are written or none are.
          // The array holds one row id per entity, in list order; three entities give three ids.
          final long[] _result = __insertionAdapterOfHtmlCacheEntity.insertAndReturnIdsArray(htmlCacheEntityList);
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
        // Acquired outside the transaction and released in the outer finally, so the shared
        // statement is handed back even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Returns the number of rows removed, for example 0 on an empty table.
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
  public Object get(final Continuation<? super List<HtmlCacheEntity>> $completion) {
    final String _sql = "SELECT * FROM html";
    // A pooled query with zero bind arguments. The finally block in the callable releases it after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtmlCacheEntity>>() {
      @Override
      @NonNull
      public List<HtmlCacheEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter. A missing
          // column throws instead of yielding -1.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfHeaderImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImg");
          // Pre-sized to the row count. An empty table yields an empty list, not null.
          final List<HtmlCacheEntity> _result = new ArrayList<HtmlCacheEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtmlCacheEntity _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpETag;
            _tmpETag = _cursor.getString(_cursorIndexOfETag);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpHtml;
            _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpHeaderImg;
            _tmpHeaderImg = _cursor.getString(_cursorIndexOfHeaderImg);
            _item = new HtmlCacheEntity(_tmpTitle,_tmpETag,_tmpUrl,_tmpHtml,_tmpIcon,_tmpRole,_tmpHeaderImg);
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
    // All seven columns are plain strings, so no type converter is required.
    return Collections.emptyList();
  }
}
