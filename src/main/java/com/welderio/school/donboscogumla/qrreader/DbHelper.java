/*
 * Creates a local SQLite database with three tables: one for scanned QR code data, one for short
 * student rows and one for employee records. SQLiteOpenHelper calls onCreate the first time the
 * database is opened on a device, and onCreate builds all three tables, logging any SQLException
 * instead of rethrowing it. onUpgrade drops the QR table and then calls onCreate again.
 */
package com.welderio.school.donboscogumla.qrreader;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "tbl_qrcodes_data";
    static String DATABASE_NAME = "qrcodedb";
    private static final int DATABASE_VERSION = 2;
    public static final String QRKEY_ID = "id";
    public static final String SCANDATAONE = "scandataone";
    public static final String SCANDTATWO = "scandtaone";
    public static final String SCANDTATHREE = "scandtathree";
    Cursor mCursor;
    public static final String EmployeeLName = "lastname";
    public static final String EmployeePhoto = "photo";
    public static final String EmployeeId = "empid";
    public static final String EmployeeFName = "firstname";
    public static final String EmployeeMobile = "mobile";
    public static final String EmployeeBioFin1 = "BioFin1";
    public static final String EmployeeBioFin2 = "BioFin2";
    public static final String Studentnameqr = "studentname";
    public static final String Studentid = "Studentid";
    public static final String Student = "Student";
    public static final String row_Id = "row_id";
    public static final String Studentrowid = "studentrowid";
    public static SQLiteDatabase database;

    public static final String TABLE_NAME2 = "EmployeesData";
    public static final String TABLE_NAME4 = "Studentminidata";

    /**
     * The database opens at schema version 1; SQLiteOpenHelper compares this number with the
     * version stored on the device to choose between onCreate and onUpgrade when the database is
     * first opened.
     */
    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All three CREATE statements share one try, so an SQLException from any of them skips the
        // statements after it, and the error is only logged.
        try {
            // id is an INTEGER PRIMARY KEY, so SQLite fills it with the rowid when an insert
            // leaves it out; the student table's studentrowid works the same way.
            String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (" + QRKEY_ID
                    + " INTEGER PRIMARY KEY, " + SCANDATAONE + " TEXT, "
                    + SCANDTATWO + " TEXT,"+SCANDTATHREE+" TEXT)";
            db.execSQL(CREATE_TABLE);
            String CREATE_TABLE4 = "CREATE TABLE " + TABLE_NAME4 + " (" + Studentrowid
                    + " INTEGER PRIMARY KEY, " + Studentid + " TEXT, "
                    + Studentnameqr + " TEXT,"+Student+" TEXT)";
            db.execSQL(CREATE_TABLE4);
            // row_id uses AUTOINCREMENT, so in this table SQLite never hands out the id of a
            // deleted row again, unlike the other two tables.
            String CREATE_TABLE2 = "CREATE TABLE " + TABLE_NAME2 + " (" + row_Id + " INTEGER " +
                    " PRIMARY KEY AUTOINCREMENT, "
                    + EmployeeId + " INTEGER , "
                    + EmployeeFName + " TEXT, "
                    + EmployeeLName + " TEXT,"
                    + EmployeePhoto + " TEXT,"
                    + EmployeeMobile + " TEXT,"
                    + EmployeeBioFin1 + " TEXT,"
                    + EmployeeBioFin2 + " TEXT )";
            db.execSQL(CREATE_TABLE2);
            Log.e("db tables", "created");

        } catch (SQLException exception) {
            Log.e("exception", "excep>>>" + exception.toString());
        }

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only TABLE_NAME is dropped before onCreate is called to build it again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

}
