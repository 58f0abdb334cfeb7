/*
 * Home page that asks the remote resource API for a banner list and for a list of child tags. It
 * then builds one SortFragment page per tag in a ViewPager with a custom tab strip. Each result
 * comes back through a ResourceCallback created with this fragment and a code of 0 or 1. The
 * static accessors and applyTabData let code outside the fragment read the tab lists and deliver
 * tags. Image buttons open the ranking, viewing-record and hot-sell screens. HotSellActivity is
 * set up through its static fields before it starts.
 */
package flc.ast.fragment;

import pager.TabPagerAdapter;

import decode.ResourceCallback;
import decode.TabSelectedListener;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.activity.HotSellActivity;
import flc.ast.activity.LookRecodeActivity;
import flc.ast.activity.RankActivity;
import flc.ast.databinding.FragmentDecodeBinding;
import flc.ast.tab.SortFragment;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class DecodeFragment extends BaseNoModelFragment<FragmentDecodeBinding> {
    /**
     * Parallel to fragments: setTabData appends to both together, so index i in each belongs to
     * the same tag.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Returns the live list itself, so any change the caller makes is seen by the fragment.
     */
    public static List<String> getTabTitles(DecodeFragment fragment) {
        return fragment.tabTitles;
    }

    private void getBanner() {
        // Requests 4 entries by passing 1 and the count to createParamMap; the reply goes to the
        // ResourceCallback built with code 0.
        int bannerCnt = 4;
        StkResApi.getTagResourceListWithExtraData(this,
            "http://api.example/api/tag/getTagResourceList/UjrR415zSqL",
            StkResApi.createParamMap(1, bannerCnt), true, MyStkResMovieExtra.class, new ResourceCallback(this, 0));
    }

    private void getDecodeData() {
        // The child-tag request uses createParamMap(0, 10), and its ResourceCallback carries code
        // 1 so it can be told apart from the banner reply.
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getChildTagList/GLnDlj4shJd", StkResApi.createParamMap(0, 10),
            new ResourceCallback(this, 1));
    }

    private View getTabView(int position) {
        // Inflated without a parent, and the title comes from tabTitles, so position must be below
        // the number of titles already added.
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.home_tab_title, null);
        TextView tvTitle = tabView.findViewById(R.id.home_tab_title);
        tvTitle.setText(tabTitles.get(position));
        return tabView;
    }

    public static List<Fragment> getFragments(DecodeFragment fragment) {
        return fragment.fragments;
    }

    /**
     * Outside code hands in a tag list this way, because setTabData is private.
     */
    public static void applyTabData(DecodeFragment fragment, List<StkTagResBean> list) {
        fragment.setTabData(list);
    }

    private void setTabData(List<StkTagResBean> tags) {
        // Appends to the existing lists rather than clearing them first, one title and one
        // SortFragment per tag, keyed by the tag's hash id.
        for (int i = 0; i < tags.size(); i++) {
            tabTitles.add(tags.get(i).getName());
            fragments.add(SortFragment.newInstance(tags.get(i).getHashid()));
        }
        // The adapter is given this fragment. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only
        // the visible page; off-screen pages stay at STARTED.
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(this, getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // setupWithViewPager creates one tab per adapter page, so the custom views can only be
        // attached after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The first tab, if there is one, is styled by hand as the selected one.
        if (mDataBinding.tabLayout.getTabCount() == 0) {
            return;
        }
        // The selection listener is added only after this styling. Without the manual black text
        // and visible indicator, the tab that starts out selected would look unselected.
        View customView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tvTitle = customView.findViewById(R.id.home_tab_title);
        tvTitle.setText(tabTitles.get(0));
        tvTitle.setTextColor(Color.parseColor("#000000"));
        ImageView imageView = customView.findViewById(R.id.iv_line);
        imageView.setVisibility(View.VISIBLE);
        // Registered last, so every later change of tab is styled by TabSelectedListener.
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }

    @Override
    public void initData() {
        // The two requests are independent, and each reports through its own callback code.
        getBanner();
        getDecodeData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_decode;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivWallRecord.setOnClickListener(this);
        mDataBinding.ivTheme.setOnClickListener(this);
        mDataBinding.ivDesc.setOnClickListener(this);
        mDataBinding.ivLookRecord.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_wall_record) {
            startActivity(RankActivity.class);
        } else if (id == R.id.iv_theme) {
            // HotSellActivity reads its title and resource address from static fields, so both
            // must be set before startActivity. The theme and desc buttons differ only in these
            // two values.
            HotSellActivity.tName = getString(R.string._bg);
            HotSellActivity.tUrl = "http://api.example/api/tag/getTagResourceList/0JBnSkFYoMz";
            startActivity(HotSellActivity.class);
        } else if (id == R.id.iv_desc) {
            HotSellActivity.tName = getString(R.string._jsss);
            HotSellActivity.tUrl = "http://api.example/api/tag/getTagResourceList/w2MyovIWjN7";
            startActivity(HotSellActivity.class);
        } else if (id == R.id.iv_look_record) {
            startActivity(LookRecodeActivity.class);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

}
