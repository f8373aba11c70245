/*
 * Implements UsedLocationDao on a RoomDatabase. Two insertion adapters write User rows and
 * UsedLocation rows with INSERT OR REPLACE. Two shared delete statements remove either all of one
 * user's location rows or the single row for a user and poiId. getUserLocations maps
 * location_table rows back into UsedLocation objects. Each of the four writes runs in its own
 * transaction on __db, and the read opens none.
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
 * Reads and writes user_table and location_table, the often-used places of each user.
 */
@SuppressWarnings("unchecked")
public final class UsedLocationDao_Impl extends UsedLocationDao {
    private final RoomDatabase __db;

    /**
     * With OR REPLACE, inserting a uid that is already stored replaces that row instead of
     * failing.
     */
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    /**
     * Binds poiId, userId and location to the three placeholders in that order, and a row that
     * conflicts on a key of location_table replaces the stored one.
     */
    private final EntityInsertionAdapter<UsedLocation> __insertionAdapterOfUsedLocation;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUserAndPoi;

    public UsedLocationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_table` (`uid`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                stmt.bindLong(1, value.getUid());
            }
        };
        this.__insertionAdapterOfUsedLocation = new EntityInsertionAdapter<UsedLocation>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `location_table` (`poiId`,`userId`,`location`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UsedLocation value) {
                stmt.bindString(1, value.getPoiId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindString(3, value.getLocation());
            }
        };
        this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM location_table WHERE userId=?";
            }
        };
        this.__preparedStmtOfDeleteByUserAndPoi = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM location_table WHERE userId=? and poiId=? ";
            }
        };
    }

    @Override
    public void insertUser(User user) {
        // Rejects the call while a suspending Room transaction is active, before any transaction
        // is opened here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUser.insert(user);
            // Marks the transaction for commit; if insert throws, this is skipped and
            // endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertLocations(UsedLocation... location) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All given locations go in one transaction, so if one row fails the whole batch is
            // rolled back; an empty argument commits nothing.
            __insertionAdapterOfUsedLocation.insert(location);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByUserId(long userId) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts and released in
        // finally after it ends, so it returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        _stmt.bindLong(1, userId);
        __db.beginTransaction();
        try {
            // Removes every location_table row of this user; a user with no rows simply deletes
            // zero rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUserId.release(_stmt);
        }
    }

    @Override
    public void deleteByUserAndPoi(long userId, String poiId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserAndPoi.acquire();
        _stmt.bindLong(1, userId);
        _stmt.bindString(2, poiId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUserAndPoi.release(_stmt);
        }
    }

    @Override
    public List<UsedLocation> getUserLocations(long userId) {
        final String _sql = "SELECT * FROM location_table WHERE userId=?";
        // Takes a pooled query object sized for one argument; it goes back to the pool in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, userId);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is read directly instead of first being copied into memory; null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop; a missing column throws instead
            // of reading the wrong field.
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            // Sized to the row count; a user with no rows gets an empty list, not null.
            final List<UsedLocation> _result = new ArrayList<UsedLocation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UsedLocation _item = new UsedLocation();
                _item.setPoiId(_cursor.getString(_cursorIndexOfPoiId));
                _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping a row throws, so the cursor is closed and the query object
            // released on every path.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
