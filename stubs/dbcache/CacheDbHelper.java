// A stand-in for the maker's SQLite key-value cache library (dbcache): the database helper holding the db_cache table.
package dbcache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDbHelper extends SQLiteOpenHelper {
    public static final String TABLE = "db_cache";

    public CacheDbHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // validity is in seconds from update_time (seconds); 0 keeps the row for good.
        db.execSQL("CREATE TABLE " + TABLE + " (key TEXT PRIMARY KEY, data BLOB, update_time INTEGER, validity INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
