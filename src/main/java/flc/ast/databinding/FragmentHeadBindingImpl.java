/*
 * Concrete binding for the head fragment's layout. It passes the make button, the no-record text,
 * the two lists and both event containers to the superclass. Rebind tracking is one long flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * resets it. All three take the lock on this object. No values flow into the views from here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentHeadBindingImpl extends FragmentHeadBinding {

    // binding index of each view id in the layout
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Zero means the views are up to date; only the synchronized blocks below touch it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.iv_make, 2);
        sViewsWithIds.put(R.id.tv_no_record, 3);
        sViewsWithIds.put(R.id.event5Container, 4);
        sViewsWithIds.put(R.id.rv_template, 5);
        sViewsWithIds.put(R.id.rv_head, 6);
    }

    public FragmentHeadBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivMake, TextView tvNoRecord, StkRecycleView rvHead, StkRecycleView rvTemplate) {
        super(bindingComponent, root, event1Container, event5Container, ivMake, tvNoRecord, rvHead, rvTemplate);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Raising the flag first keeps hasPendingBindings true until executeBindings runs.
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
        // Returns true for any id, although the layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because nothing is bound to an expression.
            mDirtyFlags = 0;
        }
    }

}
