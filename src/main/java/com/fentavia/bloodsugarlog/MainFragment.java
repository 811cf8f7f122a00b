/*
 * Shows stored blood sugar readings from DBAdapter in a list, and lets the user add, view, update
 * or delete them through chains of dialogs. Tapping a row opens a details dialog. Its Delete
 * button asks for confirmation before removing the record, and its Update button opens an edit
 * form. The options menu opens the add form or clears every record. Calendar c is shared by all
 * four picker listeners and both forms. Every database change is followed by
 * populateListViewFromDB, which rebuilds the adapter. The database is opened in onStart and closed
 * in onStop.
 */
package com.fentavia.bloodsugarlog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class MainFragment extends Fragment {

	/**
	 * Replaced on every onStart by openDB, so every dialog handler uses whichever adapter is
	 * current when it runs.
	 */
	DBAdapter dbadapter;
	/**
	 * Assigned in populateListViewFromDB and again in the Update handler, both times from the
	 * activity's view tree, not the fragment's.
	 */
	ListView readingsList;
	EditText timeText;
	EditText dateText;
	/**
	 * Hold the fields of the most recently opened update form; date2 and time2 write into them.
	 */
	EditText updateDateText;
	EditText updateTimeText;
	Button updateDateButton;
	Button updateTimeButton;
	/**
	 * One calendar shared by the add and update pickers, so a value picked in one form becomes the
	 * starting value of the next picker in either form. It is never reset to the current moment,
	 * so the add form opens at the fragment's creation time until a picker changes it.
	 */
	final Calendar c = Calendar.getInstance();
	static ArrayList<Integer> checks = new ArrayList<Integer>();
	/** Shown when the add or update form holds a date or time that does not parse. */
	static final String DATE_TIME_FORMATS = "DATE MUST BE MM/dd/yyyy AND TIME HH:mm";

	/**
	 * Changes only the day fields of c, keeping its hour and minute, then rewrites the add form's
	 * dateText from c.
	 */
	DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
		@Override

		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {

			c.set(Calendar.YEAR, year);
			c.set(Calendar.MONTH, monthOfYear);
			c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			setCurrentDateOnView();
		}

	};

	/**
	 * Changes only the hour and minute of c, then rewrites the add form's timeText.
	 */
	TimePickerDialog.OnTimeSetListener time = new TimePickerDialog.OnTimeSetListener() {

		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

			c.set(Calendar.HOUR_OF_DAY, hourOfDay);
			c.set(Calendar.MINUTE, minute);
			setCurrentTimeOnView();
		}
	};

	/**
	 * Same as date, except the result goes to the update form's updateDateText.
	 */
	DatePickerDialog.OnDateSetListener date2 = new DatePickerDialog.OnDateSetListener() {
		@Override

		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {

			c.set(Calendar.YEAR, year);
			c.set(Calendar.MONTH, monthOfYear);
			c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			setCurrentDateOnViewUpdate();
		}

	};

	/**
	 * Same as time, except the result goes to the update form's updateTimeText.
	 */
	TimePickerDialog.OnTimeSetListener time2 = new TimePickerDialog.OnTimeSetListener() {

		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

			c.set(Calendar.HOUR_OF_DAY, hourOfDay);
			c.set(Calendar.MINUTE, minute);
			setCurrentTimeOnViewUpdate();
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_main, container,
				false);
		// Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
		// called.
		setHasOptionsMenu(true);
		return rootView;
	}

	/**
	 * Order matters: populateListViewFromDB needs dbadapter from openDB, and initializeComponents
	 * needs the readingsList that populateListViewFromDB assigns.
	 */
	@Override
	public void onStart() {
		super.onStart();
		openDB();
		populateListViewFromDB();
		initializeComponents();
	}

	public void populateListViewFromDB() {
		// Builds a fresh cursor and adapter each time. It is called after every insert, update or
		// delete so that the list matches the database.
		Cursor cursor = dbadapter.getAllRecordsInLastFirstOrder();
		startManagingCursor(cursor);
		String[] fields = new String[] { "_id",
				"meterReading", "date",
				"time", "notes" };

		// Columns and view ids pair up by index: _id goes to item_id, meterReading to
		// item_quantity, and so on. SimpleCursorAdapter needs the _id column to supply row ids.
		SimpleCursorAdapter myCursorAdapter = new SimpleCursorAdapter(
				getActivity(), R.layout.item_layout, cursor, fields,
				new int[] { R.id.item_id, R.id.item_quantity, R.id.item_date,
						R.id.item_time, R.id.item_notes },
				SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

		// Requires the activity's layout to contain listViewFromDB2.
		readingsList = (ListView) this.getActivity().findViewById(
				R.id.listViewFromDB2);
		// The activity manages no cursor here, so the one that the new adapter replaces is closed.
		if (readingsList.getAdapter() != null) {
			((SimpleCursorAdapter) readingsList.getAdapter()).getCursor().close();
		}
		readingsList.setAdapter(myCursorAdapter);

	}

	public void initializeComponents() {

		// Only this listener is installed. Each tap builds its own details dialog and reads the
		// record afresh.
		readingsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				Context appContext = getActivity().getApplicationContext();
				LayoutInflater detailsInflater = (LayoutInflater) appContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View detailsLayout = detailsInflater.inflate(R.layout.details_layout, null);
				final AlertDialog detailsDialog = new AlertDialog.Builder(
						getActivity()).create();

				detailsDialog.setView(detailsLayout);
				detailsDialog.setTitle("Entry Details");
				// The adapter reports the row's _id column as the item id, and getRecord looks
				// that id up.
				long _id = readingsList.getItemIdAtPosition(position);
				Cursor recordCursor = dbadapter.getRecord(_id);

				TextView timeDetail = (TextView) detailsLayout
						.findViewById(R.id.timeDetail);
				TextView dateDetail = (TextView) detailsLayout
						.findViewById(R.id.dateDetail);
				TextView meterDetail = (TextView) detailsLayout
						.findViewById(R.id.meterDetail);
				TextView notesDetail = (TextView) detailsLayout
						.findViewById(R.id.notesDetail);
				String tD = "";
				String dD = "";
				String mD = "";
				String nD = "";
				// If several rows came back, the last one's values would be shown. If none came
				// back, the detail fields stay empty.
				if (recordCursor.moveToFirst()) {
					do {
						// Process the data:
						tD = recordCursor.getString(recordCursor
								.getColumnIndex("time"));
						dD = recordCursor.getString(recordCursor
								.getColumnIndex("date"));
						mD = recordCursor.getString(recordCursor
								.getColumnIndex("meterReading"));
						nD = recordCursor.getString(recordCursor
								.getColumnIndex("notes"));
					} while (recordCursor.moveToNext());

				}
				recordCursor.close();

				timeDetail.setText(tD);
				dateDetail.setText(dD);
				meterDetail.setText(mD);
				notesDetail.setText(nD);

				// The dialog's first button only opens a confirmation dialog; the record is
				// deleted only from that dialog's own Delete button.
				detailsDialog.setButton("Delete",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								final AlertDialog confirmDeleteDialog = new AlertDialog.Builder(
										getActivity()).create();
								confirmDeleteDialog.setMessage("Confirm Delete Record");
								confirmDeleteDialog.setButton("Delete",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {

												// The id is read again by position when the user
												// confirms, not reused from when the details opened.
												long _id = readingsList
														.getItemIdAtPosition(position);
												dbadapter.deleteRecord(_id);
												populateListViewFromDB();

											}
										});
								confirmDeleteDialog.setButton2("Cancel",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												
											}

										});
								confirmDeleteDialog.show();
							}

						});
				detailsDialog.setButton2("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
							
							}

						});
				detailsDialog.setButton3("Update",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int id) {

								// Uses the tapped row's context both to inflate the form and to
								// build the update dialog.
								Context context = view.getContext();
								LayoutInflater layoutInflaterAndroid = (LayoutInflater) context
										.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
								View update_screen = layoutInflaterAndroid
										.inflate(R.layout.update_screen, null,
												false);
								EditText quantityText2 = (EditText) update_screen
										.findViewById(R.id.quantityText2);
								EditText updateNotesText = (EditText) update_screen
										.findViewById(R.id.updateNotesText);
								// Stored in fields so that date2 and time2 can write into this
								// form.
								updateDateText = (EditText) update_screen
										.findViewById(R.id.updateDateText);
								updateTimeText = (EditText) update_screen
										.findViewById(R.id.updateTimeText);

								readingsList = (ListView) getActivity()
										.findViewById(R.id.listViewFromDB2);
										long _id = readingsList.getItemIdAtPosition(position);
								Cursor cc = dbadapter.getRecord(_id);

								String currentReading = "";
								String currentNotes = "";
								String currentTime = "";
								String currentDate = "";

								// Form fields are filled only when the record exists; otherwise
								// the form opens with whatever its layout holds.
								if (cc.moveToFirst()) {
									do {
										// Process the data:
										currentReading += cc
												.getString(cc
														.getColumnIndex("meterReading"));
										currentNotes += cc
												.getString(cc
														.getColumnIndex("notes"));

										currentTime += cc
												.getString(cc
														.getColumnIndex("time"));

										currentDate += cc
												.getString(cc
														.getColumnIndex("date"));

									} while (cc.moveToNext());
									quantityText2.setText(currentReading);
									quantityText2.requestFocus();
									updateNotesText.setText(currentNotes);
									updateDateText.setText(currentDate);
									updateTimeText.setText(currentTime);
								}
								cc.close();

								updateDateButton = (Button) update_screen
										.findViewById(R.id.updateDateButton);
								// Both pickers open at c's current value, not at the date or time
								// already in the form.
								updateDateButton
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {

												new DatePickerDialog(
														getActivity(),
														date2, c
																.get(Calendar.YEAR),
														c.get(Calendar.MONTH),
														c.get(Calendar.DAY_OF_MONTH))
														.show();
											}

										});

								updateTimeButton = (Button) update_screen
										.findViewById(R.id.updateTimeButton);
								updateTimeButton
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {

												new TimePickerDialog(
														getActivity(), time2, c
																.get(Calendar.HOUR_OF_DAY),
														c.get(Calendar.MINUTE),
														true).show();
											}

										});

						
								AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(
										context);
								alertDialogBuilderUserInput
										.setView(update_screen);
								alertDialogBuilderUserInput
										.setPositiveButton(
												"Save Changes",
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(
															DialogInterface dialogBox,
															int id) {
														// Looks up the same views as the outer quantityText2
														// and updateNotesText, found again from
														// update_screen.
														EditText quantityText2 = (EditText) update_screen
																.findViewById(R.id.quantityText2);
														EditText updateNotesText = (EditText) update_screen
																.findViewById(R.id.updateNotesText);

														// An empty reading stores nothing and only shows the
														// toast.
														if (quantityText2
																.getText()
																.toString()
																.equals("")) {
															Toast.makeText(
																	getActivity(),
																	"MUST ENTER READING",
																	Toast.LENGTH_LONG)
																	.show();
														} else {
															// The id is taken from the list position at the
															// moment of saving.
															long _id = readingsList
															.getItemIdAtPosition(position);
															String quantity = quantityText2
															.getText()
															.toString();

															String notes = updateNotesText
															.getText()
															.toString();

													
															// Parsed in the default time zone into epoch
															// milliseconds at midnight of that day. If parsing
															// fails, the save is refused as for an empty reading.
															String dateFormat = "MM/dd/yyyy";
													SimpleDateFormat sdf = new SimpleDateFormat(
															dateFormat,
															Locale.US);
													long date = 0;
													try {
														date = sdf
																.parse(
																		updateDateText
																		.getText()
																		.toString())
																.getTime();
													} catch (ParseException e) {
														e.printStackTrace();
														Toast.makeText(getActivity(), DATE_TIME_FORMATS,
																Toast.LENGTH_LONG).show();
														return;
													}

													// A time alone parses onto day zero of the epoch.
													// With a UTC zone, "01:30" gives 5,400,000 ms; other
													// zones shift this by their offset. A failed parse
													// refuses the save.
													String timeFormat = "HH:mm";
													SimpleDateFormat stf = new SimpleDateFormat(
															timeFormat,
															Locale.US);

													long time = 0;
													try {
														time = stf
																.parse(
																		updateTimeText
																		.getText()
																		.toString())
																.getTime();
													} catch (ParseException e) {
														e.printStackTrace();
														Toast.makeText(getActivity(), DATE_TIME_FORMATS,
																Toast.LENGTH_LONG).show();
														return;
													}

													// The reading and notes are stored as text, and the
													// date and time as two separate millisecond values.
													// The toast that follows echoes the raw field text
													// rather than the parsed values.
													dbadapter
															.updateRecord(_id,
																	quantity,
																	date,
																	time,
																	notes);
													Toast.makeText(
															getActivity(),
															"Record Updated\n"
																	+ quantityText2
																			.getText()
																			.toString()
																	+ "\n"
																	+ updateDateText
																			.getText()
																			.toString()
																	+ "\n"
																	+ updateTimeText
																			.getText()
																			.toString()
																	+ "\n"
																	+ updateNotesText
																			.getText()
																			.toString(),
															Toast.LENGTH_LONG)
															.show();
													// Rebuilds the list so that the edited row shows its
													// new values.
													populateListViewFromDB();

													dialogBox.cancel();
														}

													
												}
												});

								AlertDialog alertDialogAndroid = alertDialogBuilderUserInput
										.create();
								alertDialogAndroid.show();
							}

						});
				detailsDialog.show();
			}

		});

	

	}

	/**
	 * Shadows the activity method of the same name. On Honeycomb and later it does nothing, so
	 * cursor cleanup relies on populateListViewFromDB closing the old cursor.
	 */
	@Deprecated
	public void startManagingCursor(Cursor c) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			getActivity().startManagingCursor(c);
	}

	/**
	 * edit opens the dialog that adds a reading, and clearAll deletes every reading and refreshes
	 * the list. Every menu item is reported as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.edit:
			showEnterDialog();
			break;
		case R.id.clearAll:
			dbadapter.deleteAllRecords();
			populateListViewFromDB();
			break;
		}
		return true;
	}

	/**
	 * The form on edit_screen starts at c's date and time. The pickers write into dateText and
	 * timeText through date and time, and Enter stores the reading as the update dialog does.
	 */
	private void showEnterDialog() {
		// Inflated with no parent because the dialog supplies its own container.
		final View edit_screen = getActivity().getLayoutInflater().inflate(
				R.layout.edit_screen, null);
		final EditText quantityText = (EditText) edit_screen
				.findViewById(R.id.quantityText);
		final EditText notesText = (EditText) edit_screen
				.findViewById(R.id.notesText);
		// Kept in fields so that the date and time listeners can write into this form; the setters
		// below depend on them.
		dateText = (EditText) edit_screen.findViewById(R.id.dateText);
		timeText = (EditText) edit_screen.findViewById(R.id.timeText);
		setCurrentDateOnView();
		setCurrentTimeOnView();

		final AlertDialog alert = new AlertDialog.Builder(getActivity())
				.setTitle(R.string.enter_new_reading).setView(edit_screen)
				.create();
		edit_screen.findViewById(R.id.dateButton).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new DatePickerDialog(getActivity(), date,
								c.get(Calendar.YEAR), c.get(Calendar.MONTH),
								c.get(Calendar.DAY_OF_MONTH)).show();
					}
				});
		edit_screen.findViewById(R.id.timeButton).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new TimePickerDialog(getActivity(), time,
								c.get(Calendar.HOUR_OF_DAY),
								c.get(Calendar.MINUTE), true).show();
					}
				});
		edit_screen.findViewById(R.id.enterButton).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// This is a view button, not a dialog button, so the dialog stays open on
						// an empty reading or a failed parse and closes only after a successful
						// insert.
						if (quantityText.getText().toString().equals("")) {
							Toast.makeText(getActivity(), "MUST ENTER READING",
									Toast.LENGTH_LONG).show();
						} else {
							try {
								// Both arguments are parsed before insertRecord runs, so a failure
								// in either field stores nothing.
								dbadapter.insertRecord(quantityText.getText()
										.toString(), parseText(dateText, "MM/dd/yyyy"),
										parseText(timeText, "HH:mm"), notesText
												.getText().toString());
							} catch (ParseException e) {
								Toast.makeText(getActivity(), DATE_TIME_FORMATS,
										Toast.LENGTH_LONG).show();
								return;
							}
							// The list is refreshed before the form closes, so the new reading is
							// already visible.
							populateListViewFromDB();
							alert.dismiss();
						}
					}
				});
		alert.show();
	}

	/**
	 * Parses the field's text in a Locale.US format into epoch milliseconds.
	 */
	private long parseText(EditText text, String format) throws ParseException {
		// SimpleDateFormat is lenient by default, so out-of-range parts roll over; a month of 13,
		// for example, becomes January of the following year. Parsing may also stop before the end
		// of the text, leaving trailing characters ignored.
		return new SimpleDateFormat(format, Locale.US).parse(
				text.getText().toString()).getTime();
	}

	/**
	 * dateText must already have been set by showEnterDialog; before that it is null.
	 */
	public void setCurrentDateOnView() {

		String dateFormat = "MM/dd/yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
		dateText.setText(sdf.format(c.getTime()));

	}

	/**
	 * updateDateText must already have been set by opening the update form.
	 */
	public void setCurrentDateOnViewUpdate() {

		String dateFormat = "MM/dd/yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
		updateDateText.setText(sdf.format(c.getTime()));

	}

	/**
	 * timeText must already have been set by showEnterDialog.
	 */
	public void setCurrentTimeOnView() {
		String timeFormat = "HH:mm";
		SimpleDateFormat stf = new SimpleDateFormat(timeFormat, Locale.US);
		timeText.setText(stf.format(c.getTime()));
	}

	/**
	 * updateTimeText must already have been set by opening the update form.
	 */
	public void setCurrentTimeOnViewUpdate() {

		String timeFormat = "HH:mm";
		SimpleDateFormat stf = new SimpleDateFormat(timeFormat, Locale.US);
		updateTimeText.setText(stf.format(c.getTime()));

	}

	/**
	 * A new adapter is created and opened on every onStart, and closed on every onStop.
	 */
	private void openDB() {
		// The adapter made here is the one closeDB closes in onStop.
		dbadapter = new DBAdapter(getActivity());
		dbadapter.open();
	}

	private void closeDB() {
		dbadapter.close();
	}

	@Override
	public void onStop() {
		super.onStop();
		closeDB();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		// The edit and clearAll items from this menu are handled in onOptionsItemSelected.
		inflater.inflate(R.menu.main, menu);
	}

}
