/*
 * Keeps a local SQLite database of class sections, admission enquiries and full admission forms,
 * built through SQLiteOpenHelper. Each method gets the shared database from getWritableDatabase
 * and runs one insert, query or delete on it. Enquiry rows carry a Sync_Status text that sorts
 * them: rows filled from server data are marked "server", rows saved offline are marked "pending",
 * and rows from insert_enquirylist are marked "0". The pending query and the row-id delete let
 * queued rows be read back and then removed. Admission forms follow the same queue pattern with
 * the status "pendingadmission". Every Cursor returned is left open for the caller to read and
 * close.
 */
package com.welderio.school.donboscogumla.admissions;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Column names and CREATE statements are held as constants so that the inserts and queries below
 * use the same identifiers the tables were created with.
 */
public class DbHelperAdmission extends SQLiteOpenHelper {

	/**
	 * File name of the database; all three tables live in it.
	 */
	private static final String DATABASE_NAME = "Enquirylist";
	/**
	 * SQLiteOpenHelper compares this number with the version stored in the file. While it stays 1
	 * on an existing install, onCreate does not run again, so schema changes made in the CREATE
	 * strings reach only new databases.
	 */
	private static final int DATABASE_Version =  1;

	// create table section details
	 private static final String TABLE_Section="SectionTable";
	
	 private static final String  SectionID ="SectionID";
	 private static final String ClassName = "ClassName";
	 private static final String ClassID ="ClassID";
	 
	 
	 private static final String TABLE_Enquirylist = "Enquirylisttable";
     
	 /**
	  * RowID is the autoincrement key of both the section table and the enquiry table;
	  * deletePendingAdmission matches on it.
	  */
	 private static final String RowID = "RowID";
	 private static final String School_ID = "School_ID";
	 private static final String Firstname = "firstname";
	 private static final String Gender =  "gender";
	 private static final String Dob =  "dob";
	 /**
	  * SQLite treats column names case-insensitively, so ClassId and the ClassID constant both
	  * name the same enquiry column.
	  */
	 private static final String ClassId = "ClassId";
	 
	 private static final String Admissionto = "admissionto";
	 private static final String Academicyear = "academicyear";
	 private static final String Parentorguardian = "parentorguardian";
	 private static final String Parentname = "parentname";
	 private static final String Contactnumber = "contactnumber";
	 private static final String Country = "country";
	 private static final String State = "state" ;
	 private static final String District = "district";
	 private static final String City = "city";
	 private static final String statename = "STATENAME";
	 private static final String cityname = "CITYNAME";
	 private static final String countryname = "COUNTRYNAME";
	 private static final String districtname = "DISTRICTNAME";
	 private static final String financialyear = "FINANCIALYEAR";
	 private static final String schooladmissionid = "SCHOOLADMISSIONID";
	 private static final String Enquarystatus = "ENQUIRYSTATUS";
	 private static final String IsApproved = "ISAPPROVED";
	 /**
	  * Written as "0", "server" or "pending" by the three enquiry insert methods, and matched by
	  * getPendingAdmissionData and deleteAdmessionRecordAtPosition.
	  */
	 private static final String Sync_Status = "Sync_Status";
	 
	 
	 
	 private static final String  txtsection = "section";
	 
	 //tableadmission
	 
	 private static final String TABLE_ADMISSIONFORMLIST = "ADMISSIONFORMLIST";
	 
