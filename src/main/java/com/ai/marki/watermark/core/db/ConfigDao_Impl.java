/*
 * Reads and writes the configs table with blocking calls. set and delete each run their adapter
 * inside a transaction of their own. get and search bind a nullable key into a pooled query and
 * share queryEntities, which maps the rows and releases the query. Null keys and configs are bound
 * and read as SQL NULL.
 */
package com.ai.marki.watermark.core.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the configs table (key to config text).
 */
@SuppressWarnings("unchecked")
public final class ConfigDao_Impl implements ConfigDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ConfigEntity> __insertionAdapterOfConfigEntity;

    private final EntityDeletionOrUpdateAdapter<ConfigEntity> __deletionAdapterOfConfigEntity;

    public ConfigDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConfigEntity = new EntityInsertionAdapter<ConfigEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are identified by key, as the delete below matches on it, so REPLACE swaps
                // the config of an existing key and set acts as an upsert.
                return "INSERT OR REPLACE INTO `configs` (`key`,`config`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
                bindString(stmt, 1, value.getKey());
                bindString(stmt, 2, value.getConfig());
            }
        };
        this.__deletionAdapterOfConfigEntity = new EntityDeletionOrUpdateAdapter<ConfigEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `configs` WHERE `key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
                bindString(stmt, 1, value.getKey());
            }
        };
    }

    /**
     * Nullable strings become SQL NULL instead of failing in bindString.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void set(ConfigEntity item) {
        // These methods block, so calling them inside a suspending transaction throws.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfConfigEntity.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(ConfigEntity item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes by key only; a missing row is not an error.
            __deletionAdapterOfConfigEntity.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /** Runs a SELECT * query on configs and maps every row. */
    private List<ConfigEntity> queryEntities(RoomSQLiteQuery _statement) {
        // Same blocking guard as the writes; no transaction is opened for reads.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final List<ConfigEntity> _result = new ArrayList<ConfigEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ConfigEntity _item = new ConfigEntity();
                // Both columns are nullable in the mapping: a NULL key or config becomes null on
                // the entity.
                _item.setKey(_cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey));
                _item.setConfig(_cursor.isNull(_cursorIndexOfConfig) ? null : _cursor.getString(_cursorIndexOfConfig));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the query to Room's pool, so the statement must not be used after
            // this call.
            _statement.release();
        }
    }

    @Override
    public ConfigEntity get(String key) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM configs WHERE `key` = ?", 1);
        bindArg(_statement, 1, key);
        final List<ConfigEntity> _list = queryEntities(_statement);
        // Returns the first matching row, or null when none match.
        return _list.isEmpty() ? null : _list.get(0);
    }

    @Override
    public List<ConfigEntity> search(String key) {
        // The key is a substring pattern: "wm" matches "wm_1" and "new_wm". A % or _ inside key
        // acts as a wildcard, and a null key makes the pattern NULL, which matches no rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM configs WHERE `key` LIKE '%' || ? || '%'", 1);
        bindArg(_statement, 1, key);
        return queryEntities(_statement);
    }

    private static void bindArg(RoomSQLiteQuery statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty list: this DAO needs no type converters.
        return Collections.emptyList();
    }
}
