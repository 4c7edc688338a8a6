/*
 * Keeps notification posts in a local SQLite table until they can be sent. SaveNotifications
 * writes one row per post, always with Sync_status set to "pending". getPendingRecords returns a
 * cursor over the rows still marked that way, and deleteIdCardInfoAtStudentID removes a single row
 * by its autoincrement key. onCreate builds the table the first time the database file is opened.
 * onUpgrade is empty, and the version stays at 1.
 */
package com.welderio.school.donboscogumla.notifications;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.json.JSONArray;

public class NotificationDBHelper extends SQLiteOpenHelper
{

    private static final String N_SchoolID = "SchoolID";
    private static final String N_IsEmployee = "IsEmployee";
    private static final String N_SmsType = "SmsType";
    private static final String N_Message = "Message";
    private static final String N_CreatedBy = "CreatedBy";
    private static final String N_ModifiedBy = "ModifiedBy";
    private static final String N_Groups = "Groups";
    private static final String N_SMSSend = "SMSSend";
    private static final String Sync_Status = "Sync_status";
    private static final String RowIDnotification = "ROWIDnotification";
    /**
     * Creates the one table. ROWIDnotification is the autoincrement key that delete uses, and
     * every other column is declared as VARCHAR text.
     */
    private static final String TableNotificationPost = " CREATE TABLE NotificationPosting" + " (ROWIDnotification INTEGER PRIMARY KEY AUTOINCREMENT, " +  N_SchoolID + " VARCHAR(255), " +N_IsEmployee + " VARCHAR(255), " +
            N_SmsType + " VARCHAR(255), " + N_Message + " VARCHAR(1000), " + N_CreatedBy + " VARCHAR(255), " + N_ModifiedBy + " VARCHAR(255), "+
            N_Groups + " VARCHAR(255), " + N_SMSSend + " VARCHAR(255), "+ Sync_Status + " VARCHAR(255) ) ";
    private static final String DATABASE_NAME = "Notification";
    private static final int DATABASE_Version = 1;
    private static final String TABLE_NotificationPosting = "NotificationPosting";
    private Context context;

    @Override
    public void onCreate(SQLiteDatabase sqliteDatabase)
    {
        // A failed CREATE is only logged, so the helper still opens but has no table.
        try
        {

            sqliteDatabase.execSQL(TableNotificationPost);
            Log.e("tablesec", TableNotificationPost);
        } catch (Exception e)
        {
            Log.e("table", "not created");
        }
    }

    /**
     * The database file is opened or created lazily, on the first getWritableDatabase call, and
     * not here.
     */
    public NotificationDBHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_Version);
        this.context = context;
    }

    /**
     * Inserts one queued post. The caller has to supply every field except the row id and the sync
     * status.
     */
    public void SaveNotifications(String  SchoolID, String  IsEmployee, String  SmsType, String  Message, String  CreatedBy,
                                  String  ModifiedBy, JSONArray Groups, Boolean SMSSend)
    {


        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(N_SchoolID, SchoolID);
        contentValues.put(N_IsEmployee, IsEmployee);
        contentValues.put(N_SmsType, SmsType);
        contentValues.put(N_Message, Message);
        contentValues.put(N_CreatedBy, CreatedBy);
        contentValues.put(N_ModifiedBy, ModifiedBy);
        // Groups is stored as its JSON text. A null array becomes the literal string "null".
        contentValues.put(N_Groups, String.valueOf(Groups));
        // The Boolean is bound as 1 or 0 in a column declared as text.
        contentValues.put(N_SMSSend, SMSSend);
        // New rows always start as "pending", which is the only value getPendingRecords selects
        // on.
        contentValues.put(Sync_Status,"pending");

        // insert reports failure as -1 instead of throwing, and that result is ignored here.
        sqLiteDatabase.insert(TABLE_NotificationPosting, null, contentValues);

    }

    /**
     * The selection is the literal Sync_status = 'pending'. The caller owns the returned cursor
     * and has to close it.
     */
    public Cursor getPendingRecords(){
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        return sqLiteDatabase.query(TABLE_NotificationPosting, null, Sync_Status+"="+" '"+"pending"+"' ", null, null, null, null, null);
    }

    /**
     * Deletes by ROWIDnotification and not by any student field. The id is bound as a text
     * parameter.
     */
    public void deleteIdCardInfoAtStudentID(String id)
    {

            SQLiteDatabase db = this.getWritableDatabase();
            // a null id leaves the parameter unbound (NULL), so nothing is deleted
            db.delete(TABLE_NotificationPosting, RowIDnotification + " = ?", id == null ? null : new String[]{id});

            Log.e("delete", "Row deleted :" + id + " = " + id);

    }
    /**
     * Nothing runs here, so a version increase would keep the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }
}
