/*
 * Restyles the tabs as selection moves. Each tab's custom view gets its title from the fragment's
 * tab titles, plus a colour and underline state.
 */
package decode;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.fragment.DecodeFragment;

/** Styles the decode page's tabs: the selected one black with its line, the others grey without. */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final DecodeFragment fragment;

    public TabSelectedListener(DecodeFragment fragment) {
        this.fragment = fragment;
    }

    private void style(TabLayout.Tab tab, boolean selected) {
        // Every tab must carry a custom view containing home_tab_title and iv_line, or this
        // throws.
        View customView = tab.getCustomView();
        TextView tvTitle = customView.findViewById(R.id.home_tab_title);
        tvTitle.setText(DecodeFragment.getTabTitles(fragment).get(tab.getPosition()));
        tvTitle.setTextColor(Color.parseColor(selected ? "#000000" : "#999999"));
        // INVISIBLE keeps the line's space, so titles do not shift on selection.
        customView.findViewById(R.id.iv_line).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        style(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        style(tab, false);
    }

    /**
     * Reselection leaves the style as it already is.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
