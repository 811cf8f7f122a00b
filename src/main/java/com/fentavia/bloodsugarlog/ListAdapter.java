/*
 * Shows an array of strings as list rows, one log_file_layout row per entry, with the string in
 * its fileName TextView. getView inflates a new row on every call and indexes values by position,
 * so position must be below values.length.
 */
package com.fentavia.bloodsugarlog;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ListAdapter extends ArrayAdapter<String> {

    private final Context context;
    private final String[] values;
    private SparseBooleanArray mSelectedItemsIds;

    public ListAdapter(Context context, String[] values) {
        super(context, R.layout.log_file_layout, values);
        this.context = context;
        this.values = values;
        mSelectedItemsIds = new SparseBooleanArray();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.log_file_layout, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.fileName);

        textView.setText(values[position]);
        return rowView;

    }

}
