/*
 * Implements the Room database over four tables: configs, wmContentHistory, redDot and
 * wmItemHistory. createOpenHelper hands Room a delegate for schema version 4. The delegate creates
 * the tables on first open and drops them on a destructive migration. On open it checks each
 * table's columns through check, stopping at the first mismatch. The four DAO getters each build
 * their implementation once, on first call, around this same database object.
 * createInvalidationTracker lists the same four tables so that observers of them are told about
 * writes. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.ai.marki.watermark.core.db;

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
 * Room database of the watermark configs, input histories and red dots ("watermark2"), schema version 4.
 */
@SuppressWarnings("unchecked")
public final class WatermarkDatabase_Impl extends WatermarkDatabase {

    /**
     * Each DAO field is volatile so that the unlocked null check in its getter sees an instance
     * fully built by another thread; it stays null until that getter is first called.
     */
    private volatile ConfigDao _configDao;

    private volatile WmContentHistoryDao _wmContentHistoryDao;

    private volatile RedDotDao _redDotDao;

    private volatile WmItemHistoryDao _wmItemHistoryDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version 4 given to the delegate and the identity hash passed twice below are what
        // RoomOpenHelper compares with an existing file to decide between opening it, migrating it
        // or recreating it.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column types, NOT NULL flags and primary keys created here must match the
                // TableInfo expectations in onValidateSchema, or validation fails on the next
                // open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `configs` (`key` TEXT NOT NULL, `config` TEXT, PRIMARY KEY(`key`))");
                // id is AUTOINCREMENT, so a row inserted with a NULL id gets a new id that is
                // larger than any used before in this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `wmContentHistory` (`watermarkId` TEXT NOT NULL, `watermarkItemId` INTEGER NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `redDot` (`key` TEXT NOT NULL, `uid` INTEGER NOT NULL, `teamId` INTEGER NOT NULL, `modifierId` INTEGER NOT NULL, `modifierName` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `wmItemHistory` (`watermarkId` TEXT NOT NULL, `watermarkItemId` INTEGER NOT NULL, `content` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // room_master_table holds the identity hash that RoomOpenHelper reads back on
                // later opens; INSERT OR REPLACE under a fixed id keeps it to a single row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f76b931dd811fee0ce1b0b55734bf12a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the four entity tables are dropped here; room_master_table is left in
                // place, and every registered callback is then told that a destructive migration
                // happened.
                _db.execSQL("DROP TABLE IF EXISTS `configs`");
                _db.execSQL("DROP TABLE IF EXISTS `wmContentHistory`");
                _db.execSQL("DROP TABLE IF EXISTS `redDot`");
                _db.execSQL("DROP TABLE IF EXISTS `wmItemHistory`");
                // mCallbacks may be null, so each loop that forwards a lifecycle event is guarded
                // by this check.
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
                // mDatabase is set and the invalidation tracker initialised before the user
                // callbacks run, so those callbacks see a database whose change tracking already
                // works.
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
                // Runs before any migration step, so FTS sync triggers are removed before tables
                // are altered.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Checks the tables in the order configs, wmContentHistory, redDot, wmItemHistory and
            // returns the first failed result; the last check's result is returned as is, so a
            // valid result means all four matched.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsConfigs = new HashMap<String, TableInfo.Column>(2);
                // The fourth argument is the column's position in the primary key: 1 for key, 0
                // for any column outside it. config is the only nullable column in the whole
                // schema.
                _columnsConfigs.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfigs.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult _resultConfigs = check(_db, "configs", _columnsConfigs, "com.ai.marki.watermark.core.db.ConfigEntity");
                if (!_resultConfigs.isValid) {
                    return _resultConfigs;
                }
                final HashMap<String, TableInfo.Column> _columnsWmContentHistory = new HashMap<String, TableInfo.Column>(5);
                _columnsWmContentHistory.put("watermarkId", new TableInfo.Column("watermarkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWmContentHistory.put("watermarkItemId", new TableInfo.Column("watermarkItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWmContentHistory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWmContentHistory.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // id is the primary key (position 1); the other four columns are NOT NULL and have
                // no default value.
                _columnsWmContentHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult _resultWmContentHistory = check(_db, "wmContentHistory", _columnsWmContentHistory, "com.ai.marki.watermark.core.db.WmContentHistoryEntity");
                if (!_resultWmContentHistory.isValid) {
                    return _resultWmContentHistory;
                }
                final HashMap<String, TableInfo.Column> _columnsRedDot = new HashMap<String, TableInfo.Column>(6);
                // redDot is keyed by its text key column, so there is one row per key. Its five
                // other columns are NOT NULL.
                _columnsRedDot.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRedDot.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRedDot.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRedDot.put("modifierId", new TableInfo.Column("modifierId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRedDot.put("modifierName", new TableInfo.Column("modifierName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRedDot.put("lastModifyTime", new TableInfo.Column("lastModifyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult _resultRedDot = check(_db, "redDot", _columnsRedDot, "com.ai.marki.watermark.core.db.RedDotEntity");
                if (!_resultRedDot.isValid) {
                    return _resultRedDot;
                }
                final HashMap<String, TableInfo.Column> _columnsWmItemHistory = new HashMap<String, TableInfo.Column>(4);
                _columnsWmItemHistory.put("watermarkId", new TableInfo.Column("watermarkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWmItemHistory.put("watermarkItemId", new TableInfo.Column("watermarkItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWmItemHistory.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWmItemHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // wmItemHistory has the same shape as wmContentHistory but without the type
                // column.
                return check(_db, "wmItemHistory", _columnsWmItemHistory, "com.ai.marki.watermark.core.db.WmItemHistoryEntity");
            }
        }, "f76b931dd811fee0ce1b0b55734bf12a", "f76b931dd811fee0ce1b0b55734bf12a");
        // configuration.name names the database file, and the callback above drives creation,
        // migration and validation; the factory from the configuration builds the helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /** Compares one table (no foreign keys, no indices) with the one found in the file. */
    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase _db, String table,
                                                         HashMap<String, TableInfo.Column> columns, String entity) {
        // The expected table is built with empty foreign-key and index sets, and TableInfo.equals
        // decides the match against what TableInfo.read finds in the file.
        final TableInfo _info = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, table);
        if (!_info.equals(_existing)) {
            // The message names the table and entity, for example
            // configs(com.ai.marki.watermark.core.db.ConfigEntity), then prints the Expected and
            // Found descriptions; RoomOpenHelper uses it in the error it raises.
            return new RoomOpenHelper.ValidationResult(false, table + "(" + entity + ").\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
        }
        // A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views exist, so both maps are empty, and only the four
        // listed tables can be observed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "configs", "wmContentHistory", "redDot", "wmItemHistory");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed on the
        // builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four DELETE statements share one transaction, so either all tables are emptied
            // or none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `configs`");
            _db.execSQL("DELETE FROM `wmContentHistory`");
            _db.execSQL("DELETE FROM `redDot`");
            _db.execSQL("DELETE FROM `wmItemHistory`");
            super.setTransactionSuccessful();
        } finally {
            // This runs in finally, so a failed delete rolls back, yet the checkpoint and VACUUM
            // below still run.
            super.endTransaction();
            // A full WAL checkpoint writes the deletions into the main file. The cursor is closed
            // at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so this step is skipped while a caller's
            // outer transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, so the list is empty and no AutoMigrationSpec is
        // required.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    /**
     * Maps each DAO interface to the type converter classes its implementation reports.
     * RedDotDao_Impl, WmContentHistoryDao_Impl and WmItemHistoryDao_Impl each report an empty
     * list.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WmContentHistoryDao.class, WmContentHistoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RedDotDao.class, RedDotDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WmItemHistoryDao.class, WmItemHistoryDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ConfigDao configDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check under the lock stops two threads from each building one. The other three
        // getters follow the same pattern.
        if (_configDao != null) {
            return _configDao;
        } else {
            synchronized (this) {
                if (_configDao == null) {
                    _configDao = new ConfigDao_Impl(this);
                }
                return _configDao;
            }
        }
    }

    @Override
    public WmContentHistoryDao wmContentHistoryDao() {
        if (_wmContentHistoryDao != null) {
            return _wmContentHistoryDao;
        } else {
            synchronized (this) {
                if (_wmContentHistoryDao == null) {
                    _wmContentHistoryDao = new WmContentHistoryDao_Impl(this);
                }
                return _wmContentHistoryDao;
            }
        }
    }

    @Override
    public RedDotDao redDotDao() {
        // RedDotDao declares no methods, so the instance handed out here only holds this database.
        if (_redDotDao != null) {
            return _redDotDao;
        } else {
            synchronized (this) {
                if (_redDotDao == null) {
                    _redDotDao = new RedDotDao_Impl(this);
                }
                return _redDotDao;
            }
        }
    }

    @Override
    public WmItemHistoryDao wmItemHistoryDao() {
        if (_wmItemHistoryDao != null) {
            return _wmItemHistoryDao;
        } else {
            synchronized (this) {
                if (_wmItemHistoryDao == null) {
                    _wmItemHistoryDao = new WmItemHistoryDao_Impl(this);
                }
                return _wmItemHistoryDao;
            }
        }
    }
}
