/*
 * Shows a navigation list built from two parallel resource arrays, labels and icons, and swaps the
 * matching screen into content_frame when a row is tapped. Each tap creates a fresh fragment and
 * replaces whatever content_frame held. The log screen is placed there only on a first start,
 * because a recreated activity gets its previous screen back from the fragment manager.
 */
package com.fentavia.bloodsugarlog;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The launcher activity. The navigation list stays in view beside content_frame, which holds the
 * log, statistics or export screen.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		String[] labels = getResources().getStringArray(R.array.nav_drawer_strings);
		// Icon i goes with label i, so both arrays must list their entries in the same order;
		// getResourceId gives 0 where an icon entry holds no resource.
		TypedArray icons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		ArrayList<NavigationDrawerItem> items = new ArrayList<NavigationDrawerItem>();
		for (int i = 0; i < labels.length; i++) {
			items.add(new NavigationDrawerItem(labels[i], icons.getResourceId(i, 0), false, labels[i]));
		}
		icons.recycle();

		ListView listDrawer = (ListView) findViewById(R.id.listDrawer);
		listDrawer.setAdapter(new ArrayAdapter<NavigationDrawerItem>(this, R.layout.navigation_list_item, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled row is reused when the list offers one; otherwise a new row is
				// inflated without attaching it, since the ListView adds it itself.
				View row = convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.navigation_list_item, parent, false);
				NavigationDrawerItem item = getItem(position);
				((ImageView) row.findViewById(R.id.icon)).setImageResource(item.getIcon());
				((TextView) row.findViewById(R.id.title)).setText(item.getLabel());
				return row;
			}
		});
		// Rows in the order of nav_drawer_strings: the log, statistics, export.
		listDrawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Any position other than 1 or 2 falls back to the log screen.
				showScreen(position == 1 ? new StatsFragment()
						: position == 2 ? new ExportTextFragment() : new MainFragment());
			}
		});

		if (savedInstanceState == null) {
			showScreen(new MainFragment());
		}
	}

	private void showScreen(Fragment fragment) {
		getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
	}
}
