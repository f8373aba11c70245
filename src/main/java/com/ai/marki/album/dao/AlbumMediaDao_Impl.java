/*
 * Room data access for the medias table, which is keyed by name. Writes use one insertion adapter
 * that upserts whole rows, and two shared delete statements that both run through execute. Every
 * write opens its own transaction on the database passed in. Each SELECT * read binds its
 * arguments into a pooled RoomSQLiteQuery and hands it to queryEntities, which maps every row to
 * an AlbumMediaEntity and then releases the query. Each call first asserts that it is not inside a
 * suspending transaction, and AllAlbumMediaDao_Impl reuses this class's bindString helpers.
 */
package com.ai.marki.album.dao;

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
 * Reads and writes medias, the legacy album's media rows by category, time and watermark text.
 */
@SuppressWarnings("unchecked")
public final class AlbumMediaDao_Impl implements AlbumMediaDao {
    /**
     * The database that owns every statement below; each write opens and ends its own transaction
     * on it.
     */
    private final RoomDatabase __db;

    /**
     * Compiled once per DAO. Because name is the primary key and the statement uses OR REPLACE,
     * inserting a name that is already stored replaces that whole row.
     */
    private final EntityInsertionAdapter<AlbumMediaEntity> __insertionAdapterOfAlbumMediaEntity;

