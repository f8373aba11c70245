/*
 * Builds and opens the SQLite store behind the visit DAO. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates the visit_record table on a fresh file, drops it on a destructive
 * migration, and validates the on-disk table against the expected twelve columns. The identity
 * hash written into room_master_table is also passed to RoomOpenHelper as both the current and the
 * legacy hash, so a stored hash that differs from it marks a schema change. onOpen keeps the
 * database and starts the invalidation tracker, which watches visit_record. The DAO is created
 * lazily and uses this database instance for its transactions.
 */
package com.ai.marki.camera2.db;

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
 * Room database of the customer visits: the single visit_record table at schema version 4.
 */
@SuppressWarnings("unchecked")
public final class VisitDatabase_Impl extends VisitDatabase {

    /**
     * Volatile so that the unlocked first check in getVisitRecordDao sees a DAO that another
     * thread has fully published.
     */
    private volatile VisitRecordDao _visitRecordDao;

    @Override
    public VisitRecordDao getVisitRecordDao() {
        // Double-checked locking: once the DAO exists, the fast path skips the lock. The second
        // check under the lock stops two racing threads from each building a DAO, so every caller
        // shares one instance.
        if (_visitRecordDao != null) {
            return _visitRecordDao;
        } else {
            synchronized (this) {
                if (_visitRecordDao == null) {
                    _visitRecordDao = new VisitRecordDao_Impl(this);
                }
                return _visitRecordDao;
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 4 is the schema version; the helper compares it with the file's version
        // to choose between create, migrate and plain open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Nullability here must agree with onValidateSchema: only customer_json and the
                // two location columns may hold NULL. visit_id is the primary key, so the DAO's
                // INSERT OR REPLACE with an existing visit_id overwrites that row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `visit_record` (`visit_id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `customer_json` BLOB, `visit_note` TEXT NOT NULL, `visit_start_time` INTEGER NOT NULL, `visit_end_time` INTEGER NOT NULL, `location_latitude` REAL, `location_longitude` REAL, `photo_ids` TEXT NOT NULL, `photos` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`visit_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash that RoomOpenHelper reads back on later opens. It
                // must equal the hash passed after the delegate, or the helper treats the schema
                // as changed.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d2b7c0e9a41f63b8e1c4a7d90f2b3e6')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Reached only on a destructive migration: the table and its data are gone, then
                // each registered callback is told.
                _db.execSQL("DROP TABLE IF EXISTS `visit_record`");
                // mCallbacks is null when the builder added no callback, hence this guard and the
                // ones in onCreate and onOpen.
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
                // mDatabase is set and the tracker is initialised on this connection before user
                // callbacks run, so a callback that queries already finds both in place.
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
                // Drops Room's full-text-search sync triggers before migrating; this schema
                // defines no FTS table, so none of its own are removed.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected shape of visit_record: each Column carries name, SQL type, NOT NULL
                // flag and primary-key position (1 for visit_id, 0 for the rest). The capacity of
                // 12 matches the column count.
                final HashMap<String, TableInfo.Column> _columnsVisitRecord = new HashMap<String, TableInfo.Column>(12);
                _columnsVisitRecord.put("visit_id", new TableInfo.Column("visit_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitRecord.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitRecord.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitRecord.put("customer_json", new TableInfo.Column("customer_json", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitRecord.put("visit_note", new TableInfo.Column("visit_note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitRecord.put("visit_start_time", new TableInfo.Column("visit_start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitRecord.put("visit_end_time", new TableInfo.Column("visit_end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitRecord.put("location_latitude", new TableInfo.Column("location_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitRecord.put("location_longitude", new TableInfo.Column("location_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitRecord.put("photo_ids", new TableInfo.Column("photo_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitRecord.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitRecord.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Both sets are empty: the table declares no foreign keys and no indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysVisitRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVisitRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVisitRecord = new TableInfo("visit_record", _columnsVisitRecord, _foreignKeysVisitRecord, _indicesVisitRecord);
                // Reads the live table's description from the open database. Any difference in a
                // column's type, nullability or key position makes the comparison below fail.
                final TableInfo _existingVisitRecord = TableInfo.read(_db, "visit_record");
                if (!_infoVisitRecord.equals(_existingVisitRecord)) {
                    // The message prints both expected and found shapes so the failing column can
                    // be spotted; the helper turns a false result into an error rather than
                    // opening the database.
                    return new RoomOpenHelper.ValidationResult(false, "visit_record(com.ai.marki.camera2.db.VisitRecordEntity).\n"
                            + " Expected:\n" + _infoVisitRecord + "\n"
                            + " Found:\n" + _existingVisitRecord);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5d2b7c0e9a41f63b8e1c4a7d90f2b3e6", "5d2b7c0e9a41f63b8e1c4a7d90f2b3e6");
        // The file name comes from the configuration; the Room callback built above is what drives
        // creation, migration and validation.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // With no FTS shadow tables and no views, both maps stay empty and the tracker watches
        // visit_record alone.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "visit_record");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs inside a Room transaction so that observers of visit_record are
            // notified once, when it ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `visit_record`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally, so it runs even when the delete threw. A full WAL checkpoint writes the
            // log back into the main file, and then VACUUM can shrink that file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so this list and the spec set below are empty.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO to converters that must be supplied from outside. VisitRecordDao_Impl
        // reports none, because it builds its own CustInfoTypeConverter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(VisitRecordDao.class, VisitRecordDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
