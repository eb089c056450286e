/*
 * Keeps an inbox of push messages in one SQLite table managed through SQLiteOpenHelper. Rows go in
 * with a read flag chosen by the caller and stay until the whole table is cleared. The flag is
 * plain text, and only the exact value "UNREAD" is counted as unread or turned into "READ". Reads
 * come back as maps keyed by column name, newest insert first.
 */
package com.zenletec.berandacito.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The inbox of push messages (title, body, link, date, read flag), newest first.
 */
public class DBHelper extends SQLiteOpenHelper implements AutoCloseable {
    /**
     * Concatenated straight into SQL strings, so it must stay a plain identifier.
     */
    private static final String TABLE = "inbox";

    public DBHelper(Context context) {
        // Database version 1. Raising it triggers onUpgrade, which drops the table together with
        // every stored message.
        super(context, "berandacito.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The AUTOINCREMENT _id records insertion order, which getAllmsgnotif sorts on. The
        // separate id column is caller text and may repeat.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, subject TEXT,"
                + " message TEXT, url TEXT, picture TEXT, timestamp TEXT, isRead TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards all stored messages instead of migrating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void inmsgnotif(String id, String subject, String message, String url, String picture, String timestamp, String isRead) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("subject", subject);
        values.put("message", message);
        values.put("url", url);
        values.put("picture", picture);
        values.put("timestamp", timestamp);
        values.put("isRead", isRead);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public ArrayList<HashMap<String, String>> getAllmsgnotif() {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        // Ordering by _id DESC puts the latest insert first. Try-with-resources closes the cursor
        // even if a column lookup throws.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "_id DESC")) {
            while (c.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                // Each map gets the same seven keys; _id is not included.
                for (String column : new String[]{"id", "subject", "message", "url", "picture", "timestamp", "isRead"}) {
                    row.put(column, c.getString(c.getColumnIndexOrThrow(column)));
                }
                list.add(row);
            }
        }
        return list;
    }

    public int getunread() {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE isRead = ?", new String[]{"UNREAD"})) {
            // COUNT(*) always yields one row; the 0 fallback only covers an empty cursor.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public void updatenotifallread() {
        ContentValues values = new ContentValues();
        values.put("isRead", "READ");
        // Only rows whose flag is exactly "UNREAD" change. Null, lowercase or other text is left
        // as it is.
        getWritableDatabase().update(TABLE, values, "isRead = ?", new String[]{"UNREAD"});
    }

    public void clearinbox() {
        // A null where clause deletes every row. SQLite's AUTOINCREMENT keeps counting up
        // afterwards, so new _id values do not restart at 1.
        getWritableDatabase().delete(TABLE, null, null);
    }
}
