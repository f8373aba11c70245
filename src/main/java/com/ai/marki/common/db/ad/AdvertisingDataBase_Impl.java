/*
 * Room database implementation holding one table, advertising_user_show_records, at schema version
 * 1. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens
 * that table, and stores the identity hash that Room checks on open. The DAO is built lazily and
 * shared for the life of this database object. clearAllTables wipes the table and then compacts
 * the file, and the remaining overrides report that no auto-migrations and no type converters are
 * needed.
 */
package com.ai.marki.common.db.ad;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AdvertisingDataBase_Impl extends AdvertisingDataBase {

    /**
     * Volatile so the double-checked locking in getRecordDao publishes a fully built DAO to other
     * threads.
     */
    public volatile AdvertisingUserShowRecordDao advertisingUserShowRecordDao;


    @Override
    public AdvertisingUserShowRecordDao getRecordDao() {
        if (advertisingUserShowRecordDao != null) {
            return advertisingUserShowRecordDao;
        } else {
            synchronized (this) {
                // Checked again inside the lock because another thread may have created the DAO
                // while this one waited.
                if (advertisingUserShowRecordDao == null) {
                    advertisingUserShowRecordDao = new AdvertisingUserShowRecordDaoImpl(this);
                }
                return advertisingUserShowRecordDao;
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version; the identity hash passed at the end must equal
        // the one stored in createAllTables, or Room treats the schema as changed.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is a nullable INTEGER primary key, so inserting a null id lets SQLite assign
                // one; all other columns are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `advertising_user_show_records` (`uid` INTEGER NOT NULL, `hdid` TEXT NOT NULL, `show_ad_last_date_time` INTEGER NOT NULL, `id` INTEGER, `show_ad_times` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in Room's master table under fixed row 42, where Room
                // later reads it back to detect schema changes.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06528b2ce3096fc945061c8d0092eb33')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `advertising_user_show_records`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before migrating; this schema has no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsAdvertisingUserShowRecords = new HashMap<String, TableInfo.Column>(5);
                _columnsAdvertisingUserShowRecords.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertisingUserShowRecords.put("hdid", new TableInfo.Column("hdid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertisingUserShowRecords.put("show_ad_last_date_time", new TableInfo.Column("show_ad_last_date_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertisingUserShowRecords.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertisingUserShowRecords.put("show_ad_times", new TableInfo.Column("show_ad_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertisingUserShowRecords = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdvertisingUserShowRecords = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAdvertisingUserShowRecords = new TableInfo("advertising_user_show_records", _columnsAdvertisingUserShowRecords, _foreignKeysAdvertisingUserShowRecords, _indicesAdvertisingUserShowRecords);
                final TableInfo _existingAdvertisingUserShowRecords = TableInfo.read(_db, "advertising_user_show_records");
                // Any difference yields a failure result whose message shows both the expected and
                // the found table layout.
                if (!_infoAdvertisingUserShowRecords.equals(_existingAdvertisingUserShowRecords)) {
                    return new RoomOpenHelper.ValidationResult(false, "advertising_user_show_records(com.ai.marki.common.bean.AdvertisingUserShowRecordEntity).\n"
                            + " Expected:\n" + _infoAdvertisingUserShowRecords + "\n"
                            + " Found:\n" + _existingAdvertisingUserShowRecords);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "06528b2ce3096fc945061c8d0092eb33", "e0d23b554f232de7bbaae40a7820d1ef");
        // Uses the configured database name and factory so the caller decides file location and
        // SQLite implementation.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "advertising_user_show_records");
    }

    @Override
    public void clearAllTables() {
        // Refuses the main thread because this does blocking disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Rows are deleted inside a transaction, and endTransaction in finally rolls back if
            // the delete throws.
            _db.execSQL("DELETE FROM `advertising_user_show_records`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction ends; VACUUM is skipped while an
            // outer transaction is still open because SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AdvertisingUserShowRecordDao.class, AdvertisingUserShowRecordDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
