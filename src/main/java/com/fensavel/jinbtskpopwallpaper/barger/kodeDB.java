/*
 * Stores ad IDs in the SQLite database dbiklan, in table kodeiklan with four text columns. tambah
 * inserts one row, ambil returns every row flattened into one list, and deleteall empties the
 * table. The shown callers run deleteall before tambah, which keeps a single row.
 */
package com.fensavel.jinbtskpopwallpaper.barger;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class kodeDB extends SQLiteOpenHelper {

    public kodeDB(Context context) {
        // This is version 1; raising it makes onUpgrade drop the table and the IDs stored in it.
        super(context, "dbiklan", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String s = "CREATE TABLE kodeiklan(idapk TEXT,banner TEXT,intersitial TEXT,startappid TEXT)";
        db.execSQL(s);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion) {
        db.execSQL("DROP TABLE IF EXISTS kodeiklan");
        onCreate(db);
    }


    public void tambah(String idapk, String banner, String intersitial, String startappid) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("idapk", idapk);
        values.put("banner", banner);
        values.put("intersitial", intersitial);
        values.put("startappid", startappid);

        db.insert("kodeiklan", null, values);
        db.close();
    }


    public ArrayList<String> ambil() {
        ArrayList<String> list = new ArrayList<String>();
        // The first open runs onCreate, so the table exists before this query.
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM kodeiklan", null);
        if (cursor.moveToFirst()) {
            do {
                // SELECT * returns columns in CREATE TABLE order, so each row adds idapk, banner,
                // intersitial and startappid. n rows give 4n entries, with row k at indexes 4k to
                // 4k+3.
                list.add(cursor.getString(0));
                list.add(cursor.getString(1));
                list.add(cursor.getString(2));
                list.add(cursor.getString(3));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }


    public void deleteall() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "delete from kodeiklan";
        db.execSQL(query);
        db.close();

    }

}
