/*
 * Stores blood sugar readings in one SQLite table and answers the app's queries on it. DBAdapter
 * wraps a SQLiteOpenHelper subclass that creates or upgrades the table. open() must be called
 * before any method that uses the db field, and close() releases the helper's connection. Inserts
 * and updates turn epoch-millisecond date and time values into "MM/dd/yyyy" and "HH:mm" text, and
 * the statistics queries filter and sort on that text. Reads return cursors that the caller must
 * close, or strings and arrays built from the rows.
 */
package com.fentavia.bloodsugarlog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DBAdapter {
    public static final String KEY_ROWID = "_id";
    public static final String KEY_METERREADING = "meterReading";
    public static final String KEY_DATE = "date";
    public static final String KEY_TIME = "time";
    public static final String KEY_NOTES = "notes";

    public static final String TAG = "DBAdapter";

    public static final String DATABASE_NAME = "BloodSugarLogDB";
    public static final String DATABASE_TABLE = "meterReadings";
    /**
     * The helper compares this with the version stored in the database file and calls onUpgrade
     * when the stored one is lower; version 3 is the layout with both the time and notes columns.
     */
    public static final int DATABASE_VERSION = 3;

    /**
     * Column order here fixes the positions that getReadingsOnly and getDates read from SELECT *.
     */
    public static final String DATABASE_CREATE =
            "create table if not exists meterReadings (_id integer primary key autoincrement, "+ "meterReading INTEGER, date DATE, time TIME, notes TEXT);";

    public final static String[] ALL_KEYS = {KEY_ROWID, KEY_METERREADING, KEY_DATE, KEY_TIME, KEY_NOTES};

    private final Context context;


    public DatabaseHelper DBHelper;
    /**
     * Null until open() runs, so every method that reads this field needs open() first.
     */
    public SQLiteDatabase db;

    public DBAdapter(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * getWritableDatabase triggers onCreate for a new database file and onUpgrade when
     * DATABASE_VERSION exceeds the stored version.
     */
    public class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                db.execSQL(DATABASE_CREATE);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ".");

            // Case 2 has no break, so a version 2 table gets the time column and then falls into
            // case 3 for the notes column. Case 3 alone adds only notes. Any other old version,
            // such as 1, reaches default, where the table and all its rows are dropped and rebuilt
            // empty. ALTER TABLE appends columns at the end, so upgraded tables keep the same
            // column order as DATABASE_CREATE.
            if (newVersion > oldVersion) {
                switch (oldVersion) {
                    case 4:
                        break;
                    case 2:
                        try {
                            db.execSQL("ALTER TABLE meterReadings ADD COLUMN time TIME;");
                        }
                        catch (SQLException e) {
                            Log.e(TAG, "Error executing SQL: ", e);
                        }
                    case 3:
                        try {
                            db.execSQL("ALTER TABLE meterReadings ADD COLUMN notes TEXT;");
                        } catch (SQLException e) {
                            Log.e(TAG, "Error executing SQL: ", e);
                        }
                        break;
                    default:
                        Log.w(TAG, "Unknown version " + oldVersion + ". Creating new database.");
                        db.execSQL("DROP TABLE IF EXISTS meterReadings");
                        onCreate(db);
                        break;
                }
            }
            else {
                Log.w(TAG, "Don't know how to downgrade. Will not touch database and hope they are compatible.");
            }
        }
    }

    // Open the database, creating it if needed
    public DBAdapter open() throws SQLException {
        // The first call creates the file or upgrades it if needed, running onCreate or onUpgrade
        // before returning.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        DBHelper.close();
    }

    //--- Insert Record TO THE DATABASE TABLE ---
    public long insertRecord(String meterReading, long date, long time, String notes) {
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", Locale.US);
        ContentValues cv = new ContentValues();
        cv.put(KEY_METERREADING, meterReading);
        cv.put(KEY_DATE, sdfDate.format(date));
        cv.put(KEY_TIME, sdfTime.format(time));
        cv.put(KEY_NOTES, notes);
        return db.insert(DATABASE_TABLE, null, cv);
    }

    //--- Delete Single Record FROM THE DATABASE TABLE ---
    public boolean deleteRecord(long id) {
        // The id is concatenated into the WHERE clause; true means at least one row matched and
        // was removed.
        return db.delete(DATABASE_TABLE, KEY_ROWID + "="  + id, null) > 0;
    }

    //--- Delete All Records FROM THE DATABASE TABLE ---
    public void deleteAllRecords() {
        // Deletes row by row through deleteRecord; on an empty table moveToFirst returns false, so
        // nothing runs.
        Cursor c = getAllRecords();
        long rowId;
        int rowIdColumnIndex = c.getColumnIndexOrThrow("_id");
        if (c.moveToFirst()) {
            do {
                rowId = c.getLong(rowIdColumnIndex);
                deleteRecord(rowId);
            } while (c.moveToNext());
        }
        c.close();
    }

    //---UPDATE DATA IN THE DATABASE TABLE---
    public boolean updateRecord(Long rowId, String meterReading, long date, long time, String notes)
    {
        // Same formatting as insertRecord; every column of the row whose _id equals rowId is
        // rewritten, and the result is true when a row matched.
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", Locale.US);
        ContentValues newValues = new ContentValues();
        newValues.put(KEY_METERREADING, meterReading);
        newValues.put(KEY_DATE, sdfDate.format(date));
        newValues.put(KEY_TIME, sdfTime.format(time));
        newValues.put(KEY_NOTES, notes);
        return db.update(DATABASE_TABLE, newValues, KEY_ROWID + "=" + rowId, null) > 0;
    }

    //--- GET ALL RECORDS IN THE DATABASE TABLE ---
    public Cursor getAllRecords() {
        // The distinct flag removes no rows because _id is unique. The cursor comes back on its
        // first row, or with no rows when the table is empty, and the caller closes it.
        Cursor c =  db.query(true, DATABASE_TABLE, ALL_KEYS,null, null, null, null, null, null);
        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    //--- GET ALL RECORDS IN THE DATABASE TABLE SORTED IN LAST IN FIRST OUT ORDER ---
    public Cursor getAllRecordsInLastFirstOrder() {
        // Newest insert first, since autoincrement ids grow with each insert.
        String orderBy = KEY_ROWID + " DESC";
        Cursor cursor = db.query(DATABASE_TABLE, ALL_KEYS, null, null, null, null, orderBy);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    //--- GET SINGLE RECORD IN THE DATABASE TABLE ---
    public Cursor getRecord(long rowId) throws SQLException {
        // Yields zero or one row, already positioned, so callers check the count before reading
        // columns.
        Cursor mCursor = db.query(true, DATABASE_TABLE, new String[]{KEY_ROWID, KEY_METERREADING, KEY_DATE, KEY_TIME, KEY_NOTES},
                KEY_ROWID + "=" + rowId, null, null, null, null, null );
        if (mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    //-----  GET THE AVERAGE BLOOD SUGAR READING -----
    public Cursor getAverageBloodSugar(){
        // Takes its database straight from the helper, so it does not depend on the db field set
        // by open(). The cursor is returned unmoved; the caller must call moveToFirst and read
        // column 0. An aggregate with no GROUP BY yields one row, which is NULL when the table is
        // empty.
        SQLiteDatabase db = DBHelper.getWritableDatabase();
        String query= "SELECT AVG("+ KEY_METERREADING + ") FROM meterReadings";
        return db.rawQuery(query, null);
    }

    //-----  GET THE HIGHEST BLOOD SUGAR READING -----
    public Cursor getHighestBloodSugar(){
        SQLiteDatabase db = DBHelper.getWritableDatabase();
        String query= "SELECT MAX("+ KEY_METERREADING + ") FROM meterReadings";
        return db.rawQuery(query, null);
    }

    //-----  GET THE AVERAGE MORNING BLOOD SUGAR READING -----
    public Cursor getAverageMorningBloodSugar(){
        SQLiteDatabase db = DBHelper.getWritableDatabase();
        // The window compares "HH:mm" text. Zero-padded hours make text order match clock order,
        // and BETWEEN includes both ends, so "09:00" counts but "09:01" does not.
        String query = "SELECT AVG("+ KEY_METERREADING + ") FROM meterReadings WHERE "
                + KEY_TIME + " BETWEEN '05:00' AND '09:00'";
        return db.rawQuery(query, null);
    }

    //-----  GET THE AVERAGE NOON BLOOD SUGAR READING -----
    public Cursor getNoonBloodSugar(){
        SQLiteDatabase db = DBHelper.getWritableDatabase();
        // Same inclusive text window as the morning query, here "10:00" through "14:00".
        String query = "SELECT AVG("+ KEY_METERREADING + ") FROM meterReadings WHERE "
                + KEY_TIME + " BETWEEN '10:00' AND '14:00'";
        return db.rawQuery(query, null);
    }

    //-----  GET THE AVERAGE EVENING BLOOD SUGAR READING -----
    public Cursor getEveningBloodSugar(){
        SQLiteDatabase db = DBHelper.getWritableDatabase();
        // Because BETWEEN is inclusive, a reading at exactly "20:00" counts here and in the
        // bedtime average.
        String query = "SELECT AVG("+ KEY_METERREADING + ") FROM meterReadings WHERE "
                + KEY_TIME + " BETWEEN '16:00' AND '20:00'";
        return db.rawQuery(query, null);
    }

    //-----  GET THE AVERAGE BEDTIME BLOOD SUGAR READING -----
    public Cursor getBedtimeBloodSugar(){
        SQLiteDatabase db = DBHelper.getWritableDatabase();
        String query = "SELECT AVG("+ KEY_METERREADING + ") FROM meterReadings WHERE "
                + KEY_TIME + " BETWEEN '20:00' AND '23:59'";
        return db.rawQuery(query, null);
    }

    //-----  GET THE AVERAGE OVERNIGHT BLOOD SUGAR READING -----
    public Cursor getOvernightBloodSugar(){
        SQLiteDatabase db = DBHelper.getWritableDatabase();
        // Covers "00:00" through "04:59", ending just before the morning window starts at "05:00".
        String query = "SELECT AVG("+ KEY_METERREADING + ") FROM meterReadings WHERE "
                + KEY_TIME + " BETWEEN '00:00' AND '04:59'";
        return db.rawQuery(query, null);
    }

    //-----  GET THE LOWEST BLOOD SUGAR READING -----
    public Cursor getLowestBloodSugar(){
        SQLiteDatabase db = DBHelper.getWritableDatabase();
        // Same single-row shape as getAverageBloodSugar; MIN is NULL for an empty table.
        String query= "SELECT MIN("+ KEY_METERREADING + ") FROM meterReadings";
        return db.rawQuery(query, null);
    }

    //-----  GET ALL THE BLOOD SUGAR READINGS WITH NOTES -----
    public String getData() {
        String[] columns = new String[]{KEY_METERREADING, KEY_DATE, KEY_TIME, KEY_NOTES};
        // No ORDER BY, so rows come in the table's natural order. Each row becomes reading, date,
        // time and notes joined by two spaces and ending in a newline. An empty table gives "".
        Cursor c = db.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iMR = c.getColumnIndex(KEY_METERREADING);
        int iDate = c.getColumnIndex(KEY_DATE);
        int iTime = c.getColumnIndex(KEY_TIME);
        int iNotes = c.getColumnIndex(KEY_NOTES);

        for(c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            result = result + c.getString(iMR) + "  " + c.getString(iDate) + "  " + c.getString(iTime) + "  " + c.getString(iNotes) + "\n";
        }

        c.close();
        return result;

    }

    //-----  GET ALL THE DATES AND TIMES FOR THE BLOOD SUGAR READINGS -----
    public String Dates() {
        String[] columns = new String[]{KEY_METERREADING, KEY_DATE, KEY_TIME, KEY_NOTES};
        // Queries four columns but uses only date and time, joined by one space, one line per row.
        Cursor c = db.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iDate = c.getColumnIndex(KEY_DATE);
        int iTime = c.getColumnIndex(KEY_TIME);

        for(c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            result = result + c.getString(iDate) + " " + c.getString(iTime) + "\n";
        }

        c.close();
        return result;

    }

    //---- GETS ALL THE READINGS AND ASSIGNS THEM TO AN ARRAY -----
    public String[] getReadingsOnly() {
        int i = 0;
        // Sorting by the year of the "MM/dd/yyyy" text, then by the text, orders rows by year, then
        // month, then day. The array length equals the row count, and index 1 is meterReading.
        String selectQuery = "SELECT * FROM " + DATABASE_TABLE + " ORDER BY substr(" + KEY_DATE + ", 7, 4), " + KEY_DATE;

        Cursor c = db.rawQuery(selectQuery, null);
        int count = c.getCount();

        // Sized by getCount so each row fills one slot in sorted order.
        String[] numberList = new String[count];

        if (c.moveToFirst()) {
            do {
                numberList[i] = c.getString(1);
                i++;
            } while (c.moveToNext());
        }

        c.close();
        return numberList;
    }

    //---- GETS ALL THE DATES AND ASSIGNS THEM TO AN ARRAY -----
    public String[] getDates() {
        int i = 0;
        // Same query and ordering as getReadingsOnly, so dateList[i] is the date of the reading at
        // numberList[i]. Index 2 is the date column.
        String selectQuery = "SELECT * FROM " + DATABASE_TABLE + " ORDER BY substr(" + KEY_DATE + ", 7, 4), " + KEY_DATE;

        Cursor c = db.rawQuery(selectQuery, null);
        int count = c.getCount();

        String[] dateList = new String[count];

        if (c.moveToFirst()) {
            do {
                dateList[i] = c.getString(2);
                i++;
            } while (c.moveToNext());
        }

        c.close();
        return dateList;
    }
}
