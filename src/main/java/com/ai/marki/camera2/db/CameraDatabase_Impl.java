/*
 * Builds and opens the Room database that holds the media table (schema version 3) and hands out
 * its single MediaDao. createOpenHelper wires a RoomOpenHelper delegate: it creates the tables on
 * a fresh file and drops them on a destructive migration. On each open it checks that the media
 * table on disk matches the expected columns and index, then starts the invalidation tracker.
 * Callbacks registered on the database run after each of these steps. The DAO is built lazily and
 * shares this database for its queries and transactions, while clearAllTables empties media and
 * then compacts the file.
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
 * Room database of the camera's media records (EXIF extras of each capture): the media table at
 * schema version 3, with its time index.
 */
@SuppressWarnings("unchecked")
public final class CameraDatabase_Impl extends CameraDatabase {

    /**
     * Volatile so that the unlocked null check in getMediaDao sees a DAO fully built by another
     * thread.
     */
    private volatile MediaDao _mediaDao;

    @Override
    public MediaDao getMediaDao() {
        if (_mediaDao != null) {
            return _mediaDao;
        } else {
            synchronized (this) {
                // Checked again under the lock, so two threads that both passed the first check
                // still create only one instance.
                if (_mediaDao == null) {
                    _mediaDao = new MediaDao_Impl(this);
                }
                return _mediaDao;
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 3 is the schema version the helper compares with the one stored in the file to decide
        // between creating, migrating or rejecting. The two hash arguments after the delegate must
        // equal the hash written into room_master_table below, or an existing file is treated as a
        // different schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types and NOT NULL flags here must match onValidateSchema exactly. name
                // is the primary key, so one row exists per name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`name` TEXT NOT NULL, `type` INTEGER NOT NULL, `path` TEXT NOT NULL, `time` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `location` TEXT, `watermark_meta` TEXT, `capture_point` INTEGER NOT NULL, `extra` TEXT, PRIMARY KEY(`name`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_time` ON `media` (`time`)");
                // The master table keeps one row with the schema hash, which the next open
                // compares against.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c1f4e2a7b9d03c65e1a2f4b7d8c9e01')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only media exists to drop; registered callbacks are then told the data was
                // destroyed.
                _db.execSQL("DROP TABLE IF EXISTS `media`");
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
                // The open database is stored and the tracker hooked to it before the registered
                // onOpen callbacks run, so those callbacks work on a tracked database.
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
                // Removes the sync triggers Room keeps for FTS tables; with no FTS tables declared
                // here, there are none to remove.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column lists name, type, NOT NULL flag and primary-key position (1 only for
                // name), with no default value.
                final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(10);
                _columnsMedia.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("watermark_meta", new TableInfo.Column("watermark_meta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("capture_point", new TableInfo.Column("capture_point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(1);
                // The non-unique ascending index on time must match the CREATE INDEX above, or
                // validation fails.
                _indicesMedia.add(new TableInfo.Index("index_media_time", false, Arrays.asList("time"), Arrays.asList("ASC")));
                final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
                final TableInfo _existingMedia = TableInfo.read(_db, "media");
                // A mismatch returns both the expected and the found table description, and the
                // open fails instead of running on a different schema.
                if (!_infoMedia.equals(_existingMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "media(com.ai.marki.camera2.db.MediaEntity).\n"
                            + " Expected:\n" + _infoMedia + "\n"
                            + " Found:\n" + _existingMedia);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8c1f4e2a7b9d03c65e1a2f4b7d8c9e01", "8c1f4e2a7b9d03c65e1a2f4b7d8c9e01");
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
        // Only media is watched, with no shadow tables or views; observers of media are notified
        // after writes commit.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "media");
    }

    @Override
    public void clearAllTables() {
        // Rejects the main thread, since the delete, checkpoint and VACUUM all block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `media`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends so that the deletion reaches the main
            // file. VACUUM is skipped while an outer transaction is still open, because SQLite
            // refuses it there; a call made inside a caller's transaction therefore only deletes
            // rows.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so version changes rely on migrations supplied in
        // the configuration or on the destructive path.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // MediaDao needs no converters (its list is empty), so none has to be supplied when
        // building the database.
        _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
