/*
 * Checks that MainActivity opens on the calculator and that each of its three buttons puts its own
 * fragment in the container. The start and show helpers are reused by the other tests.
 */
package mivotix.com.bmi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import fragments.HomeFragment;
import fragments.MoreFragment;
import fragments.TimeLineFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Presses one of MainActivity's buttons and returns the screen that it shows. */
    static Fragment show(MainActivity main, int buttonId) {
        main.findViewById(buttonId).performClick();
        // The fragment transaction is committed asynchronously, so the looper must run before
        // findFragmentById returns the new screen instead of the old one.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void startsOnTheCalculatorAndEachButtonOpensItsScreen() {
        MainActivity main = start();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertTrue(show(main, R.id.btnHistory) instanceof TimeLineFrag);
        assertTrue(show(main, R.id.btnMore) instanceof MoreFragment);
        // btnHome reaches the else branch of showScreen, so it proves the fallback to
        // HomeFragment.
        assertTrue(show(main, R.id.btnHome) instanceof HomeFragment);
    }
}
