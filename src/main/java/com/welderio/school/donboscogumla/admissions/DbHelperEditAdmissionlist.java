/*
 * Keeps a local SQLite database, "EditAdmissionlist", with four lookup tables for sections,
 * nationality, religion and caste. Each row holds an ID and a name, and section rows also hold a
 * class ID. Callers fill a table with an insert method, read it back as a Cursor with a getdata
 * method, and empty it with a delete method; no method updates a row in place. Every one of these
 * methods calls getWritableDatabase, so the first call of any of them creates the file and runs
 * onCreate.
 */
package com.welderio.school.donboscogumla.admissions;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelperEditAdmissionlist extends SQLiteOpenHelper
{ 
	
	private Context context;

	private static final String DATABASE_NAME = "EditAdmissionlist";
	
	
	private static final String TABLE_Sections = "Sectionstable";
	
	private static final String sectionID = "SectionID";
	private static final String section = "Section";
	private static final String classidof = "classidof";
	private static final String RowIDsection = "RowID";
	

	/**
	 * Each CREATE string spells its columns literally, so the column constants used by the insert
	 * and query methods must stay spelled the same as here. No ID column is UNIQUE, so inserting
	 * the same SectionID twice stores two rows.
	 */
	private static final String Tablesections = " CREATE TABLE IF NOT EXISTS Sectionstable (RowID INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"SectionID VARCHAR(255),"+
			"Section VARCHAR(255)," +
			"classidof VARCHAR(255) ) " ;
	
	private static final String TABLE_nationality = "Nationality";
	private static final String Tablenationality = " CREATE TABLE IF NOT EXISTS Nationality (RowID INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"NationalityID VARCHAR(255),"+
			"Nationality VARCHAR(255) ) " ;
	private static final String nationalityid = "NationalityID";
	private static final String nationality = "Nationality";
	private static final String RowIDnationality = "RowID";
	
	private static final String TABLE_Religion = "Religion";
	private static final String Tablereligion = " CREATE TABLE IF NOT EXISTS Religion (RowID INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"ReligionID VARCHAR(255),"+
			"Religion VARCHAR(255) ) " ;
	private static final String religionID = "ReligionID";
	private static final String religion = "Religion";
	private static final String RowIDreligion = "RowID";
	
	private static final String TABLE_Caste = "Caste";
	private static final String Tablecaste = " CREATE TABLE IF NOT EXISTS Caste (RowID INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"CasteID VARCHAR(255),"+
			"Caste VARCHAR(255) ) " ;
	private static final String casteID = "CasteID";
	private static final String caste = "Caste";
	private static final String RowIDcaste = "RowID";

	
	/**
	 * SQLiteOpenHelper compares this number with the one stored in the file, and raising it calls
	 * onUpgrade, which does nothing. A changed CREATE string therefore reaches only devices whose
	 * database file is created afresh.
	 */
	private static final int DATABASE_Version = 1;

	public DbHelperEditAdmissionlist(Context context) 
	{
		super(context, DATABASE_NAME, null, DATABASE_Version);
		this.context = context;

	}
	@Override
	public void onCreate(SQLiteDatabase db) {

		// onCreate runs once, when the file is first created. If one statement throws, the later
		// ones are skipped and the error is only logged. Because the exception is caught, onCreate
		// returns normally and the version is recorded, so the missing tables are not retried on
		// later opens.
		try {	
			db.execSQL(Tablesections);	
			db.execSQL(Tablenationality);
			db.execSQL(Tablereligion);
			db.execSQL(Tablecaste);
			
			Log.e("DbHelper_permission",	">>>> Table created  "+ Tablereligion) ;
		} catch (Exception e) {
			Log.e("DbHelper_permission",">>>> " + e.toString());
		}
	}
	
	public void insert_sections(String ID,String Name,String classid)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(sectionID, ID);
		cv.put(section, Name);
		cv.put(classidof, classid);
		// insert returns the new RowID, or -1 on failure, and that value is dropped here, so a
		// failed insert shows only in the SQLite log. classid is stored as text and later matched
		// as text by getdatafromclassid.
		db.insert(TABLE_Sections, null, cv);
		
		Log.e("DbHelper_permission", ">>>> Section insert :" + cv);
	}
	
	public void insert_nationality(String ID,String name)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(nationalityid, ID);
		cv.put(nationality, name);
		
		db.insert(TABLE_nationality, null, cv);
		Log.e("DbHelper_permission", ">>>> TABLE_nationality insert :" + cv);
	}
	
	public void insert_religion(String ID,String name)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(religionID, ID);
		cv.put(religion, name);
		
		db.insert(TABLE_Religion, null, cv);
		Log.e("DbHelper_permission", ">>>> TABLE_religion insert :" + cv);
	}

	
	public void insert_caste(String ID,String name)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(casteID, ID);
		cv.put(caste, name);
		
		db.insert(TABLE_Caste, null, cv);
		Log.e("DbHelper_permission", ">>>> TABLE_Section insert :" + cv);
	}
	
	/**
	 * The caller owns the returned Cursor and must close it; the database itself stays open in the
	 * helper.
	 */
	public Cursor getdata_sections()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
	   String sql = "SELECT * FROM " + TABLE_Sections + " ";
		
		return db.rawQuery(sql, null);

	}
	
	/**
	 * Matching is an exact text comparison on classidof, so "5" does not match " 5" or "05".
	 */
	public Cursor getdatafromclassid(String cid)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
	   // a null class id matches no row, so it is not bound as an argument
	   Cursor cursor = cid == null
			   ? db.query(TABLE_Sections,null,classidof+"=null", null, null, null, null, null)
			   : db.query(TABLE_Sections,null,classidof+"=?", new String[]{cid}, null, null, null, null);
	
		return cursor;

	}
	
	public Cursor getdata_nationality()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
	   String sql = "SELECT * FROM " + TABLE_nationality + " ";
		
		return db.rawQuery(sql, null);

	}

	
	public Cursor getdata_religion()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
	   String sql = "SELECT * FROM " + TABLE_Religion + " ";
		
		return db.rawQuery(sql, null);

	}
	
	public Cursor getdata_caste()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
	   String sql = "SELECT * FROM " + TABLE_Caste + " ";
		
		return db.rawQuery(sql, null);

	}
	

	
	public void deleteSections()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		// A null where clause deletes every row. Because RowID is AUTOINCREMENT, SQLite keeps
		// counting from the highest RowID ever used, so rows inserted after clearing do not start
		// again at 1.
		db.delete(TABLE_Sections, null, null);
		Log.e("table delete",TABLE_Sections );
	}
	
	public void deleteNationality()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_nationality, null, null);
		Log.e("table delete",TABLE_nationality );
	}
	
	public void deletereligion()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_Religion, null, null);
		Log.e("table delete",TABLE_Religion );
	}
	
	public void deletecaste()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_Caste, null, null);
		Log.e("table delete", TABLE_Caste);
	}
	
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{

	}

}
