/*
 * Abstract binding for the avatar page, holding the saved-avatar and template lists, a make
 * button, an empty-state label and two event containers, each fixed once by the generated
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentHeadBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    /**
     * ivMake opens HeadMakeActivity with sTemplatePart left null.
     */
    public final ImageView ivMake;
    /**
     * HeadPageTest expects this label GONE while rvHead has a row, and VISIBLE with rvHead GONE
     * once the last row is deleted.
     */
    public final TextView tvNoRecord;
    public final StkRecycleView rvHead;
    /**
     * Tapping a template row sets HeadMakeActivity.sTemplatePart to that template's part and opens
     * the maker.
     */
    public final StkRecycleView rvTemplate;

    protected FragmentHeadBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivMake, TextView tvNoRecord, StkRecycleView rvHead, StkRecycleView rvTemplate) {
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivMake = ivMake;
        this.tvNoRecord = tvNoRecord;
        this.rvHead = rvHead;
        this.rvTemplate = rvTemplate;
    }
}
