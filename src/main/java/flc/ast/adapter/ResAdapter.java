/*
 * Lists resources by name and opens a tapped one through LookRecodeActivity.open. Callers create
 * the adapter, attach it to a list, then call load, whose result replaces the whole list.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.activity.LookRecodeActivity;
import flc.ast.utils.MyStkResMovieExtra;
import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

/** Resources of the resource API by name; a tapped one is opened and recorded. */
public class ResAdapter extends BaseQuickAdapter<StkResBean<?>, BaseViewHolder> {
    public ResAdapter() {
        super(R.layout.item_res);
        // getItem runs at tap time, so the position refers to whichever list the latest load
        // installed.
        setOnItemClickListener((adapter, view, position) -> LookRecodeActivity.open(view.getContext(), getItem(position)));
    }

    /** Shows the resources at url, up to 100. */
    public void load(LifecycleOwner owner, String url) {
        // The callback passes data to setList without inspecting the success flag or the message.
        StkResApi.getTagResourceListWithExtraData(owner, url, StkResApi.createParamMap(1, 100), true,
                MyStkResMovieExtra.class, (success, message, data) -> setList(data));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResBean<?> item) {
        holder.setText(R.id.tv_res_name, item.getName());
    }
}
