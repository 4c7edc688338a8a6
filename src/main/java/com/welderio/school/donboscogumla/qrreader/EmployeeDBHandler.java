/*
 * Builds the SQLite file for the employee table. SQLiteOpenHelper calls onCreate once, when
 * employee.db does not yet exist. It calls onUpgrade when the stored version is below
 * DATABASE_VERSION. Either call happens on the first getReadableDatabase or getWritableDatabase,
 * not when this object is constructed.
 */
package com.welderio.school.donboscogumla.qrreader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Opens "employee.db" and creates the "employees" table read and written by EmployeeOperations.
 */
public class EmployeeDBHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "employee.db";
    /**
     * Raising this number makes the next open call onUpgrade, which drops the table and all its
     * rows.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_EMPLOYEES = "employees";
    public static final String COLUMN_ID = "empId";
    public static final String COLUMN_FIRST_NAME = "firstname";
    public static final String COLUMN_HALLNUM = "hallnum";

    /**
     * AUTOINCREMENT stops SQLite from reusing the id of a deleted row, and both text columns
     * accept null.
     */
    private static final String TABLE_CREATE = "CREATE TABLE " + TABLE_EMPLOYEES + " (" +
            COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            COLUMN_FIRST_NAME + " TEXT, " +
            COLUMN_HALLNUM + " TEXT )";

    public EmployeeDBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TABLE_CREATE);
        Log.e("db tables", "employees created");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops rather than migrates: every stored employee is lost before onCreate rebuilds the
        // empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EMPLOYEES);
        onCreate(db);
    }
}
