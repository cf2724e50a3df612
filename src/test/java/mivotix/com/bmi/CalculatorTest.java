/*
 * Drives the calculator screen that MainActivity shows first: it fills the fields, presses
 * Calculate, catches the intent that starts BmiDisplayActivity and builds that activity from it.
 * The result screen's views and the history table, read through BmiHistoryHandler, are then
 * checked. The helpers enter, calculate and text are also used by TimeLineFragTest.
 */
package mivotix.com.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.github.anastr.speedviewlib.SpeedView;

import mivotix.com.bmi.handler.BmiHistoryHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * Only sets the three fields; no gender is chosen here, which is why calculate clicks rbMale
     * itself.
     */
    static void enter(MainActivity main, String age, String weight, String height) {
        ((EditText) main.findViewById(R.id.etAge)).setText(age);
        ((EditText) main.findViewById(R.id.etWeight)).setText(weight);
        ((EditText) main.findViewById(R.id.etHeight)).setText(height);
    }

    /** Fills the calculator as a male, presses Calculate and shows the result that it starts. */
    static BmiDisplayActivity calculate(MainActivity main, String age, String weight, String height) {
        enter(main, age, weight, height);
        main.findViewById(R.id.rbMale).performClick();
        main.findViewById(R.id.btnCalulate).performClick();
        // Each call takes the next queued intent, so a loop of calculations on one MainActivity
        // gets each result's own intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BmiDisplayActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs the whole create, start and resume sequence, so the result views are filled
        // before they are read.
        return Robolectric.buildActivity(BmiDisplayActivity.class, intent).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void calculateShowsTheResultAndSavesIt() {
        // Height is entered in centimetres: 175 becomes 1.75 m, and 70 / (1.75 × 1.75) = 70 /
        // 3.0625 ≈ 22.857, which falls in the ideal band.
        BmiDisplayActivity result = calculate(MainActivityTest.start(), "30", "70", "175");

        assertEquals("30Yr |M |70.0Kg |175.0Cm", text(result, R.id.tvInfo));
        assertEquals(70 / (1.75 * 1.75), Double.parseDouble(text(result, R.id.tvbmi)), 1e-9);
        assertEquals(result.getResources().getColor(R.color.ideal),
                ((TextView) result.findViewById(R.id.tvbmi)).getCurrentTextColor());
        assertEquals("Your BMI of is IDEAL.", text(result, R.id.tvresult));
        // Row 1 of the category table is the ideal band's row.
        assertEquals(1, ((ListView) result.findViewById(R.id.listBMI)).getCheckedItemPosition());
        assertEquals(22.857f, ((SpeedView) result.findViewById(R.id.speedView)).getSpeed(), 1e-3);
        // Exactly one history row exists after a single calculation.
        assertEquals(1, new BmiHistoryHandler(result).getData().size());

        // Recreating the result screen must not save the same result a second time.
        result.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, new BmiHistoryHandler(result).getData().size());
    }

    @Test
    public void eachBandChecksItsRow() {
        MainActivity main = MainActivityTest.start();
        // Each case gives weight, height, expected text and checked row. For example, 80 / 1.7² ≈
        // 27.7 checks row 2, 45 / 1.75² ≈ 14.7 checks row 0, and 100, 110 and 120 kg at 170 cm (≈
        // 34.6, 38.1 and 41.5) all read OBESE but check rows 3, 4 and 5.
        String[][] cases = {
                {"80", "170", "Your BMI of is OVERWEIGHT.", "2"},
                {"45", "175", "Your BMI of is UNDERWEIGHT.", "0"},
                {"100", "170", "Your BMI of is OBESE.", "3"},
                {"110", "170", "Your BMI of is OBESE.", "4"},
                {"120", "170", "Your BMI of is OBESE.", "5"}};
        for (String[] c : cases) {
            BmiDisplayActivity result = calculate(main, "30", c[0], c[1]);
            assertEquals(c[2], text(result, R.id.tvresult));
            assertEquals(Integer.parseInt(c[3]),
                    ((ListView) result.findViewById(R.id.listBMI)).getCheckedItemPosition());
        }
    }

    @Test
    public void anEmptyOrUnreadableFieldOnlyShowsAToast() {
        MainActivity main = MainActivityTest.start();
        // An empty field and a lone "." both fail to parse as numbers, and either must give the
        // toast and start nothing.
        for (String weight : new String[] {"", "."}) {
            ShadowToast.reset();
            enter(main, "30", weight, "175");
            main.findViewById(R.id.btnCalulate).performClick();
            assertEquals("Enter Valid Information", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void cancelEmptiesTheFields() {
        MainActivity main = MainActivityTest.start();
        enter(main, "30", "70", "175");
        main.findViewById(R.id.btnCancel).performClick();
        // The three texts are concatenated, so an empty result means all three fields were
        // cleared.
        assertEquals("", text(main, R.id.etAge) + text(main, R.id.etWeight) + text(main, R.id.etHeight));
    }
}
