/*
 * Shows one tag's resources in a tab. newInstance stores the tag's hash id in the arguments,
 * initView attaches a vertical list to the ResAdapter, and initData has that adapter load the
 * resources, with the id appended to a fixed address.
 */
package flc.ast.tab;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.R;
import flc.ast.adapter.ResAdapter;
import flc.ast.databinding.FragmentSortBinding;
import stark.common.basic.base.BaseNoModelFragment;

/** A tab of the decode page: the resources of one tag. */
public class SortFragment extends BaseNoModelFragment<FragmentSortBinding> {
    /**
     * Created with the fragment, so the adapter outlives a rebuilt view and initView reattaches
     * the same one.
     */
    private final ResAdapter adapter = new ResAdapter();

    public static SortFragment newInstance(String hashid) {
        SortFragment fragment = new SortFragment();
        Bundle args = new Bundle();
        args.putString("hashid", hashid);
        // Arguments are restored when the system recreates the fragment, so the hash id survives
        // recreation where a constructor field would not.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_sort;
    }

    @Override
    public void initView() {
        mDataBinding.rvSort.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvSort.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // requireArguments throws if the fragment was not built through newInstance; a null hashid
        // is appended as the text "null".
        adapter.load(this, "http://api.example/api/tag/getTagResourceList/" + requireArguments().getString("hashid"));
    }
}
