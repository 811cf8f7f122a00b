/*
 * Shows every stored reading as text and offers the same text through a share button. onCreateView
 * turns on the options menu. onStart opens a fresh DBAdapter and fills the inventoryView TextView
 * from getData, and onStop closes that adapter. onCreateOptionsMenu reads getData again to build a
 * plain-text ACTION_SEND intent for the ShareActionProvider.
 */
package com.fentavia.bloodsugarlog;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ShareActionProvider;
import android.widget.TextView;

public class ExportTextFragment extends Fragment {

    DBAdapter dbadapter;
    TextView tv;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        try {
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
            // Inflate the layout for this fragment
            return inflater.inflate(R.layout.fragment_export_text, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        openDB();

        // Looked up through the activity, so the fragment's layout must already be attached, as it
        // is by onStart.
        tv = (TextView) getActivity().findViewById(R.id.inventoryView);

        String data = dbadapter.getData();
        tv.setText(data);
    }

    private void openDB() {
        dbadapter = new DBAdapter(getActivity());
        dbadapter.open();
    }

    @Override
    public void onStop() {
        super.onStop();
        dbadapter.close();
    }

    // Sets up the share button to send the log as plain text
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.share_only, menu);
        MenuItem item = menu.findItem(R.id.menu_item_share);
        ShareActionProvider myShareActionProvider = (ShareActionProvider) item.getActionProvider();
        // The shared text is captured when the menu is built, so later readings are absent until
        // the menu is recreated.
        String data = dbadapter.getData();

        Intent myIntent = new Intent();
        myIntent.setAction(Intent.ACTION_SEND);
        myIntent.putExtra(Intent.EXTRA_TEXT, data);
        myIntent.setType("text/plain");
        // Marks the chosen share activity to be cleared from this task when the task is reset.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        myShareActionProvider.setShareIntent(myIntent);
    }

}
