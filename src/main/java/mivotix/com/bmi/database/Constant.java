/*
 * Names the SQLite database, the history table and its columns, and builds the create and drop
 * statements from them. The table has an autoincrementing integer id. Date, weight, height, bmi,
 * age and gender are all declared TEXT, so numbers written to them are stored as text under
 * SQLite's column affinity.
 */
package mivotix.com.bmi.database;

public class Constant {

    static final String DB_NAME = "BMI";
    static final  int DB_VERSION = 1;
    static final String TB_NAME = "history";
    static final  String ROW_ID = "id";
    static  final String URL = "url";
    static  final String NAME = "title";
    static final String IMG_LINK = "img_url";
    static final  String WEIGHT = "weight";
    static  final String HEIGHT = "height";
    static  final String DATE = "date";
    static  final String BMI = "bmi";
    static  final String AGE = "age";

    static final String GENDER = "gender";



    static final String CREATE_TB = "CREATE TABLE " + TB_NAME + "(" + ROW_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT," + DATE + " TEXT,"
            + WEIGHT + " TEXT ," + HEIGHT + " TEXT," + BMI + " TEXT,"
            + AGE + " TEXT," + GENDER + " TEXT)";

    static final String DROP_TB = "DROP TABLE IF EXISTS " + TB_NAME;



}
