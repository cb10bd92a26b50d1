/*
 * Caches one login response as a single row of the login_response table. Before writing, it
 * flattens a LoginResponseCacheEntity into 53 columns: its top-level fields, the nested
 * organisation, an optional role object, an optional user, and that user's optional role. Four
 * converter fields turn the course, group, user-group and result lists into strings when binding,
 * and parse them back when reading. insert and delete run inside explicit transactions through
 * CoroutinesRoom, while get runs a fresh one-row query with a cancellation signal and rebuilds the
 * nested objects. The insert column list, the bind positions and the cursor lookups by name must
 * stay in step.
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
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.CourseResponseCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.GroupResponseCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.GroupXResponseCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.LoginResponseCacheEntity;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.OrganisationResponseCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.ResultResponseCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.RoleObjectCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.RoleResponseCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.UserResponseCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.CourseResponseTypeConverter;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.GroupResponseTypeConverter;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.GroupXResponseTypeConverter;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.ResultResponseTypeConverter;
import java.lang.Boolean;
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
public final class UserDao_Impl implements UserDao {
  // Every statement, query and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Because the insert uses OR REPLACE, storing an entity whose primaryKey already exists
  // overwrites that row, so repeated logins with the same key keep a single row.
  private final EntityInsertionAdapter<LoginResponseCacheEntity> __insertionAdapterOfLoginResponseCacheEntity;

  // The DELETE is compiled once and lent out through acquire and release. It has no WHERE clause,
  // so it removes every cached login response.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Converts the courses list for column 3, calling listToString in bind and stringToList in get.
  // The same instance serves every call.
  private final CourseResponseTypeConverter __courseResponseTypeConverter = new CourseResponseTypeConverter();

  // Converts the top-level groups list for column 6, in both directions.
  private final GroupResponseTypeConverter __groupResponseTypeConverter = new GroupResponseTypeConverter();

  // Converts the user's groups list, stored in the userGroups column at position 35, in both
  // directions.
  private final GroupXResponseTypeConverter __groupXResponseTypeConverter = new GroupXResponseTypeConverter();

  // Converts the user's results list for column 44, in both directions.
  private final ResultResponseTypeConverter __resultResponseTypeConverter = new ResultResponseTypeConverter();

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginResponseCacheEntity = new EntityInsertionAdapter<LoginResponseCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder order follows this column list: 1–11 hold top-level fields, 12–22 the
        // organisation, 23–27 the role object, 28–48 the user, and 49–53 the user's role. The
        // organisation's name goes in organisation_Name, while the user's organisation, a plain
        // string, goes in organisation; the two columns differ.
        return "INSERT OR REPLACE INTO `login_response` (`primaryKey`,`accessToken`,`courses`,`date`,`email`,`groups`,`name`,`refreshToken`,`role`,`status`,`username`,`_ts`,`calendar_url`,`code`,`country_code`,`country_name`,`image_url`,`lea_url`,`mat_url`,`organisation_Name`,`news_url`,`school_policy`,`roleObjectAgeGroup`,`roleObjectEmailOptional`,`roleObjectId`,`roleObjectName`,`roleObjectPushChannel`,`_attachments`,`_etag`,`_rid`,`_self`,`user_ts`,`created_time`,`userEmail`,`userGroups`,`userId`,`is_admin`,`is_shared`,`user_response_name`,`organisation`,`organisationName`,`organisation_id`,`password`,`results`,`schema`,`userStatus`,`updated_time`,`user_response_user_name`,`roleAgeGroup`,`roleEmail`,`roleId`,`roleName`,`rolePushChannel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoginResponseCacheEntity entity) {
        // primaryKey is bound directly with no null branch. Every other top-level value checks for
        // null first and binds NULL in its place.
        statement.bindString(1, entity.getPrimaryKey());
        if (entity.getAccessToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccessToken());
        }
        // A null courses list skips the converter entirely. A non-null list is turned into one
        // string, and if the converter itself returns null, column 3 still gets NULL.
        final String _tmp;
        if (entity.getCourses() == null) {
          _tmp = null;
        } else {
          _tmp = __courseResponseTypeConverter.listToString(entity.getCourses());
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        final String _tmp_1;
        if (entity.getGroups() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __groupResponseTypeConverter.listToString(entity.getGroups());
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRefreshToken());
        }
        if (entity.getRole() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRole());
        }
        // Status is stored as an integer through bindLong, and get reads it back with getInt.
        if (entity.getStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getStatus());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUsername());
        }
        // Each organisation field is null-checked on its own and fills columns 12–22. There is no
        // all-NULL branch for the organisation as a whole, and get always builds an organisation
        // object, even when all eleven columns are NULL.
        final OrganisationResponseCache _tmpOrganisation = entity.getOrganisation();
        if (_tmpOrganisation.get_ts() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmpOrganisation.get_ts());
        }
        if (_tmpOrganisation.getCalendar_url() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpOrganisation.getCalendar_url());
        }
        if (_tmpOrganisation.getCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpOrganisation.getCode());
        }
        if (_tmpOrganisation.getCountry_code() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpOrganisation.getCountry_code());
        }
        if (_tmpOrganisation.getCountry_name() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmpOrganisation.getCountry_name());
        }
        if (_tmpOrganisation.getImage_url() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmpOrganisation.getImage_url());
        }
        if (_tmpOrganisation.getLea_url() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmpOrganisation.getLea_url());
        }
        if (_tmpOrganisation.getMat_url() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmpOrganisation.getMat_url());
        }
        if (_tmpOrganisation.getName() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmpOrganisation.getName());
        }
        if (_tmpOrganisation.getNews_url() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmpOrganisation.getNews_url());
        }
        if (_tmpOrganisation.getSchool_policy() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmpOrganisation.getSchool_policy());
        }
        // A null role object sets all five of its columns, 23–27, to NULL. On read, five NULLs
        // turn back into a null role object, so a role object whose fields are all null is also
        // read back as null.
        final RoleObjectCache _tmpRole_object = entity.getRole_object();
        if (_tmpRole_object != null) {
          if (_tmpRole_object.getAge_group() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpRole_object.getAge_group());
          }
          // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL.
          // The same encoding is used for is_admin, is_shared and the user's role email flag.
          final Integer _tmp_2 = _tmpRole_object.getEmailOptional() == null ? null : (_tmpRole_object.getEmailOptional() ? 1 : 0);
          if (_tmp_2 == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmp_2);
          }
          if (_tmpRole_object.getId() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpRole_object.getId());
          }
          if (_tmpRole_object.getName() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpRole_object.getName());
          }
          if (_tmpRole_object.getPush_channel() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpRole_object.getPush_channel());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // A null user sets every column from 28 to 53 to NULL, including the five reserved for the
        // user's role. Otherwise its fields fill 28–48 in the order shown below.
        final UserResponseCache _tmpUser = entity.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.get_attachments() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpUser.get_attachments());
          }
          if (_tmpUser.get_etag() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpUser.get_etag());
          }
          if (_tmpUser.get_rid() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpUser.get_rid());
          }
          if (_tmpUser.get_self() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpUser.get_self());
          }
          if (_tmpUser.get_ts() == null) {
            statement.bindNull(32);
          } else {
            statement.bindLong(32, _tmpUser.get_ts());
          }
          if (_tmpUser.getCreated_time() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpUser.getCreated_time());
          }
          if (_tmpUser.getEmail() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpUser.getEmail());
          }
          // The user's groups list is converted the same way as the top-level lists. Either a null
          // list or a null converter result binds NULL at position 35.
          final String _tmp_3;
          if (_tmpUser.getGroups() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = __groupXResponseTypeConverter.listToString(_tmpUser.getGroups());
          }
          if (_tmp_3 == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmp_3);
          }
          if (_tmpUser.getId() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpUser.getId());
          }
          // is_admin is bound as 1, 0 or NULL, matching the boolean encoding used at position 24.
          final Integer _tmp_4 = _tmpUser.is_admin() == null ? null : (_tmpUser.is_admin() ? 1 : 0);
          if (_tmp_4 == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmp_4);
          }
          final Integer _tmp_5 = _tmpUser.is_shared() == null ? null : (_tmpUser.is_shared() ? 1 : 0);
          if (_tmp_5 == null) {
            statement.bindNull(38);
          } else {
            statement.bindLong(38, _tmp_5);
          }
          if (_tmpUser.getName() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpUser.getName());
          }
          if (_tmpUser.getOrganisation() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpUser.getOrganisation());
          }
          if (_tmpUser.getOrganisationName() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpUser.getOrganisationName());
          }
          if (_tmpUser.getOrganisation_id() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpUser.getOrganisation_id());
          }
          if (_tmpUser.getPassword() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpUser.getPassword());
          }
          // A null results list, or a null converter result, leaves column 44 as NULL.
          final String _tmp_6;
          if (_tmpUser.getResults() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = __resultResponseTypeConverter.listToString(_tmpUser.getResults());
          }
          if (_tmp_6 == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmp_6);
          }
          if (_tmpUser.getSchema() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpUser.getSchema());
          }
          // The user's status is an integer column bound with bindLong, separate from the
          // top-level status at position 10.
          if (_tmpUser.getStatus() == null) {
            statement.bindNull(46);
          } else {
            statement.bindLong(46, _tmpUser.getStatus());
          }
          if (_tmpUser.getUpdated_time() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpUser.getUpdated_time());
          }
          if (_tmpUser.getUsername() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpUser.getUsername());
          }
          // The user's own role fills the last block, 49–53. It follows the same null-object rule
          // as the role object at 23–27, but uses separate columns.
          final RoleResponseCache _tmpRole = _tmpUser.getRole();
          if (_tmpRole != null) {
            if (_tmpRole.getAge_group() == null) {
              statement.bindNull(49);
            } else {
              statement.bindString(49, _tmpRole.getAge_group());
            }
            final Integer _tmp_7 = _tmpRole.getEmailOptional() == null ? null : (_tmpRole.getEmailOptional() ? 1 : 0);
            if (_tmp_7 == null) {
              statement.bindNull(50);
            } else {
              statement.bindLong(50, _tmp_7);
            }
            if (_tmpRole.getId() == null) {
              statement.bindNull(51);
            } else {
              statement.bindString(51, _tmpRole.getId());
            }
            if (_tmpRole.getName() == null) {
              statement.bindNull(52);
            } else {
              statement.bindString(52, _tmpRole.getName());
            }
            if (_tmpRole.getPush_channel() == null) {
              statement.bindNull(53);
            } else {
              statement.bindString(53, _tmpRole.getPush_channel());
            }
          } else {
            // With a user present but no role, only the role's five columns are nulled; the user's
            // other columns keep the values bound above.
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
          }
        } else {
          // Every position from 28 to 53 must be bound here as well. Skipping any of them would
          // leave that placeholder with whatever the pooled statement held before, or unbound.
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
        }
      }
    };
    // This statement is shared and pooled, so delete must always release it after use.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM login_response";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LoginResponseCacheEntity loginResponseCacheEntity, final Continuation<? super Long> $completion) {
    // The true flag asks CoroutinesRoom to run this as a transactional write. The Long returned is
    // the rowid that insertAndReturnId reports for the inserted or replaced row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLoginResponseCacheEntity.insertAndReturnId(loginResponseCacheEntity);
          // The transaction is marked successful only after the insert returns. If binding or the
          // insert throws, endTransaction rolls the row back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it returns to the pool even when the delete or the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count is the number of rows removed, for example 1 after a login was cached and
            // 0 when the table was already empty.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final Continuation<? super LoginResponseCacheEntity> $completion) {
    // The query has zero bind arguments and is acquired on each call. It is released in the
    // callable's finally block once the cursor has been read.
    final String _sql = "SELECT * FROM login_response LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag keeps this read out of a transaction. The cancellation signal ties the query
    // to the caller's coroutine, so cancellation can abort it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoginResponseCacheEntity>() {
      @Override
      @Nullable
      public LoginResponseCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by column name, so the column order in SELECT * does not matter.
          // A column missing from the table throws here before any row is read.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "courses");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOf_ts = CursorUtil.getColumnIndexOrThrow(_cursor, "_ts");
          final int _cursorIndexOfCalendar_url = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_url");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCountry_code = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfCountry_name = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfImage_url = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfLea_url = CursorUtil.getColumnIndexOrThrow(_cursor, "lea_url");
          final int _cursorIndexOfMat_url = CursorUtil.getColumnIndexOrThrow(_cursor, "mat_url");
          final int _cursorIndexOfOrganisation_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_Name");
          final int _cursorIndexOfNews_url = CursorUtil.getColumnIndexOrThrow(_cursor, "news_url");
          final int _cursorIndexOfSchool_policy = CursorUtil.getColumnIndexOrThrow(_cursor, "school_policy");
          final int _cursorIndexOfRoleObjectAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "roleObjectAgeGroup");
          final int _cursorIndexOfRoleObjectEmailOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "roleObjectEmailOptional");
          final int _cursorIndexOfRoleObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleObjectId");
          final int _cursorIndexOfRoleObjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleObjectName");
          final int _cursorIndexOfRoleObjectPushChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "roleObjectPushChannel");
          final int _cursorIndexOf_attachments = CursorUtil.getColumnIndexOrThrow(_cursor, "_attachments");
          final int _cursorIndexOf_etag = CursorUtil.getColumnIndexOrThrow(_cursor, "_etag");
          final int _cursorIndexOf_rid = CursorUtil.getColumnIndexOrThrow(_cursor, "_rid");
          final int _cursorIndexOf_self = CursorUtil.getColumnIndexOrThrow(_cursor, "_self");
          final int _cursorIndexOfUser_ts = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ts");
          final int _cursorIndexOfCreated_time = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
          final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
          final int _cursorIndexOfUserGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "userGroups");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIs_admin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
          final int _cursorIndexOfIs_shared = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shared");
          final int _cursorIndexOfUser_response_name = CursorUtil.getColumnIndexOrThrow(_cursor, "user_response_name");
          final int _cursorIndexOfOrganisation = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
          final int _cursorIndexOfOrganisationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organisationName");
          final int _cursorIndexOfOrganisation_id = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
          final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
          final int _cursorIndexOfUpdated_time = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_time");
          final int _cursorIndexOfUser_response_user_name = CursorUtil.getColumnIndexOrThrow(_cursor, "user_response_user_name");
          final int _cursorIndexOfRoleAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "roleAgeGroup");
          final int _cursorIndexOfRoleEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "roleEmail");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
          final int _cursorIndexOfRolePushChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "rolePushChannel");
          final LoginResponseCacheEntity _result;
          // An empty table makes moveToFirst return false, so get returns null. With no ORDER BY,
          // the query does not choose which row LIMIT 1 returns.
          if (_cursor.moveToFirst()) {
            final String _tmpPrimaryKey;
            // primaryKey is read without a null check, matching the direct bind on insert.
            _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final List<CourseResponseCache> _tmpCourses;
            // A NULL courses column is still passed to stringToList as null, so the converter
            // decides what a missing list becomes.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCourses)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCourses);
            }
            _tmpCourses = __courseResponseTypeConverter.stringToList(_tmp);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final List<GroupResponseCache> _tmpGroups;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGroups);
            }
            // The groups column follows the same path: a NULL column reaches the converter as
            // null.
            _tmpGroups = __groupResponseTypeConverter.stringToList(_tmp_1);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              // Status comes back through getInt into an Integer; a NULL column stays null instead
              // of becoming 0.
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final OrganisationResponseCache _tmpOrganisation;
            final Integer _tmpTs;
            if (_cursor.isNull(_cursorIndexOf_ts)) {
              _tmpTs = null;
            } else {
              // The organisation's _ts is read with getInt, while bind stored it with bindLong.
              _tmpTs = _cursor.getInt(_cursorIndexOf_ts);
            }
            final String _tmpCalendar_url;
            if (_cursor.isNull(_cursorIndexOfCalendar_url)) {
              _tmpCalendar_url = null;
            } else {
              _tmpCalendar_url = _cursor.getString(_cursorIndexOfCalendar_url);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpCountry_code;
            if (_cursor.isNull(_cursorIndexOfCountry_code)) {
              _tmpCountry_code = null;
            } else {
              _tmpCountry_code = _cursor.getString(_cursorIndexOfCountry_code);
            }
            final String _tmpCountry_name;
            if (_cursor.isNull(_cursorIndexOfCountry_name)) {
              _tmpCountry_name = null;
            } else {
              _tmpCountry_name = _cursor.getString(_cursorIndexOfCountry_name);
            }
            final String _tmpImage_url;
            if (_cursor.isNull(_cursorIndexOfImage_url)) {
              _tmpImage_url = null;
            } else {
              _tmpImage_url = _cursor.getString(_cursorIndexOfImage_url);
            }
            final String _tmpLea_url;
            if (_cursor.isNull(_cursorIndexOfLea_url)) {
              _tmpLea_url = null;
            } else {
              _tmpLea_url = _cursor.getString(_cursorIndexOfLea_url);
            }
            final String _tmpMat_url;
            if (_cursor.isNull(_cursorIndexOfMat_url)) {
              _tmpMat_url = null;
            } else {
              _tmpMat_url = _cursor.getString(_cursorIndexOfMat_url);
            }
            final String _tmpOrganisation_Name;
            if (_cursor.isNull(_cursorIndexOfOrganisation_Name)) {
              _tmpOrganisation_Name = null;
            } else {
              _tmpOrganisation_Name = _cursor.getString(_cursorIndexOfOrganisation_Name);
            }
            final String _tmpNews_url;
            if (_cursor.isNull(_cursorIndexOfNews_url)) {
              _tmpNews_url = null;
            } else {
              _tmpNews_url = _cursor.getString(_cursorIndexOfNews_url);
            }
            final String _tmpSchool_policy;
            if (_cursor.isNull(_cursorIndexOfSchool_policy)) {
              _tmpSchool_policy = null;
            } else {
              _tmpSchool_policy = _cursor.getString(_cursorIndexOfSchool_policy);
            }
            // The organisation is always built from columns 12–22, so a cached row never yields a
            // null organisation, even if every one of those columns is NULL.
            _tmpOrganisation = new OrganisationResponseCache(_tmpTs,_tmpCalendar_url,_tmpCode,_tmpCountry_code,_tmpCountry_name,_tmpImage_url,_tmpLea_url,_tmpMat_url,_tmpOrganisation_Name,_tmpNews_url,_tmpSchool_policy);
            final RoleObjectCache _tmpRole_object;
            // A role object is built when at least one of its five columns is non-NULL. For
            // example, with only roleObjectId set, the result is a RoleObjectCache holding that id
            // and four nulls. It is null only when all five columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfRoleObjectAgeGroup) && _cursor.isNull(_cursorIndexOfRoleObjectEmailOptional) && _cursor.isNull(_cursorIndexOfRoleObjectId) && _cursor.isNull(_cursorIndexOfRoleObjectName) && _cursor.isNull(_cursorIndexOfRoleObjectPushChannel))) {
              final String _tmpRoleObjectAgeGroup;
              if (_cursor.isNull(_cursorIndexOfRoleObjectAgeGroup)) {
                _tmpRoleObjectAgeGroup = null;
              } else {
                _tmpRoleObjectAgeGroup = _cursor.getString(_cursorIndexOfRoleObjectAgeGroup);
              }
              final Boolean _tmpRoleObjectEmailOptional;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRoleObjectEmailOptional)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfRoleObjectEmailOptional);
              }
              // Any non-zero integer reads back as true, 0 as false, and NULL as null. This
              // reverses the 1/0 encoding used when binding.
              _tmpRoleObjectEmailOptional = _tmp_2 == null ? null : _tmp_2 != 0;
              final String _tmpRoleObjectId;
              if (_cursor.isNull(_cursorIndexOfRoleObjectId)) {
                _tmpRoleObjectId = null;
              } else {
                _tmpRoleObjectId = _cursor.getString(_cursorIndexOfRoleObjectId);
              }
              final String _tmpRoleObjectName;
              if (_cursor.isNull(_cursorIndexOfRoleObjectName)) {
                _tmpRoleObjectName = null;
              } else {
                _tmpRoleObjectName = _cursor.getString(_cursorIndexOfRoleObjectName);
              }
              final String _tmpRoleObjectPushChannel;
              if (_cursor.isNull(_cursorIndexOfRoleObjectPushChannel)) {
                _tmpRoleObjectPushChannel = null;
              } else {
                _tmpRoleObjectPushChannel = _cursor.getString(_cursorIndexOfRoleObjectPushChannel);
              }
              _tmpRole_object = new RoleObjectCache(_tmpRoleObjectAgeGroup,_tmpRoleObjectEmailOptional,_tmpRoleObjectId,_tmpRoleObjectName,_tmpRoleObjectPushChannel);
            } else {
              _tmpRole_object = null;
            }
            final UserResponseCache _tmpUser;
            // The user is rebuilt unless all 26 of its columns are NULL: its 21 own fields plus
            // the five role columns. A single non-NULL column, for example only userEmail, is
            // enough to produce a user whose other fields are null.
            if (!(_cursor.isNull(_cursorIndexOf_attachments) && _cursor.isNull(_cursorIndexOf_etag) && _cursor.isNull(_cursorIndexOf_rid) && _cursor.isNull(_cursorIndexOf_self) && _cursor.isNull(_cursorIndexOfUser_ts) && _cursor.isNull(_cursorIndexOfCreated_time) && _cursor.isNull(_cursorIndexOfUserEmail) && _cursor.isNull(_cursorIndexOfUserGroups) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfIs_admin) && _cursor.isNull(_cursorIndexOfIs_shared) && _cursor.isNull(_cursorIndexOfUser_response_name) && _cursor.isNull(_cursorIndexOfOrganisation) && _cursor.isNull(_cursorIndexOfOrganisationName) && _cursor.isNull(_cursorIndexOfOrganisation_id) && _cursor.isNull(_cursorIndexOfPassword) && _cursor.isNull(_cursorIndexOfResults) && _cursor.isNull(_cursorIndexOfSchema) && _cursor.isNull(_cursorIndexOfUserStatus) && _cursor.isNull(_cursorIndexOfUpdated_time) && _cursor.isNull(_cursorIndexOfUser_response_user_name) && _cursor.isNull(_cursorIndexOfRoleAgeGroup) && _cursor.isNull(_cursorIndexOfRoleEmail) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfRoleName) && _cursor.isNull(_cursorIndexOfRolePushChannel))) {
              final String _tmpAttachments;
              if (_cursor.isNull(_cursorIndexOf_attachments)) {
                _tmpAttachments = null;
              } else {
                _tmpAttachments = _cursor.getString(_cursorIndexOf_attachments);
              }
              final String _tmpEtag;
              if (_cursor.isNull(_cursorIndexOf_etag)) {
                _tmpEtag = null;
              } else {
                _tmpEtag = _cursor.getString(_cursorIndexOf_etag);
              }
              final String _tmpRid;
              if (_cursor.isNull(_cursorIndexOf_rid)) {
                _tmpRid = null;
              } else {
                _tmpRid = _cursor.getString(_cursorIndexOf_rid);
              }
              final String _tmpSelf;
              if (_cursor.isNull(_cursorIndexOf_self)) {
                _tmpSelf = null;
              } else {
                _tmpSelf = _cursor.getString(_cursorIndexOf_self);
              }
              final Integer _tmpUser_ts;
              if (_cursor.isNull(_cursorIndexOfUser_ts)) {
                _tmpUser_ts = null;
              } else {
                _tmpUser_ts = _cursor.getInt(_cursorIndexOfUser_ts);
              }
              final String _tmpCreated_time;
              if (_cursor.isNull(_cursorIndexOfCreated_time)) {
                _tmpCreated_time = null;
              } else {
                _tmpCreated_time = _cursor.getString(_cursorIndexOfCreated_time);
              }
              final String _tmpUserEmail;
              if (_cursor.isNull(_cursorIndexOfUserEmail)) {
                _tmpUserEmail = null;
              } else {
                _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
              }
              final List<GroupXResponseCache> _tmpUserGroups;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUserGroups)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUserGroups);
              }
              // A NULL userGroups column reaches the converter as null, the same as the top-level
              // list columns.
              _tmpUserGroups = __groupXResponseTypeConverter.stringToList(_tmp_3);
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final Boolean _tmpIs_admin;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIs_admin)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIs_admin);
              }
              // is_admin is decoded from 1, 0 or NULL back into true, false or null.
              _tmpIs_admin = _tmp_4 == null ? null : _tmp_4 != 0;
              final Boolean _tmpIs_shared;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIs_shared)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIs_shared);
              }
              _tmpIs_shared = _tmp_5 == null ? null : _tmp_5 != 0;
              final String _tmpUser_response_name;
              if (_cursor.isNull(_cursorIndexOfUser_response_name)) {
                _tmpUser_response_name = null;
              } else {
                _tmpUser_response_name = _cursor.getString(_cursorIndexOfUser_response_name);
              }
              // This value is the user's organisation string from the organisation column, not the
              // OrganisationResponseCache built above. The _1 suffix keeps the two apart.
              final String _tmpOrganisation_1;
              if (_cursor.isNull(_cursorIndexOfOrganisation)) {
                _tmpOrganisation_1 = null;
              } else {
                _tmpOrganisation_1 = _cursor.getString(_cursorIndexOfOrganisation);
              }
              final String _tmpOrganisationName;
              if (_cursor.isNull(_cursorIndexOfOrganisationName)) {
                _tmpOrganisationName = null;
              } else {
                _tmpOrganisationName = _cursor.getString(_cursorIndexOfOrganisationName);
              }
              final String _tmpOrganisation_id;
              if (_cursor.isNull(_cursorIndexOfOrganisation_id)) {
                _tmpOrganisation_id = null;
              } else {
                _tmpOrganisation_id = _cursor.getString(_cursorIndexOfOrganisation_id);
              }
              final String _tmpPassword;
              if (_cursor.isNull(_cursorIndexOfPassword)) {
                _tmpPassword = null;
              } else {
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
              }
              final List<ResultResponseCache> _tmpResults;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfResults)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfResults);
              }
              // The results list is parsed from column 44, and a NULL column is passed to the
              // converter as null.
              _tmpResults = __resultResponseTypeConverter.stringToList(_tmp_6);
              final String _tmpSchema;
              if (_cursor.isNull(_cursorIndexOfSchema)) {
                _tmpSchema = null;
              } else {
                _tmpSchema = _cursor.getString(_cursorIndexOfSchema);
              }
              final Integer _tmpUserStatus;
              if (_cursor.isNull(_cursorIndexOfUserStatus)) {
                _tmpUserStatus = null;
              } else {
                _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
              }
              final String _tmpUpdated_time;
              if (_cursor.isNull(_cursorIndexOfUpdated_time)) {
                _tmpUpdated_time = null;
              } else {
                _tmpUpdated_time = _cursor.getString(_cursorIndexOfUpdated_time);
              }
              final String _tmpUser_response_user_name;
              if (_cursor.isNull(_cursorIndexOfUser_response_user_name)) {
                _tmpUser_response_user_name = null;
              } else {
                _tmpUser_response_user_name = _cursor.getString(_cursorIndexOfUser_response_user_name);
              }
              final RoleResponseCache _tmpRole_1;
              // The user's role follows the same any-non-NULL rule across roleAgeGroup through
              // rolePushChannel. When the user exists but all five of these columns are NULL, the
              // role is null.
              if (!(_cursor.isNull(_cursorIndexOfRoleAgeGroup) && _cursor.isNull(_cursorIndexOfRoleEmail) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfRoleName) && _cursor.isNull(_cursorIndexOfRolePushChannel))) {
                final String _tmpRoleAgeGroup;
                if (_cursor.isNull(_cursorIndexOfRoleAgeGroup)) {
                  _tmpRoleAgeGroup = null;
                } else {
                  _tmpRoleAgeGroup = _cursor.getString(_cursorIndexOfRoleAgeGroup);
                }
                final Boolean _tmpRoleEmail;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfRoleEmail)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfRoleEmail);
                }
                // The user role's email flag is decoded from its integer form: non-zero is true, 0
                // is false, NULL is null.
                _tmpRoleEmail = _tmp_7 == null ? null : _tmp_7 != 0;
                final String _tmpRoleId;
                if (_cursor.isNull(_cursorIndexOfRoleId)) {
                  _tmpRoleId = null;
                } else {
                  _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                }
                final String _tmpRoleName;
                if (_cursor.isNull(_cursorIndexOfRoleName)) {
                  _tmpRoleName = null;
                } else {
                  _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                }
                final String _tmpRolePushChannel;
                if (_cursor.isNull(_cursorIndexOfRolePushChannel)) {
                  _tmpRolePushChannel = null;
                } else {
                  _tmpRolePushChannel = _cursor.getString(_cursorIndexOfRolePushChannel);
                }
                _tmpRole_1 = new RoleResponseCache(_tmpRoleAgeGroup,_tmpRoleEmail,_tmpRoleId,_tmpRoleName,_tmpRolePushChannel);
              } else {
                _tmpRole_1 = null;
              }
              // The arguments follow the constructor's parameter order, not the column order: the
              // role is passed between results and schema. Keep this order if fields are added.
              _tmpUser = new UserResponseCache(_tmpAttachments,_tmpEtag,_tmpRid,_tmpSelf,_tmpUser_ts,_tmpCreated_time,_tmpUserEmail,_tmpUserGroups,_tmpUserId,_tmpIs_admin,_tmpIs_shared,_tmpUser_response_name,_tmpOrganisation_1,_tmpOrganisationName,_tmpOrganisation_id,_tmpPassword,_tmpResults,_tmpRole_1,_tmpSchema,_tmpUserStatus,_tmpUpdated_time,_tmpUser_response_user_name);
            } else {
              _tmpUser = null;
            }
            // The entity constructor takes the organisation after name, the role object after
            // role, and the user before username, unlike the column order. Arguments must match
            // the constructor, not the insert list.
            _result = new LoginResponseCacheEntity(_tmpPrimaryKey,_tmpAccessToken,_tmpCourses,_tmpDate,_tmpEmail,_tmpGroups,_tmpName,_tmpOrganisation,_tmpRefreshToken,_tmpRole,_tmpRole_object,_tmpStatus,_tmpUser,_tmpUsername);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released on every path: a row found, an
          // empty table, or an exception while mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because the four converters this class uses are created directly as
    // its own fields.
    return Collections.emptyList();
  }
}
