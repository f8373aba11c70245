/*
 * Room's generated side of the recycle-bin database: it builds the SQLite open helper whose
 * callback creates, drops, validates and opens the schema, hands out one lazily built DAO, and
 * sets up invalidation tracking for recycle_media. On open, Room compares the stored identity hash
 * with the one given to RoomOpenHelper and checks the live table against the expected TableInfo,
 * failing on a mismatch. Callbacks registered on the database in mCallbacks are told about
 * creation, opening and destructive migration. The DAO's writes and clearAllTables both run
 * through this database's transaction methods.
 */
package com.ai.marki.album.ns.recycle;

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
 * Room database of the album's recycle bin: the single recycle_media table at schema version 1.
 */
@SuppressWarnings("unchecked")
public final class RecycleMediaDataBase_Impl extends RecycleMediaDataBase {

    /**
     * volatile so the double-checked locking below hands other threads a fully constructed DAO.
     */
    private volatile RecycleMediaDao _recycleMediaDao;

    @Override
    public RecycleMediaDao recycleMediaDao() {
        // Lock-free fast path; the second null check inside the lock stops two racing threads from
        // each building a DAO.
        if (_recycleMediaDao != null) {
            return _recycleMediaDao;
        } else {
            synchronized (this) {
                if (_recycleMediaDao == null) {
                    _recycleMediaDao = new RecycleMediaDao_Impl(this);
                }
                return _recycleMediaDao;
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1; a stored database with another version goes through Room's migration
        // or destructive path.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL, and id is an AUTOINCREMENT primary key, matching the
                // nullif id binding in the DAO.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recycle_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `origin_path` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in room_master_table, which Room reads on later opens
                // to detect a changed schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac05964fcdfd8d8eaf4073da79fa73ad')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Called on destructive migration; registered callbacks are notified after the
                // table is gone.
                _db.execSQL("DROP TABLE IF EXISTS `recycle_media`");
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
                // mDatabase is set before the invalidation tracker is initialised and before
                // callbacks run, so both see the open database.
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
                // Runs before migrations and removes Room's FTS sync triggers from the database.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns: name, SQL type, not-null flag, primary-key position (1 for id,
                // 0 otherwise), no default.
                final HashMap<String, TableInfo.Column> _columnsRecycleMedia = new HashMap<String, TableInfo.Column>(5);
                _columnsRecycleMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecycleMedia.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecycleMedia.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecycleMedia.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecycleMedia.put("origin_path", new TableInfo.Column("origin_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecycleMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecycleMedia = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecycleMedia = new TableInfo("recycle_media", _columnsRecycleMedia, _foreignKeysRecycleMedia, _indicesRecycleMedia);
                // TableInfo.equals compares columns, foreign keys and indices; on a mismatch the
                // result carries both descriptions and Room fails the open.
                final TableInfo _existingRecycleMedia = TableInfo.read(_db, "recycle_media");
                if (!_infoRecycleMedia.equals(_existingRecycleMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "recycle_media(com.ai.marki.album.ns.recycle.RecycleMediaEntity).\n"
                            + " Expected:\n" + _infoRecycleMedia + "\n"
                            + " Found:\n" + _existingRecycleMedia);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ac05964fcdfd8d8eaf4073da79fa73ad", "ac05964fcdfd8d8eaf4073da79fa73ad");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configured factory creates the helper under the configured name, so the open
        // callback above runs whenever this helper opens the file.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables or views; only writes to recycle_media invalidate observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recycle_media");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `recycle_media`");
            super.setTransactionSuccessful();
        } finally {
            // After the transaction ends, a full WAL checkpoint runs and VACUUM reclaims space;
            // VACUUM is skipped while still inside an outer transaction, where SQLite refuses it.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations, matching a single schema version.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO class to its converter list, which is empty.
        _typeConvertersMap.put(RecycleMediaDao.class, RecycleMediaDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
