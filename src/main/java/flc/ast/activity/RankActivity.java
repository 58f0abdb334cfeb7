/*
 * Shows a titled list of resources that a ResAdapter fetches from one fixed tag address once the
 * activity is created.
 */
package flc.ast.activity;

import android.os.Bundle;

import flc.ast.R;
import flc.ast.adapter.ResAdapter;

/** The ranked resources, whose top 4 the decode page's banner shows. */
public class RankActivity extends BaseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResAdapter adapter = new ResAdapter();
        showList(getString(R.string.wall_record), adapter, 1);
        // The adapter is handed to showList before loading starts, so the list is already attached
        // when the response fills it.
        adapter.load(this, "http://api.example/api/tag/getTagResourceList/UjrR415zSqL");
    }
}
