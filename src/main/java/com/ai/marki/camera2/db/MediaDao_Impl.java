/*
 * Inserts and reads rows of the media table of CameraDatabase, one MediaEntity per row. The
 * insertion adapter binds the ten columns in declaration order, turning null optional fields into
 * SQL NULL and the capture-point flag into 1 or 0. Both reads build a pooled RoomSQLiteQuery, bind
 * their arguments and share the private query method, which maps cursor rows back into entities
 * the same way in reverse.
 */
package com.ai.marki.camera2.db;

import android.database.Cursor;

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
 * Reads and writes the media table of {@link CameraDatabase}: one row of EXIF extras per capture.
 */
@SuppressWarnings("unchecked")
public final class MediaDao_Impl extends MediaDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

    public MediaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE together with the name primary key means saving an entity whose name
                // exists overwrites that whole row. Placeholder positions 1 to 10 must match the
                // bind indices below.
                return "INSERT OR REPLACE INTO `media` (`name`,`type`,`path`,`time`,`latitude`,`longitude`,`location`,`watermark_meta`,`capture_point`,`extra`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
                // name and path are bound without a null check; they map to NOT NULL columns, so
                // the entity must carry both.
                stmt.bindString(1, value.getName());
                stmt.bindLong(2, value.getType());
                stmt.bindString(3, value.getPath());
                stmt.bindLong(4, value.getTime());
                if (value.getLatitude() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getLongitude());
                }
                // The address field is stored in the column named location, and query maps it back
                // from there.
                if (value.getAddress() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAddress());
                }
                if (value.getWatermarkMeta() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getWatermarkMeta());
                }
                // The flag is stored as 1 or 0; queryCapturePoints filters on capture_point=1 to
                // match.
                stmt.bindLong(9, value.getCapturePoint() ? 1 : 0);
                if (value.getExtra() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getExtra());
                }
            }
        };
    }

    @Override
    public void insertOrReplace(MediaEntity entity) {
        __db.assertNotSuspendingTransaction();
        // The single insert runs in its own transaction, so a failure during binding leaves the
        // table unchanged.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMediaEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public MediaEntity queryByName(String name) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE name=?", 1);
        _statement.bindString(1, name);
        final List<MediaEntity> _result = query(_statement);
        // name is the primary key, so at most one row matches; null means no record for that name.
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public List<MediaEntity> queryCapturePoints(long startTime, long endTime) {
        // Both bounds are inclusive: start 100 and end 200 return capture points at 100 and at
        // 200, oldest first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE time>=? AND time<=? AND capture_point=1 ORDER BY time ASC", 2);
        _statement.bindLong(1, startTime);
        _statement.bindLong(2, endTime);
        return query(_statement);
    }

    private List<MediaEntity> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        // Opens the cursor and maps it into a list, then closes the cursor and releases the
        // statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are looked up by column name once, and a missing column throws instead of
            // reading the wrong field.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfWatermarkMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_meta");
            final int _cursorIndexOfCapturePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_point");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MediaEntity _item = new MediaEntity();
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                _item.setPath(_cursor.getString(_cursorIndexOfPath));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                // Nullable columns are tested with isNull first, so a stored NULL comes back as
                // null rather than a default number.
                _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
                _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                _item.setWatermarkMeta(_cursor.isNull(_cursorIndexOfWatermarkMeta) ? null : _cursor.getString(_cursorIndexOfWatermarkMeta));
                // Any nonzero value reads as true, the inverse of the 1 or 0 written on insert.
                _item.setCapturePoint(_cursor.getInt(_cursorIndexOfCapturePoint) != 0);
                _item.setExtra(_cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs even if mapping throws. release returns the statement to Room's pool,
            // so it must not be used afterward.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * This DAO needs no type converters; CameraDatabase registers this empty list for it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