    /**
     * Reused for each single-name delete; its one parameter is bound fresh on every call in
     * execute.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AlbumMediaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlbumMediaEntity = new EntityInsertionAdapter<AlbumMediaEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `medias` (`name`,`categoryId`,`path`,`time`,`type`,`media_info`,`media_exif`,`watermark_meta`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlbumMediaEntity value) {
                // Parameter positions must follow the column order in the INSERT text above, from
                // name at 1 through watermark_meta at 8.
                bindString(stmt, 1, value.getName());
                bindString(stmt, 2, value.getCategoryId());
                bindString(stmt, 3, value.getPath());
                stmt.bindLong(4, value.getTime());
                stmt.bindLong(5, value.getType());
                bindString(stmt, 6, value.getMediaInfo());
                bindString(stmt, 7, value.getMediaExif());
                bindString(stmt, 8, value.getWatermarkMeta());
            }
        };
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM medias WHERE name=?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM medias";
            }
        };
    }

    /**
     * Package-level so AllAlbumMediaDao_Impl can share it. A null value is bound as SQL NULL,
     * because the statement's own bindString throws on null.
     */
    static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insertData(AlbumMediaEntity mediaData) {
        // Room's guard against a blocking call made inside a suspending transaction; it runs
        // before this transaction opens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAlbumMediaEntity.insert(mediaData);
            // Without this mark, endTransaction in the finally rolls the insert back, so a throw
            // from insert leaves the table unchanged.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertListData(List<AlbumMediaEntity> mediaData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes into one transaction: if any row fails, none of the rows are
            // kept. An empty list commits nothing.
            __insertionAdapterOfAlbumMediaEntity.insert(mediaData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Shared by both deletes. name is bound only for the by-name statement, so deleteAll passes
     * null.
     */
    private void execute(SharedSQLiteStatement shared, String name) {
        __db.assertNotSuspendingTransaction();
        // acquire hands back the compiled statement held by this SharedSQLiteStatement, and
        // release in the outer finally returns it for the next call.
        final SupportSQLiteStatement _stmt = shared.acquire();
        // The identity check picks out the one statement that has a parameter; DELETE FROM medias
        // has nothing to bind.
        if (shared == __preparedStmtOfDeleteData) {
            bindString(_stmt, 1, name);
        }
        try {
            __db.beginTransaction();
            try {
                // The number of removed rows is not returned. Deleting a name that is absent
                // changes nothing and does not fail.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            shared.release(_stmt);
        }
    }

    @Override
    public void deleteData(String mediaName) {
        execute(__preparedStmtOfDeleteData, mediaName);
    }

    @Override
    public void deleteAll() {
        execute(__preparedStmtOfDeleteAll, null);
    }

    /** Runs a SELECT * query on medias and maps every row. */
    private List<AlbumMediaEntity> queryEntities(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by column name, so the column order of SELECT * does not
            // matter; a missing column throws IllegalArgumentException.
            final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _categoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _path = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _mediaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "media_info");
            final int _mediaExif = CursorUtil.getColumnIndexOrThrow(_cursor, "media_exif");
            final int _watermarkMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark_meta");
            // Sized to the cursor's row count so the loop never has to grow the list; no rows
            // gives an empty list, never null.
            final List<AlbumMediaEntity> _result = new ArrayList<AlbumMediaEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new AlbumMediaEntity(
                        _cursor.getString(_name),
                        _cursor.getString(_categoryId),
                        _cursor.getString(_path),
                        _cursor.getLong(_time),
                        _cursor.getInt(_type),
                        _cursor.getString(_mediaInfo),
                        _cursor.getString(_mediaExif),
                        _cursor.getString(_watermarkMeta)));
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping throws. The released
            // query goes back to Room's pool, so callers must not touch it afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same null handling as the statement overload, used for pooled read queries.
     */
    static void bindString(RoomSQLiteQuery statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public List<AlbumMediaEntity> loadDataById(String categoryId) {
        // Returns every row in the category, in whatever order SQLite yields, since the query has
        // no ORDER BY.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM medias WHERE categoryId=?", 1);
        bindString(_statement, 1, categoryId);
        return queryEntities(_statement);
    }

    @Override
    public AlbumMediaEntity loadDataByName(String mediaName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM medias WHERE name=?", 1);
        bindString(_statement, 1, mediaName);
        final List<AlbumMediaEntity> _list = queryEntities(_statement);
        // name is the primary key, so at most one row comes back; no match gives null.
        return _list.isEmpty() ? null : _list.get(0);
    }

    @Override
    public List<AlbumMediaEntity> loadDataByTime(long startTime, long endTime) {
        // BETWEEN is inclusive at both ends: with 100 and 200, rows whose time is 100 or 200 are
        // both returned. If startTime is above endTime, no rows are returned. The time index
        // serves this lookup.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM medias WHERE time BETWEEN ? AND ?", 2);
        _statement.bindLong(1, startTime);
        _statement.bindLong(2, endTime);
        return queryEntities(_statement);
    }

    @Override
    public List<AlbumMediaEntity> loadDataByKeyWords(String keyWords) {
        // Substring match on media_exif: the keyword ab gives the pattern %ab%. A null keyword
        // makes the pattern NULL, which matches no row, and any % or _ inside the keyword acts as
        // a LIKE wildcard.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM medias WHERE media_exif LIKE '%' || ? || '%'", 1);
        bindString(_statement, 1, keyWords);
        return queryEntities(_statement);
    }

    @Override
    public List<AlbumMediaEntity> loadDataByKeyWordsAndTime(String keyWords, long startTime, long endTime) {
        // Both filters must hold, with the same inclusive time bounds as loadDataByTime.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM medias WHERE media_exif LIKE '%' || ? || '%' AND time BETWEEN ? AND ?", 3);
        bindString(_statement, 1, keyWords);
        _statement.bindLong(2, startTime);
        _statement.bindLong(3, endTime);
        return queryEntities(_statement);
    }

    @Override
    public List<AlbumMediaEntity> loadDataByKeyWordsByPage(String keyWords, int limit, int offset) {
        // There is no ORDER BY, so row order across pages is SQLite's own. For example, limit 20
        // with offset 40 skips 40 matches and returns up to the next 20.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM medias WHERE media_exif LIKE '%' || ? || '%' LIMIT ? OFFSET ?", 3);
        bindString(_statement, 1, keyWords);
        _statement.bindLong(2, limit);
        _statement.bindLong(3, offset);
        return queryEntities(_statement);
    }

    @Override
    public int getTableSize() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM medias", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) always yields one row; the 0 fallback covers only a cursor that cannot move
            // to it.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AlbumMediaEntity> loadAll() {
        // No filter, so the whole table is read into memory at once.
        return queryEntities(RoomSQLiteQuery.acquire("SELECT * FROM medias", 0));
    }

    /**
     * No type converters are needed, since every column is a plain string or number; the database
     * reports this list per DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
