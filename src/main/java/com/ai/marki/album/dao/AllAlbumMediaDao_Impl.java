/*
 * Room data access for the all_medias table, which is keyed by a numeric id. Inserts upsert
 * through one adapter and return the stored row ids, and the two deletes run on shared statements
 * through execute. Every read goes through queryEntities, which maps rows to AllAlbumMediaEntity
 * and then releases the pooled query. Each write opens its own transaction on the database passed
 * in, and string binding reuses AlbumMediaDao_Impl's null-aware helpers.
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
 * Reads and writes all_medias, every album media row by its MediaStore id and category.
 */
@SuppressWarnings("unchecked")
public final class AllAlbumMediaDao_Impl implements AllAlbumMediaDao {
    private final RoomDatabase __db;

    /**
     * OR REPLACE means an entity whose id is already stored replaces that row.
     */
    private final EntityInsertionAdapter<AllAlbumMediaEntity> __insertionAdapterOfAllAlbumMediaEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AllAlbumMediaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAllAlbumMediaEntity = new EntityInsertionAdapter<AllAlbumMediaEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `all_medias` (`id`,`name`,`categoryId`,`time`,`type`,`media_info`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AllAlbumMediaEntity value) {
                // id fills the INTEGER PRIMARY KEY, which SQLite uses as the rowid, so the id
                // given is the one stored.
                stmt.bindLong(1, value.getId());
                AlbumMediaDao_Impl.bindString(stmt, 2, value.getName());
                AlbumMediaDao_Impl.bindString(stmt, 3, value.getCategoryId());
                stmt.bindLong(4, value.getTime());
                stmt.bindLong(5, value.getType());
                AlbumMediaDao_Impl.bindString(stmt, 6, value.getMediaInfo());
            }
        };
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM all_medias WHERE name=?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM all_medias";
            }
        };
    }

    @Override
    public long insertData(AllAlbumMediaEntity mediaData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id, which equals the entity's id because that column is the rowid. A
            // failed insert throws, and the transaction rolls back.
            long _result = __insertionAdapterOfAllAlbumMediaEntity.insertAndReturnId(mediaData);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertListData(List<AllAlbumMediaEntity> mediaData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one id per entity, in list order; any failure rolls back the whole list.
            List<Long> _result = __insertionAdapterOfAllAlbumMediaEntity.insertAndReturnIdsList(mediaData);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * name is bound only for the by-name delete; deleteAll passes null and binds nothing.
     */
    private void execute(SharedSQLiteStatement shared, String name) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = shared.acquire();
        if (shared == __preparedStmtOfDeleteData) {
            AlbumMediaDao_Impl.bindString(_stmt, 1, name);
        }
        try {
            __db.beginTransaction();
            try {
                // Deletes every row with that name, which may be several because name is not the
                // key here; an absent name changes nothing.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Returns the compiled statement for reuse even when the delete throws.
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

    private List<AllAlbumMediaEntity> queryEntities(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by column name, so the column order of SELECT * does not
            // matter; a missing column throws.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _categoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _mediaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "media_info");
            final List<AllAlbumMediaEntity> _result = new ArrayList<AllAlbumMediaEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new AllAlbumMediaEntity(
                        _cursor.getLong(_id),
                        _cursor.getString(_name),
                        _cursor.getString(_categoryId),
                        _cursor.getLong(_time),
                        _cursor.getInt(_type),
                        _cursor.getString(_mediaInfo)));
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed on every path, including when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AllAlbumMediaEntity> loadDataById(String categoryId) {
        // Returns all rows in the category, in no set order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM all_medias WHERE categoryId=?", 1);
        AlbumMediaDao_Impl.bindString(_statement, 1, categoryId);
        return queryEntities(_statement);
    }

    @Override
    public AllAlbumMediaEntity loadDataByName(String mediaName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM all_medias WHERE name=?", 1);
        AlbumMediaDao_Impl.bindString(_statement, 1, mediaName);
        final List<AllAlbumMediaEntity> _list = queryEntities(_statement);
        // name is not unique in all_medias, so with several matches this returns whichever row
        // SQLite yields first; no match gives null.
        return _list.isEmpty() ? null : _list.get(0);
    }

    @Override
    public List<AllAlbumMediaEntity> loadAll() {
        // Reads the whole table into memory.
        return queryEntities(RoomSQLiteQuery.acquire("SELECT * FROM all_medias", 0));
    }

    /**
     * No converters are needed, since every column is a plain number or string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
