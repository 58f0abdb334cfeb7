/*
 * Abstract binding for a page with a tab strip over a ViewPager, one event container and four
 * image views, set once by the generated subclass with no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentWellBinding extends ViewDataBinding {
    /**
     * Each field must stay the view with the matching id, in camel or snake case, or
     * DataBindingTest fails.
     */
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final StkEvent1Container event1Container;
    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final ImageView ivThird;
    public final ImageView ivFourth;

    protected FragmentWellBinding(DataBindingComponent bindingComponent, View root, ViewPager viewPager, TabLayout tabLayout, StkEvent1Container event1Container, ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.event1Container = event1Container;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
    }
}
