/*
 * Drives the export screen. It must show every stored reading as text, hand the same text to the
 * share action as a plain-text send intent, close its database while the app is stopped, and
 * reread the log on return.
 */
package com.fentavia.bloodsugarlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.ShareActionProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExportTextFragmentTest extends AppTest {

	@Test
	public void showsTheLogAsTextAndSharesItAsPlainText() throws Exception {
		insert("100", "12/01/2026", "07:00", "before breakfast");
		insert("150", "12/02/2026", "12:30", "lunch");
		start();
		tap(list(R.id.listDrawer), 2);
		assertTrue(shown() instanceof ExportTextFragment);

		String log = "100  12/01/2026  07:00  before breakfast\n150  12/02/2026  12:30  lunch\n";
		assertEquals(log, text(R.id.inventoryView));

		// ShareActionProvider hands its intent to the hidden ActivityChooserModel of its history file.
		Class<?> model = Class.forName("android.widget.ActivityChooserModel");
		// The model kept for the default history file is the one ShareActionProvider fills, so its
		// intent is the one a share would send.
		Object chooser = model.getMethod("get", Context.class, String.class)
				.invoke(null, activity, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME);
		Intent share = (Intent) model.getMethod("getIntent").invoke(chooser);
		assertNotNull("the share item was given an intent", share);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(log, share.getStringExtra(Intent.EXTRA_TEXT));

		ExportTextFragment export = (ExportTextFragment) shown();
		leave();
		assertFalse("the export closes its database when the app is left", export.dbadapter.db.isOpen());
		// This reading is stored while the app is away; an empty note still leaves the two-space
		// separator before the newline.
		insert("90", "12/03/2026", "06:45", "");
		back();
		assertEquals(log + "90  12/03/2026  06:45  \n", text(R.id.inventoryView));
	}
}
