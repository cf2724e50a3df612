/*
 * Wraps the history table for inserting and reading records. openDB must come before add or
 * getDataFromDb, because it sets db; closeDB closes the helper.
 */
package mivotix.com.bmi.database;

import mivotix.com.bmi.model.Bmi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DBAdapter {

    SQLiteDatabase db;
    Context context;
    DBHelper helper;

    public DBAdapter(Context context){
        this.context = context;
        helper= new DBHelper(this.context);
    }

    public DBAdapter openDB(){

        // If opening throws SQLException, the exception is only printed, db keeps its previous
        // value (null on the first call) and openDB still returns this.
        try{
            db = helper.getWritableDatabase();
        }
        catch (SQLException ex){
            ex.printStackTrace();
        }
        return this;
    }

    public void closeDB(){
        try {
            helper.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each field of the record into its column and leaves the id out, so the table assigns
     * it. Returns 1 when no exception is thrown and 0 when one is caught.
     */
    public long add(Bmi bmi){

        long result=0;
        try{
            ContentValues cv = new ContentValues();
            cv.put(Constant.DATE,bmi.getDate());
            cv.put(Constant.WEIGHT,bmi.getWeight());
            cv.put(Constant.HEIGHT,bmi.getHeight());
            cv.put(Constant.AGE,bmi.getAge());
            cv.put(Constant.BMI,bmi.getBmi());
            cv.put(Constant.GENDER,bmi.getGender());
            db.insert(Constant.TB_NAME,Constant.ROW_ID,cv);
            result=1;
        }
        catch (Exception exp){
            exp.printStackTrace();
            result=0;
        }
        return result;
    }


    public Cursor getDataFromDb(){
        // This column order is the index order BmiHistoryHandler reads: 0 id, 1 date, 2 weight, 3
        // height, 4 age, 5 bmi, 6 gender. Sorting by id descending puts the latest insert first.
        // The cursor must be read before closeDB.
        String[] columns = new String[]{Constant.ROW_ID, Constant.DATE,
                Constant.WEIGHT, Constant.HEIGHT, Constant.AGE, Constant.BMI, Constant.GENDER};

        Cursor c = db.query(Constant.TB_NAME, columns, null, null, null, null,
                Constant.ROW_ID + " DESC ");
        return c;
    }



}
