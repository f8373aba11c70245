/*
 * Stores and reads the text history of watermark items, filtered by watermark id, item id and
 * type. The constructor builds an insert adapter and a delete adapter, and insert and delete run
 * them in a transaction on the shared RoomDatabase. The four reads bind their arguments through
 * the static query helper and map rows with readEntities. The one-shot reads go through
 * queryEntities, which releases the statement afterwards. getHistoryLiveData instead keeps its
 * statement for as long as the LiveData can rerun it.
 */
package com.ai.marki.watermark.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

/**
 * Reads and writes wmContentHistory, the titles and contents typed into watermark items.
 */
@SuppressWarnings("unchecked")
public final class WmContentHistoryDao_Impl implements WmContentHistoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<WmContentHistoryEntity> __insertionAdapterOfWmContentHistoryEntity;

    private final EntityDeletionOrUpdateAdapter<WmContentHistoryEntity> __deletionAdapterOfWmContentHistoryEntity;

    public WmContentHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWmContentHistoryEntity = new EntityInsertionAdapter<WmContentHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 gets a new
                // AUTOINCREMENT id, while id 7 with INSERT OR REPLACE overwrites row 7.
                return "INSERT OR REPLACE INTO `wmContentHistory` (`watermarkId`,`watermarkItemId`,`type`,`content`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WmContentHistoryEntity value) {
                stmt.bindString(1, value.getWatermarkId());
                stmt.bindLong(2, value.getWatermarkItemId());
                stmt.bindString(3, value.getType());
                stmt.bindString(4, value.getContent());
                stmt.bindLong(5, value.getId());
            }
        };
        this.__deletionAdapterOfWmContentHistoryEntity = new EntityDeletionOrUpdateAdapter<WmContentHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // Deletes match on id alone, so the other fields of the entity are ignored, and an
                // id with no row deletes nothing.
                return "DELETE FROM `wmContentHistory` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WmContentHistoryEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insert(WmContentHistoryEntity lc) {
        // Rejects this blocking call when a suspending transaction is active.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWmContentHistoryEntity.insert(lc);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(WmContentHistoryEntity... entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once for each entity inside this one transaction; an
            // empty array deletes nothing and still commits.
            __deletionAdapterOfWmContentHistoryEntity.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(WmContentHistoryEntity lc) {
        // The interface's default insertOrUpdate runs inside this transaction, so its work commits
        // or rolls back as one unit. Unlike insert, there is no check for a suspending transaction
        // here.
        __db.beginTransaction();
        try {
            WmContentHistoryDao.DefaultImpls.insertOrUpdate(WmContentHistoryDao_Impl.this, lc);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binds the three filter arguments, and content as a fourth only when it is non-null. The
     * count must equal the placeholders in sql, so the three-placeholder queries pass null and
     * getHistoryList passes its content.
     */
    private static RoomSQLiteQuery query(String sql, String watermarkId, int watermarkItemId, String type, String content) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, content == null ? 3 : 4);
        _statement.bindString(1, watermarkId);
        _statement.bindLong(2, watermarkItemId);
        _statement.bindString(3, type);
        if (content != null) {
            _statement.bindString(4, content);
        }
        return _statement;
    }

    /** Maps every row of a SELECT * on wmContentHistory; the caller closes the cursor. */
    private static List<WmContentHistoryEntity> readEntities(Cursor _cursor) {
        final int _cursorIndexOfWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarkId");
        final int _cursorIndexOfWatermarkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarkItemId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // Columns are looked up by name, so the column order of SELECT * does not matter; the list
        // is sized from getCount.
        final List<WmContentHistoryEntity> _result = new ArrayList<WmContentHistoryEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // NULL text is kept as null even though the schema forbids NULL in these columns. id
            // is set afterwards because the constructor takes only the four content columns.
            final WmContentHistoryEntity _item = new WmContentHistoryEntity(
                    _cursor.isNull(_cursorIndexOfWatermarkId) ? null : _cursor.getString(_cursorIndexOfWatermarkId),
                    _cursor.getInt(_cursorIndexOfWatermarkItemId),
                    _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
                    _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
        }
        return _result;
    }

    private List<WmContentHistoryEntity> queryEntities(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        // The query runs outside a transaction and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return readEntities(_cursor);
        } finally {
            _cursor.close();
            // The statement goes back to RoomSQLiteQuery's pool and must not be used after this.
            _statement.release();
        }
    }

    @Override
    public List<WmContentHistoryEntity> getHistoryDataList(String watermarkId, int watermarkItemId, String type) {
        // Rows come newest first, because AUTOINCREMENT ids only grow.
        return queryEntities(query("SELECT * FROM wmContentHistory where watermarkId =? and watermarkItemId =? and type =? ORDER BY id DESC",
                watermarkId, watermarkItemId, type, null));
    }

    @Override
    public LiveData<List<WmContentHistoryEntity>> getHistoryLiveData(String watermarkId, int watermarkItemId, String type) {
        final RoomSQLiteQuery _statement = query("SELECT * FROM wmContentHistory where watermarkId =? and watermarkItemId =? and type =? ORDER BY id DESC",
                watermarkId, watermarkItemId, type, null);
        // The LiveData reruns call whenever wmContentHistory is written, reusing the same bound
        // statement. So the statement is released only in finalize and not after each run.
        return __db.getInvalidationTracker().createLiveData(new String[]{"wmContentHistory"}, false, new Callable<List<WmContentHistoryEntity>>() {
            @Override
            public List<WmContentHistoryEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readEntities(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the shared statement to the pool once this callable is garbage
                // collected.
                _statement.release();
            }
        });
    }

    @Override
    public List<WmContentHistoryEntity> getHistoryList(String watermarkId, int watermarkItemId, String type, String content) {
        // Matches content exactly and sets no ORDER BY, so row order is left to SQLite.
        return queryEntities(query("SELECT * FROM wmContentHistory where watermarkId =? and watermarkItemId =? and type =? and content =?",
                watermarkId, watermarkItemId, type, content));
    }

    @Override
    public List<WmContentHistoryEntity> getInputHistories(String watermarkKey, int itemId, String type) {
        // Same filter as getHistoryDataList, but capped at the ten newest rows.
        return queryEntities(query("SELECT * FROM wmContentHistory WHERE `watermarkId`=? and `watermarkItemId`=? and `type`=? ORDER BY id DESC LIMIT 10",
                watermarkKey, itemId, type, null));
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
