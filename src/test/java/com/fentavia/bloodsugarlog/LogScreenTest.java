/*
 * Exercises the log screen through its menu, list and dialogs, with readings stored beforehand by
 * the test's own DBAdapter on the same database. The list shows newest first, and tapping a row
 * opens its details. The details lead to a delete confirmation or an update form, the edit menu
 * item opens an add form, and clearAll empties everything. Forms refuse an empty reading with one
 * toast and an empty date or time with the DATE_TIME_FORMATS text, leaving stored rows as they
 * were.
 */
package com.fentavia.bloodsugarlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogScreenTest extends AppTest {

	@Test
	public void startShowsLogNewestFirstAndNavigationMovesBetweenScreens() throws Exception {
		insert("100", "12/01/2026", "07:00", "before breakfast");
		insert("150", "12/02/2026", "12:30", "lunch");
		// Rows are inserted oldest first, so the newest-first list puts 150 of 12/02/2026 at
		// position 0 and 100 of 12/01/2026 at position 1.
		start();

		assertTrue(shown() instanceof MainFragment);
		ListView log = list(R.id.listViewFromDB2);
		assertEquals(2, log.getCount());
		assertEquals("150", rowText(log, 0, R.id.item_quantity));
		assertEquals("12/02/2026", rowText(log, 0, R.id.item_date));
		assertEquals("07:00", rowText(log, 1, R.id.item_time));
		assertEquals("before breakfast", rowText(log, 1, R.id.item_notes));

		ListView nav = list(R.id.listDrawer);
		assertEquals(3, nav.getCount());
		assertEquals("Log", rowText(nav, 0, R.id.title));
		assertEquals("Statistics", rowText(nav, 1, R.id.title));
		assertEquals("Export", rowText(nav, 2, R.id.title));
		tap(nav, 1);
		assertTrue(shown() instanceof StatsFragment);
		tap(nav, 2);
		assertTrue(shown() instanceof ExportTextFragment);
		tap(nav, 0);
		assertTrue(shown() instanceof MainFragment);
	}

	@Test
	public void detailsShowTheTappedRowAndDeleteRemovesItAfterConfirm() throws Exception {
		insert("100", "12/01/2026", "07:00", "before breakfast");
		insert("150", "12/02/2026", "12:30", "lunch");
		start();
		ListView log = list(R.id.listViewFromDB2);

		// Position 1 is the older reading, 100, because the list runs newest first.
		tap(log, 1);
		AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("100", ((TextView) details.findViewById(R.id.meterDetail)).getText().toString());
		assertEquals("12/01/2026", ((TextView) details.findViewById(R.id.dateDetail)).getText().toString());
		assertEquals("07:00", ((TextView) details.findViewById(R.id.timeDetail)).getText().toString());
		assertEquals("before breakfast", ((TextView) details.findViewById(R.id.notesDetail)).getText().toString());

		// The details' positive button brings up a confirmation dialog, whose own positive button
		// performs the delete.
		details.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Confirm Delete Record", shadowOf(confirm).getMessage().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();

		assertEquals(1, db.getAllRecords().getCount());
		// The list is looked up again by id before checking that only the 150 row remains.
		log = list(R.id.listViewFromDB2);
		assertEquals(1, log.getCount());
		assertEquals("150", rowText(log, 0, R.id.item_quantity));
	}

	@Test
	public void updateFillsTheFormPickersWriteItAndSaveStoresIt() throws Exception {
		insert("100", "12/01/2026", "07:00", "before breakfast");
		start();
		MainFragment fragment = (MainFragment) shown();
		AlertDialog form = openUpdateForm();
		EditText reading = (EditText) form.findViewById(R.id.quantityText2);
		EditText notes = (EditText) form.findViewById(R.id.updateNotesText);
		assertEquals("100", reading.getText().toString());
		assertEquals("12/01/2026", fragment.updateDateText.getText().toString());
		assertEquals("07:00", ((EditText) form.findViewById(R.id.updateTimeText)).getText().toString());
		assertEquals("before breakfast", notes.getText().toString());

		// Month is zero-based as in Android's date listener, so 11 gives 12/24/2026; the minute 5
		// is padded to 18:05.
		fragment.date2.onDateSet(null, 2026, 11, 24);
		fragment.time2.onTimeSet(null, 18, 5);
		assertEquals("12/24/2026", fragment.updateDateText.getText().toString());
		assertEquals("18:05", fragment.updateTimeText.getText().toString());
		reading.setText("180");
		notes.setText("dinner");
		form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();

		// assertRow demands exactly one stored row, so saving must change the record in place
		// rather than add another.
		assertRow("180", "12/24/2026", "18:05", "dinner");
		ListView log = list(R.id.listViewFromDB2);
		assertEquals("180", rowText(log, 0, R.id.item_quantity));
		assertEquals("18:05", rowText(log, 0, R.id.item_time));
	}

	@Test
	public void updateRefusesAnEmptyReadingOrDate() throws Exception {
		insert("100", "12/01/2026", "07:00", "before breakfast");
		start();
		AlertDialog form = openUpdateForm();
		((EditText) form.findViewById(R.id.quantityText2)).setText("");
		form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();

		assertEquals("MUST ENTER READING", ShadowToast.getTextOfLatestToast());
		assertRow("100", "12/01/2026", "07:00", "before breakfast");

		form = openUpdateForm();
		((EditText) form.findViewById(R.id.updateDateText)).setText("");
		form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();

		assertEquals(MainFragment.DATE_TIME_FORMATS, ShadowToast.getTextOfLatestToast());
		assertRow("100", "12/01/2026", "07:00", "before breakfast");
	}

	@Test
	public void addStoresReadingsFromThePickersNewestFirstAndRefusesAnEmptyReadingOrTime() throws Exception {
		start();
		MainFragment fragment = (MainFragment) shown();
		// Month 0 is January, so this enters 95 on 01/05/2026 at 06:30.
		enter(fragment, "95", 2026, 0, 5, 6, 30, "fasting");
		enter(fragment, "140", 2026, 0, 6, 21, 15, "");
		assertEquals(2, db.getAllRecords().getCount());
		// getData lists the oldest reading first, while the list below shows 140 on top.
		assertEquals("95  01/05/2026  06:30  fasting\n140  01/06/2026  21:15  \n", db.getData());
		ListView log = list(R.id.listViewFromDB2);
		assertEquals("140", rowText(log, 0, R.id.item_quantity));
		assertEquals("01/05/2026", rowText(log, 1, R.id.item_date));

		select(R.id.edit);
		AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
		// The add form was just opened with no reading typed, so entry is refused and the form
		// stays up for correction.
		form.findViewById(R.id.enterButton).performClick();
		assertEquals("MUST ENTER READING", ShadowToast.getTextOfLatestToast());
		assertTrue(form.isShowing());
		((EditText) form.findViewById(R.id.quantityText)).setText("120");
		((EditText) form.findViewById(R.id.timeText)).setText("");
		form.findViewById(R.id.enterButton).performClick();
		assertEquals(MainFragment.DATE_TIME_FORMATS, ShadowToast.getTextOfLatestToast());
		assertTrue(form.isShowing());
		// Neither refused entry stored anything; only the two earlier readings remain.
		assertEquals(2, db.getAllRecords().getCount());
	}

	@Test
	public void clearAllEmptiesTheDatabaseAndTheList() throws Exception {
		insert("100", "12/01/2026", "07:00", "");
		insert("150", "12/02/2026", "12:30", "");
		start();
		// A single menu selection empties both the table and the list, with no dialog to confirm.
		select(R.id.clearAll);
		assertEquals(0, db.getAllRecords().getCount());
		assertEquals(0, list(R.id.listViewFromDB2).getCount());
	}

	/**
	 * Opens the add form from the edit menu item and checks its title. It sets date and time by
	 * calling the fragment's listeners directly instead of showing pickers, then fills reading and
	 * notes and presses enter; a valid entry must close the form.
	 */
	private void enter(MainFragment fragment, String reading, int year, int month, int day,
			int hour, int minute, String notes) {
		select(R.id.edit);
		AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.enter_new_reading), shadowOf(form).getTitle().toString());
		fragment.date.onDateSet(null, year, month, day);
		fragment.time.onTimeSet(null, hour, minute);
		((EditText) form.findViewById(R.id.quantityText)).setText(reading);
		((EditText) form.findViewById(R.id.notesText)).setText(notes);
		form.findViewById(R.id.enterButton).performClick();
		idle();
		assertFalse(form.isShowing());
	}

	/** Picks the item from the options menu that the log screen put in the action bar. */
	private void select(int itemId) {
		// performIdentifierAction returns true only when the menu holds the id and its action ran.
		assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(itemId, 0));
		idle();
	}

	/**
	 * Taps the newest row and presses the details' neutral button; the dialog shown after that is
	 * the update form.
	 */
	private AlertDialog openUpdateForm() {
		tap(list(R.id.listViewFromDB2), 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void assertRow(String reading, String date, String time, String notes) {
		// getAllRecords must hand back a cursor already on its first row, since these reads make
		// no move; columns 1 to 4 are reading, date, time and notes.
		Cursor row = db.getAllRecords();
		assertEquals(1, row.getCount());
		assertEquals(reading, row.getString(1));
		assertEquals(date, row.getString(2));
		assertEquals(time, row.getString(3));
		assertEquals(notes, row.getString(4));
	}
}
