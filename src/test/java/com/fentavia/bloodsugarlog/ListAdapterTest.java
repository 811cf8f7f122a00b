/*
 * Checks that ListAdapter gives one row per string and puts each string in the fileName view of
 * its row.
 */
package com.fentavia.bloodsugarlog;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListAdapterTest {

	@Test
	public void showsEachStringInItsRow() {
		Context context = RuntimeEnvironment.getApplication();
		ListView list = new ListView(context);
		list.setAdapter(new ListAdapter(context, new String[] { "first", "second" }));
		assertEquals(2, list.getCount());
		for (int i = 0; i < 2; i++) {
			// Passing null as the recycled view makes the adapter build a new row for each
			// position.
			TextView fileName = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.fileName);
			assertEquals(i == 0 ? "first" : "second", fileName.getText().toString());
		}
	}
}
