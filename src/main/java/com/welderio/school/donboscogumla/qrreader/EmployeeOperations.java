package com.welderio.school.donboscogumla.qrreader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the "employees" table through EmployeeDBHandler with columns empId, firstname
 * and hallnum.
 */
public class EmployeeOperations {

    SQLiteDatabase database;
    SQLiteOpenHelper dbhandler;

    // Logcat tag
    public static final String LOGTAG = "EMP_MNGMNT_SYS";

    // Database fields
    private static final String[] allColumns = { "empId", "firstname",
            "hallnum" };

    public EmployeeOperations(Context context) {
        dbhandler = new EmployeeDBHandler(context);
    }

    /**
     * Must be called before any other method; database stays null until then.
     */
    public void open() {
        Log.i(LOGTAG, "Database Opened");
        database = dbhandler.getWritableDatabase(); // open the database
    }

    public void close() {
        Log.i(LOGTAG, "Database Closed");
        dbhandler.close(); // close the database
    }

    public Employee addEmployee(Employee employee) {
        // 1. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put("firstname", employee.getFirstname()); // get Employee firstname
        values.put("hallnum", employee.getHallnum());

        // 2. insert
        long insertid = database.insert("employees", // table
                null, // nullColumnHack
                values); // key/value -> keys = column names/ values = column values

        employee.setEmpId(insertid);

        // 3. return Employee
        return employee;
    }

    /**
     * Expects a row to exist; reading from an empty cursor throws.
     */
    public Employee getEmployee(long id) {
        // 1. build query
        Cursor cursor = database.query("employees", // a. table
                allColumns, // b. column names
                "empId=?", // c. selections
                new String[] { String.valueOf(id) }, // d. selections args
                null, // e. group by
                null, // f. having
                null, // g. order by
                null); // h. limit

        // 2. if we got results get the first one
        if (cursor != null)
            cursor.moveToFirst();

        // build employee
        Employee e = new Employee(Long.parseLong(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2));
        cursor.close();
        // 3. return employee
        return e;
    }

    public List<Employee> getAllEmployees() {
        Cursor cursor = database.query("employees", allColumns, null, null, null,
                null, null);

        List<Employee> employees = new ArrayList<Employee>();
        if (cursor.getCount() > 0) {
            // The cursor starts before the first row, so moveToNext visits every row starting with
            // the first.
            while (cursor.moveToNext()) {
                Employee employee = new Employee();
                employee.setEmpId(cursor.getLong(cursor.getColumnIndex("empId")));
                employee.setFirstname(cursor.getString(cursor
                        .getColumnIndex("firstname")));
                employee.setHallnum(cursor.getString(cursor
                        .getColumnIndex("hallnum")));
                employees.add(employee);
            }
        }

        cursor.close();
        // return All Employees
        return employees;
    }

    // Updating single Employee
    public int updateEmployee(Employee employee) {

        // 1. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put("firstname", employee.getFirstname()); // get Employee firstname
        values.put("hallnum", employee.getHallnum());

        // 2. updating row
        int i = database.update("employees", //table
                values, // column/value
                "empId=?", // selections
                new String[] { String.valueOf(employee.getEmpId()) }); //selection arg

        return i;

    }

    // Deleting single Employee
    public void removeEmployee(Employee employee) {
        // The id is a number concatenated into the where clause rather than passed as an argument.
        database.delete("employees", "empId" + "=" + employee.getEmpId(), null);
    }
}
