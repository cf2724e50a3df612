package mivotix.com.bmi.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * One row per health topic, showing its title.
 */
public class MoreListAdapter extends ArrayAdapter<String> {

    public MoreListAdapter(String[] titles, Context context) {
        super(context, android.R.layout.simple_list_item_1, titles);
    }
}
