/*
 * Keeps a list of sections and a set of student ID-card records in a local SQLite database, so
 * this data can be read without a network round trip. Callers store sections with insert_sections
 * and cards with insert_IdCardsInfo, then read them back by section or by student. Recording a
 * photo path for a student marks that card "pending", and getPendingRecords returns exactly those
 * rows. Rows can be removed for one student, or a whole table can be cleared. Each method opens
 * the database through getWritableDatabase, which runs onCreate to build both tables the first
 * time the file is created, and every returned Cursor is left for the caller to read and close.
 */
package com.welderio.school.donboscogumla.idcards;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper extends SQLiteOpenHelper {
    private Context context;
    private static final String DATABASE_NAME= "myDatabase";
    private static final int DATABASE_Version = 1;
    private static final String TABLE_Section = "SectionTable";
    private static final String TABLE_idCards = "IdCardsTable";

    /**
     * Column names for SectionTable; ClassName is a column of IdCardsTable, and both tables take
     * their key column from RowID below.
     */
    private static final String ClassID= "ClassID";
    private static final String ClassName = "ClassName";
    private static final String Row_id = "RowID";
    private static final String SectionID1 = "SectionID";
    private static final String SectionName1 = "SectionName";

    private static final String RowID= "RowID";
    private static final String School_ID ="School_ID";
    private  static final String NAME = "NAME" ;
    private static final String StudentID ="StudentID";
    private static final String RollNumber ="RollNumber";
    private static final String SectionID ="SectionID";
    private static final String SectionName ="SectionName";
    private static final String Corr_Mobile ="Corr_Mobile";
    private static final String Photo = "Photo";
    private static final String Sync_Status ="Sync_Status";

    /**
     * Section rows get an auto-incremented key; the section id, section name and class id are all
     * stored as text.
     */
    private static final String TableSec = " CREATE TABLE "+TABLE_Section+ " (" +
            RowID +" INTEGER PRIMARY KEY AUTOINCREMENT, " +
            SectionID1 +" VARCHAR(255)," +
            SectionName1 +" VARCHAR(255)," +
            ClassID+" VARCHAR(255)"+
            " ) " ;

    /**
     * Every card field is text, including Sync_Status, which holds "0" at insert and "pending"
     * after a photo is set.
     */
    private static final String TableIdcards = "CREATE TABLE "+TABLE_idCards+" (" +
                RowID +" INTEGER PRIMARY KEY AUTOINCREMENT, " +
                School_ID+" VARCHAR(255) ," +
                NAME+" VARCHAR(225)," +
                StudentID+" VARCHAR(225)," +
                RollNumber+" VARCHAR(225)," +
                SectionID+" VARCHAR(225)," +
                SectionName+" VARCHAR(225)," +
                ClassName+" VARCHAR(225)," +
                Corr_Mobile+" VARCHAR(225)," +
                Photo+" VARCHAR(225)," +
                Sync_Status+" VARCHAR(225)" +
                " )";

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_Version);
        this.context = context;
    }


    /**
     * SQLite calls this only when the database file does not yet exist; an SQL error is logged and
     * not rethrown, and if the first statement fails the second table is not created.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {

            db.execSQL(TableSec);
            db.execSQL(TableIdcards);
            Log.e("DbHelper_permission", ">>>> Table created  "+TABLE_Section);
        }
        catch (Exception ex)
        {
            Log.e("DbHelper_permission", ">>>> "+ex.toString()) ;
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    /**
     * SectionID has no unique constraint, so inserting the same section twice stores two rows.
     */
    public void insert_sections(String secId,String SecName,String classId)
    {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(SectionID1, secId);
        contentValues.put(SectionName1, SecName);
        contentValues.put(ClassID, classId);

        database.insert(TABLE_Section, null, contentValues);
        Log.e("DbHelper_permission", ">>>> TABLE_Section insert :"+ contentValues) ;

    }
    public void insert_IdCardsInfo(String School_IDa,String NAMEa,String StudentIDa,String RollNumbera,String SectionIDa,String SectionNamea,String ClassNamea,String Corr_Mobilea)
    {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(School_ID, School_IDa);
        contentValues.put(NAME, NAMEa);
        contentValues.put(StudentID, StudentIDa);
        contentValues.put(RollNumber, RollNumbera);
        contentValues.put(SectionID, SectionIDa);
        contentValues.put(SectionName, SectionNamea);
        contentValues.put(ClassName, ClassNamea);
        contentValues.put(Corr_Mobile, Corr_Mobilea);
        // New cards start with an empty photo path and Sync_Status "0", so getPendingRecords does
        // not return them until UpdatePicPathAtStudentId runs.
        contentValues.put(Photo, "");
        contentValues.put(Sync_Status, "0");

        database.insert(TABLE_idCards, null, contentValues);
        Log.e("DbHelper_permission", ">>>> TABLE_idCards insert :"+ contentValues) ;
    }

    /**
     * Returns every column, RowID included, in no declared order.
     */
    public Cursor getdata_sections()
    {
        SQLiteDatabase database = getWritableDatabase();
        return database.rawQuery("SELECT * FROM "+TABLE_Section+" ", null);
    }
    public Cursor getIdCardsData(String sectionIDa)
    {
        SQLiteDatabase database = getWritableDatabase();
        String whereClause = SectionID + "=?";
        // String.valueOf turns a null id into the text "null", so a null argument matches only
        // rows whose SectionID is that text, never rows where the column is SQL NULL.
        return database.query(TABLE_idCards, null, whereClause, new String[]{String.valueOf(sectionIDa)}, null, null, null, null);
    }

    /**
     * A null where clause deletes all rows; SQLite keeps the AUTOINCREMENT counter, so RowIDs
     * inserted afterwards continue past the old maximum rather than restarting at 1.
     */
    public void delete_SectionsTable()
    {
        SQLiteDatabase database = getWritableDatabase();
        database.delete(TABLE_Section, null, null);
        Log.e("delete", "table deleted :"+TABLE_Section);

    }
    public void delete_IdCardTable()
    {
        SQLiteDatabase database = getWritableDatabase();
        database.delete(TABLE_idCards, null, null);
        Log.e("delete", "table deleted :"+TABLE_idCards);

    }

    /**
     * Returns the number of rows changed: 0 if no card has this StudentID, and more than 1 if the
     * same student was inserted more than once, since every matching row is updated.
     */
    public int UpdatePicPathAtStudentId(String studentid,String pathFile)
    {

        SQLiteDatabase database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Photo, pathFile);
        // Setting "pending" here is what later places this row in getPendingRecords.
        contentValues.put(Sync_Status, "pending");
        String whereClause =  StudentID+ " = ?";
        Log.e("Update PathAtStudentId", contentValues + "---" + studentid);
        return database.update(TABLE_idCards, contentValues, whereClause, new String[]{String.valueOf(studentid)});


    }
    public Cursor getPendingRecords()
    {
        SQLiteDatabase database = getWritableDatabase();
        String whereClause ;
        // The status is written into the SQL as a fixed literal, so no selection arguments are
        // passed.
        whereClause = Sync_Status+ "= '" + "pending"+"' ";
        return database.query(TABLE_idCards, null, whereClause, null, null, null, null, null);
    }
    /**
     * Removes every card row with this StudentID, not just the first.
     */
    public void deleteIdCardInfoAtStudentID(String studentid)
    {
        SQLiteDatabase database = getWritableDatabase();
        String whereClause = StudentID + "=?";
        database.delete(TABLE_idCards, whereClause, new String[]{String.valueOf(studentid)});
        Log.e("delete", "Row deleted :"+StudentID+"="+studentid);
    }
    /**
     * Can return several rows for one student when duplicate cards were inserted; an unknown id
     * gives an empty cursor.
     */
    public Cursor getStudentInfo(String StudentIDa)
    {
        SQLiteDatabase database = getWritableDatabase();
        String whereClause = StudentID + "=?";
        return database.query(TABLE_idCards, null, whereClause, new String[]{String.valueOf(StudentIDa)}, null, null, null, null);
    }


}
