/*
 * Binds saved-image records to rows of item_my_head; each row shows the bitmap decoded from the
 * record's file path and the record's time text.
 */
package flc.ast.adapter;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyHeadBean;

/** Saved images with their dates, each with a delete button. */
public class MyHeadAdapter extends BaseQuickAdapter<MyHeadBean, BaseViewHolder> {
    public MyHeadAdapter() {
        super(R.layout.item_my_head);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyHeadBean item) {
        // Decoding runs on every bind with no options; a missing or undecodable file yields null,
        // which leaves the image view empty.
        holder.<ImageView>getView(R.id.iv_record_code).setImageBitmap(BitmapFactory.decodeFile(item.getPath()));
        holder.setText(R.id.tv_record_time, item.getTime());
    }
}
