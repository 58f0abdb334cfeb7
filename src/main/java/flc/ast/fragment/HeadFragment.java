/*
 * Avatar page with two lists. A horizontal strip holds every template from every
 * AvatarTemplateProvider category, and a two-column grid holds the images saved in the app's
 * MY_HEAD folder, each with its file date. A template tap or the make button opens
 * HeadMakeActivity with the static sTemplatePart set to that template's part, or null. A saved
 * image can be opened in HeadShowActivity or deleted. The saved list is rebuilt from disk on each
 * resume and after each delete, and the empty-state text shows whenever no image is found.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplate;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateProvider;

import flc.ast.R;
import flc.ast.activity.HeadMakeActivity;
import flc.ast.activity.HeadShowActivity;
import flc.ast.adapter.MyHeadAdapter;
import flc.ast.adapter.TempHeadAdapter;
import flc.ast.bean.MyHeadBean;
import flc.ast.databinding.FragmentHeadBinding;
import flc.ast.utils.ImageFileFilter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class HeadFragment extends BaseNoModelFragment<FragmentHeadBinding> {
    /**
     * Both adapters are created in initView, which must run before initData and onResume use them.
     */
    private TempHeadAdapter tempAdapter;
    private MyHeadAdapter headAdapter;

    private void GetRecord() { // 从文件夹里面获取头像
        // Starts in the empty state and switches to the grid only when at least one file is found,
        // so an empty or failed listing keeps the no-record text.
        mDataBinding.tvNoRecord.setVisibility(View.VISIBLE);
        mDataBinding.rvHead.setVisibility(View.GONE);
        List<MyHeadBean> myHeadBeans = new ArrayList<>();
        // Lists only the top level of the MY_HEAD folder under internal app files (the false
        // argument means no recursion), keeping the files that ImageFileFilter accepts.
        List<File> files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/MY_HEAD"), new ImageFileFilter(), false);
        for (File f : files) {
            File file = FileUtils.getFileByPath(f.getPath());
            // A null lookup falls back to -1 ms, which still formats to a date string instead of
            // failing.
            long lastModified = file == null ? -1 : file.lastModified();
            // Only the day is kept, so two images saved on the same day show the same text.
            String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(lastModified));
            myHeadBeans.add(new MyHeadBean(f.getPath(), time));
        }
        if (myHeadBeans.size() > 0) {
            // This is skipped when no file is found, so the adapter keeps its earlier items behind
            // the hidden grid.
            headAdapter.setList(myHeadBeans);
            mDataBinding.rvHead.setVisibility(View.VISIBLE);
            mDataBinding.tvNoRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Flattens the templates of all categories into one list in category order. With
        // categories of 3 and 2 templates, the strip holds 5 entries: the first category's three,
        // then the second's two.
        List<AvatarTemplate> avatarTemplates = new ArrayList<>();
        for (int i = 0; i < AvatarTemplateProvider.getCategories().size(); i++) {
            for (int j = 0; j < AvatarTemplateProvider.getCategories().get(i).templates.size(); j++) {
                avatarTemplates.add(AvatarTemplateProvider.getCategories().get(i).templates.get(j));
            }
        }
        // An empty provider leaves the adapter untouched.
        if (avatarTemplates.size() > 0) {
            tempAdapter.setList(avatarTemplates);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_head;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mDataBinding.rvTemplate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tempAdapter = new TempHeadAdapter();
        mDataBinding.rvTemplate.setAdapter(tempAdapter);
        tempAdapter.setOnItemClickListener(this);
        mDataBinding.rvHead.setLayoutManager(new GridLayoutManager(mContext, 2));
        headAdapter = new MyHeadAdapter();
        mDataBinding.rvHead.setAdapter(headAdapter);
        // The delete and view icons are child-click targets; this fragment listens for both item
        // and child clicks.
        headAdapter.addChildClickViewIds(R.id.iv_record_del, R.id.iv_record_code);
        headAdapter.setOnItemClickListener(this);
        headAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivMake.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_make) {
            // null means the maker starts without a preset template part.
            HeadMakeActivity.sTemplatePart = null;
            startActivity(HeadMakeActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {

        // Both adapters share this callback, so the adapter reference tells which list was tapped.
        if (adapter == tempAdapter) {
            HeadMakeActivity.sTemplatePart = tempAdapter.getItem(i).part;
            startActivity(HeadMakeActivity.class);
        } else if (adapter == headAdapter) {
            // In the saved-image grid, the id of the tapped view decides between opening and
            // deleting.
            int id = view.getId();
            if (id == R.id.iv_record_code) {
                HeadShowActivity.HeadImg = headAdapter.getItem(i).getPath();
                startActivity(HeadShowActivity.class);
            } else if (id == R.id.iv_record_del) {
                // After the file is deleted, the list is reread from disk rather than edited in
                // place, so it matches what the folder now holds.
                FileUtils.delete(headAdapter.getItem(i).getPath());
                GetRecord();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading on resume picks up files added to the folder while another screen was in
        // front.
        GetRecord();
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
