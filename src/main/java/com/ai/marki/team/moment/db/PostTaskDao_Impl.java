/*
 * Implements PostTaskDao over SQLite for the post_task table. save upserts a row by id, remove
 * deletes by id, loadAll reads every row back into new PostTaskEntity objects, and removeAll
 * empties the table. Each write runs in its own transaction, and the SQL of each write is compiled
 * once by its adapter or shared statement and reused on later calls.
 */
package com.ai.marki.team.moment.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes post_task, the moments waiting to be posted.
 */
@SuppressWarnings("unchecked")
public final class PostTaskDao_Impl implements PostTaskDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PostTaskEntity> __insertionAdapterOfPostTaskEntity;

    private final EntityDeletionOrUpdateAdapter<PostTaskEntity> __deletionAdapterOfPostTaskEntity;

    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    public PostTaskDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE makes save an upsert: saving a task whose id, say 7, is already stored
        // overwrites that row's task instead of failing on the primary key.
        this.__insertionAdapterOfPostTaskEntity = new EntityInsertionAdapter<PostTaskEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `post_task` (`id`,`task`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PostTaskEntity value) {
                stmt.bindLong(1, value.getId());
                // A null task is bound as SQL NULL, since bindString takes no null; the column
                // allows it.
                if (value.getTask() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTask());
                }
            }
        };
        this.__deletionAdapterOfPostTaskEntity = new EntityDeletionOrUpdateAdapter<PostTaskEntity>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id alone, so only the entity's id matters; an id that is not
                // stored changes nothing.
                return "DELETE FROM `post_task` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PostTaskEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM post_task";
            }
        };
    }

    @Override
    public void save(PostTaskEntity task) {
        // Throws when a suspending transaction is open and this blocking call is not on its
        // thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPostTaskEntity.insert(task);
            // Without this mark, endTransaction rolls the insert back; if insert throws, the mark
            // is skipped and the finally block rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void remove(PostTaskEntity task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfPostTaskEntity.handle(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<PostTaskEntity> loadAll() {
        final String _sql = "SELECT * FROM post_task";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The read is not cancellable and runs outside a transaction; an empty table gives an
        // empty list, not null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
            final List<PostTaskEntity> _result = new ArrayList<PostTaskEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PostTaskEntity _item = new PostTaskEntity();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                // A NULL task column comes back as a null task, not as an empty string.
                _item.setTask(_cursor.isNull(_cursorIndexOfTask) ? null : _cursor.getString(_cursorIndexOfTask));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released whether the read succeeds or
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void removeAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released after it, so the
        // next call can reuse the compiled DELETE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveAll.release(_stmt);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
