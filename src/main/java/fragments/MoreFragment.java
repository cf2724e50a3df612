/*
 * Lists health topics and opens the web page for the one tapped. The list shows titles, and a tap
 * uses the row position to pick the matching entry of urls, which it passes to WebActivity under
 * the "link" extra.
 */
package fragments;

import mivotix.com.bmi.R;
import mivotix.com.bmi.WebActivity;
import mivotix.com.bmi.adapter.MoreListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

public class MoreFragment extends Fragment {

    AdView mAdView;
    String[] titles = {
            "How to loss Weight",
            "How to gain Weight",
            "Avoid Diabetes",
            "Prevent Heart Disease & Stroke",
            "Prevent Cancer",
            "Avoid Paralysis"
    };
    /**
     * Parallel to titles: entry i is the page for titles[i]. Both arrays must keep the same order,
     * and urls needs at least as many entries as titles, or a tap reads past its end.
     */
    String[] urls = {
                        "https://www.healthline.com/nutrition/30-ways-to-lose-weight-naturally#section5",
                        "https://www.healthline.com/nutrition/how-to-gain-weight",
                        "https://www.webmd.com/diabetes/lifestyle-tips-to-avoid-diabetes-complications",
                        "http://heart.arizona.edu/heart-health/prevent-heart-attacks/10-tips",
                        "https://www.pritikin.com/your-health/healthy-living/prevention/225-the-top-10-things-you-can-do-to-protect-yourself-against-cancer.html",
                        "https://www.health.harvard.edu/womens-health/8-things-you-can-do-to-prevent-a-stroke"
        };




    public MoreFragment(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_more, container, false);
        ListView listView = v.findViewById(R.id.moreList);

        // The adapter gets only the titles, so the row count follows titles and the position given
        // to onItemClick indexes both arrays.
        MoreListAdapter adapter =new MoreListAdapter(titles,getActivity());
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = urls[position];
                Intent intent = new Intent(getActivity(),WebActivity.class);
                intent.putExtra("link",url);
                startActivity(intent);
            }
        });

        return v;
    }



}
