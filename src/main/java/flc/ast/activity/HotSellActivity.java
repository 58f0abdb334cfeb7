/*
 * Shows one single-column list whose title and source come from the static fields, read in
 * onCreate, so callers set them first.
 */
package flc.ast.activity;

import android.os.Bundle;

import flc.ast.adapter.ResAdapter;

/** The resources at tUrl, under the title tName. */
public class HotSellActivity extends BaseListActivity {
    public static String tName;
    public static String tUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResAdapter adapter = new ResAdapter();
        showList(tName, adapter, 1);
        adapter.load(this, tUrl);
    }
}
