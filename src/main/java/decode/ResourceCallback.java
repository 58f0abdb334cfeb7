/*
 * Handles one decode-page request result. A failure shows the message as a toast. Kind 0 turns the
 * list into banner pages showing each resource's name. Any other kind passes the list to
 * DecodeFragment.applyTabData.
 */
package decode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import flc.ast.R;
import flc.ast.fragment.DecodeFragment;
import stark.common.api.ReqCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * The answers of the decode page's requests: kind 0 fills the banner with resources, kind 1 makes
 * the tabs of the child tags.
 */
public class ResourceCallback implements ReqCallback<List<?>> {
    private final DecodeFragment fragment;
    private final int kind;

    public ResourceCallback(DecodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResult(boolean success, String message, List<?> data) {
        if (!success) {
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        } else if (kind == 0) {
            // requireView throws if the fragment has no view when the answer arrives.
            Banner<StkResBean<?>, BannerAdapter<StkResBean<?>, RecyclerView.ViewHolder>> banner = fragment.requireView().findViewById(R.id.banner);
            // The unchecked cast is not verified here; a list with another element type fails only
            // when an item is bound.
            banner.setAdapter(new BannerAdapter<StkResBean<?>, RecyclerView.ViewHolder>((List<StkResBean<?>>) data) {
                @Override
                public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                    View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res, parent, false);
                    // The item's layout params are replaced so every page fills the banner,
                    // whatever item_res's root declares.
                    item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // The anonymous subclass is empty because RecyclerView.ViewHolder is abstract.
                    return new RecyclerView.ViewHolder(item) {
                    };
                }

                @Override
                public void onBindView(RecyclerView.ViewHolder holder, StkResBean<?> item, int position, int size) {
                    ((TextView) holder.itemView.findViewById(R.id.tv_res_name)).setText(item.getName());
                }
            });
        } else {
            DecodeFragment.applyTabData(fragment, (List<StkTagResBean>) data);
        }
    }
}
