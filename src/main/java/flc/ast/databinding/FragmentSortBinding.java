/*
 * Abstract binding for SortFragment's layout, whose single rvSort list gets a vertical
 * LinearLayoutManager and a ResAdapter.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentSortBinding extends ViewDataBinding {
    public final StkRecycleView rvSort;

    protected FragmentSortBinding(DataBindingComponent bindingComponent, View root, StkRecycleView rvSort) {
        super(bindingComponent, root, 0);
        this.rvSort = rvSort;
    }
}
