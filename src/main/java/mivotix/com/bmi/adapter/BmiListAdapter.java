package mivotix.com.bmi.adapter;

import mivotix.com.bmi.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Rows of the BMI category table: row i shows title[i] and its range values[i]. The row's
 * background shows the activated state, which the list sets on the checked row.
 */
public class BmiListAdapter extends ArrayAdapter<String> {
    String[] values;

    public BmiListAdapter(Context context, String[] title, String[] values) {
        super(context, R.layout.custom_bmi_layout, R.id.tvTitle, title);
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = super.getView(position, convertView, parent);
        ((TextView) rowView.findViewById(R.id.tvValues)).setText(values[position]);
        return rowView;
    }
}
