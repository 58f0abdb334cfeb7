/*
 * Shows each avatar template as a preview bitmap, composed by HeadMakeActivity.draw from the part
 * images that HeadMakeActivity.parts picks for the template's part data.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplate;

import flc.ast.R;
import flc.ast.activity.HeadMakeActivity;

/** Avatar templates, each drawn from its parts. */
public class TempHeadAdapter extends BaseQuickAdapter<AvatarTemplate, BaseViewHolder> {
    public TempHeadAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AvatarTemplate item) {
        // The preview is composed again on every bind rather than cached, so scrolling back to a
        // cell redraws it.
        holder.<ImageView>getView(R.id.iv_image).setImageBitmap(HeadMakeActivity.draw(getContext(), HeadMakeActivity.parts(item.part).values()));
    }
}
