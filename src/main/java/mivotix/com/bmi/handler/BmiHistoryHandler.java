/*
 * Loads every history row into Bmi records, in the table's newest-first order. getData opens a
 * DBAdapter, walks the cursor, closes the cursor and then the database, and returns the list.
 */
package mivotix.com.bmi.handler;

import mivotix.com.bmi.database.DBAdapter;
import mivotix.com.bmi.model.Bmi;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class BmiHistoryHandler {
    Context context;
    /**
     * Created once per handler and only appended to, so each getData call on the same handler adds
     * all rows again.
     */
    ArrayList<Bmi> arrayList;
    public BmiHistoryHandler(Context context){
        this.context =  context;
        arrayList = new ArrayList<>();
    }
    public ArrayList<Bmi> getData(){
        DBAdapter dbAdapter = new DBAdapter(context);
        dbAdapter.openDB();
        Cursor cursor = dbAdapter.getDataFromDb();
        while (cursor.moveToNext()){
            // These indexes follow the column array in DBAdapter.getDataFromDb. getDouble converts
            // the numbers stored as text back into doubles.
            int id =cursor.getInt(0);
            String date =cursor.getString(1);
            double weight =cursor.getDouble(2);
            double height=cursor.getDouble(3);
            String age =cursor.getString(4);
            double bmi=cursor.getDouble(5);
            String gender =cursor.getString(6);
           Bmi bmiRecord = new Bmi();
            bmiRecord.setWeight(weight);
            bmiRecord.setHeight(height);
            bmiRecord.setAge(age);
            bmiRecord.setBmi(bmi);
            bmiRecord.setDate(date);
            bmiRecord.setId(id);
            bmiRecord.setGender(gender);
            arrayList.add(bmiRecord);
        }
        cursor.close();
        dbAdapter.closeDB();
        return arrayList;
    }
}
