/*
 * Reads and writes rows in the InspectionPoint, InspectionSyncInfo and InspectionForceSyncInfo
 * tables, each addressed by sn. Writes go through one EntityInsertionAdapter per table. Each
 * adapter binds the entity's fields to an INSERT OR REPLACE statement, so writing an existing sn
 * overwrites that row. The suspend-style methods wrap their work in a Callable that
 * CoroutinesRoom.execute runs and resumes through the Continuation. getBySnSync does the same
 * lookup as getBySn, but blocks on the calling thread. Every read acquires a pooled
 * RoomSQLiteQuery, binds the sn argument and releases the query in a finally block once the cursor
 * is closed.
 */
package com.ai.marki.imgaiprocess.viewmodel;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InspectionPointDaoImpl implements InspectionPointDao {
    /**
     * The database passed in at construction is shared by the three adapters and by every query
     * below.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<InspectionPoint> __insertionAdapterOfInspectionPoint;
    public final EntityInsertionAdapter<InspectionSyncInfo> __insertionAdapterOfInspectionSyncInfo;
    public final EntityInsertionAdapter<InspectionForceSyncInfo> __insertionAdapterOfInspectionForceSyncInfo;

    public InspectionPointDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // bind fills placeholders 1 and 2 in the order of the columns in createQuery. A null sn or
        // name is bound as NULL. Both columns are declared NOT NULL and have no default, so SQLite
        // rejects such a row even under OR REPLACE.
        this.__insertionAdapterOfInspectionPoint = new EntityInsertionAdapter<InspectionPoint>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, InspectionPoint inspectionPoint) {
                if (inspectionPoint.getSn() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, inspectionPoint.getSn());
                }
                if (inspectionPoint.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, inspectionPoint.getName());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Example: inserting ("A1", "Gate") and then ("A1", "Door") leaves a single row A1
                // whose name is Door.
                return "INSERT OR REPLACE INTO `InspectionPoint` (`sn`,`name`) VALUES (?,?)";
            }
        };
        this.__insertionAdapterOfInspectionSyncInfo = new EntityInsertionAdapter<InspectionSyncInfo>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, InspectionSyncInfo inspectionSyncInfo) {
                if (inspectionSyncInfo.getSn() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, inspectionSyncInfo.getSn());
                }
                // The boolean is stored as an INTEGER: true binds 1 and false binds 0. The getters
                // below read any nonzero value back as true.
                supportSQLiteStatement.bindLong(2, inspectionSyncInfo.getSyncLiveImg() ? 1L : 0L);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `InspectionSyncInfo` (`sn`,`syncLiveImg`) VALUES (?,?)";
            }
        };
        this.__insertionAdapterOfInspectionForceSyncInfo = new EntityInsertionAdapter<InspectionForceSyncInfo>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, InspectionForceSyncInfo inspectionForceSyncInfo) {
                if (inspectionForceSyncInfo.getSn() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, inspectionForceSyncInfo.getSn());
                }
                supportSQLiteStatement.bindLong(2, inspectionForceSyncInfo.getForceSyncMedia() ? 1L : 0L);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `InspectionForceSyncInfo` (`sn`,`forceSyncMedia`) VALUES (?,?)";
            }
        };
    }

    @Override // com.ai.marki.imgaiprocess.viewmodel.InspectionPointDao
    public Object insert(final InspectionPoint inspectionPoint, Continuation<? super Unit> continuation) {
        // The second argument true asks CoroutinesRoom to run the Callable in a transaction
        // context. The Callable also opens its own transaction. If the insert throws before
        // setTransactionSuccessful, endTransaction in finally rolls the write back.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                InspectionPointDaoImpl.this.__db.beginTransaction();
                try {
                    InspectionPointDaoImpl.this.__insertionAdapterOfInspectionPoint.insert(inspectionPoint);
                    InspectionPointDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    InspectionPointDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.ai.marki.imgaiprocess.viewmodel.InspectionPointDao
    public Object insertSyncLiveImg(final InspectionSyncInfo inspectionSyncInfo, Continuation<? super Unit> continuation) {
        // Same transaction pattern as insert, but writes through the InspectionSyncInfo adapter. A
        // row with the same sn is replaced.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                InspectionPointDaoImpl.this.__db.beginTransaction();
                try {
                    InspectionPointDaoImpl.this.__insertionAdapterOfInspectionSyncInfo.insert(inspectionSyncInfo);
                    InspectionPointDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    InspectionPointDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.ai.marki.imgaiprocess.viewmodel.InspectionPointDao
    public Object insertForceSyncMedia(final InspectionForceSyncInfo inspectionForceSyncInfo, Continuation<? super Unit> continuation) {
        // Same transaction pattern as insert, but writes through the InspectionForceSyncInfo
        // adapter. A row with the same sn is replaced.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                InspectionPointDaoImpl.this.__db.beginTransaction();
                try {
                    InspectionPointDaoImpl.this.__insertionAdapterOfInspectionForceSyncInfo.insert(inspectionForceSyncInfo);
                    InspectionPointDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    InspectionPointDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.ai.marki.imgaiprocess.viewmodel.InspectionPointDao
    public Object getBySn(String str, Continuation<? super InspectionPoint> continuation) {
        // The query is acquired and bound before execution and captured by the Callable. It is
        // released only in the Callable's finally block, after the cursor is closed.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM InspectionPoint WHERE sn = ?", 1);
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        // false means no transaction is opened for this read. The cancellation signal lets
        // coroutine cancellation reach the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<InspectionPoint>() {
            @Override // java.util.concurrent.Callable
            public InspectionPoint call() throws Exception {
                InspectionPoint inspectionPoint;
                Cursor cursorQuery = DBUtil.query(InspectionPointDaoImpl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // Throws if the result lacks the column, so a schema mismatch shows up here
                    // rather than as wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sn");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                    // Only the first row is read. Because sn is the primary key, at most one row
                    // can match. With no match, the result is null; for example, an unknown sn
                    // gives null rather than an exception.
                    if (cursorQuery.moveToFirst()) {
                        String string = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                        String string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                        inspectionPoint = new InspectionPoint(string, string2);
                    } else {
                        inspectionPoint = null;
                    }
                    return inspectionPoint;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.ai.marki.imgaiprocess.viewmodel.InspectionPointDao
    public InspectionPoint getBySnSync(String str) {
        InspectionPoint inspectionPoint;
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM InspectionPoint WHERE sn = ?", 1);
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        // Throws if called from within a suspending transaction, since this blocking read cannot
        // join that transaction's coroutine context.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sn");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            if (cursorQuery.moveToFirst()) {
                String string = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                String string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                inspectionPoint = new InspectionPoint(string, string2);
            } else {
                inspectionPoint = null;
            }
            return inspectionPoint;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override // com.ai.marki.imgaiprocess.viewmodel.InspectionPointDao
    public Object getAll(Continuation<? super List<InspectionPoint>> continuation) {
        // This query takes no arguments, so the pooled query is acquired with zero bind slots.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM InspectionPoint", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<InspectionPoint>>() {
            @Override // java.util.concurrent.Callable
            public List<InspectionPoint> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(InspectionPointDaoImpl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sn");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        String string = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                        String string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                        arrayList.add(new InspectionPoint(string, string2));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.ai.marki.imgaiprocess.viewmodel.InspectionPointDao
    public Object getForceSyncMedia(String str, Continuation<? super Boolean> continuation) {
        // Reads only the flag column, so column index 0 below refers to forceSyncMedia.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT forceSyncMedia FROM InspectionForceSyncInfo WHERE sn = ?", 1);
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public Boolean call() throws Exception {
                Cursor cursorQuery = DBUtil.query(InspectionPointDaoImpl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // The result has three states: null when no row exists for sn (or the stored
                    // value is NULL), false for 0, and true for any other integer. For example, a
                    // stored 1 becomes true.
                    Boolean boolValueOf2 = null;
                    if (cursorQuery.moveToFirst()) {
                        Integer numValueOf = cursorQuery.isNull(0) ? null : Integer.valueOf(cursorQuery.getInt(0));
                        if (numValueOf != null) {
                            boolValueOf2 = Boolean.valueOf(numValueOf.intValue() != 0);
                        }
                    }
                    return boolValueOf2;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.ai.marki.imgaiprocess.viewmodel.InspectionPointDao
    public Object getSyncLiveImg(String str, Continuation<? super Boolean> continuation) {
        // Reads only the syncLiveImg column. The decoding below follows the same null/0/nonzero
        // rule as getForceSyncMedia.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT syncLiveImg FROM InspectionSyncInfo WHERE sn = ?", 1);
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public Boolean call() throws Exception {
                Cursor cursorQuery = DBUtil.query(InspectionPointDaoImpl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    Boolean boolValueOf2 = null;
                    if (cursorQuery.moveToFirst()) {
                        Integer numValueOf = cursorQuery.isNull(0) ? null : Integer.valueOf(cursorQuery.getInt(0));
                        if (numValueOf != null) {
                            boolValueOf2 = Boolean.valueOf(numValueOf.intValue() != 0);
                        }
                    }
                    return boolValueOf2;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    /**
     * The entities use no type converters. IInspectionDatabase_Impl.getRequiredTypeConverters
     * reports this empty list for the DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
