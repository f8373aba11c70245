/*
 * Stores rows of the qrcode_ident_rate_task table through Room, each row being a numeric id and a
 * nullable task string. The constructor builds one insert adapter and one delete adapter, both
 * tied to the given database. save and remove each run their adapter inside a transaction of their
 * own, and loadAll maps every row into a new entity list. Because the insert uses INSERT OR
 * REPLACE, a save that conflicts with an existing row overwrites that row instead of failing.
 */
package com.ai.marki.nfc.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QRCodeIdentRateTaskDaoImpl implements QRCodeIdentRateTaskDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<QRCodeIdentRateTaskEntity> __insertionAdapterOfQRCodeIdentRateTaskEntity;

  public final EntityDeletionOrUpdateAdapter<QRCodeIdentRateTaskEntity> __deletionAdapterOfQRCodeIdentRateTaskEntity;

  public QRCodeIdentRateTaskDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQRCodeIdentRateTaskEntity = new EntityInsertionAdapter<QRCodeIdentRateTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the bind indexes used in bind: 1 is id and 2 is task.
        return "INSERT OR REPLACE INTO `qrcode_ident_rate_task` (`id`,`task`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRCodeIdentRateTaskEntity value) {
        stmt.bindLong(1, value.getId());
        // A null task is stored as SQL NULL, and loadAll maps it back to null, so null survives a
        // save and reload.
        if (value.getTask() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTask());
        }
      }
    };
    this.__deletionAdapterOfQRCodeIdentRateTaskEntity = new EntityDeletionOrUpdateAdapter<QRCodeIdentRateTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row to delete; the entity's task value plays no part.
        return "DELETE FROM `qrcode_ident_rate_task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRCodeIdentRateTaskEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public List<QRCodeIdentRateTaskEntity> loadAll() {
    final String _sql = "SELECT * FROM qrcode_ident_rate_task";
    // The statement takes no bind arguments, and it is pooled, so the finally block must release
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, so the loop does not depend on the table's
      // column order, and a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
      // The list is presized to the row count, and an empty table yields an empty list rather than
      // null.
      final List<QRCodeIdentRateTaskEntity> _result = new ArrayList<QRCodeIdentRateTaskEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QRCodeIdentRateTaskEntity _item;
        _item = new QRCodeIdentRateTaskEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTask;
        if (_cursor.isNull(_cursorIndexOfTask)) {
          _tmpTask = null;
        } else {
          _tmpTask = _cursor.getString(_cursorIndexOfTask);
        }
        _item.setTask(_tmpTask);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void remove(QRCodeIdentRateTaskEntity qrCodeIdentRateTaskEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE; an id that matches no row changes
      // nothing and the transaction still commits.
      __deletionAdapterOfQRCodeIdentRateTaskEntity.handle(qrCodeIdentRateTaskEntity);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, endTransaction rolls the work back, so an
      // exception from the delete leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void save(QRCodeIdentRateTaskEntity qrCodeIdentRateTaskEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQRCodeIdentRateTaskEntity.insert(qrCodeIdentRateTaskEntity);
      __db.setTransactionSuccessful();
    } finally {
      // As with remove, a failed insert is rolled back here and no partial write is kept.
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because id and task map directly to SQLite integer and text
    // columns.
    return Collections.emptyList();
  }
}
