/*
 * Caches one organisation record and its sync timestamp in SQLite through Room. Writes flatten an
 * OrganisationCacheEntity, with its nested parent, details, layout payload, logo URL and theme
 * objects, into the 44 columns of `organisation`. Lists become strings through the type
 * converters, and booleans become 1 or 0. get reverses this and rebuilds each nested object only
 * when at least one of its columns is non-null. A second adapter writes the
 * `organisation_timestamp` row that getTimestamp reads. Writes run in explicit transactions, and
 * both reads return only the first row, or null for an empty table.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.BackgroundCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.CourseGroupCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.GroupCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.InterfaceCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.LayOutPayLoadCacheEntity;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.LogoUrlsCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.OrganisationCacheEntity;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.OrganisationDetailsCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.OrganisationSurveyCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.ParentCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.RoleCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.SectionCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.SubMenuCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.TextCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.ThemeCache;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.AnyTypeConverter;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.CourseGroupTypeConverter;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.GroupTypeConverter;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.LayoutPayloadTypeConverter;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.OrganisationSurveyTypeConverter;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.RoleTypeConverter;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.SectionTypeConverter;
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.SubMenuTypeConverter;
import com.zalmeno.sbni.framework.datasource.cache.model.organisation.OrganisationTimeStampCacheEntity;
import com.zalmeno.sbni.framework.datasource.cache.model.organisation.TimeStampCache;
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrganisationDao_Impl implements OrganisationDao {
  // Database handle shared by the three adapters and both queries. Every callable below runs
  // against it.
  private final RoomDatabase __db;

  // Writes the whole flattened organisation row. Its column list and get's column lookups describe
  // the same table, so a column added or renamed here must also change in get.
  private final EntityInsertionAdapter<OrganisationCacheEntity> __insertionAdapterOfOrganisationCacheEntity;

  // Writes the single row of `organisation_timestamp`. That row is read back only by getTimestamp.
  private final EntityInsertionAdapter<OrganisationTimeStampCacheEntity> __insertionAdapterOfOrganisationTimeStampCacheEntity;

  // Removes an organisation row. Only the entity's id is bound, so no other field affects which
  // row is deleted.
  private final EntityDeletionOrUpdateAdapter<OrganisationCacheEntity> __deletionAdapterOfOrganisationCacheEntity;

  // One converter instance per list type, created with the DAO. The insert adapter uses
  // listToString and get uses stringToList, so both directions go through the same object.
  private final AnyTypeConverter __anyTypeConverter = new AnyTypeConverter();

  private final CourseGroupTypeConverter __courseGroupTypeConverter = new CourseGroupTypeConverter();

  private final GroupTypeConverter __groupTypeConverter = new GroupTypeConverter();

  private final LayoutPayloadTypeConverter __layoutPayloadTypeConverter = new LayoutPayloadTypeConverter();

  private final OrganisationSurveyTypeConverter __organisationSurveyTypeConverter = new OrganisationSurveyTypeConverter();

  private final RoleTypeConverter __roleTypeConverter = new RoleTypeConverter();

  private final SectionTypeConverter __sectionTypeConverter = new SectionTypeConverter();

  private final SubMenuTypeConverter __subMenuTypeConverter = new SubMenuTypeConverter();

  public OrganisationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must set all 44 placeholders on every call. Each nested object that is
    // absent therefore binds NULL for every column it would have filled.
    this.__insertionAdapterOfOrganisationCacheEntity = new EntityInsertionAdapter<OrganisationCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column positions: 1 primaryKey, 2 children, 3 lastUpdated, 4–7 parent, 8–30 organisation
        // details, 31–32 layout payload sections and roleId, 33–34 logo URLs, and 35–44 theme
        // (background 35–37, main colours 38–40, text 41–44). INSERT OR REPLACE overwrites any
        // stored row that clashes on a uniqueness constraint, such as the primary key.
        return "INSERT OR REPLACE INTO `organisation` (`primaryKey`,`children`,`lastUpdated`,`parentCode`,`parentId`,`parentImageUrl`,`parentName`,`_attachments`,`_etag`,`_rid`,`_self`,`_ts`,`allowOnboarding`,`calendar_url`,`terms_url`,`certificate_from`,`code`,`groups`,`id`,`isPublic`,`layoutPayloads`,`name`,`news_url`,`organisation_surveys`,`parent_id`,`roles`,`schema`,`url`,`subMenus`,`courseGroups`,`sections`,`roleId`,`logoImageUrl`,`headerImageUrl`,`isGradient`,`backgroundPrimaryColor`,`backgroundSecondaryColor`,`accentColor`,`primaryColor`,`secondaryColor`,`textPrimaryColor`,`textSecondaryColor`,`toolbarColor`,`headerColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrganisationCacheEntity entity) {
        // The primary key comes from the entity's own id and is bound with no null check, unlike
        // the other columns. Column 19 `id` is a separate value taken from the details object.
        statement.bindString(1, entity.getId());
        // The converter runs only for a non-null list. A null list skips the converter and becomes
        // SQL NULL.
        final String _tmp;
        if (entity.getChildren() == null) {
          _tmp = null;
        } else {
          _tmp = __anyTypeConverter.listToString(entity.getChildren());
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Nullable strings follow one pattern throughout: bindNull for null, bindString otherwise.
        if (entity.getLastUpdated() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastUpdated());
        }
        // Parent fills columns 4–7. When the parent object is null, all four columns are bound
        // NULL, so each placeholder is still set.
        final ParentCache _tmpParent = entity.getParent();
        if (_tmpParent != null) {
          if (_tmpParent.getCode() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpParent.getCode());
          }
          if (_tmpParent.getId() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpParent.getId());
          }
          if (_tmpParent.getImage_url() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpParent.getImage_url());
          }
          if (_tmpParent.getName() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpParent.getName());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // The details object fills columns 8–44. That range includes the layout payload columns
        // nested inside it, so the null branch at the end of this block covers 37 columns.
        final OrganisationDetailsCache _tmpOrganisationCache = entity.getOrganisationCache();
        if (_tmpOrganisationCache != null) {
          if (_tmpOrganisationCache.get_attachments() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpOrganisationCache.get_attachments());
          }
          if (_tmpOrganisationCache.get_etag() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpOrganisationCache.get_etag());
          }
          if (_tmpOrganisationCache.get_rid() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpOrganisationCache.get_rid());
          }
          if (_tmpOrganisationCache.get_self() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpOrganisationCache.get_self());
          }
          // _ts is the only numeric column in this group, so it is bound with bindLong rather than
          // bindString.
          if (_tmpOrganisationCache.get_ts() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpOrganisationCache.get_ts());
          }
          // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays null
          // and is then bound as SQL NULL. get maps any non-zero value back to true.
          final Integer _tmp_1 = _tmpOrganisationCache.getAllowOnboarding() == null ? null : (_tmpOrganisationCache.getAllowOnboarding() ? 1 : 0);
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmp_1);
          }
          if (_tmpOrganisationCache.getCalendar_url() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpOrganisationCache.getCalendar_url());
          }
          if (_tmpOrganisationCache.getTerms_url() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpOrganisationCache.getTerms_url());
          }
          if (_tmpOrganisationCache.getCertificate_from() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpOrganisationCache.getCertificate_from());
          }
          if (_tmpOrganisationCache.getCode() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpOrganisationCache.getCode());
          }
          // The list of groups is stored in the single text column 18, in whatever form the group
          // converter produces.
          final String _tmp_2;
          if (_tmpOrganisationCache.getGroups() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = __groupTypeConverter.listToString(_tmpOrganisationCache.getGroups());
          }
          if (_tmp_2 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_2);
          }
          if (_tmpOrganisationCache.getId() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpOrganisationCache.getId());
          }
          // isPublic uses the same 1/0 mapping as allowOnboarding; for example, false is stored as
          // 0 in column 20.
          final Integer _tmp_3 = _tmpOrganisationCache.isPublic() == null ? null : (_tmpOrganisationCache.isPublic() ? 1 : 0);
          if (_tmp_3 == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmp_3);
          }
          // Column 21 holds the whole list of layout payloads as one string. It is separate from
          // the single layout payload flattened into columns 31–44.
          final String _tmp_4;
          if (_tmpOrganisationCache.getLayoutPayloads() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = __layoutPayloadTypeConverter.listToString(_tmpOrganisationCache.getLayoutPayloads());
          }
          if (_tmp_4 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_4);
          }
          if (_tmpOrganisationCache.getName() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpOrganisationCache.getName());
          }
          if (_tmpOrganisationCache.getNews_url() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpOrganisationCache.getNews_url());
          }
          // Surveys, roles, sub-menus and course groups, in columns 24, 26, 29 and 30, each pass
          // through their own converter in the same null-checked way.
          final String _tmp_5;
          if (_tmpOrganisationCache.getOrganisation_surveys() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = __organisationSurveyTypeConverter.listToString(_tmpOrganisationCache.getOrganisation_surveys());
          }
          if (_tmp_5 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_5);
          }
          if (_tmpOrganisationCache.getParent_id() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpOrganisationCache.getParent_id());
          }
          final String _tmp_6;
          if (_tmpOrganisationCache.getRoles() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = __roleTypeConverter.listToString(_tmpOrganisationCache.getRoles());
          }
          if (_tmp_6 == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmp_6);
          }
          if (_tmpOrganisationCache.getSchema() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpOrganisationCache.getSchema());
          }
          if (_tmpOrganisationCache.getUrl() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpOrganisationCache.getUrl());
          }
          final String _tmp_7;
          if (_tmpOrganisationCache.getSubMenus() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = __subMenuTypeConverter.listToString(_tmpOrganisationCache.getSubMenus());
          }
          if (_tmp_7 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_7);
          }
          final String _tmp_8;
          if (_tmpOrganisationCache.getCourseGroups() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = __courseGroupTypeConverter.listToString(_tmpOrganisationCache.getCourseGroups());
          }
          if (_tmp_8 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_8);
          }
          // The single layout payload is flattened into columns 31–44. Sections and roleId come
          // first, followed by the logo URL and theme objects nested inside it.
          final LayOutPayLoadCacheEntity _tmpLayoutPayload = _tmpOrganisationCache.getLayoutPayload();
          if (_tmpLayoutPayload != null) {
            final String _tmp_9;
            if (_tmpLayoutPayload.getSections() == null) {
              _tmp_9 = null;
            } else {
              _tmp_9 = __sectionTypeConverter.listToString(_tmpLayoutPayload.getSections());
            }
            if (_tmp_9 == null) {
              statement.bindNull(31);
            } else {
              statement.bindString(31, _tmp_9);
            }
            if (_tmpLayoutPayload.getRoleId() == null) {
              statement.bindNull(32);
            } else {
              statement.bindString(32, _tmpLayoutPayload.getRoleId());
            }
            // Logo URLs occupy columns 33–34. Both are bound NULL when the object is absent.
            final LogoUrlsCache _tmpLogoUrlsModel = _tmpLayoutPayload.getLogoUrlsModel();
            if (_tmpLogoUrlsModel != null) {
              if (_tmpLogoUrlsModel.getLogoImageUrl() == null) {
                statement.bindNull(33);
              } else {
                statement.bindString(33, _tmpLogoUrlsModel.getLogoImageUrl());
              }
              if (_tmpLogoUrlsModel.getHeaderImageUrl() == null) {
                statement.bindNull(34);
              } else {
                statement.bindString(34, _tmpLogoUrlsModel.getHeaderImageUrl());
              }
            } else {
              statement.bindNull(33);
              statement.bindNull(34);
            }
            // The theme spans columns 35–44. Once a theme is present, its background, main colours
            // and text objects are read with no null checks, so each must be set.
            final ThemeCache _tmpTheme = _tmpLayoutPayload.getTheme();
            if (_tmpTheme != null) {
              final BackgroundCache _tmpBackground = _tmpTheme.getBackground();
              // The gradient flag is stored as 1 or 0, or NULL when unset, in column 35.
              final Integer _tmp_10 = _tmpBackground.isGradient() == null ? null : (_tmpBackground.isGradient() ? 1 : 0);
              if (_tmp_10 == null) {
                statement.bindNull(35);
              } else {
                statement.bindLong(35, _tmp_10);
              }
              if (_tmpBackground.getMainColor() == null) {
                statement.bindNull(36);
              } else {
                statement.bindString(36, _tmpBackground.getMainColor());
              }
              if (_tmpBackground.getSecondaryColor() == null) {
                statement.bindNull(37);
              } else {
                statement.bindString(37, _tmpBackground.getSecondaryColor());
              }
              // Main colours fill columns 38–40, in the order accent, primary, secondary.
              final InterfaceCache _tmpMainColours = _tmpTheme.getMainColours();
              if (_tmpMainColours.getAccentColor() == null) {
                statement.bindNull(38);
              } else {
                statement.bindString(38, _tmpMainColours.getAccentColor());
              }
              if (_tmpMainColours.getPrimaryColor() == null) {
                statement.bindNull(39);
              } else {
                statement.bindString(39, _tmpMainColours.getPrimaryColor());
              }
              if (_tmpMainColours.getSecondaryColor() == null) {
                statement.bindNull(40);
              } else {
                statement.bindString(40, _tmpMainColours.getSecondaryColor());
              }
              // Text colours fill columns 41–44, in the order primary, secondary, toolbar, header.
              final TextCache _tmpText = _tmpTheme.getText();
              if (_tmpText.getPrimaryColor() == null) {
                statement.bindNull(41);
              } else {
                statement.bindString(41, _tmpText.getPrimaryColor());
              }
              if (_tmpText.getSecondaryColor() == null) {
                statement.bindNull(42);
              } else {
                statement.bindString(42, _tmpText.getSecondaryColor());
              }
              if (_tmpText.getToolbarColor() == null) {
                statement.bindNull(43);
              } else {
                statement.bindString(43, _tmpText.getToolbarColor());
              }
              if (_tmpText.getHeaderColor() == null) {
                statement.bindNull(44);
              } else {
                statement.bindString(44, _tmpText.getHeaderColor());
              }
            } else {
              // No theme means all ten theme columns, 35–44, are NULL.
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
            }
          } else {
            // No layout payload means all fourteen columns 31–44 are NULL, including the logo and
            // theme columns it would have contained.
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
          }
        } else {
          // No details object means every column from 8 to 44 is NULL. Only the primary key,
          // children and lastUpdated, and the parent columns, can hold values in that case.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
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
        }
      }
    };
    this.__insertionAdapterOfOrganisationTimeStampCacheEntity = new EntityInsertionAdapter<OrganisationTimeStampCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE lets a new timestamp with the same key overwrite the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `organisation_timestamp` (`primaryKey`,`utc`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrganisationTimeStampCacheEntity entity) {
        // The key and the timestamp are bound with no null checks. The nested TimeStampCache must
        // be set, and its utc value is written as a long.
        statement.bindString(1, entity.getId());
        final TimeStampCache _tmpTimestamp = entity.getTimestamp();
        statement.bindLong(2, _tmpTimestamp.getUtc());
      }
    };
    this.__deletionAdapterOfOrganisationCacheEntity = new EntityDeletionOrUpdateAdapter<OrganisationCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is chosen only by primaryKey. If no row matches, nothing is removed and no error
        // is raised.
        return "DELETE FROM `organisation` WHERE `primaryKey` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrganisationCacheEntity entity) {
        // Binds the same getId value that the insert adapter wrote to primaryKey, so a stored
        // entity can be deleted by passing that entity back.
        statement.bindString(1, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final OrganisationCacheEntity organisationCache, final Continuation<? super Long> $completion) {
    // The true flag selects Room's transaction dispatcher. The explicit transaction below rolls
    // the insert back if binding or execution throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the row just written, even when it replaced an existing
          // row.
          final Long _result = __insertionAdapterOfOrganisationCacheEntity.insertAndReturnId(organisationCache);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrganisationTimeStamp(final OrganisationTimeStampCacheEntity organisationTimeStampCacheEntity, final Continuation<? super Long> $completion) {
    // Same transaction pattern as insert, but for the timestamp table, which has its own adapter
    // and row ids.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfOrganisationTimeStampCacheEntity.insertAndReturnId(organisationTimeStampCacheEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOrganisation(final OrganisationCacheEntity organisationCache, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle executes the DELETE for this entity's key. Its affected-row count is not passed
          // on; the method completes with Unit instead.
          __deletionAdapterOfOrganisationCacheEntity.handle(organisationCache);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTimestamp(final Continuation<? super OrganisationTimeStampCacheEntity> $completion) {
    // LIMIT 1 with no ORDER BY returns a single row. If the table ever held several, which row is
    // returned would not be defined by the query.
    final String _sql = "SELECT * FROM organisation_timestamp LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room stop the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrganisationTimeStampCacheEntity>() {
      @Override
      @Nullable
      public OrganisationTimeStampCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Both columns are located by name. A missing column throws rather than returning -1.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "utc");
          final OrganisationTimeStampCacheEntity _result;
          // moveToFirst is false on an empty table, and the method then returns null instead of an
          // entity.
          if (_cursor.moveToFirst()) {
            final String _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            final TimeStampCache _tmpTimestamp;
            final int _tmpUtc;
            // utc is read back as an int and wrapped in a new TimeStampCache before the entity is
            // assembled.
            _tmpUtc = _cursor.getInt(_cursorIndexOfUtc);
            _tmpTimestamp = new TimeStampCache(_tmpUtc);
            _result = new OrganisationTimeStampCacheEntity(_tmpPrimaryKey,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the pooled query released whether mapping succeeds or throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final Continuation<? super OrganisationCacheEntity> $completion) {
    // Reads only one organisation row. The cache is treated as holding one organisation at a time.
    final String _sql = "SELECT * FROM organisation LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrganisationCacheEntity>() {
      @Override
      @Nullable
      public OrganisationCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 44 columns are looked up by name, in the same grouping the insert adapter uses.
          // Any column missing from the table makes this throw before any row is read.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCode");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "parentImageUrl");
          final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentName");
          final int _cursorIndexOf_attachments = CursorUtil.getColumnIndexOrThrow(_cursor, "_attachments");
          final int _cursorIndexOf_etag = CursorUtil.getColumnIndexOrThrow(_cursor, "_etag");
          final int _cursorIndexOf_rid = CursorUtil.getColumnIndexOrThrow(_cursor, "_rid");
          final int _cursorIndexOf_self = CursorUtil.getColumnIndexOrThrow(_cursor, "_self");
          final int _cursorIndexOf_ts = CursorUtil.getColumnIndexOrThrow(_cursor, "_ts");
          final int _cursorIndexOfAllowOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOnboarding");
          final int _cursorIndexOfCalendar_url = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_url");
          final int _cursorIndexOfTerms_url = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_url");
          final int _cursorIndexOfCertificate_from = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate_from");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfLayoutPayloads = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutPayloads");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNews_url = CursorUtil.getColumnIndexOrThrow(_cursor, "news_url");
          final int _cursorIndexOfOrganisation_surveys = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_surveys");
          final int _cursorIndexOfParent_id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSubMenus = CursorUtil.getColumnIndexOrThrow(_cursor, "subMenus");
          final int _cursorIndexOfCourseGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "courseGroups");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageUrl");
          final int _cursorIndexOfHeaderImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImageUrl");
          final int _cursorIndexOfIsGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradient");
          final int _cursorIndexOfBackgroundPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPrimaryColor");
          final int _cursorIndexOfBackgroundSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundSecondaryColor");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "accentColor");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
          final int _cursorIndexOfTextPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textPrimaryColor");
          final int _cursorIndexOfTextSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textSecondaryColor");
          final int _cursorIndexOfToolbarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "toolbarColor");
          final int _cursorIndexOfHeaderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headerColor");
          final OrganisationCacheEntity _result;
          // An empty table returns null. Otherwise only this first row is mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            final List<Object> _tmpChildren;
            final String _tmp;
            // A NULL column passes null to the converter rather than skipping it, so children is
            // whatever stringToList returns for null.
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildren);
            }
            _tmpChildren = __anyTypeConverter.stringToList(_tmp);
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final ParentCache _tmpParent;
            // Parent is rebuilt only when at least one of columns 4–7 is non-null. For example, a
            // parent whose four fields were all null is stored as four NULLs and comes back as a
            // null parent rather than an empty ParentCache.
            if (!(_cursor.isNull(_cursorIndexOfParentCode) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfParentImageUrl) && _cursor.isNull(_cursorIndexOfParentName))) {
              final String _tmpParentCode;
              if (_cursor.isNull(_cursorIndexOfParentCode)) {
                _tmpParentCode = null;
              } else {
                _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpParentImageUrl;
              if (_cursor.isNull(_cursorIndexOfParentImageUrl)) {
                _tmpParentImageUrl = null;
              } else {
                _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
              }
              final String _tmpParentName;
              if (_cursor.isNull(_cursorIndexOfParentName)) {
                _tmpParentName = null;
              } else {
                _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
              }
              // The constructor order is code, id, image URL, name, which matches the bind order
              // 4–7.
              _tmpParent = new ParentCache(_tmpParentCode,_tmpParentId,_tmpParentImageUrl,_tmpParentName);
            } else {
              _tmpParent = null;
            }
            final OrganisationDetailsCache _tmpOrganisationCache;
            // The test spans all 37 columns from 8 to 44, including the nested payload and theme
            // columns. A row holding only a theme colour therefore still yields a details object,
            // with every other detail field null.
            if (!(_cursor.isNull(_cursorIndexOf_attachments) && _cursor.isNull(_cursorIndexOf_etag) && _cursor.isNull(_cursorIndexOf_rid) && _cursor.isNull(_cursorIndexOf_self) && _cursor.isNull(_cursorIndexOf_ts) && _cursor.isNull(_cursorIndexOfAllowOnboarding) && _cursor.isNull(_cursorIndexOfCalendar_url) && _cursor.isNull(_cursorIndexOfTerms_url) && _cursor.isNull(_cursorIndexOfCertificate_from) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfGroups) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsPublic) && _cursor.isNull(_cursorIndexOfLayoutPayloads) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNews_url) && _cursor.isNull(_cursorIndexOfOrganisation_surveys) && _cursor.isNull(_cursorIndexOfParent_id) && _cursor.isNull(_cursorIndexOfRoles) && _cursor.isNull(_cursorIndexOfSchema) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfSubMenus) && _cursor.isNull(_cursorIndexOfCourseGroups) && _cursor.isNull(_cursorIndexOfSections) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfLogoImageUrl) && _cursor.isNull(_cursorIndexOfHeaderImageUrl) && _cursor.isNull(_cursorIndexOfIsGradient) && _cursor.isNull(_cursorIndexOfBackgroundPrimaryColor) && _cursor.isNull(_cursorIndexOfBackgroundSecondaryColor) && _cursor.isNull(_cursorIndexOfAccentColor) && _cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTextPrimaryColor) && _cursor.isNull(_cursorIndexOfTextSecondaryColor) && _cursor.isNull(_cursorIndexOfToolbarColor) && _cursor.isNull(_cursorIndexOfHeaderColor))) {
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
              final Integer _tmpTs;
              if (_cursor.isNull(_cursorIndexOf_ts)) {
                _tmpTs = null;
              } else {
                // _ts is read with getInt, although the insert adapter bound it with bindLong.
                _tmpTs = _cursor.getInt(_cursorIndexOf_ts);
              }
              final Boolean _tmpAllowOnboarding;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAllowOnboarding)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfAllowOnboarding);
              }
              // Any non-zero integer becomes true: 1 becomes true, 0 becomes false, and NULL stays
              // null.
              _tmpAllowOnboarding = _tmp_1 == null ? null : _tmp_1 != 0;
              final String _tmpCalendar_url;
              if (_cursor.isNull(_cursorIndexOfCalendar_url)) {
                _tmpCalendar_url = null;
              } else {
                _tmpCalendar_url = _cursor.getString(_cursorIndexOfCalendar_url);
              }
              final String _tmpTerms_url;
              if (_cursor.isNull(_cursorIndexOfTerms_url)) {
                _tmpTerms_url = null;
              } else {
                _tmpTerms_url = _cursor.getString(_cursorIndexOfTerms_url);
              }
              final String _tmpCertificate_from;
              if (_cursor.isNull(_cursorIndexOfCertificate_from)) {
                _tmpCertificate_from = null;
              } else {
                _tmpCertificate_from = _cursor.getString(_cursorIndexOfCertificate_from);
              }
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              final List<GroupCache> _tmpGroups;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfGroups)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfGroups);
              }
              // As with children, a NULL column still calls the converter, here with null.
              _tmpGroups = __groupTypeConverter.stringToList(_tmp_2);
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final Boolean _tmpIsPublic;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_3 == null ? null : _tmp_3 != 0;
              final List<LayOutPayLoadCacheEntity> _tmpLayoutPayloads;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLayoutPayloads)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLayoutPayloads);
              }
              // Column 21, the list of payloads, is decoded independently of the single payload
              // rebuilt from columns 31–44 below.
              _tmpLayoutPayloads = __layoutPayloadTypeConverter.stringToList(_tmp_4);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpNews_url;
              if (_cursor.isNull(_cursorIndexOfNews_url)) {
                _tmpNews_url = null;
              } else {
                _tmpNews_url = _cursor.getString(_cursorIndexOfNews_url);
              }
              final List<OrganisationSurveyCache> _tmpOrganisation_surveys;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOrganisation_surveys)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOrganisation_surveys);
              }
              _tmpOrganisation_surveys = __organisationSurveyTypeConverter.stringToList(_tmp_5);
              final String _tmpParent_id;
              if (_cursor.isNull(_cursorIndexOfParent_id)) {
                _tmpParent_id = null;
              } else {
                _tmpParent_id = _cursor.getString(_cursorIndexOfParent_id);
              }
              final List<RoleCache> _tmpRoles;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfRoles);
              }
              _tmpRoles = __roleTypeConverter.stringToList(_tmp_6);
              final String _tmpSchema;
              if (_cursor.isNull(_cursorIndexOfSchema)) {
                _tmpSchema = null;
              } else {
                _tmpSchema = _cursor.getString(_cursorIndexOfSchema);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final List<SubMenuCache> _tmpSubMenus;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSubMenus)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfSubMenus);
              }
              _tmpSubMenus = __subMenuTypeConverter.stringToList(_tmp_7);
              final List<CourseGroupCache> _tmpCourseGroups;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfCourseGroups)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfCourseGroups);
              }
              _tmpCourseGroups = __courseGroupTypeConverter.stringToList(_tmp_8);
              final LayOutPayLoadCacheEntity _tmpLayoutPayload;
              // The layout payload exists only if any of its fourteen columns, 31–44, is non-null.
              // The logo and theme columns count toward this check.
              if (!(_cursor.isNull(_cursorIndexOfSections) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfLogoImageUrl) && _cursor.isNull(_cursorIndexOfHeaderImageUrl) && _cursor.isNull(_cursorIndexOfIsGradient) && _cursor.isNull(_cursorIndexOfBackgroundPrimaryColor) && _cursor.isNull(_cursorIndexOfBackgroundSecondaryColor) && _cursor.isNull(_cursorIndexOfAccentColor) && _cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTextPrimaryColor) && _cursor.isNull(_cursorIndexOfTextSecondaryColor) && _cursor.isNull(_cursorIndexOfToolbarColor) && _cursor.isNull(_cursorIndexOfHeaderColor))) {
                final List<SectionCache> _tmpSections;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfSections)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfSections);
                }
                // Sections are decoded before the null checks for logo and theme, so they do not
                // depend on whether those objects exist.
                _tmpSections = __sectionTypeConverter.stringToList(_tmp_9);
                final String _tmpRoleId;
                if (_cursor.isNull(_cursorIndexOfRoleId)) {
                  _tmpRoleId = null;
                } else {
                  _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                }
                final LogoUrlsCache _tmpLogoUrlsModel;
                // Logo URLs are rebuilt when either column 33 or 34 holds a value. The other field
                // may still be null.
                if (!(_cursor.isNull(_cursorIndexOfLogoImageUrl) && _cursor.isNull(_cursorIndexOfHeaderImageUrl))) {
                  final String _tmpLogoImageUrl;
                  if (_cursor.isNull(_cursorIndexOfLogoImageUrl)) {
                    _tmpLogoImageUrl = null;
                  } else {
                    _tmpLogoImageUrl = _cursor.getString(_cursorIndexOfLogoImageUrl);
                  }
                  final String _tmpHeaderImageUrl;
                  if (_cursor.isNull(_cursorIndexOfHeaderImageUrl)) {
                    _tmpHeaderImageUrl = null;
                  } else {
                    _tmpHeaderImageUrl = _cursor.getString(_cursorIndexOfHeaderImageUrl);
                  }
                  _tmpLogoUrlsModel = new LogoUrlsCache(_tmpLogoImageUrl,_tmpHeaderImageUrl);
                } else {
                  _tmpLogoUrlsModel = null;
                }
                final ThemeCache _tmpTheme;
                // The theme exists if any of columns 35–44 is non-null. When it does, background,
                // main colours and text are each constructed even if all their fields are null.
                // For example, a row with only headerColor set gives a background holding three
                // nulls.
                if (!(_cursor.isNull(_cursorIndexOfIsGradient) && _cursor.isNull(_cursorIndexOfBackgroundPrimaryColor) && _cursor.isNull(_cursorIndexOfBackgroundSecondaryColor) && _cursor.isNull(_cursorIndexOfAccentColor) && _cursor.isNull(_cursorIndexOfPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryColor) && _cursor.isNull(_cursorIndexOfTextPrimaryColor) && _cursor.isNull(_cursorIndexOfTextSecondaryColor) && _cursor.isNull(_cursorIndexOfToolbarColor) && _cursor.isNull(_cursorIndexOfHeaderColor))) {
                  final BackgroundCache _tmpBackground;
                  final Boolean _tmpIsGradient;
                  final Integer _tmp_10;
                  if (_cursor.isNull(_cursorIndexOfIsGradient)) {
                    _tmp_10 = null;
                  } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfIsGradient);
                  }
                  // Same integer-to-boolean mapping used for the other flags, so a stored 0 yields
                  // false rather than null.
                  _tmpIsGradient = _tmp_10 == null ? null : _tmp_10 != 0;
                  final String _tmpBackgroundPrimaryColor;
                  if (_cursor.isNull(_cursorIndexOfBackgroundPrimaryColor)) {
                    _tmpBackgroundPrimaryColor = null;
                  } else {
                    _tmpBackgroundPrimaryColor = _cursor.getString(_cursorIndexOfBackgroundPrimaryColor);
                  }
                  final String _tmpBackgroundSecondaryColor;
                  if (_cursor.isNull(_cursorIndexOfBackgroundSecondaryColor)) {
                    _tmpBackgroundSecondaryColor = null;
                  } else {
                    _tmpBackgroundSecondaryColor = _cursor.getString(_cursorIndexOfBackgroundSecondaryColor);
                  }
                  // The background constructor takes the gradient flag, then the primary colour,
                  // then the secondary colour, matching columns 35–37.
                  _tmpBackground = new BackgroundCache(_tmpIsGradient,_tmpBackgroundPrimaryColor,_tmpBackgroundSecondaryColor);
                  final InterfaceCache _tmpMainColours;
                  final String _tmpAccentColor;
                  if (_cursor.isNull(_cursorIndexOfAccentColor)) {
                    _tmpAccentColor = null;
                  } else {
                    _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
                  }
                  final String _tmpPrimaryColor;
                  if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
                    _tmpPrimaryColor = null;
                  } else {
                    _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
                  }
                  final String _tmpSecondaryColor;
                  if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
                    _tmpSecondaryColor = null;
                  } else {
                    _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
                  }
                  _tmpMainColours = new InterfaceCache(_tmpAccentColor,_tmpPrimaryColor,_tmpSecondaryColor);
                  final TextCache _tmpText;
                  final String _tmpTextPrimaryColor;
                  if (_cursor.isNull(_cursorIndexOfTextPrimaryColor)) {
                    _tmpTextPrimaryColor = null;
                  } else {
                    _tmpTextPrimaryColor = _cursor.getString(_cursorIndexOfTextPrimaryColor);
                  }
                  final String _tmpTextSecondaryColor;
                  if (_cursor.isNull(_cursorIndexOfTextSecondaryColor)) {
                    _tmpTextSecondaryColor = null;
                  } else {
                    _tmpTextSecondaryColor = _cursor.getString(_cursorIndexOfTextSecondaryColor);
                  }
                  final String _tmpToolbarColor;
                  if (_cursor.isNull(_cursorIndexOfToolbarColor)) {
                    _tmpToolbarColor = null;
                  } else {
                    _tmpToolbarColor = _cursor.getString(_cursorIndexOfToolbarColor);
                  }
                  final String _tmpHeaderColor;
                  if (_cursor.isNull(_cursorIndexOfHeaderColor)) {
                    _tmpHeaderColor = null;
                  } else {
                    _tmpHeaderColor = _cursor.getString(_cursorIndexOfHeaderColor);
                  }
                  _tmpText = new TextCache(_tmpTextPrimaryColor,_tmpTextSecondaryColor,_tmpToolbarColor,_tmpHeaderColor);
                  // The theme is assembled from its three parts in the order background, main
                  // colours, text.
                  _tmpTheme = new ThemeCache(_tmpBackground,_tmpMainColours,_tmpText);
                } else {
                  _tmpTheme = null;
                }
                // The constructor order differs from the column order: logo URLs, then theme, then
                // sections, then roleId.
                _tmpLayoutPayload = new LayOutPayLoadCacheEntity(_tmpLogoUrlsModel,_tmpTheme,_tmpSections,_tmpRoleId);
              } else {
                _tmpLayoutPayload = null;
              }
              // The single layout payload sits between isPublic and the list of payloads in this
              // argument list. This follows the constructor's order rather than the column order.
              _tmpOrganisationCache = new OrganisationDetailsCache(_tmpAttachments,_tmpEtag,_tmpRid,_tmpSelf,_tmpTs,_tmpAllowOnboarding,_tmpCalendar_url,_tmpTerms_url,_tmpCertificate_from,_tmpCode,_tmpGroups,_tmpId,_tmpIsPublic,_tmpLayoutPayload,_tmpLayoutPayloads,_tmpName,_tmpNews_url,_tmpOrganisation_surveys,_tmpParent_id,_tmpRoles,_tmpSchema,_tmpUrl,_tmpSubMenus,_tmpCourseGroups);
            } else {
              _tmpOrganisationCache = null;
            }
            // lastUpdated is passed last, although it is stored in column 3. The entity
            // constructor, not the table layout, fixes this order.
            _result = new OrganisationCacheEntity(_tmpPrimaryKey,_tmpChildren,_tmpParent,_tmpOrganisationCache,_tmpLastUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool. Both steps run even when
          // a converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Each converter is created in this class's own fields, so no converter instance has to be
    // supplied from outside.
    return Collections.emptyList();
  }
}
