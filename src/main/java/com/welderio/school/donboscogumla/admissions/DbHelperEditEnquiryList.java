/*
 * Keeps a second local SQLite database, "EditEnquirylist", of lookup lists: admission classes,
 * academic years, parent or guardian types, countries, states, cities and districts. Each list is
 * filled with an insert method, read back with a getdata method and cleared with a delete method.
 * The place tables are linked by stored IDs: getdata_state filters states by country ID,
 * getdata_district filters districts by state ID, and getdata_city filters cities by their
 * District column, each sorted by name. A caller can thus narrow from country to state to district
 * to city. Every public method opens the database through getWritableDatabase, which creates the
 * file and runs onCreate on first use.
 */
package com.welderio.school.donboscogumla.admissions;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelperEditEnquiryList extends SQLiteOpenHelper
{
	private Context context;

	private static final String DATABASE_NAME = "EditEnquirylist";
	
	
	private static final String TABLE_AdmissionTo = "Admissiontotable";
	private static final String ClassID= "ClassID";
	private static final String ClassName= "ClassName";
	private static final String RowID1= "RowID";

	/**
	 * Column names in the CREATE strings must match the constants passed to ContentValues and to
	 * queries. An insert that names a column missing from the table fails, and since insert's
	 * result is ignored, only SQLite logs it.
	 */
	private static final String Tableadmissionto = " CREATE TABLE IF NOT EXISTS Admissiontotable (RowID INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"ClassID VARCHAR(255),"+
			"ClassName VARCHAR(255) ) " ;
	
	private static final String TABLE_AcademicYear = "AcademicYear";
	private static final String AcademicYearID= "AcademicYearID";
	private static final String AcademicYear= "AcademicYear";
	private static final String RowID = "RowID";

	private static final String Tableacademicyear = " CREATE TABLE IF NOT EXISTS AcademicYear (RowID INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"AcademicYearID VARCHAR(255),"+
			"AcademicYear VARCHAR(255 ) ) " ;
	
	private static final String TABLE_ParentOrGuardian = "ParentOrGuardian";
	private static final String ParentTypeID= "ParentTypeID";
	private static final String ParentType= "ParentType";
	private static final String RowID2 = "RowID";

	private static final String Tableparentorguardian = " CREATE TABLE IF NOT EXISTS ParentOrGuardian (RowID INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"ParentTypeID VARCHAR(255),"+
			"ParentType VARCHAR(255 ) ) " ;
	
	
	private static final String TABLE_Country = "Country";
	private static final String CountryID= "CountryID";
	private static final String CountryName= "CountryName";
	private static final String RowID3 = "RowID";

	private static final String Tablecountry = " CREATE TABLE IF NOT EXISTS Country (RowID INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"CountryID VARCHAR(255),"+
			"CountryName VARCHAR(255 ) ) " ;
	
	private static final String TABLE_State = "State";
	private static final String State_ID= "State_ID";
	private static final String StateName= "StateName";
	private static final String Country_ID= "Country_ID";
	/**
	 * CountryName1 holds the same text as CountryName, so the Country and State tables share a
	 * column name. Likewise State_ID1 and State_ID2 equal State_ID, and DistrictName1 equals
	 * DistrictName.
	 */
	private static final String CountryName1= "CountryName";
	private static final String RowID4 = "RowID";

	private static final String Tablestate= " CREATE TABLE IF NOT EXISTS State (RowID INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"State_ID VARCHAR(255),"+
			"StateName VARCHAR(255),"+
			"Country_ID VARCHAR(255),"+
			"CountryName VARCHAR(255 ) ) " ;
	
	private static final String TABLE_City = "City";
	private static final String City_ID= "City_ID";
	private static final String CityName= "CityName";
	private static final String State_ID1= "State_ID";
	private static final String StateName1= "StateName";
	private static final String District= "District";
	private static final String DistrictName= "DistrictName";
	private static final String RowID5 = "RowID";

	/**
	 * getdata_city matches its argument against the District column. A city is therefore found
	 * only when the district argument given to insert_city equals the ID later passed to
	 * getdata_city.
	 */
	private static final String Tablecity= " CREATE TABLE IF NOT EXISTS City (RowID INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"City_ID VARCHAR(255),"+
			"CityName VARCHAR(255),"+
			"State_ID VARCHAR(255),"+
			"StateName VARCHAR(255),"+
			"District VARCHAR(255),"+
			"DistrictName VARCHAR(255 ) )" ;

	
	
	private static final String TABLE_District = "District";
	private static final String District_ID= "District_ID";
	private static final String DistrictName1= "DistrictName";
	private static final String State_ID2= "State_ID";
	/**
	 * StateName2 names the CountryName column, so insert_district stores its stateName argument
	 * under CountryName; the District table has no StateName column.
	 */
	private static final String StateName2= "CountryName";
	private static final String RowID6 = "RowID";

	private static final String Tabledistrict= " CREATE TABLE IF NOT EXISTS District (RowID INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"District_ID VARCHAR(255),"+
			"DistrictName VARCHAR(255),"+
			"State_ID VARCHAR(255),"+
			"CountryName VARCHAR(255 ) ) " ;
	
	
	
	

	private static final int DATABASE_Version = 1;

	public DbHelperEditEnquiryList(Context context) 
	{
		super(context, DATABASE_NAME, null, DATABASE_Version);
		this.context = context;

	}
	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		// Creates the seven tables in the listed order. If one statement throws, the later ones
		// are not created and the exception is only logged. onCreate still returns normally, so
		// the version is recorded and onCreate does not run again for that file.
		try {	
			db.execSQL(Tableadmissionto);	
			db.execSQL(Tableacademicyear);
			db.execSQL(Tableparentorguardian);
			db.execSQL(Tablecountry);
			db.execSQL(Tablestate);
			db.execSQL(Tablecity);
			db.execSQL(Tabledistrict);
			Log.e("DbHelper_permission",	">>>> Table created  "+ Tableadmissionto) ;
		} catch (Exception e) {
			Log.e("DbHelper_permission",">>>> " + e.toString());
		}
		
	}
	
	/**
	 * Its only effect besides logging is the call to getWritableDatabase, which creates the file
	 * and runs onCreate when the database does not exist yet; the try block holds no SQL.
	 */
	public void CreateTables()
	{
		SQLiteDatabase db=this.getWritableDatabase();
		try {	
			
			Log.e("DbHelper_permission",	">>>> Table created  "+ Tableadmissionto) ;
		} catch (Exception e) {
			Log.e("DbHelper_permission",">>>> " + e.toString());
		}
	}
	public void insert_admissionto(String ID,String Name)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(ClassID, ID);
		cv.put(ClassName, Name);
	
		// No column is UNIQUE, so calling this twice with the same ClassID adds two rows. To
		// replace a list rather than append to it, clear it first with the matching delete method.
		db.insert(TABLE_AdmissionTo, null, cv);
		Log.e("DbHelper_permission", ">>>> TABLE_Section insert :" + cv);
	}
	

	public void insert_academicyear(String ID,String Name)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(AcademicYearID, ID);
		cv.put(AcademicYear, Name);
	
		db.insert(TABLE_AcademicYear, null, cv);
		Log.e("DbHelper_permission", ">>>> TABLE_Section insert :" + cv);
	}
	

	public void insert_parentorguardian(String ID,String Name)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(ParentTypeID, ID);
		cv.put(ParentType, Name);
	
		db.insert(TABLE_ParentOrGuardian, null, cv);
		Log.e("DbHelper_permission", ">>>> TABLE_Section insert :" + cv);
	}
	
	public void insert_country(String ID,String Name)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(CountryID, ID);
		cv.put(CountryName, Name);
	
		db.insert(TABLE_Country, null, cv);
		Log.e("DbHelper_permission", ">>>> TABLE_Section insert :" + cv);
	}
	
	/**
	 * countryserver goes into Country_ID, the column getdata_state filters on, so it must equal
	 * the CountryID later passed there for this state to be listed.
	 */
	public void insert_state(String ID,String Name , String countryserver,String countryName)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(State_ID, ID);
		cv.put(StateName, Name);
		cv.put(Country_ID, countryserver);
		cv.put(CountryName1, countryName);
	
		db.insert(TABLE_State, null, cv);
		Log.e("DbHelper_permission", ">>>> TABLE_Section insert :" + cv);
	}
	
	
	public void insert_city(String city_ID,String cityname,String state_id, String statename ,String district,String districtname )
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(City_ID,city_ID );
		cv.put(CityName,cityname );
		cv.put(State_ID1, state_id);
		cv.put(StateName1,statename );
		cv.put(District, district);
		cv.put(DistrictName,districtname );
	
		db.insert(TABLE_City, null, cv);
		Log.e("DbHelper_permission", ">>>> TABLE_Section insert :" + cv);
	}
	

	public void insert_district(String ID,String Name , String stateserver,String stateName)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(District_ID, ID);
		cv.put(DistrictName1, Name);
		cv.put(State_ID2, stateserver);
		cv.put(StateName2, stateName);
	
		db.insert(TABLE_District, null, cv);
		Log.e("DbHelper_permission", ">>>> TABLE_Section insert :" + cv);
	}
	
	
	
	
	/**
	 * The caller owns the returned Cursor and must close it. Rows come back with all columns,
	 * RowID first, in the order the CREATE string declares them.
	 */
	public Cursor getdata_admissionto()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
	   String sql = "SELECT * FROM " + TABLE_AdmissionTo + " ";
		
		return db.rawQuery(sql, null);

	}
	
	public Cursor getdata_academicyear()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
	   String sql = "SELECT * FROM " + TABLE_AcademicYear + " ";
		
		return db.rawQuery(sql, null);

	}
	
	public Cursor getdata_parentorguardian()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
	   String sql = "SELECT * FROM " + TABLE_ParentOrGuardian + " ";
		
		return db.rawQuery(sql, null);

	}
	public Cursor getdata_country()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
	   String sql = "SELECT * FROM " + TABLE_Country + " ";
		
		return db.rawQuery(sql, null);

	}
	
	
	
	public Cursor getdata_state(String CountryID) 
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
		// The query arguments are table, columns, selection, selectionArgs, groupBy, having,
		// orderBy and limit, so null columns selects all and StateName sorts the result.
		// String.valueOf turns a null CountryID into the text "null", which matches only rows
		// whose Country_ID holds that text.
		Cursor cursor = db.query(TABLE_State,
				null,Country_ID + "= ? ", new String[]{String.valueOf(CountryID)}, null, null,
				StateName, null);

		return cursor;
		
	}
	
	public Cursor getdata_city(String DistrictID) 
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
		// Works like getdata_state, but the argument is matched against the City table's District
		// column, not City_ID or DistrictName, and rows are sorted by CityName.
		Cursor cursor = db.query(TABLE_City,
				null,District+ "= ? ", new String[]{String.valueOf(DistrictID)}, null, null,
				CityName, null);

		return cursor;
		
	}
	public Cursor getdata_district(String State_ID) 
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
		// Filters on State_ID through State_ID2 and sorts by DistrictName. Text comparison is
		// exact and case-sensitive, so a district stored with a stateserver differing even in case
		// or spaces is not returned.
		Cursor cursor = db.query(TABLE_District,
				null,State_ID2+ "= ? ", new String[]{String.valueOf(State_ID)}, null, null,
				DistrictName1, null);

		return cursor;
		
	}
	
	
	/**
	 * Same effect as deleteClassesData: both remove every row of Admissiontotable.
	 */
	public void delete_admissiontoTable() 
	 {
		 SQLiteDatabase db = this.getWritableDatabase();
		 db.delete(TABLE_AdmissionTo, null, null);
		 
		 Log.e("delete", "table deleted :" + TABLE_AdmissionTo);
	}
	 
	
	public void deleteCountryData()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		// A null where clause removes all rows. AUTOINCREMENT keeps RowID counting up from the
		// highest value ever used, so new rows do not restart at 1.
		db.delete(TABLE_Country, null, null);
		Log.e("table delete", TABLE_Country);
	}

	public void deleteStatesData()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_State, null, null);
		Log.e("table delete", TABLE_State);
	}

	public void deleteYearsData()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_AcademicYear, null, null);
		Log.e("table delete", TABLE_AcademicYear);
	}


	public void deleteDistrictData()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_District, null, null);
		Log.e("table delete", TABLE_District);
	}


	public void deleteParentData()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_ParentOrGuardian, null, null);
		Log.e("table delete", TABLE_ParentOrGuardian);
	}


	public void deleteClassesData()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_AdmissionTo, null, null);
		Log.e("table delete", TABLE_AdmissionTo);
	}
	
	public void deleteCitiData()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_City, null, null);
		Log.e("table delete", TABLE_City);
	}
	/**
	 * Left empty, so raising DATABASE_Version leaves existing tables unchanged. Edits to the
	 * CREATE strings take effect only when the database file is created anew.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{

	}

}
