/*
 * Room database for the watermark index at schema version 1. Its open helper creates the
 * watermark_media table and its time index, checks the live schema on each open, and drops the
 * table on destructive migration. It also sets up invalidation tracking for that table and hands
 * out one lazily created WatermarkMediaDao_Impl. On creation the identity hash is written into
 * room_master_table, and RoomOpenHelper compares it with the stored one on later opens.
 * clearAllTables empties the table in a transaction, then checkpoints and vacuums the file.
 */
package com.ai.marki.album.ns.dao;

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
 * Room database of the album's watermark index: the single watermark_media table at schema version 1.
 */
@SuppressWarnings("unchecked")
public final class MarkiWatermarkDataBase_Impl extends MarkiWatermarkDataBase {

    /**
     * volatile makes a DAO created under the lock visible to threads that read it on the lock-free
     * path.
     */
    private volatile WatermarkMediaDao _watermarkMediaDao;

    @Override
    public WatermarkMediaDao getWatermarkMediaDao() {
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (_watermarkMediaDao != null) {
            return _watermarkMediaDao;
        } else {
            synchronized (this) {
                // Checked again under the lock so that two threads racing past the first check
                // cannot each create a DAO.
                if (_watermarkMediaDao == null) {
                    _watermarkMediaDao = new WatermarkMediaDao_Impl(this);
                }
                return _watermarkMediaDao;
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version this helper opens and validates
        // against.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL and id is the primary key, so an insert with an
                // existing id hits the key conflict the DAO resolves with REPLACE.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `watermark_media` (`id` INTEGER NOT NULL, `watermark_key` TEXT NOT NULL, `watermark_name` TEXT NOT NULL, `path` TEXT NOT NULL, `time` INTEGER NOT NULL, `media_type` INTEGER NOT NULL, `media_exif` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The time index serves the DAO's ORDER BY time and time BETWEEN queries.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_watermark_media_time` ON `watermark_media` (`time`)");
                // Records the schema's identity hash, so later opens can tell whether the stored
                // schema matches this code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a9965271995c3876c4302436b55dbee')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The table is dropped before the callbacks are told about the destructive
                // migration.
                _db.execSQL("DROP TABLE IF EXISTS `watermark_media`");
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
                // mDatabase is set before the invalidation tracker starts, because the tracker
                // works on this open database.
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
                // Removes FTS sync triggers before migrating; this schema defines no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // One entry per column of the CREATE TABLE statement, seven in all.
                final HashMap<String, TableInfo.Column> _columnsWatermarkMedia = new HashMap<String, TableInfo.Column>(7);
                // The fourth argument is the column's position in the primary key: 1 for id and 0
                // for every other column.
                _columnsWatermarkMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatermarkMedia.put("watermark_key", new TableInfo.Column("watermark_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatermarkMedia.put("watermark_name", new TableInfo.Column("watermark_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatermarkMedia.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatermarkMedia.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatermarkMedia.put("media_type", new TableInfo.Column("media_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatermarkMedia.put("media_exif", new TableInfo.Column("media_exif", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWatermarkMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWatermarkMedia = new HashSet<TableInfo.Index>(1);
                // A non-unique index over time in ascending order, matching the CREATE INDEX
                // statement.
                _indicesWatermarkMedia.add(new TableInfo.Index("index_watermark_media_time", false, Arrays.asList("time"), Arrays.asList("ASC")));
                final TableInfo _infoWatermarkMedia = new TableInfo("watermark_media", _columnsWatermarkMedia, _foreignKeysWatermarkMedia, _indicesWatermarkMedia);
                final TableInfo _existingWatermarkMedia = TableInfo.read(_db, "watermark_media");
                // Any difference, such as a missing index or a column that allows null, fails
                // validation, and the message shows both descriptions.
                if (!_infoWatermarkMedia.equals(_existingWatermarkMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "watermark_media(com.ai.marki.album.ns.dao.WatermarkMediaEntity).\n"
                            + " Expected:\n" + _infoWatermarkMedia + "\n"
                            + " Found:\n" + _existingWatermarkMedia);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7a9965271995c3876c4302436b55dbee", "7a9965271995c3876c4302436b55dbee");
        // The database file name comes from the configuration; SupportSQLiteOpenHelper treats a
        // null name as an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only watermark_media is tracked; there are no shadow or view tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "watermark_media");
    }

    @Override
    public void clearAllTables() {
        // Throws if it is called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `watermark_media`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends, and VACUUM runs only when no outer
            // transaction remains, because SQLite cannot vacuum inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no automatic migrations, so none need specs.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so its entry maps to an empty list.
        _typeConvertersMap.put(WatermarkMediaDao.class, WatermarkMediaDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
