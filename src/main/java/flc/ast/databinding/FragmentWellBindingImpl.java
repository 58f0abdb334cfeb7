/*
 * Concrete binding for the well fragment's layout. It passes the pager, its tab strip, the event
 * container and four image buttons to the superclass. Like the other generated bindings, it tracks
 * only a single dirty flag under this object's lock. invalidateAll sets the flag and asks for a
 * rebind, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentWellBindingImpl extends FragmentWellBinding {

    // binding index of each view id in the layout
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * A nonzero value means a rebind is pending; all access goes through synchronized blocks.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.iv_first, 2);
        sViewsWithIds.put(R.id.iv_second, 3);
        sViewsWithIds.put(R.id.iv_fourth, 4);
        sViewsWithIds.put(R.id.iv_third, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
    }

    public FragmentWellBindingImpl(DataBindingComponent bindingComponent, View root, ViewPager viewPager, TabLayout tabLayout, StkEvent1Container event1Container, ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth) {
        super(bindingComponent, root, viewPager, tabLayout, event1Container, ivFirst, ivSecond, ivThird, ivFourth);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 before requestRebind lets hasPendingBindings answer true until the rebind
            // has run.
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
        // Reports success for every id, though there is nothing to store.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so the flag reset is all that happens.
            mDirtyFlags = 0;
        }
    }

}
