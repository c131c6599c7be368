/*
 * Defines the SQLite schema behind the scan cache database: four tables that share one 35-column
 * layout keyed by the text column f_id, plus Room's bookkeeping table. Room calls createOpenHelper
 * to get the helper that opens the file. Its delegate creates the tables on a fresh file and
 * checks an existing file's live schema against the expected one before use. It also drops tables
 * and passes events on to registered callbacks. createInvalidationTracker names the same four
 * tables, so observers are told when any of them change, and clearAllTables empties all four in
 * one transaction and then compacts the file.
 */
package com.cynorix.data.db;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.base2.Marker;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete database class that Room instantiates for ScanCacheDB2. The table names, column lists
 * and the schema version must stay identical everywhere they appear below (creation SQL,
 * validation maps, tracker list, delete and drop statements), because a mismatch between any two
 * of them makes validation fail on open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanCacheDB2_Impl extends ScanCacheDB2 {
  // Builds the tracker that records writes to the listed tables so queries observing them can be
  // re-run. Both maps are empty because the schema has no FTS shadow tables and no views.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here are watched; a table added to createAllTables but not to this list
    // would change silently, without notifying observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scan_data_common","scan_data_dup","scan_data_residual","scan_data_rule");
  }

  // Tells Room which type converter classes must be supplied when the database is built; the map
  // is keyed by class, each mapped to the converters that class needs.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Marker.class is listed with an empty list, so no converter instance has to be provided for
    // it at build time.
    _typeConvertersMap.put(Marker.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Creates the low-level open helper. The delegate below decides what happens on create, open,
  // migrate and validation, and the identity hash given to RoomOpenHelper must equal the value
  // written into room_master_table, or opening an existing file is refused.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
    // The 1 passed to the delegate is the schema version; raising it without a matching migration
    // makes Room either run a destructive migration or throw on open, depending on the builder
    // configuration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the database file is new, inside the helper's create step; IF NOT EXISTS
      // keeps a repeated call from failing on tables that are already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each of the four tables uses this exact column list: NOT NULL on the INTEGER flags,
        // sizes and times, and nullable TEXT for most strings except f_id, f_parent_id and
        // source_name. Any change here must be copied to the matching column map in
        // onValidateSchema, or an existing file will fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scan_data_common` (`is_file` INTEGER NOT NULL, `is_media_file` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_rubbish` INTEGER NOT NULL, `f_id` TEXT NOT NULL, `f_parent_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `pkg_name` TEXT, `title` TEXT, `summary` TEXT, `total_size` INTEGER NOT NULL, `checked_size` INTEGER NOT NULL, `item_level` INTEGER NOT NULL, `is_installed` INTEGER NOT NULL, `check_by_default` INTEGER NOT NULL, `has_muti_path` INTEGER NOT NULL, `file_path` TEXT, `file_uri` TEXT, `dir_path` TEXT, `file_pathes` TEXT, `dir_pathes` TEXT, `file_uris` TEXT, `deep_cache_item_id` INTEGER NOT NULL, `clean_level` INTEGER NOT NULL, `path_rule` TEXT, `thumb_path` TEXT, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `version` TEXT, `source_name` TEXT NOT NULL, `desc` TEXT, `first_path` TEXT, `clean_pro` INTEGER NOT NULL, `has_sub_item` INTEGER NOT NULL, PRIMARY KEY(`f_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scan_data_dup` (`is_file` INTEGER NOT NULL, `is_media_file` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_rubbish` INTEGER NOT NULL, `f_id` TEXT NOT NULL, `f_parent_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `pkg_name` TEXT, `title` TEXT, `summary` TEXT, `total_size` INTEGER NOT NULL, `checked_size` INTEGER NOT NULL, `item_level` INTEGER NOT NULL, `is_installed` INTEGER NOT NULL, `check_by_default` INTEGER NOT NULL, `has_muti_path` INTEGER NOT NULL, `file_path` TEXT, `file_uri` TEXT, `dir_path` TEXT, `file_pathes` TEXT, `dir_pathes` TEXT, `file_uris` TEXT, `deep_cache_item_id` INTEGER NOT NULL, `clean_level` INTEGER NOT NULL, `path_rule` TEXT, `thumb_path` TEXT, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `version` TEXT, `source_name` TEXT NOT NULL, `desc` TEXT, `first_path` TEXT, `clean_pro` INTEGER NOT NULL, `has_sub_item` INTEGER NOT NULL, PRIMARY KEY(`f_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scan_data_residual` (`is_file` INTEGER NOT NULL, `is_media_file` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_rubbish` INTEGER NOT NULL, `f_id` TEXT NOT NULL, `f_parent_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `pkg_name` TEXT, `title` TEXT, `summary` TEXT, `total_size` INTEGER NOT NULL, `checked_size` INTEGER NOT NULL, `item_level` INTEGER NOT NULL, `is_installed` INTEGER NOT NULL, `check_by_default` INTEGER NOT NULL, `has_muti_path` INTEGER NOT NULL, `file_path` TEXT, `file_uri` TEXT, `dir_path` TEXT, `file_pathes` TEXT, `dir_pathes` TEXT, `file_uris` TEXT, `deep_cache_item_id` INTEGER NOT NULL, `clean_level` INTEGER NOT NULL, `path_rule` TEXT, `thumb_path` TEXT, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `version` TEXT, `source_name` TEXT NOT NULL, `desc` TEXT, `first_path` TEXT, `clean_pro` INTEGER NOT NULL, `has_sub_item` INTEGER NOT NULL, PRIMARY KEY(`f_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scan_data_rule` (`is_file` INTEGER NOT NULL, `is_media_file` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_rubbish` INTEGER NOT NULL, `f_id` TEXT NOT NULL, `f_parent_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `pkg_name` TEXT, `title` TEXT, `summary` TEXT, `total_size` INTEGER NOT NULL, `checked_size` INTEGER NOT NULL, `item_level` INTEGER NOT NULL, `is_installed` INTEGER NOT NULL, `check_by_default` INTEGER NOT NULL, `has_muti_path` INTEGER NOT NULL, `file_path` TEXT, `file_uri` TEXT, `dir_path` TEXT, `file_pathes` TEXT, `dir_pathes` TEXT, `file_uris` TEXT, `deep_cache_item_id` INTEGER NOT NULL, `clean_level` INTEGER NOT NULL, `path_rule` TEXT, `thumb_path` TEXT, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `version` TEXT, `source_name` TEXT NOT NULL, `desc` TEXT, `first_path` TEXT, `clean_pro` INTEGER NOT NULL, `has_sub_item` INTEGER NOT NULL, PRIMARY KEY(`f_id`))");
        // Room's bookkeeping table holds one row recording the schema identity of this file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row, so calling this again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc362e6d40e1eed95b1832bb30c8145e')");
      }

      // Called when Room discards the schema, for example during a destructive migration. Only the
      // four data tables are dropped here; room_master_table is left for Room to rewrite when
      // createAllTables runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `scan_data_common`");
        _db.execSQL("DROP TABLE IF EXISTS `scan_data_dup`");
        _db.execSQL("DROP TABLE IF EXISTS `scan_data_residual`");
        _db.execSQL("DROP TABLE IF EXISTS `scan_data_rule`");
        // mCallbacks is null when the builder registered no callbacks, so the check avoids a
        // NullPointerException; the indexed loop visits callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, so callbacks can seed rows into tables
      // that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the file is opened, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened handle is stored before the tracker is initialised, because the tracker and
        // later calls through the database object rely on this field being set.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection; this must happen before callbacks
        // run, so writes they make are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migration steps run, any full-text-search sync triggers are removed so a migration
      // that alters tables is not blocked by them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing has to be restored after a migration, because onPreMigrate drops triggers only and
      // no FTS tables are declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the expected shape of each table with what the file really holds, in the order
      // common, dup, residual, rule, and returns at the first mismatch, so only one broken table
      // is reported per open. A failed result makes Room refuse the file.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 35 matches the number of columns put below. In each Column the third argument
        // is the NOT NULL flag and the fourth is the column's position in the primary key, 0
        // meaning not part of it.
        final HashMap<String, TableInfo.Column> _columnsCommon = new HashMap<String, TableInfo.Column>(35);
        _columnsCommon.put("is_file", new TableInfo.Column("is_file", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("is_media_file", new TableInfo.Column("is_media_file", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("is_rubbish", new TableInfo.Column("is_rubbish", "INTEGER", true, 0, null, 1));
        // f_id is the only key column, with position 1; a second key column would be given
        // position 2, and the CREATE TABLE statement would need a matching composite PRIMARY KEY.
        _columnsCommon.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, 1));
        _columnsCommon.put("f_parent_id", new TableInfo.Column("f_parent_id", "TEXT", true, 0, null, 1));
        _columnsCommon.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, 1));
        // pkg_name is nullable (false) to match its plain TEXT declaration; setting this flag to
        // true while the table keeps no NOT NULL would fail validation on every existing file.
        _columnsCommon.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
        _columnsCommon.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCommon.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsCommon.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("checked_size", new TableInfo.Column("checked_size", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("item_level", new TableInfo.Column("item_level", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("check_by_default", new TableInfo.Column("check_by_default", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("has_muti_path", new TableInfo.Column("has_muti_path", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        _columnsCommon.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, 1));
        _columnsCommon.put("dir_path", new TableInfo.Column("dir_path", "TEXT", false, 0, null, 1));
        _columnsCommon.put("file_pathes", new TableInfo.Column("file_pathes", "TEXT", false, 0, null, 1));
        _columnsCommon.put("dir_pathes", new TableInfo.Column("dir_pathes", "TEXT", false, 0, null, 1));
        _columnsCommon.put("file_uris", new TableInfo.Column("file_uris", "TEXT", false, 0, null, 1));
        _columnsCommon.put("deep_cache_item_id", new TableInfo.Column("deep_cache_item_id", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("clean_level", new TableInfo.Column("clean_level", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("path_rule", new TableInfo.Column("path_rule", "TEXT", false, 0, null, 1));
        _columnsCommon.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, 1));
        _columnsCommon.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        // source_name is one of the three TEXT columns declared NOT NULL, so its flag is true.
        _columnsCommon.put("source_name", new TableInfo.Column("source_name", "TEXT", true, 0, null, 1));
        _columnsCommon.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsCommon.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0, null, 1));
        _columnsCommon.put("clean_pro", new TableInfo.Column("clean_pro", "INTEGER", true, 0, null, 1));
        _columnsCommon.put("has_sub_item", new TableInfo.Column("has_sub_item", "INTEGER", true, 0, null, 1));
        // No foreign keys and no indices are expected, so an index added to the table by any other
        // means would make the live schema differ and fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommon = new TableInfo("scan_data_common", _columnsCommon, _foreignKeysCommon, _indicesCommon);
        // Reads the live definition of the table from SQLite; for a missing table the result has
        // no columns and so cannot equal the expected info.
        final TableInfo _existingCommon = TableInfo.read(_db, "scan_data_common");
        // Table equality covers name, columns, foreign keys and indices. For example, if file_path
        // were NOT NULL on disk, its notNull would be true against false here, the infos would
        // differ, and the method would return at once.
        if (!_infoCommon.equals(_existingCommon)) {
          // The failure message names the table and its entity class and prints both the expected
          // and the found definition, so a schema mismatch can be diagnosed from logs.
          return new RoomOpenHelper.ValidationResult(false, "scan_data_common(com.cynorix.data.db.entity.CommonScanCacheDataEntity).\n"
                  + " Expected:\n" + _infoCommon + "\n"
                  + " Found:\n" + _existingCommon);
        }
        // The same check repeated for scan_data_dup, with a column list identical to the common
        // table's.
        final HashMap<String, TableInfo.Column> _columnsDup = new HashMap<String, TableInfo.Column>(35);
        _columnsDup.put("is_file", new TableInfo.Column("is_file", "INTEGER", true, 0, null, 1));
        _columnsDup.put("is_media_file", new TableInfo.Column("is_media_file", "INTEGER", true, 0, null, 1));
        _columnsDup.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        _columnsDup.put("is_rubbish", new TableInfo.Column("is_rubbish", "INTEGER", true, 0, null, 1));
        _columnsDup.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, 1));
        _columnsDup.put("f_parent_id", new TableInfo.Column("f_parent_id", "TEXT", true, 0, null, 1));
        _columnsDup.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsDup.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, 1));
        _columnsDup.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
        _columnsDup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDup.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsDup.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, 1));
        _columnsDup.put("checked_size", new TableInfo.Column("checked_size", "INTEGER", true, 0, null, 1));
        _columnsDup.put("item_level", new TableInfo.Column("item_level", "INTEGER", true, 0, null, 1));
        _columnsDup.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
        _columnsDup.put("check_by_default", new TableInfo.Column("check_by_default", "INTEGER", true, 0, null, 1));
        _columnsDup.put("has_muti_path", new TableInfo.Column("has_muti_path", "INTEGER", true, 0, null, 1));
        _columnsDup.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        _columnsDup.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, 1));
        _columnsDup.put("dir_path", new TableInfo.Column("dir_path", "TEXT", false, 0, null, 1));
        _columnsDup.put("file_pathes", new TableInfo.Column("file_pathes", "TEXT", false, 0, null, 1));
        _columnsDup.put("dir_pathes", new TableInfo.Column("dir_pathes", "TEXT", false, 0, null, 1));
        _columnsDup.put("file_uris", new TableInfo.Column("file_uris", "TEXT", false, 0, null, 1));
        _columnsDup.put("deep_cache_item_id", new TableInfo.Column("deep_cache_item_id", "INTEGER", true, 0, null, 1));
        _columnsDup.put("clean_level", new TableInfo.Column("clean_level", "INTEGER", true, 0, null, 1));
        _columnsDup.put("path_rule", new TableInfo.Column("path_rule", "TEXT", false, 0, null, 1));
        _columnsDup.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, 1));
        _columnsDup.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsDup.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsDup.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        _columnsDup.put("source_name", new TableInfo.Column("source_name", "TEXT", true, 0, null, 1));
        _columnsDup.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsDup.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0, null, 1));
        _columnsDup.put("clean_pro", new TableInfo.Column("clean_pro", "INTEGER", true, 0, null, 1));
        _columnsDup.put("has_sub_item", new TableInfo.Column("has_sub_item", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDup = new HashSet<TableInfo.Index>(0);
        // Built under its own table name, so the comparison is against scan_data_dup's live schema
        // and not the common table's.
        final TableInfo _infoDup = new TableInfo("scan_data_dup", _columnsDup, _foreignKeysDup, _indicesDup);
        final TableInfo _existingDup = TableInfo.read(_db, "scan_data_dup");
        if (!_infoDup.equals(_existingDup)) {
          return new RoomOpenHelper.ValidationResult(false, "scan_data_dup(com.cynorix.data.db.entity.DupScanCacheDataEntity).\n"
                  + " Expected:\n" + _infoDup + "\n"
                  + " Found:\n" + _existingDup);
        }
        // Third check, for scan_data_residual, reached only if the common and dup tables both
        // matched.
        final HashMap<String, TableInfo.Column> _columnsResidual = new HashMap<String, TableInfo.Column>(35);
        _columnsResidual.put("is_file", new TableInfo.Column("is_file", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("is_media_file", new TableInfo.Column("is_media_file", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("is_rubbish", new TableInfo.Column("is_rubbish", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, 1));
        _columnsResidual.put("f_parent_id", new TableInfo.Column("f_parent_id", "TEXT", true, 0, null, 1));
        _columnsResidual.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
        _columnsResidual.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsResidual.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsResidual.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("checked_size", new TableInfo.Column("checked_size", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("item_level", new TableInfo.Column("item_level", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("check_by_default", new TableInfo.Column("check_by_default", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("has_muti_path", new TableInfo.Column("has_muti_path", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        _columnsResidual.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, 1));
        _columnsResidual.put("dir_path", new TableInfo.Column("dir_path", "TEXT", false, 0, null, 1));
        _columnsResidual.put("file_pathes", new TableInfo.Column("file_pathes", "TEXT", false, 0, null, 1));
        _columnsResidual.put("dir_pathes", new TableInfo.Column("dir_pathes", "TEXT", false, 0, null, 1));
        _columnsResidual.put("file_uris", new TableInfo.Column("file_uris", "TEXT", false, 0, null, 1));
        _columnsResidual.put("deep_cache_item_id", new TableInfo.Column("deep_cache_item_id", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("clean_level", new TableInfo.Column("clean_level", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("path_rule", new TableInfo.Column("path_rule", "TEXT", false, 0, null, 1));
        _columnsResidual.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, 1));
        _columnsResidual.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        _columnsResidual.put("source_name", new TableInfo.Column("source_name", "TEXT", true, 0, null, 1));
        _columnsResidual.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsResidual.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0, null, 1));
        _columnsResidual.put("clean_pro", new TableInfo.Column("clean_pro", "INTEGER", true, 0, null, 1));
        _columnsResidual.put("has_sub_item", new TableInfo.Column("has_sub_item", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResidual = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResidual = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResidual = new TableInfo("scan_data_residual", _columnsResidual, _foreignKeysResidual, _indicesResidual);
        final TableInfo _existingResidual = TableInfo.read(_db, "scan_data_residual");
        // A mismatch here is reported only after the two earlier tables passed, so a file broken
        // in several tables shows them one at a time across opens.
        if (!_infoResidual.equals(_existingResidual)) {
          return new RoomOpenHelper.ValidationResult(false, "scan_data_residual(com.cynorix.data.db.entity.ResidualScanCacheDataEntity).\n"
                  + " Expected:\n" + _infoResidual + "\n"
                  + " Found:\n" + _existingResidual);
        }
        // Last check, for scan_data_rule, with the same 35 columns.
        final HashMap<String, TableInfo.Column> _columnsRule = new HashMap<String, TableInfo.Column>(35);
        _columnsRule.put("is_file", new TableInfo.Column("is_file", "INTEGER", true, 0, null, 1));
        _columnsRule.put("is_media_file", new TableInfo.Column("is_media_file", "INTEGER", true, 0, null, 1));
        _columnsRule.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        _columnsRule.put("is_rubbish", new TableInfo.Column("is_rubbish", "INTEGER", true, 0, null, 1));
        _columnsRule.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, 1));
        _columnsRule.put("f_parent_id", new TableInfo.Column("f_parent_id", "TEXT", true, 0, null, 1));
        _columnsRule.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsRule.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, 1));
        _columnsRule.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
        _columnsRule.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsRule.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsRule.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, 1));
        _columnsRule.put("checked_size", new TableInfo.Column("checked_size", "INTEGER", true, 0, null, 1));
        _columnsRule.put("item_level", new TableInfo.Column("item_level", "INTEGER", true, 0, null, 1));
        _columnsRule.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
        _columnsRule.put("check_by_default", new TableInfo.Column("check_by_default", "INTEGER", true, 0, null, 1));
        _columnsRule.put("has_muti_path", new TableInfo.Column("has_muti_path", "INTEGER", true, 0, null, 1));
        _columnsRule.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        _columnsRule.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, 1));
        _columnsRule.put("dir_path", new TableInfo.Column("dir_path", "TEXT", false, 0, null, 1));
        _columnsRule.put("file_pathes", new TableInfo.Column("file_pathes", "TEXT", false, 0, null, 1));
        _columnsRule.put("dir_pathes", new TableInfo.Column("dir_pathes", "TEXT", false, 0, null, 1));
        _columnsRule.put("file_uris", new TableInfo.Column("file_uris", "TEXT", false, 0, null, 1));
        _columnsRule.put("deep_cache_item_id", new TableInfo.Column("deep_cache_item_id", "INTEGER", true, 0, null, 1));
        _columnsRule.put("clean_level", new TableInfo.Column("clean_level", "INTEGER", true, 0, null, 1));
        _columnsRule.put("path_rule", new TableInfo.Column("path_rule", "TEXT", false, 0, null, 1));
        _columnsRule.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, 1));
        _columnsRule.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsRule.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsRule.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        _columnsRule.put("source_name", new TableInfo.Column("source_name", "TEXT", true, 0, null, 1));
        _columnsRule.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsRule.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0, null, 1));
        _columnsRule.put("clean_pro", new TableInfo.Column("clean_pro", "INTEGER", true, 0, null, 1));
        _columnsRule.put("has_sub_item", new TableInfo.Column("has_sub_item", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRule = new TableInfo("scan_data_rule", _columnsRule, _foreignKeysRule, _indicesRule);
        final TableInfo _existingRule = TableInfo.read(_db, "scan_data_rule");
        // Reaching this comparison means the first three tables matched.
        if (!_infoRule.equals(_existingRule)) {
          return new RoomOpenHelper.ValidationResult(false, "scan_data_rule(com.cynorix.data.db.entity.RuleScanCacheDataEntity).\n"
                  + " Expected:\n" + _infoRule + "\n"
                  + " Found:\n" + _existingRule);
        }
        // All four tables matched, so Room may use the file; a null message is fine because it is
        // read only on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dc362e6d40e1eed95b1832bb30c8145e", "acd2cb9116c11bf37bd8143ab88acbaa");
    // Wraps the open callback in a helper configuration that uses the context and file name from
    // Room's builder; for SQLite open helpers a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context)
        .name(_configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder decides how the file is actually opened, so a custom factory
    // can replace the platform SQLite helper without changing this class.
    final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Empties every row of all four tables but keeps their schema.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, because this does blocking disk work, unless the
    // builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file and run the create, migrate and open steps
    // above before any delete happens.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so either all tables are emptied or, if one
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `scan_data_common`");
      _db.execSQL("DELETE FROM `scan_data_dup`");
      _db.execSQL("DELETE FROM `scan_data_residual`");
      _db.execSQL("DELETE FROM `scan_data_rule`");
      // Without this mark, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed even when a delete throws; the exception
      // then keeps propagating after the cleanup below.
      super.endTransaction();
      // A full WAL checkpoint moves the logged deletes into the main file; the returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection. It rebuilds the file to give back the space the deleted
      // rows held.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
