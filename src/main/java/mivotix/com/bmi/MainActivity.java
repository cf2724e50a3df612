package mivotix.com.bmi;

import fragments.HomeFragment;
import fragments.MoreFragment;
import fragments.TimeLineFrag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The start: shows the calculator, and the history or the health topics when their button is
 * pressed. Each screen is made anew when chosen, so the history lists what was just saved.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            showScreen(findViewById(R.id.btnHome));
        }
    }

    /** onClick of the three buttons in activity_main. */
    public void showScreen(View button) {
        Fragment fragment;
        if (button.getId() == R.id.btnHistory) {
            fragment = new TimeLineFrag();
        } else if (button.getId() == R.id.btnMore) {
            fragment = new MoreFragment();
        } else {
            fragment = new HomeFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
