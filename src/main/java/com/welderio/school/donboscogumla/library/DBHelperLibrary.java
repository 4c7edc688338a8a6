/*
 * Keeps a local SQLite list of book ID strings in one table whose RowID is assigned automatically.
 * Each method opens the database through getWritableDatabase, which creates it and runs onCreate
 * on first use. No insert checks for an existing ID, so duplicates can occur;
 * CheckUniquebookidInfo returns the matching rows so a caller can test first, and deleteBookids
 * removes every row with that ID. Methods that return a Cursor leave closing it to the caller.
 */
package com.welderio.school.donboscogumla.library;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelperLibrary extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "LibraryBookIDS";
    private static final int DATABASE_Version = 1;
    public static SQLiteDatabase database;
    public static final String TABLE_BookIDS = "TableBookids";
    private static final String RowID = "RowID";
    private static final String BookID = "BookID";
        /**
         * BookID has no UNIQUE constraint, so keeping IDs unique is up to the callers.
         */
        private static final String CREATE_TABLE_BookIDS = "CREATE TABLE TableBookids (RowID INTEGER PRIMARY KEY AUTOINCREMENT, BookID VARCHAR(255) )";

    private Context context;

    public DBHelperLibrary(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_Version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        try {
            Log.e("TABLE_BookIDS", ">>>> 111111111 " + CREATE_TABLE_BookIDS);
            database.execSQL(CREATE_TABLE_BookIDS);
            Log.e("TABLE_BookIDS", ">>>> Table created  " + CREATE_TABLE_BookIDS);
        } catch (Exception ex) {
            Log.e("TABLE_BookIDS", ">>>> " + ex.toString());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Same effect as savebookids; each call inserts one new row, even for an ID already stored.
     */
    public void insert_Bookids(String bookid) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(BookID, bookid);

        db.insert(TABLE_BookIDS, null, values);
        Log.e("DbHelper_permission", ">>>> TABLE_Sections insert :" + values);
        Log.e("TABLE_BookIDS", "inserted" + values);
    }

    public void savebookids(String bookid) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(BookID, bookid);
        db.insert(TABLE_BookIDS, null, values);

        Log.e("data inserted", values.toString());
    }

    public Cursor getBookids() {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "SELECT * FROM " + TABLE_BookIDS + " ";
        return db.rawQuery(sql, null);
    }

    public Cursor CheckUniquebookidInfo(String bookid) {
        Cursor cursor = null;
        SQLiteDatabase db = this.getWritableDatabase();

        // A result with zero rows means the ID is not stored yet. A null bookid becomes the text
        // "null" through String.valueOf and matches only that text.
        cursor = db.query(TABLE_BookIDS, null, BookID + "=?", new String[]{String.valueOf(bookid)}, null, null, null, null);
        return cursor;
    }
    /**
     * Returns every row with all columns, the same rows getBookids returns.
     */
    public Cursor CheckUniquebookidInfo1() {
        Cursor cursor = null;
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.query(TABLE_BookIDS, null, null, null, null, null, null, null);
        return cursor;
    }
    public void deleteBookids(String bookid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes all rows with that ID, duplicates included.
        db.delete(TABLE_BookIDS, BookID + "=?", new String[]{String.valueOf(bookid)});
        Log.e("delete", "row deleted from "+TABLE_BookIDS+" @ " + bookid);
    }
}
