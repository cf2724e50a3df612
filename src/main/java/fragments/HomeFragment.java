/*
 * Collects height in centimetres, weight and age from the form, turns them into a BMI and hands
 * the result to the display screen as a record. onCreateView binds the views and wires the two
 * buttons. The calculate button runs calculate, which checks the input, computes the BMI and
 * starts BmiDisplayActivity with the record under the "BMI" key. The fields keep the last computed
 * values between clicks.
 */
package fragments;

import mivotix.com.bmi.BmiDisplayActivity;
import mivotix.com.bmi.R;
import mivotix.com.bmi.model.Bmi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeFragment extends Fragment {

    Button btnCalculate, btnCancel;
    EditText etAge, etWeight, etHeight,etInch;
    RadioGroup radioGroup ;
    double bmi;

    /**
     * Filled by calculate just before use. The height is in centimetres, as typed.
     */
    double valueheight,valueweight;
    String age;


    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        btnCalculate = v.findViewById(R.id.btnCalulate);
        btnCancel = v.findViewById(R.id.btnCancel);
        etAge = v.findViewById(R.id.etAge);
        etWeight = v.findViewById(R.id.etWeight);
        etHeight = v.findViewById(R.id.etHeight);
        radioGroup = v.findViewById(R.id.rgGender);

        btnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              // Cancel clears only the three text fields. The gender choice stays as it was.
              etAge.setText("");
                etHeight.setText("");
                etWeight.setText("");
            }
        });



        return v;
    }

    private void calculate() {

        // Empty fields are rejected here, and text that parseDouble can't read below.
        if(etHeight.getText().toString().equals("") ||
                etWeight.getText().toString().equals("") ||
                etAge.getText().toString().equals("")){
            Toast.makeText(getActivity(), "Enter Valid Information", Toast.LENGTH_SHORT).show();
        }
        else{
            Date today = new Date();
            // When neither button is checked the id is -1, which falls to the else branch, so no
            // choice reads as "F".
            int id =radioGroup.getCheckedRadioButtonId();
            String gender = "";
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            String dateToStr = format.format(today);
            if(id==R.id.rbMale){
                gender="M";
            }
            else{
                gender="F";
            }

            try {
             valueheight = Double.parseDouble(etHeight.getText().toString());
             valueweight = Double.parseDouble(etWeight.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getActivity(), "Enter Valid Information", Toast.LENGTH_SHORT).show();
                return;
            }
             // Age is only checked for being non-empty and is passed on as typed text, never
             // parsed.
             age = etAge.getText().toString();

            // Height is typed in centimetres, so dividing by 100 gives metres. For 170 cm and 65
            // kg: 1.7 × 1.7 = 2.89, and 65 / 2.89 ≈ 22.49. A height of 0 does not throw, because
            // double division by zero yields Infinity.
            Double valueheightmeters = valueheight / 100;
             bmi = valueweight / (valueheightmeters * valueheightmeters) ;

            Intent intent = new Intent(getActivity(),BmiDisplayActivity.class);
            // No id is set on this record. The display screen stores a record only when it has no
            // saved state and its id reads 0, so a fresh result is saved there once.
            Bmi bmiRecord = new Bmi();
            bmiRecord.setGender(gender);
            bmiRecord.setAge(age);
            bmiRecord.setBmi(bmi);
            bmiRecord.setDate(dateToStr);
            bmiRecord.setHeight(valueheight);
            bmiRecord.setWeight(valueweight);
            intent.putExtra("BMI",bmiRecord);
            startActivity(intent);
        }

    }

}