	 /**
	  * Rowid and Row_id hold the same text as RowID, so every table's key column is named RowID.
	  */
	 private static final String Rowid = "RowID";
	 private static final String Row_id ="RowID";
	 private static final String  AdmissionNumberadmission = "AdmissionNumber";
	 private static final String	 FirstNameadmission = "FirstName";
	 private static final String	Lastnameadmission = "Lastname";
	 private static final String	Genderadmission = "Gender";
	 private static final String	Dobadmission = "Dob";
	 private static final String	 Classidadmission = "Classid";
	 private static final String	Classnameadmission = "Classname";
	 private static final String	 AcademicYearidadmission = "AcademicYearid";
	 private static final String	 ParentTypeidadmission = "ParentTypeid";
	 private static final String	ParentNameadmission  =  "ParentName";
	 private static final String	ContactNumberadmission = "ContactNumber";
	 private static final String	 Countryidadmission = "Countryid";
	 private static final String	 State_idadmission = "State_id";
	 private static final String	District_idadmission = "District_id";
	 private static final String	City_idadmission = "City_id";
	 private static final String	 RollNumberadmission = "RollNumber";
	 private static final String	 DOJadmission = "DOJ";
	 private static final String	 Father_Phone_Noadmission = "Father_Phone_No";
	 private static final String	 SUIDAIadmission = "SUIDAI";
	 private static final String	 PUIDAIadmission = "PUIDAI";
	 private static final String	Religion_LU_IDadmission = "Religion_LU_ID";
	 private static final String Nationality_LU_IDadmission = "Nationality_LU_ID";
	 private static final String CasteCategory_LU_IDadmission = "CasteCategory_LU_ID";
	 private static final String AveragePercentageadmission = "AveragePercentage";
	 private static final String CreatedUser_IDadmission  = "CreatedUser_ID";
	 private static final String LastModifiedUser_IDadmission = "LastModifiedUser_ID";
	 private static final String Photoadmission  = "Photo";
	 private static final String EmailAdmission = "EMAILIDADMISSION";
	 private static final String PreviousSchooladmission = "PREVIOUSSCHOOLADMISSION";
	 private static final String FEEAdmission = "FEEADMISSSION";
	 private static final String Commentsadmission ="COMMENTSadmission";
	 /**
	  * Admission forms keep their own status column. The offline save writes "pendingadmission"
	  * into it and getPendingAdmissionformData matches on that value.
	  */
	 private static final String Sync_Statusadmission ="Sync_Statusadmission";
	 private Context context;
	 	
	
// create table section
	 
	 private static final String Tableclass = " CREATE TABLE " + TABLE_Section
   	  		+ " (" + RowID +" INTEGER PRIMARY KEY AUTOINCREMENT, "
   	  		+ SectionID + " VARCHAR(255),"
   	  		+ ClassName + " VARCHAR(255),"
   	  		+ ClassID + " VARCHAR(255) ) ";
	
  // create table enquiry
  	  private static final String Tableenquirylist = "CREATE TABLE "+TABLE_Enquirylist
  		+" ("+ RowID +" INTEGER PRIMARY KEY AUTOINCREMENT, "
  		+ School_ID + " VARCHAR(255) ,"
  		+ Firstname + " VARCHAR(255) ,"
  		+ Gender + " VARCHAR(255) ,"
  		+ Dob + " VARCHAR(255) ,"
  	 	+ ClassId + " VARCHAR(225),"
  	 	+ Admissionto + " VARCHAR(225)," 
  	 	+ Academicyear + " VARCHAR(225)," 
  	 	+ Parentorguardian + " VARCHAR(225)," 
  	 	+ Parentname + " VARCHAR(225)," 
  	 	+ Contactnumber + " VARCHAR(225)," 
  	 	+ Country + " VARCHAR(225)," 
  	 	+ State + " VARCHAR(225)," 
  	 	+ District + " VARCHAR(225)," 
  	 	+ City + " VARCHAR(225)," 
  	 	+ statename + " VARCHAR(225)," 
  	 	+ cityname + " VARCHAR(225)," 
  	 	+ countryname + " VARCHAR(225)," 
  	 	+ financialyear + " VARCHAR(225)," 
  	 	+ districtname + " VARCHAR(225)," 
  	 	+ schooladmissionid + " VARCHAR(225)," 
  	 	+ Enquarystatus + " VARCHAR(225)," 
  	 	+ IsApproved + " VARCHAR(225)," 
  	 	+ Sync_Status + " VARCHAR(225) )";
  

  	//create admissionformDetails
  	
