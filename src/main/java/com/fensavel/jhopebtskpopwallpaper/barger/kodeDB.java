/*
 * Stores the ad unit ids in a one-table SQLite database named dbiklan. Callers clear it with
 * deleteall before tambah so that it holds a single row. ambil flattens all rows into a list of
 * strings in column order.
 */
package com.fensavel.jhopebtskpopwallpaper.barger;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class kodeDB extends SQLiteOpenHelper {
    // konstruktor
    public kodeDB(Context context) {
        super(context, "dbiklan", null, 1);
    }

    // create table
    @Override
    public void onCreate(SQLiteDatabase db) {
        // buat tabel
        db.execSQL("CREATE TABLE kodeiklan(idapk TEXT,banner TEXT,intersitial TEXT,startappid TEXT)");
    }
    // upgrade tabel yang lama ke baru (bila ada perubahan pada struktur tabel)
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising the version passed to super drops the stored ids; ambil then returns an empty
        // list and the splash fetches them again.
        db.execSQL("DROP TABLE IF EXISTS kodeiklan"); // hapus yang lama
        onCreate(db); // create ulang
    }
    // method untuk insert data
    public void tambah(String idapk,String banner,String intersitial,String startappid){
        // dapatkan objek database-nya
        SQLiteDatabase db = this.getWritableDatabase();

        // siapkan value-nya
        ContentValues values = new ContentValues();
        // Column names must match onCreate exactly, including the intersitial spelling.
        values.put("idapk", idapk);
        values.put("banner", banner);
        values.put("intersitial",intersitial);
        values.put("startappid", startappid);


        // eksekusi
        db.insert("kodeiklan", null, values);

        // tutup kembali koneksi ke database
        db.close();
    }
    // method untuk tampil data
    public ArrayList<String> ambil() {
        String Query = "SELECT * FROM kodeiklan"; // string query
        ArrayList<String> list = new ArrayList<>(); // list penampung hasil

        SQLiteDatabase db = this.getWritableDatabase();
        // >> menggunakan rawQuery
        Cursor cursor = db.rawQuery(Query, null);

        // An empty table returns an empty list, which the splash treats as having no cached ids.
        if (cursor.moveToFirst()){
            do{
                // Each row adds four entries, so two rows would give size 8, and callers reading
                // indices 1 to 3 would see only the first row.
                list.add(cursor.getString(0));
                list.add(cursor.getString(1));
                list.add(cursor.getString(2));
                list.add(cursor.getString(3));

            }while(cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    public void deleteall(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row but keeps the table.
        db.execSQL("delete from kodeiklan");
        db.close();
    }


}
