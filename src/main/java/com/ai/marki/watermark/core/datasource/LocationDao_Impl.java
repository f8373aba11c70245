/*
 * Stores location fixes with their altitude in the location table and answers lookups on them.
 * Writes (insert and the two trims) run inside an explicit transaction. Reads acquire a
 * RoomSQLiteQuery, map rows through readEntities, and in finally close the cursor and release the
 * query. firstOf and queryList share that mapping and differ only in returning one row or all of
 * them. The newest row is the one with the highest id, since ids come from AUTOINCREMENT.
 */
package com.ai.marki.watermark.core.datasource;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes the location table of the altitude cache; every call is a suspend call run by Room's coroutine executor.
 */
@SuppressWarnings("unchecked")
public final class LocationDao_Impl implements LocationDao {
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every insert.
     */
    private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

    /**
     * Shared statements are compiled lazily and handed out through acquire/release in delete().
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllGPSButLast10;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllNetworkButLast10;

    public LocationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 gets the next
                // AUTOINCREMENT id; with any other id, if a row already has that id, the insert is
                // ignored.
                return "INSERT OR IGNORE INTO `location` (`id`,`latitude`,`longitude`,`altitude`,`isGPS`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindDouble(2, value.getLatitude());
                stmt.bindDouble(3, value.getLongitude());
                stmt.bindDouble(4, value.getAltitude());
                // isGPS is stored as 1 or 0, matching the isGPS = 1 / isGPS = 0 filters used by
                // the queries.
                stmt.bindLong(5, value.isGPS() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDeleteAllGPSButLast10 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps the 10 GPS rows with the highest ids and deletes older GPS rows; network
                // rows are untouched. With 13 GPS rows of ids 1..13, ids 1, 2 and 3 are removed.
                return "DELETE FROM location WHERE isGPS = 1 AND id NOT IN (SELECT id FROM location WHERE isGPS = 1 ORDER BY id DESC LIMIT 10)";
            }
        };
        this.__preparedStmtOfDeleteAllNetworkButLast10 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same trim for network rows only, so each kind keeps up to 10 rows independently.
                return "DELETE FROM location WHERE isGPS = 0 AND id NOT IN (SELECT id FROM location WHERE isGPS = 0 ORDER BY id DESC LIMIT 10)";
            }
        };
    }

    @Override
    public Object insert(final LocationEntity location, final Continuation<? super Long> $completion) {
        // The true flag runs the callable on Room's transaction executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfLocationEntity.insertAndReturnId(location);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Shared by both trim methods: acquires the pooled statement, runs it in a transaction, and
     * always returns it to the pool, even when the delete throws.
     */
    private Object delete(final SharedSQLiteStatement statement, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = statement.acquire();
                // The outer finally releases the statement after the transaction has ended, so a
                // failed delete still frees it.
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    statement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllGPSButLast10(final Continuation<? super Unit> $completion) {
        return delete(__preparedStmtOfDeleteAllGPSButLast10, $completion);
    }

    @Override
    public Object deleteAllNetworkButLast10(final Continuation<? super Unit> $completion) {
        return delete(__preparedStmtOfDeleteAllNetworkButLast10, $completion);
    }

    @Override
    public Object getCount(final Continuation<? super Integer> $completion) {
        // The query is acquired before execute; the cancellation signal lets a cancelled coroutine
        // stop the read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM location", 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // COUNT(*) always yields one row, so the result is the row count, 0 for an
                    // empty table; null comes back only if there is no row or the value is NULL.
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /** Maps every row of a SELECT * on location; the caller closes the cursor. */
    private static List<LocationEntity> readEntities(Cursor _cursor) {
        // Column indexes are looked up by name once per cursor, so the column order of SELECT *
        // does not matter; a missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
        final int _cursorIndexOfIsGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "isGPS");
        // Sized from the cursor count to avoid regrowth.
        final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // isGPS reads back as true for any non-zero value.
            _result.add(new LocationEntity(
                    _cursor.getInt(_cursorIndexOfId),
                    _cursor.getDouble(_cursorIndexOfLatitude),
                    _cursor.getDouble(_cursorIndexOfLongitude),
                    _cursor.getDouble(_cursorIndexOfAltitude),
                    _cursor.getInt(_cursorIndexOfIsGPS) != 0));
        }
        return _result;
    }