  	    private static final String Tableadmissionformlist = "CREATE TABLE "+TABLE_ADMISSIONFORMLIST
  		+" ("+Rowid+" INTEGER PRIMARY KEY AUTOINCREMENT, "
  		+AdmissionNumberadmission+" VARCHAR(255) ,"
  		+FirstNameadmission+" VARCHAR(255) ,"
  		+Lastnameadmission+" VARCHAR(255) ,"
  		+Genderadmission+" VARCHAR(255) ,"
  	 	+Dobadmission+" VARCHAR(225),"
  	 	+Classidadmission+" VARCHAR(225),"
  	 	+Classnameadmission+" VARCHAR(225)," 
  	 	+AcademicYearidadmission+" VARCHAR(225)," 
  	 	+ParentTypeidadmission+" VARCHAR(225)," 
  	 	+ ParentNameadmission +" VARCHAR(225)," 
  	 	+ContactNumberadmission+" VARCHAR(225)," 
  	 	+Countryidadmission+" VARCHAR(225)," 
  	 	+State_idadmission+" VARCHAR(225)," 
  	 	+District_idadmission+" VARCHAR(225)," 
  	 	+City_idadmission+" VARCHAR(225)," 
  	 	+RollNumberadmission+" VARCHAR(225)," 
  	 	+DOJadmission+" VARCHAR(225)," 
  	 	+Father_Phone_Noadmission+" VARCHAR(225)," 
  	 	+SUIDAIadmission+" VARCHAR(225)," 
  	 	+PUIDAIadmission+" VARCHAR(225)," 
  	 	+Religion_LU_IDadmission+" VARCHAR(225)," 
  	 	+Nationality_LU_IDadmission+" VARCHAR(225)," 
  	 	+CasteCategory_LU_IDadmission +" VARCHAR(225)," 
  	 	+AveragePercentageadmission+" VARCHAR(225)," 
  	 	+CreatedUser_IDadmission+" VARCHAR(225)," 
  	 	+LastModifiedUser_IDadmission+" VARCHAR(225)," 
  	 	+Photoadmission+" VARCHAR(225)," 
  	 	+EmailAdmission+" VARCHAR(225)," 
  	 	+PreviousSchooladmission+" VARCHAR(225)," 
  	 	+FEEAdmission+" VARCHAR(225)," 
  	 	+Commentsadmission+" VARCHAR(225)," 
  	 	+Sync_Statusadmission+" VARCHAR(225) )";
  	    

