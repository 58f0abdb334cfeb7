/*
 * Abstract binding for the draw page, with final references to the line-art grid, the record,
 * favourites and blank-canvas icons, and two event containers. The generated subclass supplies
 * them once and declares no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentDrawBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    /**
     * DrawPageTest shows ivDrawRecord opening DrawRecordActivity, ivMyCollect opening
     * DrawCollActivity, and ivDrawNull opening DrawActivity with drawImg set to -1.
     */
    public final ImageView ivDrawRecord;
    /**
     * Its rows carry the iv_line_item_pic and iv_line_item_coll ids that MyLineAdapter binds.
     */
    public final StkRecycleView rvLine;
    public final ImageView ivDrawNull;
    public final ImageView ivMyCollect;

    protected FragmentDrawBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivDrawRecord, StkRecycleView rvLine, ImageView ivDrawNull, ImageView ivMyCollect) {
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivDrawRecord = ivDrawRecord;
        this.rvLine = rvLine;
        this.ivDrawNull = ivDrawNull;
        this.ivMyCollect = ivMyCollect;
    }
}
