/*
 * Abstract binding for the decode page layout, giving typed, final references to its tab pager and
 * strip, two event containers, entry icons and banner. The generated subclass finds the views and
 * passes them to the constructor once. DataBindingTest checks that each field is the view whose id
 * matches its name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentDecodeBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    /**
     * In HomeActivityTest, clicking ivWallRecord opens RankActivity, ivTheme opens HotSellActivity
     * and ivLookRecord opens LookRecodeActivity.
     */
    public final ImageView ivWallRecord;
    public final ImageView ivLookRecord;
    public final ImageView ivDesc;
    public final ImageView ivTheme;
    public final Banner banner;

    protected FragmentDecodeBinding(DataBindingComponent bindingComponent, View root, ViewPager viewPager, TabLayout tabLayout, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivWallRecord, ImageView ivLookRecord, ImageView ivDesc, ImageView ivTheme, Banner banner) {
        // The 0 is the count of observable local fields, so no variable in this layout is watched
        // for changes.
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivWallRecord = ivWallRecord;
        this.ivLookRecord = ivLookRecord;
        this.ivDesc = ivDesc;
        this.ivTheme = ivTheme;
        this.banner = banner;
    }
}
