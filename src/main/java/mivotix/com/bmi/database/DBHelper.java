/*
 * Opens the database named and versioned by Constant, creating its history table on first open and
 * rebuilding that table whenever the version changes.
 */
package mivotix.com.bmi.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the BMI database and creates its history table from Constant.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        super(context, Constant.DB_NAME, null, Constant.DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Constant.CREATE_TB);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping before calling onCreate discards every saved row, so raising the version
        // empties the history.
        db.execSQL(Constant.DROP_TB);
        onCreate(db);
    }
}
