/*
 * Room's concrete database for the legacy album, at version 2 with the medias and all_medias
 * tables. createOpenHelper supplies a delegate that Room calls to create, drop, validate and open
 * the schema, and wraps it in the SQLite open helper the configuration provides. Each of the two
 * DAOs is built on first request and then shared by all callers. createInvalidationTracker names
 * the two tables whose writes are observed, and clearAllTables empties both tables and then
 * compacts the file.
 */
package com.ai.marki.album.dao;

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
 * Room database "albums" of the legacy album: the medias and all_medias tables at schema version 2.
 */
@SuppressWarnings("unchecked")
public final class AlbumMediaDatabase_Impl extends AlbumMediaDatabase {

    /**
     * Volatile so that a DAO built under the lock is seen fully by threads that read this field
     * without the lock.
     */
    private volatile AlbumMediaDao _albumMediaDao;

    private volatile AllAlbumMediaDao _allAlbumMediaDao;

    @Override
    public AlbumMediaDao albumMediaDao() {
        // The fast path skips the lock once the DAO exists. The second null check inside the lock
        // stops two racing first calls from building two instances.
        if (_albumMediaDao != null) {
            return _albumMediaDao;
        }
        synchronized (this) {
            if (_albumMediaDao == null) {
                _albumMediaDao = new AlbumMediaDao_Impl(this);
            }
            return _albumMediaDao;
        }
    }

    @Override
    public AllAlbumMediaDao allAlbumMediaDao() {
        if (_allAlbumMediaDao != null) {
            return _allAlbumMediaDao;
        }
        synchronized (this) {
            if (_allAlbumMediaDao == null) {
                _allAlbumMediaDao = new AllAlbumMediaDao_Impl(this);
            }
            return _allAlbumMediaDao;
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(2) is the schema version that Room compares with the file's stored version to
        // decide whether migrations run.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL and has no default, so an insert that binds null to any
                // of them is aborted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `medias` (`name` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `path` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `media_info` TEXT NOT NULL, `media_exif` TEXT NOT NULL, `watermark_meta` TEXT NOT NULL, PRIMARY KEY(`name`))");
                // Index on time that serves the BETWEEN lookups by time.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_medias_time` ON `medias` (`time`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `all_medias` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `media_info` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema's identity hash. On later opens, Room compares it with the
                // hash passed below and refuses a file whose hash differs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb5105d0ecf48b30df0ec2af2f358dc8')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Called when Room falls back to a destructive migration: both tables are dropped,
                // then each registered callback is told.
                _db.execSQL("DROP TABLE IF EXISTS `medias`");
                _db.execSQL("DROP TABLE IF EXISTS `all_medias`");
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
                // Set before the callbacks run, so a callback can already query through this
                // database; the invalidation tracker is set up on the same connection first.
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
                // Clears full-text sync triggers before migrations run; the schema here declares
                // no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column is given as name, SQL type, not-null flag and its position in the
                // primary key (1 for the key, 0 otherwise), with no default value.
                final HashMap<String, TableInfo.Column> _columnsMedias = new HashMap<String, TableInfo.Column>(8);
                _columnsMedias.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedias.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedias.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedias.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedias.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedias.put("media_info", new TableInfo.Column("media_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedias.put("media_exif", new TableInfo.Column("media_exif", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedias.put("watermark_meta", new TableInfo.Column("watermark_meta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMedias = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMedias = new HashSet<TableInfo.Index>(1);
                // The expected index must match the one createAllTables makes, including its name,
                // non-uniqueness and ASC order.
                _indicesMedias.add(new TableInfo.Index("index_medias_time", false, Arrays.asList("time"), Arrays.asList("ASC")));
                final TableInfo _infoMedias = new TableInfo("medias", _columnsMedias, _foreignKeysMedias, _indicesMedias);
                // Reads the table as it exists on disk; any difference in columns, keys or indices
                // fails validation.
                final TableInfo _existingMedias = TableInfo.read(_db, "medias");
                if (!_infoMedias.equals(_existingMedias)) {
                    // An invalid result makes Room refuse to open the database, reporting the
                    // expected and found schemas.
                    return new RoomOpenHelper.ValidationResult(false, "medias(com.ai.marki.album.dao.AlbumMediaEntity).\n"
                            + " Expected:\n" + _infoMedias + "\n"
                            + " Found:\n" + _existingMedias);
                }
                final HashMap<String, TableInfo.Column> _columnsAllMedias = new HashMap<String, TableInfo.Column>(6);
                // id is the only primary key column of all_medias; name in this table carries no
                // uniqueness.
                _columnsAllMedias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllMedias.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllMedias.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllMedias.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllMedias.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllMedias.put("media_info", new TableInfo.Column("media_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAllMedias = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAllMedias = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAllMedias = new TableInfo("all_medias", _columnsAllMedias, _foreignKeysAllMedias, _indicesAllMedias);
                final TableInfo _existingAllMedias = TableInfo.read(_db, "all_medias");
                if (!_infoAllMedias.equals(_existingAllMedias)) {
                    return new RoomOpenHelper.ValidationResult(false, "all_medias(com.ai.marki.album.dao.AllAlbumMediaEntity).\n"
                            + " Expected:\n" + _infoAllMedias + "\n"
                            + " Found:\n" + _existingAllMedias);
                }
                // Both tables matched, so the open goes ahead.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "eb5105d0ecf48b30df0ec2af2f358dc8", "eb5105d0ecf48b30df0ec2af2f358dc8");
        // Builds the helper for the configured file name with the callback above, using the SQLite
        // helper factory carried by the configuration.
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
        // There are no FTS shadow tables and no views, so both maps are empty; observers are told
        // about changes to these two tables only.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "medias", "all_medias");
    }

    @Override
    public void clearAllTables() {
        // This is blocking work, so a call made on the main thread is rejected.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            _db.execSQL("DELETE FROM `medias`");
            _db.execSQL("DELETE FROM `all_medias`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whether or not it committed. The full checkpoint
            // moves WAL content into the main file before VACUUM rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite does not allow VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, so the set of specs below is empty too.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps each DAO to the converters it needs; both lists are empty.
        _typeConvertersMap.put(AlbumMediaDao.class, AlbumMediaDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AllAlbumMediaDao.class, AllAlbumMediaDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
