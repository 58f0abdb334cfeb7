/*
 * Builds the binding object for each data-binding layout by id. getDataBinder finds the views in
 * the inflated root and hands them to the matching binding class, while the remaining overrides
 * answer with null or 0. DataBindingUtil reaches this class through
 * androidx.databinding.DataBinderMapperImpl.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.FragmentDecodeBindingImpl;
import flc.ast.databinding.FragmentDrawBindingImpl;
import flc.ast.databinding.FragmentHeadBindingImpl;
import flc.ast.databinding.FragmentPartListBindingImpl;
import flc.ast.databinding.FragmentSortBindingImpl;
import flc.ast.databinding.FragmentWellBindingImpl;

/** Makes the binding of each data-binding layout, with every field bound to the view of its id. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // layoutId is compared with R.layout values, and any layout not listed falls through to
        // the null at the end.
        if (layoutId == R.layout.fragment_head) {
            // findViewById returns null when the layout lacks an id, and that null is passed on
            // into the binding.
            return new FragmentHeadBindingImpl(component, view, view.findViewById(R.id.event1Container),
                    view.findViewById(R.id.event5Container), view.findViewById(R.id.iv_make),
                    view.findViewById(R.id.tv_no_record), view.findViewById(R.id.rv_head), view.findViewById(R.id.rv_template));
        } else if (layoutId == R.layout.fragment_part_list) {
            return new FragmentPartListBindingImpl(component, view, view.findViewById(R.id.rv_part_list));
        } else if (layoutId == R.layout.fragment_sort) {
            return new FragmentSortBindingImpl(component, view, view.findViewById(R.id.rv_sort));
        } else if (layoutId == R.layout.fragment_decode) {
            // fragment_decode and fragment_well share ids such as viewPager and tabLayout, but
            // each is looked up inside its own root view.
            return new FragmentDecodeBindingImpl(component, view, view.findViewById(R.id.viewPager),
                    view.findViewById(R.id.tabLayout), view.findViewById(R.id.event1Container),
                    view.findViewById(R.id.event5Container), view.findViewById(R.id.iv_wall_record),
                    view.findViewById(R.id.iv_look_record), view.findViewById(R.id.iv_desc),
                    view.findViewById(R.id.iv_theme), view.findViewById(R.id.banner));
        } else if (layoutId == R.layout.fragment_well) {
            return new FragmentWellBindingImpl(component, view, view.findViewById(R.id.viewPager),
                    view.findViewById(R.id.tabLayout), view.findViewById(R.id.event1Container),
                    view.findViewById(R.id.iv_first), view.findViewById(R.id.iv_second),
                    view.findViewById(R.id.iv_third), view.findViewById(R.id.iv_fourth));
        } else if (layoutId == R.layout.fragment_draw) {
            return new FragmentDrawBindingImpl(component, view, view.findViewById(R.id.event1Container),
                    view.findViewById(R.id.event5Container), view.findViewById(R.id.iv_draw_record),
                    view.findViewById(R.id.rv_line), view.findViewById(R.id.iv_draw_null), view.findViewById(R.id.iv_my_collect));
        }
        // Layouts without data binding get no binding from this mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
