package mivotix.com.bmi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One row per health topic, showing its title.
 */
public class MoreListAdapter extends BaseAdapter {
    String[] titles;
    Context context;

    public MoreListAdapter(String[] titles, Context context) {
        this.titles = titles;
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        TextView rowView = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        rowView.setText(titles[position]);
        return rowView;
    }
}
