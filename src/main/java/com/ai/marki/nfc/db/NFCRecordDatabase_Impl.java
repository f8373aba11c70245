/*
 * Room database holding one table, post_nfc_record_task, at schema version 1. createOpenHelper
 * hands SQLite a RoomOpenHelper whose delegate creates, drops, opens and validates that table.
 * getPostNFCRecordTaskDao lazily builds a single DAO bound to this database.
 * createInvalidationTracker watches the same table so observers hear of writes, and clearAllTables
 * empties it and then compacts the file.
 */
package com.ai.marki.nfc.db;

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
 * Room database of the NFC clock-in records waiting to be posted: the single post_nfc_record_task table at schema version 1.
 */
@SuppressWarnings("unchecked")
public final class NFCRecordDatabase_Impl extends NFCRecordDatabase {

    /**
     * volatile lets the double-checked locking below publish a fully built DAO to other threads.
     */
    private volatile PostNFCRecordTaskDao _dao;

    @Override
    public PostNFCRecordTaskDao getPostNFCRecordTaskDao() {
        if (_dao != null) {
            return _dao;
        } else {
            synchronized (this) {
                // Checked again under the lock so two racing callers still create only one DAO.
                if (_dao == null) {
                    _dao = new PostNFCRecordTaskDao_Impl(this);
                }
                return _dao;
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version RoomOpenHelper compares with the file to decide between
        // creating, migrating or just opening.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is a NOT NULL primary key; task is nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `post_nfc_record_task` (`id` INTEGER NOT NULL, `task` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash; on later opens RoomOpenHelper compares it with
                // the hash passed below and refuses to open on a mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a1e4b0f2c9d8e7a5b3c1d0e9f8a7b6c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: the data table is dropped, then each registered
                // callback is told.
                _db.execSQL("DROP TABLE IF EXISTS `post_nfc_record_task`");
                // mCallbacks is null when no callback was registered.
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
                // mDatabase is set and the invalidation tracker initialised before user callbacks
                // run, so those callbacks already see a working database.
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
                // Drops FTS sync triggers before a migration; this schema creates no FTS tables,
                // so there are none to drop.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(2);
                // Expected shape: id is INTEGER, not null, at primary-key position 1; task is
                // TEXT, nullable and not part of the key; there are no foreign keys or indices.
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("task", new TableInfo.Column("task", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
                final TableInfo _info = new TableInfo("post_nfc_record_task", _columns, _foreignKeys, _indices);
                final TableInfo _existing = TableInfo.read(_db, "post_nfc_record_task");
                // On a mismatch the result carries the expected and found tables as text, and the
                // open or migration fails with that message.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "post_nfc_record_task(com.ai.marki.nfc.db.PostNFCRecordTaskEntity).\n"
                            + " Expected:\n" + _info + "\n"
                            + " Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6a1e4b0f2c9d8e7a5b3c1d0e9f8a7b6c", "6a1e4b0f2c9d8e7a5b3c1d0e9f8a7b6c");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so only post_nfc_record_task is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "post_nfc_record_task");
    }

    @Override
    public void clearAllTables() {
        // Blocking work, so it is refused on the main thread unless main-thread queries were
        // allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `post_nfc_record_task`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the deletions into the main
            // file. VACUUM then shrinks it, but only when no outer transaction is open, since
            // SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist at version 1.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The DAO needs no type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PostNFCRecordTaskDao.class, java.util.Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
