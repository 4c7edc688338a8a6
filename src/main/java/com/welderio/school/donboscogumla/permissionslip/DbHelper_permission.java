/*
 * Defines a local SQLite store with two tables for permission-slip QR scan data. One is a short
 * table of scan results; the other is a wider table that adds permission, guardian, request and
 * photo details. The public string constants name the tables and columns for callers that build
 * queries, while onCreate spells the same column names out literally in its SQL, so the two must
 * be kept in step. Android calls onCreate on first open and onUpgrade when the version given to
 * the constructor rises. The upgrade path discards both tables and rebuilds them empty.
 */
package com.welderio.school.donboscogumla.permissionslip;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper_permission extends SQLiteOpenHelper {

    /**
     * File name of the database on the device. The helper opens it, or creates it, on the first
     * getWritableDatabase or getReadableDatabase call.
     */
    static String DATABASE_NAME1 = "qrcodepermissionslip";
    private static final int DATABASE_VERSION = 2;
    public static final String QRKEY_ID = "id";
    public static final String TABLE_NAME1 = "tbl_qrcodespermissionslip_data";
    /**
     * Constants come in pairs. The first name of each pair is a column in TABLE_NAME1 and the
     * second is the matching column in TABLE_NAMEwatchmanstatus. For example, SCANDTAFOUR is
     * studentname in the first table and SCANDTAname is studentnamedata in the second.
     */
    public static final String SCANDATAONE = "scandataApproved";
    public static final String SCANDATAstatus = "Approved";

    public static final String SCANDTAFOUR = "studentname";
    public static final String SCANDTAname = "studentnamedata";

    public static final String SCANDTAFIVE = "studentclass";
    public static final String SCANDTAclass = "studentclassdata";

    public static final String SCANDTASIX = "studentimage";
    public static final String SCANDTAimage = "studentimagedata";


    public static final String SCANDTATWO = "scandatafromtime";
    public static final String SCANDTAfromtime = "fromtime";

    public static final String SCANDTATHREE = "scandatatotime";
    public static final String SCANDTAtotime = "totime";

    /**
     * Column constants from here on belong only to the watchman table, whose key column is
     * qrcodeidid rather than id.
     */
    public static final String TABLE_NAMEwatchmanstatus = "tbl_watchmandata";
    public static final String QRKEYID = "qrcodeidid";
    public static final String SCANDTAPermissionId = "PermissionId";
    public static final String SCANDTASchoolId = "SchoolId";
    public static final String SCANDTAGuardianName = "GuardianName";
    public static final String SCANDTAApprovedDate = "ApprovedDate";
    public static final String SCANDTARequestRaisedTo = "RequestRaisedTo";
    public static final String SCANDTARequestRaisedFrom = "RequestRaisedFrom";
    public static final String SCANDTAQrcode = "Qrcode";
    public static final String SCANDTAParentUploadedPhoto_1 = "ParentUploadedPhoto_1";
    public static final String SCANDTAParentUploadedPhoto_1status = "ParentUploadedPhoto_1status";
    public static final String SCANDTAParentUploadedPhoto_2 = "ParentUploadedPhoto_2";
    public static final String SCANDTAParentUploadedPhoto_2status = "ParentUploadedPhoto_2status";
    public static final String SCANDTAWatchmanUploadedPhoto = "WatchmanUploadedPhoto";
    public static final String SCANDTAWatchmanUploadedPhotostatus = "WatchmanUploadedPhotostatus";

    public static SQLiteDatabase database;
    Cursor mCursor;

    /**
     * The version passed here is what SQLiteOpenHelper compares with the version stored in the
     * file to decide whether onUpgrade runs.
     */
    public DbHelper_permission(Context context) {
        super(context, DATABASE_NAME1, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes id an alias of the SQLite rowid, so an insert that omits it
        // gets the next key automatically. All other columns are TEXT, so times and ids are stored
        // as strings.
        db.execSQL("CREATE TABLE " + TABLE_NAME1 + " (id INTEGER PRIMARY KEY," +
                " scandataApproved TEXT," +  " scandatafromtime TEXT," +  " scandatatotime TEXT," +  " studentname TEXT," +  " studentclass TEXT," +  " studentimage TEXT" + ")");

        Log.e("table--", "tablecreated");
        // SQLiteOpenHelper runs onCreate inside a transaction, so if this second statement fails,
        // creation of the first table is rolled back as well.
        String Watchmandatastatus = "CREATE TABLE " + TABLE_NAMEwatchmanstatus + " (qrcodeidid INTEGER PRIMARY KEY," +
                " Approved TEXT," +  " fromtime TEXT," +  " totime TEXT," +  " studentnamedata TEXT," +  " studentclassdata TEXT," +  " studentimagedata TEXT," +  " PermissionId TEXT," +  " SchoolId TEXT,"+ " GuardianName TEXT,"+
                " ApprovedDate TEXT,"+ " RequestRaisedTo TEXT," +  " RequestRaisedFrom TEXT," +  " Qrcode TEXT,"+  " ParentUploadedPhoto_1 TEXT,"+
                " ParentUploadedPhoto_1status TEXT, ParentUploadedPhoto_2 TEXT,"+  " ParentUploadedPhoto_2status TEXT,"+  " WatchmanUploadedPhoto TEXT,"+  " WatchmanUploadedPhotostatus TEXT" + ")";
        db.execSQL(Watchmandatastatus);
        Log.e("table--", "Watchman_data");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This method will be used when ever the Database version will get
        // upgraded
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME1);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAMEwatchmanstatus);
        onCreate(db);

    }
}