	/**
	 * A null CursorFactory makes SQLite use its default cursors. The file is opened on the first
	 * getWritableDatabase call, not in this constructor.
	 */
	public DbHelperAdmission(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_Version);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The three CREATE statements run in order inside the helper's transaction. Because the
		// catch logs the error instead of rethrowing it, a failing statement leaves the earlier
		// tables in place. The helper still records version 1, so onCreate is not retried on the
		// next open.
		try {
			// SQLite does not enforce declared lengths such as 255 or 225. These columns get TEXT
			// affinity and store longer strings whole.
			db.execSQL(Tableclass);
			db.execSQL(Tableenquirylist);
			db.execSQL(Tableadmissionformlist);
			Log.e("DbHelper_permission", ">>>> Table created  " + Tableadmissionformlist);// log message
		} catch (Exception e) {
			Log.e("DbHelper_permission", ">>>> " + e.toString());
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// <----------------------------------------CREATING SECTION TABLE DETAILS
	// AND RETRIEVE  DATA---------------------------------------->{
	  		
	public void insert_sections(String sectionID, String className,
				String classID) {
	   		SQLiteDatabase db;
			db = this.getWritableDatabase();

			// Only the three given columns are set; SQLite assigns RowID through AUTOINCREMENT.
			ContentValues contentValues = new ContentValues();
			
			contentValues.put(SectionID , sectionID);
			contentValues.put(ClassName , className);
			contentValues.put(ClassID , classID);
			db.insert(TABLE_Section, null, contentValues);

			Log.e("DbHelper_permission", ">>>> TABLE_Sections insert :"+ contentValues);
		}

		
		/**
		 * A null where clause removes every section row. New RowID values keep rising afterwards,
		 * because AUTOINCREMENT never reuses ids that were handed out before.
		 */
		public void delete_SectionsTable() {
			SQLiteDatabase db = this.getWritableDatabase();
			db.delete(TABLE_Section, null, null);
			Log.e("delete", "table deleted :" + TABLE_Section);
		}
		
		
		public Cursor getdata_sections() {
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor;
			
				// Returns all section rows with every column, RowID included; the caller owns the
				// cursor and must close it.
				cursor = db.rawQuery("SELECT * FROM "+ TABLE_Section + " ", null);
			
			return cursor;
		}
	
	// <----------------------------------------ENDED SECTION TABLE DETAILS
		
//		 <----------------------------------------CREATING ENQURY TABLE FOR STUDENT DETAILS
		// AND RETRIEVE  DATA---------------------------------------->{
	


	  	 public void insert_enquirylist(String school_ID, String firstname, String gender, String dob,
	  			String classId,String admissionto,String className){
	    		SQLiteDatabase db;
	  			db = this.getWritableDatabase();

	  			// Only six fields are filled here; the academic year, parent, place, name and
	  			// approval columns stay NULL.
	  			ContentValues contentValues = new ContentValues();
	  			
	  			contentValues.put(School_ID, school_ID);
	  			contentValues.put(Firstname, firstname);
	  			contentValues.put(Gender, gender);
	  			contentValues.put(Dob, dob);
	  			contentValues.put(ClassID, classId);
	  			contentValues.put(Admissionto, admissionto);
	  			// Status "0" matches neither getPendingAdmissionData ("pending") nor
	  			// deleteAdmessionRecordAtPosition ("server"). Rows from this method therefore stay
	  			// in the table until they are removed by RowID.
	  			contentValues.put(Sync_Status,"0");
	  			db.insert(TABLE_Enquirylist, null, contentValues);

	  			Log.e("DbHelper_permission", ">>>> TABLE_Enquirylist insert :"+ contentValues);
	  		}
	  	 
	  	 public void deleteAdmessionRecordAtPosition(String classId) {
 			SQLiteDatabase db = this.getWritableDatabase();
 			// Removes only rows of the given class whose status is 'server'. For example, with
 			// classId "4" and class-4 rows marked server, pending and 0, only the server row goes,
 			// so offline entries survive. classId is placed into the SQL unquoted, so it must be a
 			// bare number-like value; the literal 4 still matches a stored "4" because of the
 			// column's TEXT affinity.
 			db.delete(TABLE_Enquirylist,ClassId+"="+classId +" AND "+ Sync_Status+"= 'server' " , null);
 			
 			Log.e("delete", "row deleted from " + TABLE_Enquirylist + " @ " + classId);
 		}
	  	 
		 public void insert_AdmissionInfo(String school_ID, String firstname,
					String gender, String dob,String classId, String admissionto, String academicyear,
					 String parentorguardian, String parentname, String contactnumber,String country,
					 String state,String district,String city,String stateName,String cityName,String countryName,
					 String financialYear,String districtName,String schoolAdmissionId,String enquirystatus,
					 String isapproved){
			 
	    		SQLiteDatabase db;
	  			db = this.getWritableDatabase();
	  			// Fills every enquiry column in the same order as SaveStudentDetailsInOffline; the
	  			// two methods differ only in the Sync_Status they write.
	  			ContentValues contentValues = new ContentValues();
	  			contentValues.put(School_ID, school_ID);
	  			contentValues.put(Firstname, firstname);
	  			contentValues.put(Gender, gender);
	  			contentValues.put(Dob, dob);
	  			contentValues.put(ClassId, classId);
	  			contentValues.put(Admissionto, admissionto);
	  			contentValues.put(Academicyear, academicyear);
	  			contentValues.put(Parentorguardian, parentorguardian);
	  			contentValues.put(Parentname, parentname);
	  			contentValues.put(Contactnumber, contactnumber);
	  			contentValues.put(Country, country);
	  			contentValues.put(State, state);
	  			contentValues.put(District, district);
	  			contentValues.put(City, city);
	  			contentValues.put(statename, stateName);
	  			contentValues.put(cityname, cityName);
	  			contentValues.put(countryname, countryName);
	  			contentValues.put(financialyear, financialYear);
	  			contentValues.put(districtname, districtName);
	  			contentValues.put(schooladmissionid, schoolAdmissionId);
	  			contentValues.put(Enquarystatus, enquirystatus);
	  			contentValues.put(IsApproved, isapproved);
	  			// The "server" mark makes the row eligible for deleteAdmessionRecordAtPosition and
	  			// keeps it out of getPendingAdmissionData.
	  			contentValues.put(Sync_Status,"server");
	  			db.insert(TABLE_Enquirylist, null, contentValues);
	  			Log.e("data inserted", contentValues.toString());
	  		}		    
	  
//	  	 <----------------------------------------OFFLINE MODE FOR STUDENTS DETAILS--------------------------------->
		    
		 public void SaveStudentDetailsInOffline(String school_ID, String firstname,
					String gender, String dob,String classId, String admissionto, String academicyear,
					 String parentorguardian, String parentname, String contactnumber,String country,
					 String state,String district,String city,String stateName,String cityName,String countryName,
					 String financialYear,String districtName,String schoolAdmissionId,
					 String enquirystatus,String isapproved) {
	    		SQLiteDatabase db;
	  			db = this.getWritableDatabase();

	  			ContentValues contentValues = new ContentValues();
	  			
	  			contentValues.put(School_ID, school_ID);
	  			contentValues.put(Firstname, firstname);
	  			contentValues.put(Gender, gender);
	  			contentValues.put(Dob, dob);
	  			contentValues.put(ClassId, classId);
	  			contentValues.put(Admissionto, admissionto);
	  			contentValues.put(Academicyear, academicyear);
	  			contentValues.put(Parentorguardian, parentorguardian);
	  			contentValues.put(Parentname, parentname);
	  			contentValues.put(Contactnumber, contactnumber);
	  			contentValues.put(Country, country);
	  			contentValues.put(State, state);
	  			contentValues.put(District, district);
	  			contentValues.put(City, city);
	  			contentValues.put(statename, stateName);
	  			contentValues.put(cityname, cityName);
	  			contentValues.put(countryname, countryName);
	  			contentValues.put(financialyear, financialYear);
	  			contentValues.put(districtname, districtName);
	  			contentValues.put(schooladmissionid, schoolAdmissionId);
	  			contentValues.put(Enquarystatus, enquirystatus);
	  			contentValues.put(IsApproved, isapproved);
	  			// "pending" is the value getPendingAdmissionData selects. The row stays queued
	  			// until deletePendingAdmission removes it by its RowID.
	  			contentValues.put(Sync_Status,"pending");
	  			
	  			db.insert(TABLE_Enquirylist, null, contentValues);

	  			Log.e("data inserted", contentValues.toString());
	  		}
		    
		    public Cursor getAdmissionData(String classType) {
				SQLiteDatabase db = this.getWritableDatabase();
				Cursor cursor;

				
				  // The text "0" selects every enquiry. Any other value becomes an unquoted
				  // ClassId filter: for example, "7" gives ClassId=7, which matches rows stored as
				  // "7" because TEXT affinity converts the literal. A null classType throws
				  // NullPointerException at equals.
				  if (classType.equals("0")) {
				  cursor = db.query(TABLE_Enquirylist, null, null, null, null, null, null, null); 
				  } else {
				  cursor = db.query(TABLE_Enquirylist, null, ClassId + "="+ classType, null, null, null, null, null); 
				  }

				  return cursor;
			}
		    
		    public Cursor getAdmissionstatusData(String classType,String statustype) {
				SQLiteDatabase db = this.getWritableDatabase();
				Cursor cursor;

				
				  // Both values are bound as arguments, so they are compared as text without any
				  // quoting. String.valueOf turns a null into the text "null" rather than an SQL
				  // NULL, so such a call matches only rows holding that word.
				  cursor = db.query(TABLE_Enquirylist, null, ClassId + " = ?" +" AND "+Enquarystatus +" = ? ", new String[] { String.valueOf(classType), String.valueOf(statustype) }, null,null,null, null); 
				 
				  return cursor;
			}
		    public Cursor CheckUniquAdmissionInfo(String firstname,String parentname,String contactnumber) {
				SQLiteDatabase db = this.getWritableDatabase();
				Cursor cursor;
							  
				  // A non-empty cursor means an enquiry with the same first name, parent name and
				  // contact number already exists. The = comparison uses binary collation, so
				  // matching is exact and case-sensitive; null arguments become the text "null",
				  // as in getAdmissionstatusData.
				  cursor = db.query(TABLE_Enquirylist, null, Firstname + " = ?"+" AND "+Parentname + "= ?"+" AND "+Contactnumber+ " = ? " , new String[] { String.valueOf(firstname), String.valueOf(parentname), String.valueOf(contactnumber) }, null, null, null, null); 
				  return cursor;
			}
		    
		    public Cursor getPendingAdmissionData() {
				SQLiteDatabase db = this.getWritableDatabase();
				Cursor cursor;

				
				// Selects every enquiry still marked "pending" by SaveStudentDetailsInOffline,
				// with all of its columns.
				cursor = db.query(TABLE_Enquirylist, null, Sync_Status + "= '"+ "pending" +"' ", null, null,null,null, null);
				 
				  return cursor;
			}
		    public void deletePendingAdmission(String rowId) {
				SQLiteDatabase db = this.getWritableDatabase();
				// Deletes by RowID alone, whatever the row's status. rowId is inserted unquoted,
				// so it should be the numeric key read from a cursor; an id that no longer exists
				// deletes nothing.
				db.delete(TABLE_Enquirylist, RowID + "=" + rowId , null);
				Log.e("delete", "row deleted from " + TABLE_Enquirylist + " @ " + rowId);
			}
	  	 // <----------------------------------------ENDED ENQURY TABLE DETAILS
	    // AND RETRIEVE  DATA OF ENQURYSTATUS STATUS ---------------------------------------->{
	  	 
	  	 
//		 <----------------------------------------CREATING ADMISSION TABLE FOR STUDENT DETAILS
		// AND RETRIEVE  DATA---------------------------------------->{
	  	 
	  	
	  	 public void SaveadmissionformStudentDetailsInOffline(String admissionNumber, String firstName,String lastname,String gender,
	  	 String dob,String classid,String classname,String academicYearid,String parentTypeid,String parentName,String contactNumber,
	  	 String countryid,String stateId,String districtId,String cityId,String rollNumber,String doj,
	  	 String fatherPhoneNo,String suidai,String puidai,String religionLuId,String nationalityLuId,
	  	 String casteCategoryLuId,String averagePercentage,String createdUserId,String lastModifiedUserId,
	  	 String photo,String emailId,String previousSchool,String feeAdmission,
	  	 String comments) {
	    		SQLiteDatabase db;
	  			db = this.getWritableDatabase();

	  			// Each of the thirty-one arguments maps to one column of ADMISSIONFORMLIST; SQLite
	  			// assigns RowID.
	  			ContentValues contentValues = new ContentValues();
	  			
	  			contentValues.put(AdmissionNumberadmission, admissionNumber);
	  			contentValues.put(FirstNameadmission, firstName);
	  			contentValues.put(Lastnameadmission, lastname);
	  			contentValues.put(Genderadmission, gender);
	  			contentValues.put(Dobadmission, dob);
	  			contentValues.put(Classidadmission, classid);
	  			contentValues.put(Classnameadmission, classname);
	  			contentValues.put(AcademicYearidadmission, academicYearid);
	  			contentValues.put(ParentTypeidadmission, parentTypeid);
	  			contentValues.put(ParentNameadmission, parentName);
	  			contentValues.put(ContactNumberadmission, contactNumber);
	  			contentValues.put(Countryidadmission, countryid);
	  			contentValues.put(State_idadmission, stateId);
	  			contentValues.put(District_idadmission, districtId);
	  			contentValues.put(City_idadmission, cityId);
	  			contentValues.put(RollNumberadmission, rollNumber);
	  			contentValues.put(DOJadmission, doj);
	  			contentValues.put(Father_Phone_Noadmission, fatherPhoneNo);
	  			contentValues.put(SUIDAIadmission, suidai);
	  			contentValues.put(PUIDAIadmission, puidai);
	  			contentValues.put(Religion_LU_IDadmission, religionLuId);
	  			contentValues.put(Nationality_LU_IDadmission, nationalityLuId);
	  			contentValues.put(CasteCategory_LU_IDadmission, casteCategoryLuId);
	  			contentValues.put(AveragePercentageadmission, averagePercentage);
	  			contentValues.put(CreatedUser_IDadmission, createdUserId);
	  			contentValues.put(LastModifiedUser_IDadmission, lastModifiedUserId);
	  			contentValues.put(Photoadmission, photo);
	  			contentValues.put(EmailAdmission, emailId);
	  			contentValues.put(PreviousSchooladmission, previousSchool);
	  			contentValues.put(FEEAdmission, feeAdmission);
	  			contentValues.put(Commentsadmission, comments);
	  			// Every row saved here starts as "pendingadmission", which is the only value
	  			// getPendingAdmissionformData selects.
	  			contentValues.put(Sync_Statusadmission, "pendingadmission");
	  			
	  			db.insert(TABLE_ADMISSIONFORMLIST, null, contentValues);

	  			Log.e("data inserted", contentValues.toString());
	  		}
	  	 
	  	 
	  	 public Cursor CheckUniquAdmissionformInfo(String firstname,String parentname,String contactnumber) {
				SQLiteDatabase db = this.getWritableDatabase();
				Cursor cursor;
							  
				  // Applies the same duplicate check as CheckUniquAdmissionInfo, but against the
				  // admission-form table, so an enquiry and a form for the same child are checked
				  // separately.
				  cursor = db.query(TABLE_ADMISSIONFORMLIST, null, FirstNameadmission + " = ?"+" AND "+ParentNameadmission + "= ?"+" AND "+ContactNumberadmission+ " = ? " , new String[] { String.valueOf(firstname), String.valueOf(parentname), String.valueOf(contactnumber) }, null, null, null, null); 
				  return cursor;
			}
	  	 
	  	public Cursor getPendingAdmissionformData() {
				SQLiteDatabase db = this.getWritableDatabase();
				Cursor cursor;

				
				// Returns the queued forms with all columns. Each one can be removed afterwards by
				// passing its RowID to deletePendingAdmissionformlist.
				cursor = db.query(TABLE_ADMISSIONFORMLIST, null, Sync_Statusadmission + "= '"+ "pendingadmission" +"' ", null, null,null,null, null);
				 
				  return cursor;
			}
	  	public void deletePendingAdmissionformlist(String rowId) {
			SQLiteDatabase db = this.getWritableDatabase();
			// Rowid holds "RowID", so this matches the form table's key. As in
			// deletePendingAdmission, the id is inserted unquoted and the row's status is not
			// checked.
			db.delete(TABLE_ADMISSIONFORMLIST, Rowid + "=" + rowId , null);
			Log.e("delete", "row deleted from " + TABLE_ADMISSIONFORMLIST + " @ " + rowId);
		}
	  	 public Cursor getAdmissionformData(String classType) {
				SQLiteDatabase db = this.getWritableDatabase();
				Cursor cursor;

				
				  // Returns every admission form with all columns, whatever its status or class.
				  cursor = db.query(TABLE_ADMISSIONFORMLIST, null, null, null, null,null,null, null); 
				 
				  return cursor;
			}
	  	 
	  	 	}
