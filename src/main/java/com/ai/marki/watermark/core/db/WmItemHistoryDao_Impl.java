/*
 * Stores and reads the content recorded for watermark items, grouped by watermark id and item id.
 * The constructor builds an insert adapter and a delete adapter, and insert and delete run them
 * over a whole list in one transaction. Both reads bind their filters and pass the statement to
 * queryEntities. That method maps every row, then closes the cursor and releases the statement.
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
 * Reads and writes wmItemHistory, the items last used in each watermark.
 */
@SuppressWarnings("unchecked")
public final class WmItemHistoryDao_Impl implements WmItemHistoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<WmItemHistoryEntity> __insertionAdapterOfWmItemHistoryEntity;

    private final EntityDeletionOrUpdateAdapter<WmItemHistoryEntity> __deletionAdapterOfWmItemHistoryEntity;

    public WmItemHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWmItemHistoryEntity = new EntityInsertionAdapter<WmItemHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) makes an id of 0 NULL, so a new entity gets an AUTOINCREMENT id,
                // while an existing id with INSERT OR REPLACE replaces that row; for example, id 0
                // adds a row and id 3 overwrites row 3.
                return "INSERT OR REPLACE INTO `wmItemHistory` (`watermarkId`,`watermarkItemId`,`content`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WmItemHistoryEntity value) {
                stmt.bindString(1, value.getWatermarkId());
                stmt.bindLong(2, value.getWatermarkItemId());
                stmt.bindString(3, value.getContent());
                stmt.bindLong(4, value.getId());
            }
        };
        this.__deletionAdapterOfWmItemHistoryEntity = new EntityDeletionOrUpdateAdapter<WmItemHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `wmItemHistory` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WmItemHistoryEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insert(List<WmItemHistoryEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each list element is inserted in turn; if one insert throws, endTransaction rolls
            // back the earlier ones too.
            __insertionAdapterOfWmItemHistoryEntity.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<WmItemHistoryEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes by id for each element. An id with no row is passed over, and an empty list
            // commits with no change.
            __deletionAdapterOfWmItemHistoryEntity.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /** Runs a SELECT * query on wmItemHistory and maps every row. */
    private List<WmItemHistoryEntity> queryEntities(RoomSQLiteQuery _statement) {
        // Rejects this blocking read when a suspending transaction is active.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter.
            final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarkId");
            final int _cursorIndexOfWatermarkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarkItemId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<WmItemHistoryEntity> _result = new ArrayList<WmItemHistoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // NULL text is kept as null, although the schema forbids NULL in these columns.
                final WmItemHistoryEntity _item = new WmItemHistoryEntity(
                        _cursor.isNull(_cursorIndexOfWatermarkId) ? null : _cursor.getString(_cursorIndexOfWatermarkId),
                        _cursor.getInt(_cursorIndexOfWatermarkItemId),
                        _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                // id is set after construction because the constructor takes only the three
                // content columns.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement goes back to RoomSQLiteQuery's pool, so each load must acquire a fresh
            // one.
            _statement.release();
        }
    }

    @Override
    public List<WmItemHistoryEntity> load(String watermarkId, int watermarkItemId) {
        // Only id is unique in this table, so several rows can match one item, and with no ORDER
        // BY they come back in SQLite's order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wmItemHistory WHERE `watermarkId`=? AND `watermarkItemId`=?", 2);
        _statement.bindString(1, watermarkId);
        _statement.bindLong(2, watermarkItemId);
        return queryEntities(_statement);
    }

    @Override
    public List<WmItemHistoryEntity> loadAllByWatermarkId(String watermarkId) {
        // Returns every row of one watermark across all its items; a watermark with no rows gives
        // an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wmItemHistory WHERE `watermarkId`=?", 1);
        _statement.bindString(1, watermarkId);
        return queryEntities(_statement);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
