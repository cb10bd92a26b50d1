/*
 * Declares a ten-table SQLite cache for Room at schema version 2 and hands out the DAOs that work
 * on it. When the database opens, Room's open helper calls back into the delegate built in
 * createOpenHelper. That delegate creates the tables on a fresh file, drops them for a destructive
 * migration, and checks every table against the expected layout before the database is used. The
 * same table names appear in several places: the CREATE and DROP lists, the validation blocks, the
 * invalidation tracker and clearAllTables, so adding or renaming a table means changing every one
 * of those places. Each DAO getter builds its implementation at most once per database object and
 * caches it in a volatile field.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomDb_Impl extends RoomDb {
  /**
   * Cache for consolidatedFeedDao(); it stays null until the first call and is only written inside
   * that getter's synchronized block. It is volatile so that a thread taking the unlocked fast
   * path sees a fully built instance.
   */
  private volatile ConsolidatedFeedDao _consolidatedFeedDao;

  /**
   * Cache for htmlDao(); it follows the same lazy, lock-guarded write rule as the field above.
   */
  private volatile HtmlDao _htmlDao;

  /**
   * Cache for organisationDao(); it is null until first requested.
   */
  private volatile OrganisationDao _organisationDao;

  /**
   * Cache for rssDao(); it is null until first requested.
   */
  private volatile RssDao _rssDao;

  /**
   * Cache for supportDao(); it is null until first requested.
   */
  private volatile SupportDao _supportDao;

  /**
   * Cache for userDao(); it is null until first requested.
   */
  private volatile UserDao _userDao;

  /**
   * Cache for videoAlertsDao(); it is null until first requested.
   */
  private volatile VideoAlertsDao _videoAlertsDao;

  /**
   * Cache for digitalTestDao(); it is null until first requested.
   */
  private volatile DigitalTestDao _digitalTestDao;

  /**
   * Builds the SQLite open helper Room uses for every connection. It wraps the schema delegate in
   * a RoomOpenHelper, pairs it with the configured context and file name, and lets the configured
   * factory create the concrete helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version, and opening a file stored at another
    // version sends Room down its migration path. The two strings passed after the delegate are
    // the identity values RoomOpenHelper compares with the one stored in room_master_table. The
    // first must equal the value inserted in createAllTables, and a stored value matching neither
    // makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only for a brand-new file, or after dropAllTables during a destructive migration. IF
      // NOT EXISTS keeps a repeated call from failing on tables that are already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by id. Both columns are NOT NULL, so inserting a null list value fails with a
        // constraint error instead of storing an empty row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `consolidatedfeed` (`id` TEXT NOT NULL, `list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by url rather than by an id column. Every column is NOT NULL, so a row missing any
        // of title, eTag, html, icon, role or headerImg is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `html` (`title` TEXT NOT NULL, `eTag` TEXT NOT NULL, `url` TEXT NOT NULL, `html` TEXT NOT NULL, `icon` TEXT NOT NULL, `role` TEXT NOT NULL, `headerImg` TEXT NOT NULL, PRIMARY KEY(`url`))");
        // Only primaryKey is NOT NULL here, and every other column accepts null, including the
        // INTEGER ones such as status, is_admin and user_ts. A row can therefore hold just a key
        // and nulls.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login_response` (`primaryKey` TEXT NOT NULL, `accessToken` TEXT, `courses` TEXT, `date` TEXT, `email` TEXT, `groups` TEXT, `name` TEXT, `refreshToken` TEXT, `role` TEXT, `status` INTEGER, `username` TEXT, `_ts` INTEGER, `calendar_url` TEXT, `code` TEXT, `country_code` TEXT, `country_name` TEXT, `image_url` TEXT, `lea_url` TEXT, `mat_url` TEXT, `organisation_Name` TEXT, `news_url` TEXT, `school_policy` TEXT, `roleObjectAgeGroup` TEXT, `roleObjectEmailOptional` INTEGER, `roleObjectId` TEXT, `roleObjectName` TEXT, `roleObjectPushChannel` TEXT, `_attachments` TEXT, `_etag` TEXT, `_rid` TEXT, `_self` TEXT, `user_ts` INTEGER, `created_time` TEXT, `userEmail` TEXT, `userGroups` TEXT, `userId` TEXT, `is_admin` INTEGER, `is_shared` INTEGER, `user_response_name` TEXT, `organisation` TEXT, `organisationName` TEXT, `organisation_id` TEXT, `password` TEXT, `results` TEXT, `schema` TEXT, `userStatus` INTEGER, `updated_time` TEXT, `user_response_user_name` TEXT, `roleAgeGroup` TEXT, `roleEmail` INTEGER, `roleId` TEXT, `roleName` TEXT, `rolePushChannel` TEXT, PRIMARY KEY(`primaryKey`))");
        // Like login_response, every column apart from primaryKey is nullable. The INTEGER columns
        // allowOnboarding, isPublic, isGradient and _ts may therefore read back as null rather
        // than 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `organisation` (`primaryKey` TEXT NOT NULL, `children` TEXT, `lastUpdated` TEXT, `parentCode` TEXT, `parentId` TEXT, `parentImageUrl` TEXT, `parentName` TEXT, `_attachments` TEXT, `_etag` TEXT, `_rid` TEXT, `_self` TEXT, `_ts` INTEGER, `allowOnboarding` INTEGER, `calendar_url` TEXT, `terms_url` TEXT, `certificate_from` TEXT, `code` TEXT, `groups` TEXT, `id` TEXT, `isPublic` INTEGER, `layoutPayloads` TEXT, `name` TEXT, `news_url` TEXT, `organisation_surveys` TEXT, `parent_id` TEXT, `roles` TEXT, `schema` TEXT, `url` TEXT, `subMenus` TEXT, `courseGroups` TEXT, `sections` TEXT, `roleId` TEXT, `logoImageUrl` TEXT, `headerImageUrl` TEXT, `isGradient` INTEGER, `backgroundPrimaryColor` TEXT, `backgroundSecondaryColor` TEXT, `accentColor` TEXT, `primaryColor` TEXT, `secondaryColor` TEXT, `textPrimaryColor` TEXT, `textSecondaryColor` TEXT, `toolbarColor` TEXT, `headerColor` TEXT, PRIMARY KEY(`primaryKey`))");
        // Unlike the other tables, the utc value here is an INTEGER NOT NULL, so every stored row
        // carries a timestamp number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `organisation_timestamp` (`primaryKey` TEXT NOT NULL, `utc` INTEGER NOT NULL, PRIMARY KEY(`primaryKey`))");
        // Keyed by id, with all other columns nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rss` (`id` TEXT NOT NULL, `item` TEXT, `items` TEXT, `description` TEXT, `lastBuildDate` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        // Of the non-key columns only email may be null. firstName, lastName, phoneNumber and
        // issue must all be present, or the insert fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `supportForm` (`primaryKey` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT, `phoneNumber` TEXT NOT NULL, `issue` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))");
        // results is the one NOT NULL column besides primaryKey, and ttl is the only INTEGER
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`primaryKey` TEXT NOT NULL, `id` TEXT, `created_time` TEXT, `image_url` TEXT, `name` TEXT, `organisation` TEXT, `organisationName` TEXT, `organisation_id` TEXT, `phone_number` TEXT, `results` TEXT NOT NULL, `schema` TEXT, `ttl` INTEGER, `updated_time` TEXT, `user_type` TEXT, `username` TEXT, `lastCacheUpdated` TEXT, `role_name` TEXT, PRIMARY KEY(`primaryKey`))");
        // Keyed by id. resultsPerPage and totalResults are nullable INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `videoalerts` (`id` TEXT NOT NULL, `etag` TEXT, `items` TEXT, `kind` TEXT, `lastUpdated` TEXT, `resultsPerPage` INTEGER, `totalResults` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by resultCourseCode, so at most one row exists per code. submissions is required,
        // while userId may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `digital_test` (`resultCourseCode` TEXT NOT NULL, `submissions` TEXT NOT NULL, `userId` TEXT, PRIMARY KEY(`resultCourseCode`))");
        // room_master_table holds the identity value that RoomOpenHelper reads on each open to
        // check that the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row. The value written must
        // match the first string passed to RoomOpenHelper, or the next open is rejected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac14552745b47670436eb3182d9802a5')");
      }

      // Used when Room falls back to a destructive migration, and every cached row is lost.
      // room_master_table is not dropped, so createAllTables can rewrite its single row
      // afterwards. Callbacks are told only after all ten drops have run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The order of the drops does not matter, because no table declares a foreign key to
        // another.
        _db.execSQL("DROP TABLE IF EXISTS `consolidatedfeed`");
        _db.execSQL("DROP TABLE IF EXISTS `html`");
        _db.execSQL("DROP TABLE IF EXISTS `login_response`");
        _db.execSQL("DROP TABLE IF EXISTS `organisation`");
        _db.execSQL("DROP TABLE IF EXISTS `organisation_timestamp`");
        _db.execSQL("DROP TABLE IF EXISTS `rss`");
        _db.execSQL("DROP TABLE IF EXISTS `supportForm`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `videoalerts`");
        _db.execSQL("DROP TABLE IF EXISTS `digital_test`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped entirely
        // instead of failing.
        if (mCallbacks != null) {
          // An index loop with the size cached up front visits each callback once, in the order
          // they were registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file and only forwards the event. Table creation
      // itself has already happened by the time callbacks see the database.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation, migration and validation have all succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first, so the invalidation tracker and any callback that queries
        // through this object use the open connection.
        mDatabase = _db;
        // Sets up change tracking for the tables listed in createInvalidationTracker before
        // callbacks run. Writes made by a callback are therefore already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each registered callback receives the same open database in registration order.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes full-text-search sync triggers so that
      // migrations can alter tables without stale triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to happen after migrations here. The schema check in onValidateSchema
      // decides whether the migrated file is accepted.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table in the live file with the layout this class expects, in the same order
      // the tables are created. It returns a failed result at the first mismatch, so only one
      // table is ever named even if several differ. A failed result makes Room reject the open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column carries a name, a type affinity, a NOT NULL flag, a position within the
        // primary key (0 means not part of it) and a default value, which is null for every column
        // here. For example, id is TEXT, NOT NULL and the first primary-key column (position 1),
        // while list is TEXT and NOT NULL but outside the key (0).
        final HashMap<String, TableInfo.Column> _columnsConsolidatedfeed = new HashMap<String, TableInfo.Column>(2);
        _columnsConsolidatedfeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsolidatedfeed.put("list", new TableInfo.Column("list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every table expects no foreign keys and no indices, so both sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsolidatedfeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsolidatedfeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsolidatedfeed = new TableInfo("consolidatedfeed", _columnsConsolidatedfeed, _foreignKeysConsolidatedfeed, _indicesConsolidatedfeed);
        // TableInfo.read inspects the real table in the file. A table that does not exist reads
        // back with no columns, which then fails the equality check below.
        final TableInfo _existingConsolidatedfeed = TableInfo.read(_db, "consolidatedfeed");
        // Equality covers name, columns, foreign keys and indices. A changed NOT NULL flag or type
        // on one column is enough to fail, just as an added or missing column is.
        if (!_infoConsolidatedfeed.equals(_existingConsolidatedfeed)) {
          // The message gives the table, the entity class name, then the expected and found
          // layouts. This makes a mismatch in one column easy to spot when the open fails.
          return new RoomOpenHelper.ValidationResult(false, "consolidatedfeed(com.zalmeno.bromleypermanence.framework.datasource.cache.model.consolidatedfeed.ConsolidatedFeedCacheEntity).\n"
                  + " Expected:\n" + _infoConsolidatedfeed + "\n"
                  + " Found:\n" + _existingConsolidatedfeed);
        }
        // For html, url is the only primary-key column (position 1), matching PRIMARY KEY(url) in
        // createAllTables. Every column here is flagged NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsHtml = new HashMap<String, TableInfo.Column>(7);
        _columnsHtml.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtml.put("eTag", new TableInfo.Column("eTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtml.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtml.put("html", new TableInfo.Column("html", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtml.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtml.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtml.put("headerImg", new TableInfo.Column("headerImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtml = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtml = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtml = new TableInfo("html", _columnsHtml, _foreignKeysHtml, _indicesHtml);
        final TableInfo _existingHtml = TableInfo.read(_db, "html");
        if (!_infoHtml.equals(_existingHtml)) {
          return new RoomOpenHelper.ValidationResult(false, "html(com.zalmeno.bromleypermanence.framework.datasource.cache.model.html.HtmlCacheEntity).\n"
                  + " Expected:\n" + _infoHtml + "\n"
                  + " Found:\n" + _existingHtml);
        }
        // This map has 53 columns, the same count as the CREATE statement. Only primaryKey has
        // notNull set to true, so a NOT NULL column added to the table without updating this map
        // would fail validation.
        final HashMap<String, TableInfo.Column> _columnsLoginResponse = new HashMap<String, TableInfo.Column>(53);
        _columnsLoginResponse.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("courses", new TableInfo.Column("courses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status is expected as a nullable INTEGER. If its affinity changed to TEXT in the file,
        // the whole login_response check would fail.
        _columnsLoginResponse.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("_ts", new TableInfo.Column("_ts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("calendar_url", new TableInfo.Column("calendar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("lea_url", new TableInfo.Column("lea_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("mat_url", new TableInfo.Column("mat_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("organisation_Name", new TableInfo.Column("organisation_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("news_url", new TableInfo.Column("news_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("school_policy", new TableInfo.Column("school_policy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("roleObjectAgeGroup", new TableInfo.Column("roleObjectAgeGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("roleObjectEmailOptional", new TableInfo.Column("roleObjectEmailOptional", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("roleObjectId", new TableInfo.Column("roleObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("roleObjectName", new TableInfo.Column("roleObjectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("roleObjectPushChannel", new TableInfo.Column("roleObjectPushChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("_attachments", new TableInfo.Column("_attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("_etag", new TableInfo.Column("_etag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("_rid", new TableInfo.Column("_rid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("_self", new TableInfo.Column("_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("user_ts", new TableInfo.Column("user_ts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("created_time", new TableInfo.Column("created_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("userEmail", new TableInfo.Column("userEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("userGroups", new TableInfo.Column("userGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("is_admin", new TableInfo.Column("is_admin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("is_shared", new TableInfo.Column("is_shared", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("user_response_name", new TableInfo.Column("user_response_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("organisation", new TableInfo.Column("organisation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("organisationName", new TableInfo.Column("organisationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("organisation_id", new TableInfo.Column("organisation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("results", new TableInfo.Column("results", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("schema", new TableInfo.Column("schema", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("userStatus", new TableInfo.Column("userStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("updated_time", new TableInfo.Column("updated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("user_response_user_name", new TableInfo.Column("user_response_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("roleAgeGroup", new TableInfo.Column("roleAgeGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("roleEmail", new TableInfo.Column("roleEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("roleId", new TableInfo.Column("roleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("roleName", new TableInfo.Column("roleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginResponse.put("rolePushChannel", new TableInfo.Column("rolePushChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginResponse = new TableInfo("login_response", _columnsLoginResponse, _foreignKeysLoginResponse, _indicesLoginResponse);
        final TableInfo _existingLoginResponse = TableInfo.read(_db, "login_response");
        if (!_infoLoginResponse.equals(_existingLoginResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "login_response(com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.LoginResponseCacheEntity).\n"
                  + " Expected:\n" + _infoLoginResponse + "\n"
                  + " Found:\n" + _existingLoginResponse);
        }
        // This map has 44 columns, all nullable except primaryKey, which is the first and only key
        // column.
        final HashMap<String, TableInfo.Column> _columnsOrganisation = new HashMap<String, TableInfo.Column>(44);
        _columnsOrganisation.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("parentCode", new TableInfo.Column("parentCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("parentImageUrl", new TableInfo.Column("parentImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("parentName", new TableInfo.Column("parentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("_attachments", new TableInfo.Column("_attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("_etag", new TableInfo.Column("_etag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("_rid", new TableInfo.Column("_rid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("_self", new TableInfo.Column("_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("_ts", new TableInfo.Column("_ts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("allowOnboarding", new TableInfo.Column("allowOnboarding", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("calendar_url", new TableInfo.Column("calendar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("terms_url", new TableInfo.Column("terms_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("certificate_from", new TableInfo.Column("certificate_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("layoutPayloads", new TableInfo.Column("layoutPayloads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("news_url", new TableInfo.Column("news_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("organisation_surveys", new TableInfo.Column("organisation_surveys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("schema", new TableInfo.Column("schema", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("subMenus", new TableInfo.Column("subMenus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("courseGroups", new TableInfo.Column("courseGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("roleId", new TableInfo.Column("roleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("logoImageUrl", new TableInfo.Column("logoImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("headerImageUrl", new TableInfo.Column("headerImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("isGradient", new TableInfo.Column("isGradient", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("backgroundPrimaryColor", new TableInfo.Column("backgroundPrimaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("backgroundSecondaryColor", new TableInfo.Column("backgroundSecondaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("accentColor", new TableInfo.Column("accentColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("primaryColor", new TableInfo.Column("primaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("secondaryColor", new TableInfo.Column("secondaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("textPrimaryColor", new TableInfo.Column("textPrimaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("textSecondaryColor", new TableInfo.Column("textSecondaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("toolbarColor", new TableInfo.Column("toolbarColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisation.put("headerColor", new TableInfo.Column("headerColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganisation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganisation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganisation = new TableInfo("organisation", _columnsOrganisation, _foreignKeysOrganisation, _indicesOrganisation);
        final TableInfo _existingOrganisation = TableInfo.read(_db, "organisation");
        if (!_infoOrganisation.equals(_existingOrganisation)) {
          return new RoomOpenHelper.ValidationResult(false, "organisation(com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.OrganisationCacheEntity).\n"
                  + " Expected:\n" + _infoOrganisation + "\n"
                  + " Found:\n" + _existingOrganisation);
        }
        // Both columns are NOT NULL here, matching the CREATE statement. A utc column that allowed
        // null would count as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsOrganisationTimestamp = new HashMap<String, TableInfo.Column>(2);
        _columnsOrganisationTimestamp.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationTimestamp.put("utc", new TableInfo.Column("utc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganisationTimestamp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganisationTimestamp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganisationTimestamp = new TableInfo("organisation_timestamp", _columnsOrganisationTimestamp, _foreignKeysOrganisationTimestamp, _indicesOrganisationTimestamp);
        final TableInfo _existingOrganisationTimestamp = TableInfo.read(_db, "organisation_timestamp");
        if (!_infoOrganisationTimestamp.equals(_existingOrganisationTimestamp)) {
          return new RoomOpenHelper.ValidationResult(false, "organisation_timestamp(com.zalmeno.sbni.framework.datasource.cache.model.organisation.OrganisationTimeStampCacheEntity).\n"
                  + " Expected:\n" + _infoOrganisationTimestamp + "\n"
                  + " Found:\n" + _existingOrganisationTimestamp);
        }
        // Of the six rss columns only id is required, and it is the single key column.
        final HashMap<String, TableInfo.Column> _columnsRss = new HashMap<String, TableInfo.Column>(6);
        _columnsRss.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRss.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRss.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRss.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRss.put("lastBuildDate", new TableInfo.Column("lastBuildDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRss.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRss = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRss = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRss = new TableInfo("rss", _columnsRss, _foreignKeysRss, _indicesRss);
        final TableInfo _existingRss = TableInfo.read(_db, "rss");
        if (!_infoRss.equals(_existingRss)) {
          return new RoomOpenHelper.ValidationResult(false, "rss(com.zalmeno.bromleypermanence.framework.datasource.cache.model.rss.RssCacheEntity).\n"
                  + " Expected:\n" + _infoRss + "\n"
                  + " Found:\n" + _existingRss);
        }
        // The flags mirror the CREATE statement: email is false, and the other four data columns
        // are true.
        final HashMap<String, TableInfo.Column> _columnsSupportForm = new HashMap<String, TableInfo.Column>(6);
        _columnsSupportForm.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportForm.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportForm.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportForm.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportForm.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportForm.put("issue", new TableInfo.Column("issue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportForm = new TableInfo("supportForm", _columnsSupportForm, _foreignKeysSupportForm, _indicesSupportForm);
        final TableInfo _existingSupportForm = TableInfo.read(_db, "supportForm");
        if (!_infoSupportForm.equals(_existingSupportForm)) {
          return new RoomOpenHelper.ValidationResult(false, "supportForm(com.zalmeno.bromleypermanence.framework.datasource.cache.model.support.SupportCacheEntity).\n"
                  + " Expected:\n" + _infoSupportForm + "\n"
                  + " Found:\n" + _existingSupportForm);
        }
        // This map has 17 columns. results is the only non-key column with notNull set to true.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(17);
        _columnsUser.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("created_time", new TableInfo.Column("created_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("organisation", new TableInfo.Column("organisation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("organisationName", new TableInfo.Column("organisationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("organisation_id", new TableInfo.Column("organisation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("results", new TableInfo.Column("results", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("schema", new TableInfo.Column("schema", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ttl", new TableInfo.Column("ttl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updated_time", new TableInfo.Column("updated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastCacheUpdated", new TableInfo.Column("lastCacheUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("role_name", new TableInfo.Column("role_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.UserCacheEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // The two counters are nullable INTEGER columns, and id is the key.
        final HashMap<String, TableInfo.Column> _columnsVideoalerts = new HashMap<String, TableInfo.Column>(7);
        _columnsVideoalerts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoalerts.put("etag", new TableInfo.Column("etag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoalerts.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoalerts.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoalerts.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoalerts.put("resultsPerPage", new TableInfo.Column("resultsPerPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoalerts.put("totalResults", new TableInfo.Column("totalResults", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoalerts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoalerts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoalerts = new TableInfo("videoalerts", _columnsVideoalerts, _foreignKeysVideoalerts, _indicesVideoalerts);
        final TableInfo _existingVideoalerts = TableInfo.read(_db, "videoalerts");
        if (!_infoVideoalerts.equals(_existingVideoalerts)) {
          return new RoomOpenHelper.ValidationResult(false, "videoalerts(com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.VideoAlertsCacheEntity).\n"
                  + " Expected:\n" + _infoVideoalerts + "\n"
                  + " Found:\n" + _existingVideoalerts);
        }
        // resultCourseCode is key position 1 and submissions is required. userId is the only
        // optional column.
        final HashMap<String, TableInfo.Column> _columnsDigitalTest = new HashMap<String, TableInfo.Column>(3);
        _columnsDigitalTest.put("resultCourseCode", new TableInfo.Column("resultCourseCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalTest.put("submissions", new TableInfo.Column("submissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalTest.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDigitalTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDigitalTest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDigitalTest = new TableInfo("digital_test", _columnsDigitalTest, _foreignKeysDigitalTest, _indicesDigitalTest);
        final TableInfo _existingDigitalTest = TableInfo.read(_db, "digital_test");
        if (!_infoDigitalTest.equals(_existingDigitalTest)) {
          return new RoomOpenHelper.ValidationResult(false, "digital_test(com.zalmeno.bromleypermanence.framework.datasource.cache.model.digitaltests.DigitalTestResultEntity).\n"
                  + " Expected:\n" + _infoDigitalTest + "\n"
                  + " Found:\n" + _existingDigitalTest);
        }
        // Reached only when all ten tables matched. The null message goes with the success result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ac14552745b47670436eb3182d9802a5", "1025816751eb9420017ff7ad3c4452ee");
    // The file name comes from the configuration, and a null name gives an in-memory database
    // under the platform's SQLite helper rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the concrete helper may be the platform one or
    // a replacement supplied when the database was built.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes should notify observers. A table left out here would still store
   * data, but observers would never be told it changed.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table map and the view map are both empty because no full-text tables or views
    // are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the table names in createAllTables exactly, in this case including
    // supportForm's capitalisation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "consolidatedfeed","html","login_response","organisation","organisation_timestamp","rss","supportForm","user","videoalerts","digital_test");
  }

  /**
   * Empties every table inside one transaction while keeping the schema, then reclaims file space.
   * If any DELETE throws, the transaction is not marked successful, so ending it rolls back all
   * ten deletions together.
   */
  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, and opening runs the create, migrate
    // and validate path.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class rather than straight to _db, so Room's own
      // transaction handling, including invalidation, applies.
      super.beginTransaction();
      // A DELETE with no WHERE clause removes every row but leaves the table, its columns and the
      // identity row in room_master_table in place.
      _db.execSQL("DELETE FROM `consolidatedfeed`");
      _db.execSQL("DELETE FROM `html`");
      _db.execSQL("DELETE FROM `login_response`");
      _db.execSQL("DELETE FROM `organisation`");
      _db.execSQL("DELETE FROM `organisation_timestamp`");
      _db.execSQL("DELETE FROM `rss`");
      _db.execSQL("DELETE FROM `supportForm`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `videoalerts`");
      _db.execSQL("DELETE FROM `digital_test`");
      // Only reached when all ten DELETE statements succeed. Without it, endTransaction rolls
      // every deletion back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally means a failed delete never leaves the transaction open
      // for later callers.
      super.endTransaction();
      // A FULL checkpoint writes pending write-ahead log pages into the main file. The returned
      // cursor is closed immediately because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If an outer transaction is still active on
      // this connection, compaction is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the space freed by the deletes is returned. It runs even
        // after a failed delete, as long as no transaction is open.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room can then check
   * them against the converters supplied when the database was built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list comes from the implementation class's static method, so changing a DAO's converter
    // needs only touches that class.
    _typeConvertersMap.put(ConsolidatedFeedDao.class, ConsolidatedFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HtmlDao.class, HtmlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganisationDao.class, OrganisationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RssDao.class, RssDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SupportDao.class, SupportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoAlertsDao.class, VideoAlertsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DigitalTestDao.class, DigitalTestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the unlocked read serves every call after the first. The lock is
   * taken only while the field is still null.
   */
  @Override
  public ConsolidatedFeedDao consolidatedFeedDao() {
    // This read is safe without the lock only because the field is volatile, so a non-null value
    // is always a fully constructed DAO.
    if (_consolidatedFeedDao != null) {
      return _consolidatedFeedDao;
    } else {
      // Locks on the database object itself, which is shared with the other DAO getters. Two
      // threads creating different DAOs therefore wait for each other briefly.
      synchronized(this) {
        // Re-checking under the lock stops a second thread that waited here from building another
        // instance. Each database object therefore holds one ConsolidatedFeedDao_Impl.
        if(_consolidatedFeedDao == null) {
          _consolidatedFeedDao = new ConsolidatedFeedDao_Impl(this);
        }
        return _consolidatedFeedDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as consolidatedFeedDao(). The first caller builds HtmlDao_Impl
   * against this database, and later callers get that instance.
   */
  @Override
  public HtmlDao htmlDao() {
    if (_htmlDao != null) {
      return _htmlDao;
    } else {
      synchronized(this) {
        // The second null check under the lock makes concurrent first calls share a single
        // instance.
        if(_htmlDao == null) {
          _htmlDao = new HtmlDao_Impl(this);
        }
        return _htmlDao;
      }
    }
  }

  /**
   * Builds OrganisationDao_Impl on first use and returns the cached one afterwards.
   */
  @Override
  public OrganisationDao organisationDao() {
    if (_organisationDao != null) {
      return _organisationDao;
    } else {
      synchronized(this) {
        // Re-checks under the lock, for the same reason as the other getters.
        if(_organisationDao == null) {
          _organisationDao = new OrganisationDao_Impl(this);
        }
        return _organisationDao;
      }
    }
  }

  /**
   * Builds RssDao_Impl on first use and returns the cached one afterwards.
   */
  @Override
  public RssDao rssDao() {
    if (_rssDao != null) {
      return _rssDao;
    } else {
      synchronized(this) {
        // Re-checks under the lock so that only one instance is created.
        if(_rssDao == null) {
          _rssDao = new RssDao_Impl(this);
        }
        return _rssDao;
      }
    }
  }

  /**
   * Builds SupportDao_Impl on first use and returns the cached one afterwards.
   */
  @Override
  public SupportDao supportDao() {
    if (_supportDao != null) {
      return _supportDao;
    } else {
      synchronized(this) {
        // Re-checks under the lock so that only one instance is created.
        if(_supportDao == null) {
          _supportDao = new SupportDao_Impl(this);
        }
        return _supportDao;
      }
    }
  }

  /**
   * Builds UserDao_Impl on first use and returns the cached one afterwards.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Re-checks under the lock so that only one instance is created.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Builds VideoAlertsDao_Impl on first use and returns the cached one afterwards.
   */
  @Override
  public VideoAlertsDao videoAlertsDao() {
    if (_videoAlertsDao != null) {
      return _videoAlertsDao;
    } else {
      synchronized(this) {
        // Re-checks under the lock so that only one instance is created.
        if(_videoAlertsDao == null) {
          _videoAlertsDao = new VideoAlertsDao_Impl(this);
        }
        return _videoAlertsDao;
      }
    }
  }

  /**
   * Builds DigitalTestDao_Impl on first use and returns the cached one afterwards, using the same
   * locking as the other seven getters.
   */
  @Override
  public DigitalTestDao digitalTestDao() {
    if (_digitalTestDao != null) {
      return _digitalTestDao;
    } else {
      synchronized(this) {
        // Re-checks under the lock so that only one instance is created.
        if(_digitalTestDao == null) {
          _digitalTestDao = new DigitalTestDao_Impl(this);
        }
        return _digitalTestDao;
      }
    }
  }
}
