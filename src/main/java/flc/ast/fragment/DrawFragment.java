/*
 * Drawing home page. A two-column grid shows twelve built-in line pictures, and the drawing screen
 * opens either on one of them or on a blank canvas. Collect state is kept by CollectManager. The
 * grid is redrawn on every resume and after each collect toggle, so the collect marks follow it.
 * DrawActivity is set up through its static mRecord and drawImg fields before each start.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.DrawCollActivity;
import flc.ast.activity.DrawRecordActivity;
import flc.ast.adapter.MyLineAdapter;
import flc.ast.bean.MyLineBean;
import flc.ast.databinding.FragmentDrawBinding;
import flc.ast.manager.CollectManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class DrawFragment extends BaseNoModelFragment<FragmentDrawBinding> {
    /**
     * Created in initView and filled in initData, so initView must run before InitLineData and
     * isColl can use it.
     */
    private MyLineAdapter lineAdapter;

    private void InitLineData() {
        List<MyLineBean> list = new ArrayList<>();
        // Each bean pairs two drawable ids; its lineImg field is the value handed to DrawActivity
        // when the picture is tapped.
        list.add(new MyLineBean(R.drawable.l_p1, R.drawable.l_r1));
        list.add(new MyLineBean(R.drawable.l_p2, R.drawable.l_r2));
        list.add(new MyLineBean(R.drawable.l_p3, R.drawable.l_r3));
        list.add(new MyLineBean(R.drawable.l_p4, R.drawable.l_r4));
        list.add(new MyLineBean(R.drawable.l_p5, R.drawable.l_r5));
        list.add(new MyLineBean(R.drawable.l_p6, R.drawable.l_r6));
        list.add(new MyLineBean(R.drawable.l_p7, R.drawable.l_r7));
        list.add(new MyLineBean(R.drawable.l_p8, R.drawable.l_r8));
        list.add(new MyLineBean(R.drawable.l_p9, R.drawable.l_r9));
        list.add(new MyLineBean(R.drawable.l_p10, R.drawable.l_r10));
        list.add(new MyLineBean(R.drawable.l_p11, R.drawable.l_r11));
        list.add(new MyLineBean(R.drawable.l_p12, R.drawable.l_r12));
        // setList replaces any earlier data with these twelve entries.
        lineAdapter.setList(list);
    }

    @Override
    public void initData() {
        InitLineData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_draw;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivDrawRecord.setOnClickListener(this);
        mDataBinding.ivMyCollect.setOnClickListener(this);
        mDataBinding.ivDrawNull.setOnClickListener(this);
        mDataBinding.rvLine.setLayoutManager(new GridLayoutManager(mContext, 2));
        lineAdapter = new MyLineAdapter();
        mDataBinding.rvLine.setAdapter(lineAdapter);
        // Only the picture and collect icons in each row are child-click targets. This fragment
        // listens for both item and child clicks.
        lineAdapter.addChildClickViewIds(R.id.iv_line_item_pic, R.id.iv_line_item_coll);
        lineAdapter.setOnItemClickListener(this);
        lineAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_draw_record) {
            startActivity(DrawRecordActivity.class);
        } else if (id == R.id.iv_my_collect) {
            startActivity(DrawCollActivity.class);
        } else if (id == R.id.iv_draw_null) {
            // Both statics are reset so that nothing from an earlier launch carries into a blank
            // start: no record, and -1 as the picture id.
            DrawActivity.mRecord = null;
            DrawActivity.drawImg = -1;
            startActivity(DrawActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputing on resume picks up collect changes made while another screen was in front.
        isColl();
    }

    private void isColl() {
        // Calls isCollect for each valid item, then redraws the whole grid; with an empty list
        // only the redraw happens.
        for (int i = 0; i < lineAdapter.getValidData().size(); i++) {
            CollectManager.getInstance().isCollect(lineAdapter.getItem(i));
        }
        lineAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        int id = view.getId();
        if (id == R.id.iv_line_item_pic) {
            DrawActivity.mRecord = null;
            // mRecord is cleared so that only the chosen picture's lineImg reaches the drawing
            // screen.
            DrawActivity.drawImg = lineAdapter.getItem(i).lineImg;
            startActivity(DrawActivity.class);
        } else if (id == R.id.iv_line_item_coll) {
            // Toggles the item: a collected one is removed, otherwise it is added. isColl then
            // redraws every row so the icon shows the new state.
            if (CollectManager.getInstance().isCollect(lineAdapter.getItem(i))) {
                CollectManager.getInstance().del(lineAdapter.getItem(i));
            } else {
                CollectManager.getInstance().add(lineAdapter.getItem(i));
            }
            isColl();
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
