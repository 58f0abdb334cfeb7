/*
 * Lists the image files in DrawActivity's folder in two columns, each with its modified date, and
 * rebuilds the list on every resume.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.adapter.MyHeadAdapter;
import flc.ast.bean.MyHeadBean;
import flc.ast.utils.ImageFileFilter;

/** The saved drawings with their dates: one is reopened in DrawActivity, or deleted. */
public class DrawRecordActivity extends BaseListActivity {
    private final MyHeadAdapter adapter = new MyHeadAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(getString(R.string.draw_record), adapter, 2);
        adapter.addChildClickViewIds(R.id.iv_record_del, R.id.iv_record_code);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            String path = adapter.getItem(position).getPath();
            if (view.getId() == R.id.iv_record_code) {
                // Setting mRecord makes DrawActivity load this file and save back over it; drawImg
                // is reset as well.
                DrawActivity.mRecord = path;
                DrawActivity.drawImg = -1;
                startActivity(new Intent(this, DrawActivity.class));
            } else {
                // The file is deleted and the list is rebuilt from disk.
                FileUtils.delete(path);
                refresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on resume so a drawing just saved in DrawActivity appears on return.
        refresh();
    }

    private void refresh() {
        List<MyHeadBean> records = new ArrayList<>();
        // Subfolders are not searched (false), and the date shows only the day, in yyyy-MM-dd
        // form.
        for (File file : FileUtils.listFilesInDirWithFilter(DrawActivity.getRecordDir(), new ImageFileFilter(), false)) {
            records.add(new MyHeadBean(file.getPath(), TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd")));
        }
        adapter.setList(records);
    }
}