    /** Runs a SELECT * on location as a suspend call; all rows. */
    private Object queryList(final RoomSQLiteQuery _statement, final Continuation<? super List<LocationEntity>> $completion) {
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<LocationEntity>>() {
            @Override
            public List<LocationEntity> call() throws Exception {
                // Cursor and query are both released in finally, so each acquired RoomSQLiteQuery
                // is used exactly once.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readEntities(_cursor);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /** Runs a SELECT * on location as a suspend call; the first row, or null. */
    private Object firstOf(final RoomSQLiteQuery _statement, final Continuation<? super LocationEntity> $completion) {
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<LocationEntity>() {
            @Override
            public LocationEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<LocationEntity> _list = readEntities(_cursor);
                    // An empty result gives null; when several rows match, as getLocation can
                    // return, the first in cursor order wins.
                    return _list.isEmpty() ? null : _list.get(0);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLastLocation(final Continuation<? super LocationEntity> $completion) {
        // The highest id is the newest insert, since AUTOINCREMENT never reuses smaller ids.
        return firstOf(RoomSQLiteQuery.acquire("SELECT * FROM location ORDER BY id DESC LIMIT 1", 0), $completion);
    }

    @Override
    public Object getLastGPSLocation(final Continuation<? super LocationEntity> $completion) {
        return firstOf(RoomSQLiteQuery.acquire("SELECT * FROM location WHERE isGPS = 1 ORDER BY id DESC LIMIT 1", 0), $completion);
    }

    @Override
    public Object getLastNetworkLocation(final Continuation<? super LocationEntity> $completion) {
        return firstOf(RoomSQLiteQuery.acquire("SELECT * FROM location WHERE isGPS = 0 ORDER BY id DESC LIMIT 1", 0), $completion);
    }

    @Override
    public Object getLocation(final double latitude, final double longitude, final double altitude, final boolean isGPS,
                              final Continuation<? super LocationEntity> $completion) {
        // Matches the stored doubles exactly, so a fix that differs in any bit of latitude,
        // longitude or altitude is not found.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM location WHERE latitude = ? AND longitude = ? AND altitude = ? AND isGPS = ?", 4);
        _statement.bindDouble(1, latitude);
        _statement.bindDouble(2, longitude);
        _statement.bindDouble(3, altitude);
        _statement.bindLong(4, isGPS ? 1 : 0);
        return firstOf(_statement, $completion);
    }

    private RoomSQLiteQuery byLatLng(String sql, double latitude, double longitude) {
        // The two placeholders take different values: the first is compared with latitude, the
        // second with longitude, matching the ORDER BY expressions below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        _statement.bindDouble(1, latitude);
        _statement.bindDouble(2, longitude);
        return _statement;
    }

    @Override
    public Object getLocationByLatLng(final double latitude, final double longitude, final Continuation<? super List<LocationEntity>> $completion) {
        // Ranks rows by latitude distance plus longitude distance in degrees and returns at most
        // 3. For (10, 20), a row at (10.5, 20.2) scores 0.7 and one at (9.9, 21) scores 1.1, so
        // the first one comes first.
        return queryList(byLatLng("SELECT * FROM location ORDER BY ABS(latitude - ?) + ABS(longitude - ?) LIMIT 3", latitude, longitude), $completion);
    }

    @Override
    public Object getGPSLocationByLatLng(final double latitude, final double longitude, final Continuation<? super List<LocationEntity>> $completion) {
        // Same ranking over GPS rows only; the network variant below filters on isGPS = 0.
        return queryList(byLatLng("SELECT * FROM location WHERE isGPS = 1 ORDER BY ABS(latitude - ?) + ABS(longitude - ?) LIMIT 3", latitude, longitude), $completion);
    }

    @Override
    public Object getNetworkLocationByLatLng(final double latitude, final double longitude, final Continuation<? super List<LocationEntity>> $completion) {
        return queryList(byLatLng("SELECT * FROM location WHERE isGPS = 0 ORDER BY ABS(latitude - ?) + ABS(longitude - ?) LIMIT 3", latitude, longitude), $completion);
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed; the database reports this list for LocationDao.
        return Collections.emptyList();
    }
}
