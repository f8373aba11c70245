/*
 * Sets up the SQLite database for schema version 3 through Room and holds three tables that are
 * each keyed by a text sn column. When the database is created, the open helper runs
 * createAllTables. When it is opened, the helper checks the stored identity hash and runs
 * onValidateSchema, then publishes the connection and starts invalidation tracking. The Delegate
 * also forwards create, open and destructive-migration events to any registered RoomDatabase
 * callbacks. Callers reach the tables through one DAO instance, which is created lazily and
 * shared.
 */
package com.ai.marki.imgaiprocess.viewmodel;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IInspectionDatabase_Impl extends IInspectionDatabase {
    /**
     * Stays null until the first getInspectionPointDao call. It is volatile so that the unlocked
     * read in that method sees a fully built instance that another thread published.
     */
    public volatile InspectionPointDao _inspectionPointDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The open helper is built from the factory, context and name in the configuration. The
        // Delegate declares version 3. The first hash string passed after the Delegate must equal
        // the one that createAllTables writes into room_master_table; on open, Room compares them
        // to detect a schema change.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(3) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each sn column is the primary key. Because the DAO inserts use INSERT OR
                // REPLACE, a second write with the same sn overwrites the existing row instead of
                // adding one.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `InspectionPoint` (`sn` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`sn`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `InspectionSyncInfo` (`sn` TEXT NOT NULL, `syncLiveImg` INTEGER NOT NULL, PRIMARY KEY(`sn`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `InspectionForceSyncInfo` (`sn` TEXT NOT NULL, `forceSyncMedia` INTEGER NOT NULL, PRIMARY KEY(`sn`))");
                // room_master_table keeps one row under the fixed id 42. INSERT OR REPLACE lets a
                // repeated create overwrite that row rather than fail.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4675138ef166ecbef433a4fe74cd46fe')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `InspectionPoint`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `InspectionSyncInfo`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `InspectionForceSyncInfo`");
                // Runs after the three tables are dropped, so callbacks see the emptied schema.
                // When no callbacks are registered, the list is null and the loop is skipped.
                if (IInspectionDatabase_Impl.this.mCallbacks != null) {
                    int size = IInspectionDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) IInspectionDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (IInspectionDatabase_Impl.this.mCallbacks != null) {
                    int size = IInspectionDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) IInspectionDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is assigned before the invalidation tracker is initialised and before
                // callbacks run, so both already work against the open connection.
                IInspectionDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                IInspectionDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (IInspectionDatabase_Impl.this.mCallbacks != null) {
                    int size = IInspectionDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) IInspectionDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The Column arguments are the name, the declared type, notNull, the position in
                // the primary key (0 means not part of the key), the default value and where the
                // column came from. Here sn is key position 1 and name is outside the key.
                HashMap hashMap = new HashMap(2);
                hashMap.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("InspectionPoint", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "InspectionPoint");
                // Checking stops at the first table that differs, and its expected and found
                // descriptions go into the failure message. The later tables are not compared.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "InspectionPoint(com.ai.marki.imgaiprocess.viewmodel.InspectionPoint).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, 1));
                hashMap2.put("syncLiveImg", new TableInfo.Column("syncLiveImg", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("InspectionSyncInfo", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "InspectionSyncInfo");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "InspectionSyncInfo(com.ai.marki.imgaiprocess.viewmodel.InspectionSyncInfo).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, 1));
                hashMap3.put("forceSyncMedia", new TableInfo.Column("forceSyncMedia", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("InspectionForceSyncInfo", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "InspectionForceSyncInfo");
                // The last table's check is inverted, so success is returned only after all three
                // tables have matched.
                if (tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "InspectionForceSyncInfo(com.ai.marki.imgaiprocess.viewmodel.InspectionForceSyncInfo).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
            }
        }, "4675138ef166ecbef433a4fe74cd46fe", "014f80c5f96669079f9869004dfe5d78")).build());
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Watches the three tables by name. The two empty maps mean there are no shadow tables and
        // no views to track.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "InspectionPoint", "InspectionSyncInfo", "InspectionForceSyncInfo");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread. The three deletes share one transaction, so
        // either all tables are emptied or none are.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `InspectionPoint`");
            writableDatabase.execSQL("DELETE FROM `InspectionSyncInfo`");
            writableDatabase.execSQL("DELETE FROM `InspectionForceSyncInfo`");
            super.setTransactionSuccessful();
        } finally {
            // This runs even when a delete throws. After the transaction ends, the WAL is
            // checkpointed. VACUUM only runs when no outer transaction is still open, because
            // SQLite rejects VACUUM inside a transaction.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO interface to its type converters. InspectionPointDaoImpl reports an empty
        // list.
        hashMap.put(InspectionPointDao.class, InspectionPointDaoImpl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, and the next method returns no auto migrations.
        // Any upgrade from an older version must come from migrations set on the builder or from
        // destructive fallback.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // com.ai.marki.imgaiprocess.viewmodel.IInspectionDatabase
    public InspectionPointDao getInspectionPointDao() {
        InspectionPointDao inspectionPointDao;
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (this._inspectionPointDao != null) {
            return this._inspectionPointDao;
        }
        // The second null check inside the lock ensures that two threads racing past the fast path
        // still create only one InspectionPointDaoImpl.
        synchronized (this) {
            if (this._inspectionPointDao == null) {
                this._inspectionPointDao = new InspectionPointDaoImpl(this);
            }
            inspectionPointDao = this._inspectionPointDao;
        }
        return inspectionPointDao;
    }
}
