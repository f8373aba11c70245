/*
 * Room DAO for the advertising show-record table, with one insert and two single-row lookups.
 * Inserts go through a prepared INSERT OR REPLACE adapter inside a transaction and return the new
 * row id. Both lookups share the same cursor-to-entity mapping and return only the first matching
 * row, or null when no row matches. Statements come from Room's pooled query objects and are
 * released in finally blocks.
 */
package com.ai.marki.common.db.ad;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ai.marki.common.bean.AdvertisingUserShowRecordEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AdvertisingUserShowRecordDaoImpl implements AdvertisingUserShowRecordDao {
    /**
     * Shared database used for transactions, queries and the insertion adapter.
     */
    public final RoomDatabase __db;

    /**
     * Reuses one compiled INSERT OR REPLACE statement for every insert.
     */
    public final EntityInsertionAdapter<AdvertisingUserShowRecordEntity> __insertionAdapterOfAdvertisingUserShowRecordEntity;

    public AdvertisingUserShowRecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdvertisingUserShowRecordEntity = new EntityInsertionAdapter<AdvertisingUserShowRecordEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a record whose id matches an existing row overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `advertising_user_show_records` (`uid`,`hdid`,`show_ad_last_date_time`,`id`,`show_ad_times`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdvertisingUserShowRecordEntity value) {
                // Bind indexes 1 to 5 must match the column order in the INSERT text above.
                stmt.bindLong(1, value.getUid());
                if (value.getHdid() == null) {
                    // The column is NOT NULL, so a null hdid makes the insert fail with a
                    // constraint error.
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHdid());
                }
                stmt.bindLong(3, value.getShowAdLastDateTime());
                if (value.getId() == null) {
                    // A null id binds NULL, and because id is the INTEGER primary key SQLite
                    // assigns a fresh row id.
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getId());
                }
                stmt.bindLong(5, value.getShowAdTimes());
            }
        };
    }

    @Override
    public long insertRecord(AdvertisingUserShowRecordEntity record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfAdvertisingUserShowRecordEntity.insertAndReturnId(record);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public AdvertisingUserShowRecordEntity queryByHdid(String hdid) {
        final String _sql = "SELECT * FROM advertising_user_show_records WHERE `hdid`=?";
        // Takes a pooled statement with one argument slot; it must be released after use, which
        // the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (hdid == null) {
            // With SQL equality a NULL argument matches no row, so a null hdid always returns
            // null.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hdid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name, so the mapping survives column reordering but
            // throws if a column is missing.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfHdid = CursorUtil.getColumnIndexOrThrow(_cursor, "hdid");
            final int _cursorIndexOfShowAdLastDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ad_last_date_time");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShowAdTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ad_times");
            final AdvertisingUserShowRecordEntity _result;
            // hdid has no unique index, so several rows may match; only the first row the cursor
            // returns is mapped.
            if (_cursor.moveToFirst()) {
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpHdid;
                if (_cursor.isNull(_cursorIndexOfHdid)) {
                    _tmpHdid = null;
                } else {
                    _tmpHdid = _cursor.getString(_cursorIndexOfHdid);
                }
                final long _tmpShowAdLastDateTime;
                _tmpShowAdLastDateTime = _cursor.getLong(_cursorIndexOfShowAdLastDateTime);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final int _tmpShowAdTimes;
                _tmpShowAdTimes = _cursor.getInt(_cursorIndexOfShowAdTimes);
                _result = new AdvertisingUserShowRecordEntity(_tmpUid,_tmpHdid,_tmpShowAdLastDateTime,_tmpId,_tmpShowAdTimes);
            } else {
                // No match yields null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement returned to the pool even when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AdvertisingUserShowRecordEntity queryByUid(long uid) {
        final String _sql = "SELECT * FROM advertising_user_show_records WHERE `uid`=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfHdid = CursorUtil.getColumnIndexOrThrow(_cursor, "hdid");
            final int _cursorIndexOfShowAdLastDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ad_last_date_time");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShowAdTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ad_times");
            final AdvertisingUserShowRecordEntity _result;
            if (_cursor.moveToFirst()) {
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpHdid;
                if (_cursor.isNull(_cursorIndexOfHdid)) {
                    _tmpHdid = null;
                } else {
                    _tmpHdid = _cursor.getString(_cursorIndexOfHdid);
                }
                final long _tmpShowAdLastDateTime;
                _tmpShowAdLastDateTime = _cursor.getLong(_cursorIndexOfShowAdLastDateTime);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final int _tmpShowAdTimes;
                _tmpShowAdTimes = _cursor.getInt(_cursorIndexOfShowAdTimes);
                _result = new AdvertisingUserShowRecordEntity(_tmpUid,_tmpHdid,_tmpShowAdLastDateTime,_tmpId,_tmpShowAdTimes);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The DAO uses no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
