package com.fentavia.bloodsugarlog;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Starts the app as its launcher does, with readings stored through DBAdapter beforehand. */
abstract class AppTest {
	DBAdapter db;
	MainActivity activity;
	ActivityController<MainActivity> controller;

	@Before
	public void openDatabase() {
		db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
	}

	void insert(String reading, String date, String time, String notes) throws ParseException {
		db.insertRecord(reading, millis(date, "MM/dd/yyyy"), millis(time, "HH:mm"), notes);
	}

	static long millis(String text, String format) throws ParseException {
		return new SimpleDateFormat(format, Locale.US).parse(text).getTime();
	}

	void start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.fentavia.bloodsugarlog");
		assertNotNull("the manifest names a launcher activity", launch);
		controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
		activity = controller.get();
		idle();
	}

	/** Leaves the app, as the home button does; back() returns to it. */
	void leave() {
		controller.pause().stop();
		idle();
	}

	void back() {
		controller.restart().resume();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	Fragment shown() {
		return activity.getFragmentManager().findFragmentById(R.id.content_frame);
	}

	/** Taps the row at position, as a user would, and lets the app react. */
	static void tap(ListView list, int position) {
		shadowOf(list).performItemClick(position);
		idle();
	}

	/** The text that row position of list shows in the view textId. */
	static String rowText(ListView list, int position, int textId) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(textId)).getText().toString();
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	ListView list(int id) {
		return (ListView) activity.findViewById(id);
	}
}
