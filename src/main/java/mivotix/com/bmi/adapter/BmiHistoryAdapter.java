/*
 * Turns a list of BMI records into history rows and keeps their multi-select state. getView draws
 * each row from the record at its position and colours it by BMI band and selection.
 * toggleSelection, selectView and removeSelection change the position-keyed map mSelectedItemsIds
 * and call notifyDataSetChanged so the rows redraw. remove changes the list passed to the
 * constructor, which the caller also holds.
 */
package mivotix.com.bmi.adapter;

import mivotix.com.bmi.R;
import mivotix.com.bmi.model.Bmi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BmiHistoryAdapter extends BaseAdapter {
    Context context;
    ArrayList<Bmi> arrayList;

    String[] title ;
    String[] values ;
    /**
     * Keyed by row position. Only true entries are kept, since selectView deletes on false, so its
     * size is the number of selected rows and its keys are sorted ascending.
     */
    SparseBooleanArray mSelectedItemsIds;


    public BmiHistoryAdapter(Context context,ArrayList<Bmi> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        mSelectedItemsIds = new SparseBooleanArray();

    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A fresh row is inflated on every call; convertView is not reused.
        View rowView= inflater.inflate(R.layout.custom_history_layout,parent,false);

        TextView tvDate = rowView.findViewById(R.id.tvDate);
        TextView tvAge = rowView.findViewById(R.id.tvAge);
        TextView tvHW = rowView.findViewById(R.id.tvHeightWeight);
        Button btnbmi = rowView.findViewById(R.id.btnBmi);


        tvDate.setText(arrayList.get(position).getDate());
        tvAge.setText(arrayList.get(position).getAge() +" Yr" + " | " + arrayList.get(position).getGender());
        tvHW.setText(arrayList.get(position).getHeight() +"(Cm)" + "  " + arrayList.get(position).getWeight() + "(Kg)");

        double bmi = arrayList.get(position).getBmi();
        // The bands match the display screen. 30 and above and 25 up to below 30 both use
        // img_back, 18.5 up to below 25 uses img_back_normal, and anything lower uses
        // img_back_under. A BMI of 27.3 fails the first test, passes bmi >= 25 and gets img_back.
        if(bmi >= 30){
            btnbmi.setBackgroundResource(R.drawable.img_back);
         }
        else if(bmi>=25){
            btnbmi.setBackgroundResource(R.drawable.img_back);
        }
        else if(bmi>=18.5 ){
            btnbmi.setBackgroundResource(R.drawable.img_back_normal);
        }
        else {
            btnbmi.setBackgroundResource(R.drawable.img_back_under);
        }

        btnbmi.setText(bmi + "");

        // get returns false for a missing key, so an unselected row, which has no entry, turns
        // green and a selected one takes the highlight colour.
        rowView.setBackgroundColor(
                mSelectedItemsIds.get(position)?
                        context.getResources().getColor(R.color.color_highlited) : Color.GREEN );


        return rowView;
    }

    public void remove(Bmi object) {
        // Removes the first entry equal to the given Bmi from the same list the fragment holds,
        // then redraws.
        arrayList.remove(object);
        notifyDataSetChanged();
    }

    public List<Bmi> getBmiList() {
        return arrayList;
    }
    public void toggleSelection(int position) {
        // A missing position reads as false, so the first toggle selects the row and the second
        // deletes its entry.
        selectView(position, !mSelectedItemsIds.get(position));
    }

    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    public void selectView(int position, boolean value) {
        if (value)
            mSelectedItemsIds.put(position, value);
        else
            mSelectedItemsIds.delete(position);
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }




}
