/*
 * Reads and writes watermark_media for the database class. Writes use an insert-or-replace adapter
 * and reusable delete statements, each run inside its own transaction. Reads go through
 * queryEntities, which maps each column of a SELECT * row back to a WatermarkMediaEntity. The
 * queries page by id, filter by watermark key, by a keyword inside the media_exif text or by a
 * time range, and count rows per key. Each query and write runs on the caller's thread and first
 * asserts that it is not inside a suspending transaction.
 */
package com.ai.marki.album.ns.dao;

import android.database.Cursor;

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
 * Reads and writes watermark_media, the album's index of photos and videos by watermark.
 */
@SuppressWarnings("unchecked")
public final class WatermarkMediaDao_Impl implements WatermarkMediaDao {
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR REPLACE statement for each entity.
     */
    private final EntityInsertionAdapter<WatermarkMediaEntity> __insertionAdapterOfWatermarkMediaEntity;

    /**
     * The two fixed delete statements are acquired and released on each call, so the compiled
     * statement can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteWatermarkMedia;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllWatermark;

    public WatermarkMediaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWatermarkMediaEntity = new EntityInsertionAdapter<WatermarkMediaEntity>(__db) {
            @Override
            public String createQuery() {
                // An entity whose id already exists replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `watermark_media` (`id`,`watermark_key`,`watermark_name`,`path`,`time`,`media_type`,`media_exif`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WatermarkMediaEntity value) {
                // Bind indexes follow the column order of the INSERT: id 1, watermark_key 2 and so
                // on up to media_exif 7.
                stmt.bindLong(1, value.getId());
                bindString(stmt, 2, value.getWatermarkKey());
                bindString(stmt, 3, value.getWatermarkName());
                bindString(stmt, 4, value.getPath());
                stmt.bindLong(5, value.getTime());
                stmt.bindLong(6, value.getMediaType());
                bindString(stmt, 7, value.getMediaExif());
            }
        };
        this.__preparedStmtOfDeleteWatermarkMedia = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM watermark_media WHERE id=?";
            }
        };
        this.__preparedStmtOfDeleteAllWatermark = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM watermark_media";
            }
        };
    }

    /**
     * A null string is bound as SQL NULL, because bindString itself does not take null.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(WatermarkMediaEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One entity per transaction; the list overload below writes every entity in a single
            // transaction, so either all of them are stored or none.
            __insertionAdapterOfWatermarkMediaEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<WatermarkMediaEntity> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWatermarkMediaEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteWatermarkMedia(int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWatermarkMedia.acquire();
        // The id is bound before the transaction begins; the statement stays acquired until the
        // outer finally.
        _stmt.bindLong(1, id);
        try {
            __db.beginTransaction();
            try {
                // Returns the number of rows deleted: 0 if the id is absent, and at most 1 because
                // id is the primary key.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Released even when the delete throws, so the shared statement can be acquired again.
            __preparedStmtOfDeleteWatermarkMedia.release(_stmt);
        }
    }

    @Override
    public void deleteAllWatermark() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWatermark.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAllWatermark.release(_stmt);
        }
    }

    @Override
    public void deleteWatermarkNotIn(List<Integer> ids) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM watermark_media WHERE id NOT IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        // Compiled afresh on each call because the number of placeholders depends on the list
        // size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (Integer _item : ids) {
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

    /** Runs a SELECT * query on watermark_media and maps every row. */
    private List<WatermarkMediaEntity> queryEntities(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so their order in SELECT * does not matter; a missing
            // column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWatermarkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_key");
            final int _cursorIndexOfWatermarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
            final int _cursorIndexOfMediaExif = CursorUtil.getColumnIndexOrThrow(_cursor, "media_exif");
            // Sized to the cursor's row count up front.
            final List<WatermarkMediaEntity> _result = new ArrayList<WatermarkMediaEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Text columns that are NULL map to null; the numeric columns are read directly.
                _result.add(new WatermarkMediaEntity(
                        _cursor.getInt(_cursorIndexOfId),
                        _cursor.isNull(_cursorIndexOfWatermarkKey) ? null : _cursor.getString(_cursorIndexOfWatermarkKey),
                        _cursor.isNull(_cursorIndexOfWatermarkName) ? null : _cursor.getString(_cursorIndexOfWatermarkName),
                        _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath),
                        _cursor.getLong(_cursorIndexOfTime),
                        _cursor.getInt(_cursorIndexOfMediaType),
                        _cursor.isNull(_cursorIndexOfMediaExif) ? null : _cursor.getString(_cursorIndexOfMediaExif)));
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    private static void bindString(RoomSQLiteQuery statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public List<WatermarkMediaEntity> getWatermarkMediaByPage(int pageSize, int offset) {
        // Newest ids first. The caller supplies the offset: page 3 with 20 rows per page uses
        // offset 40 and returns rows 41 to 60.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM watermark_media ORDER BY id DESC LIMIT ? OFFSET ?", 2);
        _statement.bindLong(1, pageSize);
        _statement.bindLong(2, offset);
        return queryEntities(_statement);
    }

    @Override
    public List<WatermarkMediaEntity> getAllWatermarkMedia() {
        // No ORDER BY, so the rows come back in whatever order SQLite returns them.
        return queryEntities(RoomSQLiteQuery.acquire("SELECT * FROM watermark_media", 0));
    }

    @Override
    public WatermarkMediaEntity getLatestWatermark(String key) {
        // Only the row with the latest time for the key; null when the key has no rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM watermark_media WHERE watermark_key = ? ORDER BY time DESC LIMIT 1", 1);
        bindString(_statement, 1, key);
        final List<WatermarkMediaEntity> _list = queryEntities(_statement);
        // An empty result gives null rather than an exception.
        return _list.isEmpty() ? null : _list.get(0);
    }

    @Override
    public List<WatermarkMediaEntity> loadDataByWatermarkKey(String watermarkKey) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM watermark_media WHERE watermark_key=?", 1);
        bindString(_statement, 1, watermarkKey);
        return queryEntities(_statement);
    }

