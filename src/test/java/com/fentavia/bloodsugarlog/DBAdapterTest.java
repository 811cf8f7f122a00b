/*
 * Checks what opening DBAdapter does with a database file left by an older version. A version-2
 * table keeps its rows and gains time and notes columns, while a version-1 table is replaced by an
 * empty one with the current columns.
 */
package com.fentavia.bloodsugarlog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** Leaves an older app's database file: the table as that version made it, with one row. */
	private void oldDatabase(int version) {
		// The databases directory may not exist before anything has opened a database, and
		// openOrCreateDatabase does not create it.
		context.getDatabasePath(DBAdapter.DATABASE_NAME).getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
				context.getDatabasePath(DBAdapter.DATABASE_NAME), null);
		old.execSQL("CREATE TABLE meterReadings (_id integer primary key autoincrement, "
				+ "meterReading INTEGER, date DATE)");
		old.execSQL("INSERT INTO meterReadings (meterReading, date) VALUES (120, '11/30/2026')");
		old.setVersion(version);
		old.close();
	}

	@Test
	public void versionTwoKeepsItsRowsAndGainsTimeAndNotes() throws Exception {
		oldDatabase(2);
		DBAdapter db = new DBAdapter(context).open();
		db.insertRecord("90", AppTest.millis("12/01/2026", "MM/dd/yyyy"), AppTest.millis("06:45", "HH:mm"), "new");
		// The old row prints its missing time and notes as null, and its date text comes back
		// unchanged.
		assertEquals("120  11/30/2026  null  null\n90  12/01/2026  06:45  new\n", db.getData());
	}

	@Test
	public void versionOneIsRecreatedEmpty() {
		oldDatabase(1);
		Cursor all = new DBAdapter(context).open().getAllRecords();
		assertEquals(0, all.getCount());
		assertArrayEquals(DBAdapter.ALL_KEYS, all.getColumnNames());
	}
}
