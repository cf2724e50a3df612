package mivotix.com.bmi.adapter;

import mivotix.com.bmi.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Rows of the BMI category table: row i shows title[i] and its range values[i].
 */
public class BmiListAdapter extends BaseAdapter {
    Context context;
    String[] title;
    String[] values;

    public BmiListAdapter(Context context, String[] title, String[] values) {
        this.context = context;
        this.title = title;
        this.values = values;
    }

    @Override
    public int getCount() {
        return title.length;
    }

    @Override
    public Object getItem(int position) {
        return title[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The row's background shows the activated state, which the list sets on the checked row.
        View rowView = inflater.inflate(R.layout.custom_bmi_layout, parent, false);

        ((TextView) rowView.findViewById(R.id.tvTitle)).setText(title[position]);
        ((TextView) rowView.findViewById(R.id.tvValues)).setText(values[position]);
        return rowView;
    }
}
