/*
 * SQLite store for the ad codes: one table, kodeiklan, in database dbiklan, with four text
 * columns. Writers call deleteall and then tambah, so normally one row is stored, and ambil reads
 * the rows back as a flat list.
 */
package com.fensavel.rmbtskpopwallpaper.barger;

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

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE kodeiklan(idapk TEXT,banner TEXT,intersitial TEXT,startappid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the stored codes, and the next splash then downloads them
        // again.
        db.execSQL("DROP TABLE IF EXISTS kodeiklan");
        onCreate(db);
    }
    public void tambah(String idapk,String banner, String intersitial, String startappid){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues valuesUpdate = new ContentValues();
        valuesUpdate.put("idapk", idapk);
        valuesUpdate.put("banner", banner);
        valuesUpdate.put("intersitial", intersitial);
        valuesUpdate.put("startappid", startappid);
        db.insert("kodeiklan", null, valuesUpdate);
        db.close();
    }
    /**
     * Flattens every row into one list with four entries per row in column order, so column c of
     * row r is at index 4*r + c. No rows gives an empty list.
     */
    public ArrayList<String> ambil(){
        ArrayList<String> list = new ArrayList<String>();
        String selectQuery = "SELECT * FROM kodeiklan";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                // The column positions follow the CREATE TABLE order because the query is SELECT
                // *.
                list.add(cursor.getString(0));
                list.add(cursor.getString(1));
                list.add(cursor.getString(2));
                list.add(cursor.getString(3));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }
    public void deleteall(){
        SQLiteDatabase db = this.getWritableDatabase();
        String hapus = "delete from kodeiklan";
        db.execSQL(hapus);
        db.close();
    }
}
