/*
 * Stores ad unit codes in the SQLite database dbiklan, in table kodeiklan with four text columns.
 * The callers keep the table at one row by calling deleteall before tambah. ambil reads the rows
 * back as a flat list of strings.
 */
package com.fensavel.lisablakcpinkkpopwallpaper.barger;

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
        String CREATE_IKLAN_TABLE = "CREATE TABLE kodeiklan(idapk TEXT,banner TEXT,intersitial TEXT,startappid TEXT)";
        db.execSQL(CREATE_IKLAN_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Any version change drops the table, which discards the stored codes, and recreates it
        // empty.
        String dropTable = "DROP TABLE IF EXISTS kodeiklan";
        sqLiteDatabase.execSQL(dropTable);
        onCreate(sqLiteDatabase);
    }

    public void tambah(String idapk, String banner, String intersitial, String startappid) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("idapk", idapk);
        values.put("banner", banner);
        values.put("intersitial", intersitial);
        values.put("startappid", startappid);
        // Each call inserts a new row and leaves existing rows in place.
        db.insert("kodeiklan", null, values);
        db.close();
    }

    public ArrayList<String> ambil(){
        ArrayList<String> arrayList=new ArrayList<>();
        SQLiteDatabase db=getWritableDatabase();
        Cursor cursor=db.rawQuery("SELECT * FROM kodeiklan",null);
        // Rows are flattened four entries each, in column order: row r, column c lands at index
        // 4r+c. One row therefore gives idapk, banner, intersitial and startappid at indices 0 to
        // 3, and an empty table gives an empty list.
        if (cursor.moveToFirst()){
            do {
                arrayList.add(cursor.getString(0));
                arrayList.add(cursor.getString(1));
                arrayList.add(cursor.getString(2));
                arrayList.add(cursor.getString(3));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }

    public void deleteall(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from kodeiklan");
        db.close();
    }
}
