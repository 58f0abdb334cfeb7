/*
 * Binds line-art beans to grid cells of item_my_line, showing each bean's picture resource and a
 * star that reflects its coll flag at bind time.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import flc.ast.R;
import flc.ast.bean.MyLineBean;

/** Line-art drawings, each with its favourite star. */
public class MyLineAdapter extends BaseQuickAdapter<MyLineBean, BaseViewHolder> {
    public MyLineAdapter() {
        super(R.layout.item_my_line);
    }

    /**
     * Hands back getData() as it is, with nothing filtered out.
     */
    public List<MyLineBean> getValidData() {
        return getData();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyLineBean item) {
        holder.setImageResource(R.id.iv_line_item_pic, item.img);
        // coll is not recomputed here; CollectManager.isCollect must set it before the row binds,
        // or the star shows whatever the flag last held.
        holder.setImageResource(R.id.iv_line_item_coll, item.coll ? R.drawable.star_on : R.drawable.star_off);
    }
}
