/*
 * Room database for the location data. The DAO getters build each DAO once and share it.
 * createOpenHelper gives RoomOpenHelper a delegate for version 2. On a fresh file it creates all
 * tables, then runs the onCreate callbacks. On each open it checks every table against the
 * expected schema, then starts invalidation tracking. clearAllTables empties all three tables in
 * one transaction, then compacts the file.
 */
package com.ai.marki.location.db;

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
 * Room database of the location part at schema version 2: the users and their often-used places (user_table,
 * location_table) and the work-track points waiting to be reported (loc_trace_point, added by migration 1 to 2).
 */
@SuppressWarnings("unchecked")
public final class LocationDatabase_Impl extends LocationDatabase {

    /**
     * These fields are volatile for the double-checked locking in the getters. A DAO built under
     * the lock is seen by other threads that take the unlocked fast path.
     */
    private volatile UsedLocationDao _usedLocationDao;

    private volatile LocTraceDao _locTraceDao;

    /**
     * The first check skips the lock once the DAO exists. The second check, under the database's
     * monitor, stops two threads from building two instances. Both getters share this monitor.
     */
    @Override
    public UsedLocationDao getUsedLocationDao() {
        if (_usedLocationDao != null) {
            return _usedLocationDao;
        } else {
            synchronized (this) {
                if (_usedLocationDao == null) {
                    _usedLocationDao = new UsedLocationDao_Impl(this);
                }
                return _usedLocationDao;
            }
        }
    }

    @Override
    public LocTraceDao getLocTraceDao() {
        if (_locTraceDao != null) {
            return _locTraceDao;
        } else {
            synchronized (this) {
                if (_locTraceDao == null) {
                    _locTraceDao = new LocTraceDao_Impl(this);
                }
                return _locTraceDao;
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(2) gives the schema version. RoomOpenHelper compares it with the file's version
        // and upgrades with the migrations held in the configuration.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`uid` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                // location_table is keyed by poiId alone, so a place appears once whatever its
                // userId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `location_table` (`poiId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `location` TEXT NOT NULL, PRIMARY KEY(`poiId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `loc_trace_point` (`id` INTEGER NOT NULL, `data` BLOB, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table records the schema's identity hash. RoomOpenHelper reads it
                // back on later opens and compares it with the hash passed at the end of this
                // delegate.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b19428bd04398de84cbf5c53ec5c42c1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Room calls this when it falls back to destructive migration. All three tables
                // are dropped, then every callback is told through onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `user_table`");
                _db.execSQL("DROP TABLE IF EXISTS `location_table`");
                _db.execSQL("DROP TABLE IF EXISTS `loc_trace_point`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Registered callbacks run only when the file is first created, after
                // createAllTables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before tracker setup and the callbacks run, so both see the
                // open database.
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
                // Room's FTS sync triggers are removed before a migration runs. Nothing runs after
                // one, since onPostMigrate is empty.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Each table's expected TableInfo is compared with what TableInfo.read finds in the
            // file, in this order: user_table, location_table, loc_trace_point. The first mismatch
            // returns an invalid result naming the table, its entity class and both shapes.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(1);
                // The Column arguments are: name, type, not-null, primary-key position (1 for the
                // first key column, 0 for none), default value and origin.
                _columnsUserTable.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
                final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
                if (!_infoUserTable.equals(_existingUserTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_table(com.ai.marki.location.db.User).\n"
                            + " Expected:\n" + _infoUserTable + "\n"
                            + " Found:\n" + _existingUserTable);
                }
                final HashMap<String, TableInfo.Column> _columnsLocationTable = new HashMap<String, TableInfo.Column>(3);
                _columnsLocationTable.put("poiId", new TableInfo.Column("poiId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocationTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocationTable.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLocationTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLocationTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLocationTable = new TableInfo("location_table", _columnsLocationTable, _foreignKeysLocationTable, _indicesLocationTable);
                final TableInfo _existingLocationTable = TableInfo.read(_db, "location_table");
                if (!_infoLocationTable.equals(_existingLocationTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "location_table(com.ai.marki.location.db.UsedLocation).\n"
                            + " Expected:\n" + _infoLocationTable + "\n"
                            + " Found:\n" + _existingLocationTable);
                }
                final HashMap<String, TableInfo.Column> _columnsLocTracePoint = new HashMap<String, TableInfo.Column>(3);
                _columnsLocTracePoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // data is the only nullable column (notNull false), which matches its creation
                // without NOT NULL.
                _columnsLocTracePoint.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocTracePoint.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLocTracePoint = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLocTracePoint = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLocTracePoint = new TableInfo("loc_trace_point", _columnsLocTracePoint, _foreignKeysLocTracePoint, _indicesLocTracePoint);
                final TableInfo _existingLocTracePoint = TableInfo.read(_db, "loc_trace_point");
                if (!_infoLocTracePoint.equals(_existingLocTracePoint)) {
                    return new RoomOpenHelper.ValidationResult(false, "loc_trace_point(com.ai.marki.location.db.LocTracePoint).\n"
                            + " Expected:\n" + _infoLocTracePoint + "\n"
                            + " Found:\n" + _existingLocTracePoint);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b19428bd04398de84cbf5c53ec5c42c1", "b19428bd04398de84cbf5c53ec5c42c1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The helper comes from the configuration's factory and uses the configuration's database
        // name.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views. The tracker watches the three tables, so observers
        // of queries on them are notified after writes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","location_table","loc_trace_point");
    }

    @Override
    public void clearAllTables() {
        // This method throws when called on the main thread unless the configuration allows
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three tables are emptied together, so a failure leaves every row in place. The
            // finally block ends the transaction, then forces a full WAL checkpoint. VACUUM runs
            // only when no outer transaction is still open, because SQLite refuses VACUUM inside
            // one.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user_table`");
            _db.execSQL("DELETE FROM `location_table`");
            _db.execSQL("DELETE FROM `loc_trace_point`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist, so none are returned.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO is mapped to its converter list. Both lists are empty.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UsedLocationDao.class, UsedLocationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LocTraceDao.class, LocTraceDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
