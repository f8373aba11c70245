/*
 * Implements PostNFCRecordTaskDao on a RoomDatabase: save writes an entity with INSERT OR REPLACE
 * keyed on id, remove deletes the row whose id matches the entity, and loadAll reads every row
 * back into new entities. save and remove each run in their own transaction, which commits only if
 * the adapter call returns without throwing; loadAll opens none.
 */
package com.ai.marki.nfc.db;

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
 * Reads and writes post_nfc_record_task, the NFC clock-in records waiting to be posted.
 */
@SuppressWarnings("unchecked")
public final class PostNFCRecordTaskDao_Impl implements PostNFCRecordTaskDao {
    private final RoomDatabase __db;

    /**
     * Saving again with an id that is already stored replaces that row, so save also updates a
     * task.
     */
    private final EntityInsertionAdapter<PostNFCRecordTaskEntity> __insertionAdapterOfPostNFCRecordTaskEntity;

    private final EntityDeletionOrUpdateAdapter<PostNFCRecordTaskEntity> __deletionAdapterOfPostNFCRecordTaskEntity;

    public PostNFCRecordTaskDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPostNFCRecordTaskEntity = new EntityInsertionAdapter<PostNFCRecordTaskEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `post_nfc_record_task` (`id`,`task`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PostNFCRecordTaskEntity value) {
                stmt.bindLong(1, value.getId());
                // A null task is stored as SQL NULL, which the nullable task column allows.
                if (value.getTask() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTask());
                }
            }
        };
        this.__deletionAdapterOfPostNFCRecordTaskEntity = new EntityDeletionOrUpdateAdapter<PostNFCRecordTaskEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so the task held by the passed entity plays no part in the
                // match.
                return "DELETE FROM `post_nfc_record_task` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PostNFCRecordTaskEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void save(PostNFCRecordTaskEntity task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPostNFCRecordTaskEntity.insert(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void remove(PostNFCRecordTaskEntity task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An entity whose id is not stored deletes nothing and raises no error; the count of
            // deleted rows is discarded.
            __deletionAdapterOfPostNFCRecordTaskEntity.handle(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<PostNFCRecordTaskEntity> loadAll() {
        final String _sql = "SELECT * FROM post_nfc_record_task";
        // No placeholders, so the pooled query is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
            // An empty table yields an empty list, never null.
            final List<PostNFCRecordTaskEntity> _result = new ArrayList<PostNFCRecordTaskEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PostNFCRecordTaskEntity _item = new PostNFCRecordTaskEntity();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                // The null check keeps a NULL task as null in the entity.
                _item.setTask(_cursor.isNull(_cursorIndexOfTask) ? null : _cursor.getString(_cursorIndexOfTask));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every path so the cursor is closed and the query returned to its pool.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
