/*
 * Manages a local SQLite database named Homework with three tables: sections of a class, homework
 * rows from the server, and homework submissions kept for later sending. onCreate builds all three
 * the first time the database is opened. Each insert method opens the writable database, maps its
 * arguments to columns through ContentValues and inserts one row. The query methods return open
 * Cursors that the caller must close. SaveHomework starts every submission with Sync_status
 * "pending", getPendingRecords selects those rows, and deleteIdCardInfoAtStudentID removes one
 * submission by its row id.
 */
package com.welderio.school.donboscogumla.homework;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class HomeworkDBHeleper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Homework";
    /**
     * Version passed to SQLiteOpenHelper. onCreate runs only when no database file exists yet, so
     * editing a CREATE string alone does not change a database already installed.
     */
    private static final int DATABASE_Version = 1;
    //table for all sections in a class
    private static final String TABLE_Section = "HomeworkSections";
    private static final String RowIDSections = "ROWIDSections";
    /**
     * Holds the same column name as KEY_SectionID, which lets getSectionwisedata filter
     * HomeworkData using this constant.
     */
    private static final String SectionID = "SectionID";
    private static final String ClassID = "ClassID";
    private static final String SectionName = "SectionNAME";
//table for all homework data
    private static final String TABLE_Homework = "HomeworkData";
    private static final String RowIdHomework = "RowIDHomework";
    private static final String KEY_AssignmentID = "AssignmentID";
    private static final String KEY_Assignment = "Assignment";
    private static final String KEY_SectionName = "SectionName";
    private static final String KEY_SubjectName = "SubjectName";
    private static final String KEY_LUValue = "LUValue";
    private static final String KEY_CreatedDate = "CreatedDate";
    private static final String KEY_SectionID = "SectionID";
    private static final String KEY_ClassID = "ClassID";
    private static final String KEY_IsAvaillable = "IsAvaillable";
    private static final String KEY_SubjectID = "SubjectID";
    private static final String KEY_AssignmetType = "AssignmetType";
    private static final String KEY_Attachment = "Attachment";
    private static final String KEY_Assignmentattach = "Assignmentattach";
//table for all submithomework data

    private static final String TABLE_SUBMITHOMEWORK = "SUBMITHOMEWORK";
    /**
     * Autoincrement primary key of the submission table, and the column
     * deleteIdCardInfoAtStudentID matches on.
     */
    private static final String Send_Rowid = "Send_Rowid";
    private static final String Send_SchoolID= "Send_SchoolID";
    private static final String Send_SectioniD = "Send_SectioniD";
    private static final String Send_SubjectID = "Send_SubjectID";
    private static final String Send_Assignment = "Send_Assignment";
    private static final String Send_AssignmentTypeId = "Send_AssignmentTypeId";
    private static final String Send_CreatedUserID  = "Send_CreatedUserID";
    private static final String Send_IsEmployee = "Send_IsEmployee";
    private static final String Send_SMSType = "Send_SMSType";
    private static final String Send_Sendername = "Send_Sendername";
    private static final String Send_Message = "Send_Message";
    private static final String Send_Images = "Send_IMAGES";
    private static final String Send_SMS = "Send_SMS";
    /**
     * Rows written by SaveHomework hold the literal "pending" here, and getPendingRecords filters
     * on that exact text.
     */
    private static final String Sync_Status = "Sync_status";
    private Context context;

    //table to store all the homework data
    private static final String TableHomeworkdata = " CREATE TABLE " + TABLE_Homework + " (" + RowIdHomework + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_AssignmentID + " VARCHAR(255), "
            + KEY_Assignment + " VARCHAR(255), "
            + KEY_SectionName + " VARCHAR(255), "
            + KEY_SubjectName + " VARCHAR(255), "
            + KEY_LUValue + " VARCHAR(255), "
            + KEY_CreatedDate + " VARCHAR(255), "
            + KEY_SectionID + " VARCHAR(255), "
            + KEY_ClassID + " VARCHAR(255), "
            + KEY_IsAvaillable + " VARCHAR(255), "
            + KEY_SubjectID+ " VARCHAR(255), "
            + KEY_AssignmetType + " VARCHAR(255), "
            + KEY_Attachment + " VARCHAR(255), "
            + KEY_Assignmentattach + " VARCHAR(255) ) ";
