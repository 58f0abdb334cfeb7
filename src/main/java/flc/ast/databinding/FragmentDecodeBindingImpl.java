/*
 * Concrete binding for the decode fragment's layout. It hands the root and nine child views to the
 * superclass and keeps only a pending-rebind flag. The static table gives each view id its binding
 * index. invalidateAll sets the flag to 1 and executeBindings clears it, and hasPendingBindings
 * reads it under the same lock. The layout has no bound expressions, so no view is ever updated
 * from data here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentDecodeBindingImpl extends FragmentDecodeBinding {

    // binding index of each view id in the layout
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending; every read and write of it here happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.iv_wall_record, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.iv_theme, 4);
        sViewsWithIds.put(R.id.iv_look_record, 5);
        sViewsWithIds.put(R.id.iv_desc, 6);
        sViewsWithIds.put(R.id.event5Container, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
    }

    public FragmentDecodeBindingImpl(DataBindingComponent bindingComponent, View root, ViewPager viewPager, TabLayout tabLayout, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivWallRecord, ImageView ivLookRecord, ImageView ivDesc, ImageView ivTheme, Banner banner) {
        super(bindingComponent, root, viewPager, tabLayout, event1Container, event5Container, ivWallRecord, ivLookRecord, ivDesc, ivTheme, banner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Everything is marked dirty before requestRebind schedules executeBindings, so
            // hasPendingBindings reports true in between.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable exists for this layout, yet every id is reported as accepted, so a caller
        // never sees a set fail.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }

}
