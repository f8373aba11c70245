/*
 * Implements the recycle-bin DAO on Room: each write runs in its own transaction through an
 * adapter or statement built once in the constructor, and the one read maps every cursor row into
 * a RecycleMediaEntity. Insert and update share one binder for the five entity columns, so the
 * column order of both SQL strings must match it. Every method first asserts that it is not inside
 * a suspending transaction. The single-row delete statement is acquired and released around each
 * call so Room can reuse it, while the list delete compiles a new statement each time.
 */
package com.ai.marki.album.ns.recycle;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes recycle_media, the rows of the album's recycle bin.
 */
@SuppressWarnings("unchecked")
public final class RecycleMediaDao_Impl implements RecycleMediaDao {
    private final RoomDatabase __db;

    /**
     * INSERT OR REPLACE, so inserting an entity whose id already exists overwrites that row
     * instead of failing on the primary key.
     */
    private final EntityInsertionAdapter<RecycleMediaEntity> __insertionAdapterOfRecycleMediaEntity;

    /**
     * UPDATE OR ABORT keyed on id; an entity whose id matches no row changes nothing and raises no
     * error.
     */
    private final EntityDeletionOrUpdateAdapter<RecycleMediaEntity> __updateAdapterOfRecycleMediaEntity;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public RecycleMediaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecycleMediaEntity = new EntityInsertionAdapter<RecycleMediaEntity>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 5 follow the column list and are filled by bindEntity.
                return "INSERT OR REPLACE INTO `recycle_media` (`id`,`name`,`time`,`type`,`origin_path`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecycleMediaEntity value) {
                bindEntity(stmt, value);
            }
        };
        this.__updateAdapterOfRecycleMediaEntity = new EntityDeletionOrUpdateAdapter<RecycleMediaEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `recycle_media` SET `id` = ?,`name` = ?,`time` = ?,`type` = ?,`origin_path` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecycleMediaEntity value) {
                bindEntity(stmt, value);
                // The sixth placeholder is the WHERE key, bound from the same id as the SET
                // clause, so an update never moves a row to another id.
                stmt.bindLong(6, value.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM recycle_media WHERE id=?";
            }
        };
    }

    /**
     * Binds positions 1 to 5 for both the insert and the update; a null name or origin path is
     * bound as SQL NULL.
     */
    private static void bindEntity(SupportSQLiteStatement stmt, RecycleMediaEntity value) {
        // id 0 binds as NULL through nullif, so SQLite assigns the next rowid.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getType());
        if (value.getOriginPath() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getOriginPath());
        }
    }

    @Override
    public void insert(RecycleMediaEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the write back.
            __insertionAdapterOfRecycleMediaEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<RecycleMediaEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go in one transaction, so a failure on any of them rolls back the whole
            // list.
            __insertionAdapterOfRecycleMediaEntity.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(RecycleMediaEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRecycleMediaEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(List<RecycleMediaEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with insertAll, the whole list is updated or none of it.
            __updateAdapterOfRecycleMediaEntity.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(int id) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to Room even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, id);
        try {
            __db.beginTransaction();
            try {
                // Deleting an id that is not present affects zero rows without error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void deleteAll(List<Integer> ids) {
        __db.assertNotSuspendingTransaction();
        // One placeholder per id: "DELETE ... IN (?,?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM recycle_media WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        // Compiled fresh on every call because the placeholder count follows the list size, unlike
        // the shared single-id statement.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (Integer _item : ids) {
            // A null id binds NULL, which equals no id in SQL, so it deletes nothing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<RecycleMediaEntity> getAllEntities() {
        final String _sql = "SELECT * FROM recycle_media";
        // A query with no arguments; it is released in the finally block together with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once before the loop; a missing column throws
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_path");
            final List<RecycleMediaEntity> _result = new ArrayList<RecycleMediaEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                // name and origin_path are read as null when the column holds NULL; id, time and
                // type are read directly.
                final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                final long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final int _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpOriginPath = _cursor.isNull(_cursorIndexOfOriginPath) ? null : _cursor.getString(_cursorIndexOfOriginPath);
                _result.add(new RecycleMediaEntity(_tmpId, _tmpName, _tmpTime, _tmpType, _tmpOriginPath));
            }
            return _result;
        } finally {
            // Runs even if mapping a row throws, so the cursor and query are never left open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * This DAO needs no type converters; RecycleMediaDataBase_Impl reports this empty list for it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
