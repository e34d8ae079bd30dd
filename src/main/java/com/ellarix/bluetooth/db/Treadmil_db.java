/*
 * Keeps known treadmills in a local SQLite table, one row per lookup key, and returns a row as a
 * ThreadmilModel. The helper creates the table on first open, and queryObj opens a readable
 * database and looks up that primary key with a bound parameter.
 */
package com.ellarix.bluetooth.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ellarix.bluetooth.bean.ThreadmilModel;

/**
 * Local table of known treadmills. A row is found by its key, which is either the advertised
 * device name or the device's MAC address.
 */
public class Treadmil_db extends SQLiteOpenHelper {
    private static final String DB_NAME = "treadmill.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "treadmill";

    public Treadmil_db(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (lookup_key TEXT PRIMARY KEY, name TEXT, manufacturer TEXT, image TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and creates it again, so all stored rows are lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * 按设备名或 MAC 查询，没有记录时返回 null。
     */
    public ThreadmilModel queryObj(String key) {
        if (key == null) {
            return null;
        }
        SQLiteDatabase db = getReadableDatabase();
        // The key is passed as a selection argument. The cursor is closed by try-with-resources
        // before either return. Because lookup_key is the primary key, at most one row can match.
        try (Cursor cursor = db.query(TABLE, new String[]{"name", "manufacturer", "image"},
                "lookup_key = ?", new String[]{key}, null, null, null)) {
            if (cursor.moveToFirst()) {
                // Indexes 0, 1 and 2 follow the projection order: name, manufacturer, image.
                return new ThreadmilModel(cursor.getString(0), cursor.getString(1), cursor.getString(2));
            }
        }
        return null;
    }
}
