package mivotix.com.bmi;

import mivotix.com.bmi.adapter.BmiListAdapter;
import mivotix.com.bmi.database.DBAdapter;
import mivotix.com.bmi.model.Bmi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.github.anastr.speedviewlib.SpeedView;

/**
 * Shows one BMI result: the summary line, a speedometer, and a fixed category table with the
 * matching row checked.
 */
public class BmiDisplayActivity extends AppCompatActivity {
    ListView listView;
    /**
     * title and values are parallel arrays: index i of each fills row i of the table, and the
     * index passed to setItemChecked below picks the row.
     */
    String[] title = {
            "Underweight",
            "Ideal",
            "Overweight",
            "Obese I",
            "Obese II",
            "Obese III"};
    String[] values = {"18.5 or Less",
                        "18.5 - 24.9",
                        "25.0 - 29.9",
                        "30.0 - 34.9",
                        "35.0 -39.9",
                        "40 or greater"};
    TextView tvResult, tvInfo, tvBmi;
    String resulttext,age;
    double height, weight;
    Bmi bmiRecord;
    double bmi;
    String gender ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_display);

        listView = findViewById(R.id.listBMI);
        tvResult = findViewById(R.id.tvresult);

        tvInfo = findViewById(R.id.tvInfo);
        tvBmi = findViewById(R.id.tvbmi);
        SpeedView speedometer= findViewById(R.id.speedView);


        // Single choice mode lets setItemChecked mark exactly one category row.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        BmiListAdapter adapter = new BmiListAdapter(BmiDisplayActivity.this,title,values);
        listView.setAdapter(adapter);

       // The starting Intent must carry a Serializable Bmi under "BMI", as HomeFragment and
       // TimeLineFrag supply. Without extras, getExtras() is null and this line throws.
       bmiRecord =(Bmi) getIntent().getExtras().getSerializable("BMI");
        weight = bmiRecord.getWeight();
        height = bmiRecord.getHeight();
        age = bmiRecord.getAge();
        bmi= bmiRecord.getBmi();
        gender = bmiRecord.getGender();
        // Example: age "30", gender "M", 70.0 kg, 175.0 cm gives "30Yr |M |70.0Kg |175.0Cm".
        tvInfo.setText(age +"Yr" + " |"    + gender + " |" + weight + "Kg |"+ height + "Cm" );
        tvBmi.setText(bmi+"");
        speedometer.speedTo((float) bmi);

        // A record opened from the history already has its row (its id is set), and a screen
        // recreated after rotation has saved its record once: only a new result is saved, or
        // every look at an old one would add a copy.
        if (savedInstanceState == null && bmiRecord.getId() == 0) {
            addToDatabase(bmiRecord);
        }


        // Bands are checked from the top down, so each test only needs a lower bound. A BMI of 30
        // or more checks row 3, 4 or 5 ("Obese I", "Obese II" or "Obese III").
        if(bmi >= 30){
            resulttext= "Your BMI of is OBESE.";
            tvResult.setText(resulttext);
            tvBmi.setTextColor(getResources().getColor(R.color.obase));
            listView.setItemChecked(bmi >= 40 ? 5 : bmi >= 35 ? 4 : 3,true);
            listView.setSelector(R.color.obase);
        }
        else if(bmi>=25){
            resulttext= "Your BMI of is OVERWEIGHT.";
            tvResult.setText(resulttext);
            tvBmi.setTextColor(getResources().getColor(R.color.over));
            listView.setItemChecked(2,true);
            listView.setSelector(R.color.obase);

        }
        else if(bmi>=18.5 ){

            resulttext= "Your BMI of is IDEAL.";
            tvBmi.setTextColor(getResources().getColor(R.color.ideal));
            listView.setItemChecked(1,true);
            tvResult.setText(resulttext);
            listView.setSelector(R.color.ideal);

        }
        else {
            resulttext = "Your BMI of is UNDERWEIGHT.";
            tvBmi.setTextColor(getResources().getColor(R.color.obase));
            listView.setItemChecked(0,true);
            listView.setSelector(R.color.under);
            tvResult.setText(resulttext);

        }
    }
    public void addToDatabase(Bmi bmi){
        DBAdapter dbAdapter = new DBAdapter(this);
       dbAdapter.openDB();
       dbAdapter.add(bmi);
        dbAdapter.closeDB();
    }
}
