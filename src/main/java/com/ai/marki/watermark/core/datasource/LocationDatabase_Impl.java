/*
 * Defines the database that holds the location table. createOpenHelper builds the table on first
 * creation, checks the stored identity and column layout on open, and wires the invalidation
 * tracker. locationDao lazily hands out one shared LocationDao_Impl, and clearAllTables empties
 * the table and compacts the file. No auto migrations or type converters are declared.
 */
package com.ai.marki.watermark.core.datasource;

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

/**
 * Room database of the altitude cache ("location_altitude_database_mk"): the single location table at schema version 1.
 */
@SuppressWarnings("unchecked")
public final class LocationDatabase_Impl extends LocationDatabase {

    /**
     * volatile makes the instance written inside the lock visible to the unlocked fast path in
     * locationDao.
     */
    private volatile LocationDao _locationDao;

    @Override
    public LocationDao locationDao() {
        if (_locationDao != null) {
            return _locationDao;
        } else {
            // The second null check under the lock stops two threads that both saw null from
            // creating two DAOs.
            synchronized (this) {
                if (_locationDao == null) {
                    _locationDao = new LocationDao_Impl(this);
                }
                return _locationDao;
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) is the schema version; the two identity strings passed at the end must match
        // the one written into room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is the AUTOINCREMENT primary key, so new rows get increasing ids that are
                // never reused; all other columns are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `isGPS` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity string that Room checks on later opens to detect a schema
                // change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf154114e6872001fe5a277c714cb085')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the location table is dropped, then each registered callback is told of the
                // destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `location`");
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
                // mDatabase is set and the invalidation tracker initialised before the callbacks
                // run, so a callback's onOpen can already use the database.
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
                // Removes FTS sync triggers before migrating; this schema has no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected layout: id is the only primary-key column (position 1), the others have
                // position 0, and every column is NOT NULL without a default.
                final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(5);
                _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocation.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocation.put("isGPS", new TableInfo.Column("isGPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingLocation = TableInfo.read(_db, "location");
                // Any difference from the on-disk table fails validation with a message showing
                // both layouts.
                if (!_infoLocation.equals(_existingLocation)) {
                    return new RoomOpenHelper.ValidationResult(false, "location(com.ai.marki.watermark.core.datasource.LocationEntity).\n"
                            + " Expected:\n" + _infoLocation + "\n"
                            + " Found:\n" + _existingLocation);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bf154114e6872001fe5a277c714cb085", "bf154114e6872001fe5a277c714cb085");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The actual helper comes from the configured factory, using the database name and the
        // callback above.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only location is tracked; there are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread because the delete and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `location`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends, so WAL contents are flushed to the
            // main file before compacting.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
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
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Registers LocationDao's empty converter list.
        _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
