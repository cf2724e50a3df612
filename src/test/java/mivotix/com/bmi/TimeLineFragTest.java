/*
 * Saves three results through the calculator, then opens the history. It checks that the newest
 * result comes first, with its text and the background for its band. It also checks that clicking
 * a row reopens that record, and that deleting rows checked in the multi-choice action mode
 * removes them both from the list and from storage.
 */
package mivotix.com.bmi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ActionMode;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import mivotix.com.bmi.handler.BmiHistoryHandler;
import mivotix.com.bmi.model.Bmi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TimeLineFragTest {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsOpensAndDeletesSavedResults() {
        MainActivity main = MainActivityTest.start();
        CalculatorTest.calculate(main, "30", "70", "175");
        CalculatorTest.calculate(main, "40", "80", "170");
        // 45 / 1.75² ≈ 14.7 is underweight, and as the last result saved it must appear at
        // position 0.
        CalculatorTest.calculate(main, "50", "45", "175");

        MainActivityTest.show(main, R.id.btnHistory);
        ListView list = main.findViewById(R.id.listTimeline);
        assertEquals(3, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        // The stored date is the day of calculation in dd-MM-yyyy form.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), text(newest, R.id.tvDate));
        assertEquals("50 Yr | M", text(newest, R.id.tvAge));
        assertEquals("175.0(Cm)  45.0(Kg)", text(newest, R.id.tvHeightWeight));
        assertEquals(45 / (1.75 * 1.75), Double.parseDouble(text(newest, R.id.btnBmi)), 1e-9);
        assertEquals(R.drawable.img_back_under,
                shadowOf(newest.findViewById(R.id.btnBmi).getBackground()).getCreatedFromResId());

        // In newest-first order, position 1 is the second result saved, the one with age 40.
        list.performItemClick(null, 1, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("40", ((Bmi) intent.getSerializableExtra("BMI")).getAge());
        BmiDisplayActivity opened = Robolectric.buildActivity(BmiDisplayActivity.class, intent).setup().get();
        assertEquals("40Yr |M |80.0Kg |170.0Cm", CalculatorTest.text(opened, R.id.tvInfo));
        // Opening a saved record must not save it again, so the count stays at 3.
        assertEquals(3, new BmiHistoryHandler(main).getData().size());

        list.setItemChecked(0, true);
        list.setItemChecked(1, true);
        // Checking rows starts the list's action mode, and the ListView keeps that mode in a
        // private field, which is read here by reflection.
        ActionMode mode = ReflectionHelpers.getField(list, "mChoiceActionMode");
        assertEquals("2 Selected", mode.getTitle().toString());
        mode.getMenu().performIdentifierAction(R.id.delete, 0);
        // Deleting rows 0 and 1 (ages 50 and 40) leaves only the first result saved, age 30.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("30", ((Bmi) list.getAdapter().getItem(0)).getAge());

        // A new history fragment reads the table again, so a count of 1 proves the rows were
        // removed from storage and not only from the adapter.
        MainActivityTest.show(main, R.id.btnHistory);
        list = main.findViewById(R.id.listTimeline);
        assertEquals(1, list.getAdapter().getCount());
    }
}
