/*
 * Shows stored BMI results, newest first, and lets the user open or delete them. onCreateView
 * reads all rows through BmiHistoryHandler into arrayList and hands that same list object to
 * BmiHistoryAdapter, so removals made through the adapter also change what a tap reads. A tap
 * sends the chosen record to BmiDisplayActivity. A long press starts a contextual action mode in
 * which the adapter tracks checked rows, and the delete item removes those rows from the list and
 * from the history table.
 */
package fragments;

import mivotix.com.bmi.BmiDisplayActivity;
import mivotix.com.bmi.R;
import mivotix.com.bmi.adapter.BmiHistoryAdapter;
import mivotix.com.bmi.database.DBHelper;
import mivotix.com.bmi.handler.BmiHistoryHandler;
import mivotix.com.bmi.model.Bmi;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class TimeLineFrag extends Fragment {

    BmiHistoryAdapter adapter;
    ListView listView;
    ArrayList<Bmi> arrayList;


    public TimeLineFrag() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.fragment_time_line, container, false);

        listView = v.findViewById(R.id.listTimeline);

        BmiHistoryHandler handler = new BmiHistoryHandler(getActivity());
        // A new handler is built for each load, since a handler appends every row into a list it
        // owns.
        arrayList = handler.getData();

        adapter = new BmiHistoryAdapter(getActivity(),arrayList);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(),BmiDisplayActivity.class);
                // Records read from the table carry their row id, so the display screen shows them
                // without inserting another copy.
                Bmi bmi = arrayList.get(position);
                intent.putExtra("BMI",bmi);
                startActivity(intent);

            }
        });
        // In modal multi-choice a long press enters the action mode set up below, and each check
        // change calls onItemCheckedStateChanged.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);

        // Multi-select with a contextual action bar for deleting entries
        listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
            // Shared across the loop in onActionItemClicked. It holds the record currently being
            // deleted.
            Bmi selecteditem;
            @Override
            public void onItemCheckedStateChanged(ActionMode mode, int position, long id,
                                                  boolean checked) {
                final int checkedCount = listView.getCheckedItemCount();
                mode.setTitle(checkedCount + " Selected");
                // The list view's own checked count drives the title. The adapter keeps a separate
                // position map, which it uses for highlighting and for deletion.
                adapter.toggleSelection(position);
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.delete:
                        SparseBooleanArray selected = adapter
                                .getSelectedIds();

                        // Walks the selected positions from the last key down. SparseBooleanArray
                        // keys are sorted ascending, so each removal shifts only rows after those
                        // still to be read, and getItem(keyAt(i)) still finds the right record.
                        // For example, with rows 1 and 3 selected, row 3 goes first and row 1 is
                        // then still at position 1.
                        for (int i = (selected.size() - 1); i >= 0; i--) {

                            if (selected.valueAt(i)) {

                            selecteditem = (Bmi) adapter
                                    .getItem(selected.keyAt(i));
                        // Remove selected items following the ids
                        adapter.remove(selecteditem);
                                // The table row is deleted by the record's id, not its position,
                                // because positions change as rows go. A fresh helper is opened
                                // and closed for each row.
                                int id = selecteditem.getId();
                                DBHelper helper = new DBHelper(getActivity());
                                SQLiteDatabase db = helper.getWritableDatabase();
                                String query = "delete from " + "history"  + " where " + "id" + "=" + id;
                                db.execSQL(query);
                                helper.close();

                            }

                        }
                        // Close CAB
                        mode.finish();
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                mode.getMenuInflater().inflate(R.menu.history_menu, menu);
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Runs when the mode ends, including after the delete branch calls finish. It
                // replaces the selection map so no row stays highlighted.
                adapter.removeSelection();
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the framework the menu was not changed.
                return false;
            }
        });

        return v;
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

}