//Submit homework table
    private static final String TableSubmithomework = " CREATE TABLE " + TABLE_SUBMITHOMEWORK + " (" + Send_Rowid + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + Send_SchoolID + " VARCHAR(255), "
            + Send_SectioniD + " VARCHAR(255), "
            + Send_SubjectID + " VARCHAR(255), "
            + Send_Assignment + " VARCHAR(255), "
            + Send_AssignmentTypeId + " VARCHAR(255), "
            + Send_CreatedUserID + " VARCHAR(255), "
            + Send_IsEmployee + " VARCHAR(255), "
            + Send_SMSType + " VARCHAR(255), "
            + Send_Sendername + " VARCHAR(255), "
            + Send_Message + " VARCHAR(5000), "
            + Send_Images + " VARCHAR(500), "
            + Send_SMS + " VARCHAR(500), "
            + Sync_Status + " VARCHAR(255) ) ";

    // create Sections table in sqllite database


    private static final String Tablesections = " CREATE TABLE " + TABLE_Section + " (" + RowIDSections + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + SectionID + " VARCHAR(255), "
            + SectionName + " VARCHAR(255), "
            + ClassID + " VARCHAR(255) ) ";

    public HomeworkDBHeleper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_Version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // All three CREATE statements share one try block. If one throws, the statements after it
        // are skipped and the error is only logged, so onCreate returns normally with those tables
        // absent.
        try {
            sqLiteDatabase.execSQL(Tablesections);
            sqLiteDatabase.execSQL(TableHomeworkdata);
            sqLiteDatabase.execSQL(TableSubmithomework);

            Log.e("tablesec", "HomeworkSections");
            Log.e("tabledata", "HomeworkData");
        } catch (Exception e) {
            Log.e("table", "not created");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
    }

    //table insession of sections
    public void insert_sections(String SectionIds, String ClassIdsection, String SectionNames) {
        // There is no duplicate check, so calling this twice with the same ids stores two rows.
        // delete_SectionsTable empties the table.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(SectionID, SectionIds);
        values.put(ClassID, ClassIdsection);
        values.put(SectionName, SectionNames);
        // db.insert returns the new row id, or -1 on failure. The result is ignored here, so a
        // failed insert shows up only as a missing row.
        db.insert(TABLE_Section, null, values);
        Log.e("table inserted", " data" + values);
        Log.e("TABLE_Section", " tableHomeworkSections");
    }

    public void delete_SectionsTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row, and the returned count is discarded.
        db.delete(TABLE_Section, null, null);
        Log.e("sectiontable deleted", "deleted");
    }

    public Cursor getdata_sections() {
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        String SQL = "SELECT * FROM " + TABLE_Section + " ";
        // getWritableDatabase is used for reads as well. On first use it creates the file, which
        // triggers onCreate.
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery(SQL, null);
    }


    //table insession of homework data
    public void insert_HomeworkData(String sAssignmentID, String sAssignment, String sSectionName, String sSubjectName,
                                    String sLUValue, String sCreatedDate, String sSectionID,
                                    String sClassID,
                                    String sIsAvaillable, String sSubjectID, String sAssignmetType
                                    ) {
        // Puts 11 columns. The Attachment and Assignmentattach columns are not set here, so rows
        // added by this method hold NULL in them.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_AssignmentID, sAssignmentID);
        values.put(KEY_Assignment, sAssignment);
        values.put(KEY_SectionName, sSectionName);
        values.put(KEY_SubjectName, sSubjectName);
        values.put(KEY_LUValue, sLUValue);
        values.put(KEY_CreatedDate, sCreatedDate);
        values.put(KEY_SectionID, sSectionID);
        values.put(KEY_ClassID, sClassID);
        values.put(KEY_IsAvaillable, sIsAvaillable);
        values.put(KEY_SubjectID, sSubjectID);
        values.put(KEY_AssignmetType, sAssignmetType);
        db.insert(TABLE_Homework, null, values);

        Log.e("home", "dataHomeworkData");


    }

    /**
     * Example: sectionid "12" runs a query on HomeworkData with SectionID = ? and "12" bound as
     * the argument. Binding means quotes in the id need no escaping. String.valueOf turns a null
     * id into the text "null", which then matches only rows storing that text.
     */
    public Cursor getSectionwisedata(String sectionid) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.query(TABLE_Homework, null, SectionID + " = ?", new String[]{String.valueOf(sectionid)}, null, null, null);
    }



    /**
     * Adds one submission row, mapping each parameter onto the Send_ column of the same position.
     * SMS is a Boolean that Android binds as 1 or 0, or as NULL when it is null.
     */
    public void SaveHomework(String SchoolID, String SectiondID, String SubjectId, String Assignment, String AssignemntType, String CreatedUserID, String IsEmplpyee,
                             String SMSType, String SendersName, String Message, String Images, Boolean SMS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(Send_SchoolID, SchoolID);
        values.put(Send_SectioniD, SectiondID);
        values.put(Send_SubjectID, SubjectId);
        values.put(Send_Assignment, Assignment);
        values.put(Send_AssignmentTypeId, AssignemntType);
        values.put(Send_CreatedUserID, CreatedUserID);
        values.put(Send_IsEmployee, IsEmplpyee);
        values.put(Send_SMSType, SMSType);
        values.put(Send_Sendername, SendersName);
        values.put(Send_Message, Message);
        values.put(Send_Images, Images);
        values.put(Send_SMS, SMS);
        values.put(Sync_Status, "pending");
        db.insert(TABLE_SUBMITHOMEWORK, null, values);
        Log.e("sendimages", Send_Images);
    }


    public void deleteIdCardInfoAtStudentID(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes at most one row, because Send_Rowid is the primary key. An id that matches no
        // row deletes nothing and raises no error.
        db.delete(TABLE_SUBMITHOMEWORK, Send_Rowid + " = ?", new String[]{String.valueOf(id)});

        Log.e("delete", "Row deleted :" + id + " = " + id);

    }


    public Cursor getPendingRecords() {
        Cursor cursor = null;
        SQLiteDatabase db = this.getWritableDatabase();
        // The status literal is written into the SQL text instead of being bound, so it must stay
        // equal to the value SaveHomework stores.
        cursor = db.query(TABLE_SUBMITHOMEWORK, null, Sync_Status + "= '" + "pending" + "' ", null, null, null, null, null);
        return cursor;
    }

    public Cursor CheckMessageinfo(String message) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches the whole Send_Message text exactly, and the default SQLite comparison is
        // case-sensitive. An empty cursor means no saved submission has that message.
        return db.query(TABLE_SUBMITHOMEWORK, null, Send_Message + " = ?", new String[]{String.valueOf(message)}, null, null, null, null);
    }
}
