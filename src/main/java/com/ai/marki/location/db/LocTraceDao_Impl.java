/*
 * Stores work-track points in loc_trace_point. The constructor builds the insertion adapter and
 * the two DELETE statements once. Each write acquires its statement, runs it in its own
 * transaction and releases it afterwards. The read returns points in ascending time order.
 */
package com.ai.marki.location.db;

import android.database.Cursor;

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
 * Reads and writes loc_trace_point, the work-track points waiting to be reported.
 */
@SuppressWarnings("unchecked")
public final class LocTraceDao_Impl extends LocTraceDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LocTracePoint> __insertionAdapterOfLocTracePoint;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

    public LocTraceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // With INSERT OR REPLACE, a point whose id already exists overwrites the old row instead
        // of failing.
        this.__insertionAdapterOfLocTracePoint = new EntityInsertionAdapter<LocTracePoint>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `loc_trace_point` (`id`,`data`,`time`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocTracePoint value) {
                stmt.bindLong(1, value.getId());
                // data is a nullable BLOB column, so a null payload is bound as SQL NULL.
                if (value.getData() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindBlob(2, value.getData());
                }
                stmt.bindLong(3, value.getTime());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM loc_trace_point WHERE id=?";
            }
        };
        this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM loc_trace_point WHERE time<?";
            }
        };
    }

    @Override
    public void insert(LocTracePoint point) {
        // This blocking call is rejected if made inside a suspending Room transaction. The insert
        // then runs in its own transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLocTracePoint.insert(point);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(long id) {
        __db.assertNotSuspendingTransaction();
        // acquire() reuses the single shared statement when it is free. The finally block returns
        // it even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void deleteBefore(long endTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
        // The bound is strict: with endTime 1000, a row at time 999 is deleted and a row at time
        // 1000 is kept.
        _stmt.bindLong(1, endTime);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBefore.release(_stmt);
        }
    }

    @Override
    public List<LocTracePoint> getTracePointsSince(long beginTime) {
        // The bound is inclusive: time >= beginTime. Passing the same value used in deleteBefore
        // returns exactly the rows that deletion kept.
        final String _sql = "SELECT * FROM loc_trace_point WHERE time>=? ORDER BY time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, beginTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // The list is sized up front from the cursor's row count.
            final List<LocTracePoint> _result = new ArrayList<LocTracePoint>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocTracePoint _item = new LocTracePoint();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                // A NULL data column is read back as a null payload rather than an empty array.
                _item.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getBlob(_cursorIndexOfData));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both released even if a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed, since the columns are only long and byte-array values.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
