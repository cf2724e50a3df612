/*
 * Opens the health topics screen and checks its six titles. It then clicks topics and checks that
 * each one starts WebActivity with that page's address under "link". The address is also checked
 * as the one the activity's WebView loads.
 */
package mivotix.com.bmi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Test
    public void aTopicOpensItsPageInAWebView() {
        MainActivity main = MainActivityTest.start();
        MainActivityTest.show(main, R.id.btnMore);
        ListView list = main.findViewById(R.id.moreList);
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("How to loss Weight", list.getAdapter().getItem(0));
        assertEquals("Avoid Paralysis", list.getAdapter().getItem(5));

        // The view argument is null and both position and id are 2, which selects the third topic.
        list.performItemClick(null, 2, 2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        String url = "https://www.webmd.com/diabetes/lifestyle-tips-to-avoid-diabetes-complications";
        assertEquals(url, intent.getStringExtra("link"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // WebActivity makes the WebView itself its content view, so the WebView is the only child
        // of the content frame.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // For the last topic only the extra is checked; no activity is built.
        list.performItemClick(null, 5, 5);
        assertEquals("https://www.health.harvard.edu/womens-health/8-things-you-can-do-to-prevent-a-stroke",
                shadowOf(main).getNextStartedActivity().getStringExtra("link"));
    }
}
