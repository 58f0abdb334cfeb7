/*
 * Concrete binding for the draw fragment's layout. It hands the root, both event containers, the
 * record, collect and blank-draw icons and the line list to the superclass. The only state is a
 * dirty flag: invalidateAll raises it and requests a rebind, and executeBindings lowers it. No
 * data is pushed into any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentDrawBindingImpl extends FragmentDrawBinding {

    // binding index of each view id in the layout
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-rebind marker, accessed only while holding this object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.iv_draw_null, 2);
        sViewsWithIds.put(R.id.rv_line, 3);
        sViewsWithIds.put(R.id.iv_my_collect, 4);
        sViewsWithIds.put(R.id.event5Container, 5);
        sViewsWithIds.put(R.id.iv_draw_record, 6);
    }

    public FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivDrawRecord, StkRecycleView rvLine, ImageView ivDrawNull, ImageView ivMyCollect) {
        super(bindingComponent, root, event1Container, event5Container, ivDrawRecord, rvLine, ivDrawNull, ivMyCollect);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 before requestRebind, so a check made before the rebind runs sees pending
            // work.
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
        // Always returns true even though no variable is declared for this layout.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since there are no expressions.
            mDirtyFlags = 0;
        }
    }

}
