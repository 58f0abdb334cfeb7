/*
 * Lists the favourites from CollectManager in two columns and refreshes them on every resume.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.adapter.MyLineAdapter;
import flc.ast.bean.MyLineBean;
import flc.ast.manager.CollectManager;

/** The favourite drawings: one opens in DrawActivity; its star takes it off the list. */
public class DrawCollActivity extends BaseListActivity {
    private final MyLineAdapter adapter = new MyLineAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(getString(R.string.my_collect), adapter, 2);
        // Only the picture and the star respond to taps, told apart by view id.
        adapter.addChildClickViewIds(R.id.iv_line_item_pic, R.id.iv_line_item_coll);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            MyLineBean bean = adapter.getItem(position);
            if (view.getId() == R.id.iv_line_item_pic) {
                // mRecord is cleared because DrawActivity checks it before drawImg.
                DrawActivity.mRecord = null;
                DrawActivity.drawImg = bean.lineImg;
                startActivity(new Intent(this, DrawActivity.class));
            } else {
                // Unstarring deletes the favourite and redraws the list at once.
                CollectManager.getInstance().del(bean);
                refresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming reloads the list, so changes made elsewhere show on return.
        refresh();
    }

    private void refresh() {
        // The manager's list is copied, so the adapter never holds it.
        List<MyLineBean> list = new ArrayList<>(CollectManager.getInstance().getCollectList());
        for (MyLineBean bean : list) {
            CollectManager.getInstance().isCollect(bean);
        }
        adapter.setList(list);
    }
}