    @Override
    public List<WatermarkMediaEntity> loadDataByKeyWords(String keyWords) {
        // A substring match on the EXIF text, newest first: "park" matches any media_exif that
        // contains "park". A % or _ inside the keyword acts as a LIKE wildcard, and SQLite's LIKE
        // ignores ASCII case by default.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM watermark_media WHERE media_exif LIKE '%' || ? || '%' ORDER BY TIME DESC", 1);
        bindString(_statement, 1, keyWords);
        return queryEntities(_statement);
    }

    @Override
    public List<WatermarkMediaEntity> loadDataByKeyWordsAndTime(String keyWords, long startTime, long endTime) {
        // BETWEEN includes both ends: start 100 and end 200 match times 100 and 200. Unlike
        // loadDataByKeyWords, this query has no ORDER BY.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM watermark_media WHERE media_exif LIKE '%' || ? || '%' AND time BETWEEN ? AND ?", 3);
        bindString(_statement, 1, keyWords);
        _statement.bindLong(2, startTime);
        _statement.bindLong(3, endTime);
        return queryEntities(_statement);
    }

    @Override
    public List<WatermarkMediaEntity> loadDataByTime(long startTime, long endTime) {
        // The same inclusive range with no keyword filter and no ordering.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM watermark_media WHERE time BETWEEN ? AND ?", 2);
        _statement.bindLong(1, startTime);
        _statement.bindLong(2, endTime);
        return queryEntities(_statement);
    }

    @Override
    public List<WatermarkMediaEntity> getWatermarkByTimeDesc(String key) {
        // Every row for the key, newest first; getLatestWatermark returns only the first of these.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM watermark_media WHERE watermark_key = ? ORDER BY time DESC", 1);
        bindString(_statement, 1, key);
        return queryEntities(_statement);
    }

    @Override
    public int getItemTotalCount() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM watermark_media", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An empty result cursor gives 0.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<WatermarkGroup> getWatermarkGroup() {
        // One entry per watermark_key with its row count, largest count first; the loop below
        // reads name at column 0 and count at column 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT watermark_key as name, COUNT(*) as count FROM watermark_media GROUP BY watermark_key ORDER BY count DESC", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<WatermarkGroup> _result = new ArrayList<WatermarkGroup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new WatermarkGroup(_cursor.isNull(0) ? null : _cursor.getString(0), _cursor.getInt(1)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Matches the empty list that getRequiredTypeConverters registers for this DAO.
        return Collections.emptyList();
    }
}
