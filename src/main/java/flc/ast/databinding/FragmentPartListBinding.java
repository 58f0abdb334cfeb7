/*
 * Abstract binding for a layout holding only rvPartList, which HeadPageTest finds in
 * HeadMakeActivity listing one part type's images.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPartListBinding extends ViewDataBinding {
    public final StkRecycleView rvPartList;

    protected FragmentPartListBinding(DataBindingComponent bindingComponent, View root, StkRecycleView rvPartList) {
        super(bindingComponent, root, 0);
        this.rvPartList = rvPartList;
    }
}
