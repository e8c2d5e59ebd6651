/*
 * SQLite cache for ad ids, in database dbiklan and table kodeiklan with four text columns. tambah
 * inserts a row, deleteall empties the table, and ambil returns every row flattened in column
 * order. Callers clear the table before inserting, so it holds one row.
 */
package com.fensavel.sugabtskpopwallpaper.barger;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class kodeDB extends SQLiteOpenHelper {
    public kodeDB(Context context) {
        super(context, "dbiklan", null, 1);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE kodeiklan(idapk TEXT,banner TEXT,intersitial TEXT,startappid TEXT)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising the version drops the cached ids, so the splash fetches them again.
        db.execSQL("DROP TABLE IF EXISTS kodeiklan");
        onCreate(db);
    }

    public void tambah(String idapk, String banner, String intersitial, String startappid) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cValues = new ContentValues();
        cValues.put("idapk", idapk);
        cValues.put("banner", banner);
        cValues.put("intersitial", intersitial);
        cValues.put("startappid", startappid);
        db.insert("kodeiklan", null, cValues);
        db.close();
    }

    public ArrayList<String> ambil() {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cr = db.rawQuery("SELECT * FROM kodeiklan", null);
        if (cr.moveToFirst()) {
            // Each row adds four entries. One row gives index 0 idapk, 1 banner, 2 intersitial and
            // 3 startappid; a second row would continue at 4.
            do {
                list.add(cr.getString(0));
                list.add(cr.getString(1));
                list.add(cr.getString(2));
                list.add(cr.getString(3));
            } while (cr.moveToNext());
        }
        cr.close();
        return list;
    }

    public void deleteall() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from kodeiklan");
        db.close();
    }
}
