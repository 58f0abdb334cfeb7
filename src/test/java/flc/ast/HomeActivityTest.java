/*
 * Runs HomeActivity against a local HTTP server that ResServer starts before each test and that is
 * stopped after it, at a fixed phone screen size. One test opens the avatar, decode and draw pages
 * in turn and checks their content and tab colours. The other follows the decode page's entry
 * icons to the ranked list, the themes list and the record of opened resources.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import apiserver.ResServer;
import decode.ResourceCallback;
import flc.ast.fragment.DecodeFragment;
import java.util.ArrayList;
import flc.ast.activity.*;

/** The start (opensEachPage): HomeActivity on the resource server stand-in; a screenshot of each page in target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeActivityTest {
    private HttpServer server;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        Ui.reset();
        server = ResServer.start();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    private int count(int listId) {
        RecyclerView list = home.findViewById(listId);
        // -1 marks a list that is absent from the current page, distinct from a shown list with no
        // rows.
        return list == null ? -1 : list.getChildCount();
    }

    private int tabColor(TabLayout tabs, int position) {
        // Tabs use a custom view, so the colour is read from its home_tab_title text rather than
        // from the tab.
        return ((TextView) tabs.getTabAt(position).getCustomView().findViewById(R.id.home_tab_title)).getCurrentTextColor();
    }

    @Test
    public void opensEachPage() throws Exception {
        Ui.waitFor(() -> count(R.id.rv_template) == 3);
        Ui.screenshot(home, "head");

        home.findViewById(R.id.btn_decode).performClick();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // Three tabs, two rows in the sort list and four banner items must all arrive before the
        // checks run.
        Ui.waitFor(() -> tabs.getTabCount() == 3 && count(R.id.rv_sort) == 2 && banner.getRealCount() == 4);
        assertEquals("City", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        // The selected tab's title turns black while an unselected one shows #999999.
        assertEquals(Color.BLACK, tabColor(tabs, 1));
        assertEquals(Color.parseColor("#999999"), tabColor(tabs, 0));
        Ui.screenshot(home, "decode");

        home.findViewById(R.id.btn_draw).performClick();
        Ui.waitFor(() -> count(R.id.rv_line) > 0);
        Ui.screenshot(home, "draw");
    }

    @Test
    public void openedResourcesShowInTheLookRecordNewestFirst() throws Exception {
        home.findViewById(R.id.btn_decode).performClick();
        // Feeds an empty, successful result straight to a ResourceCallback bound to the decode
        // fragment, running its result handling without a network call.
        new ResourceCallback((DecodeFragment) home.getSupportFragmentManager().getFragments().get(0), 1).onResult(true, "OK", new ArrayList<>());
        home.findViewById(R.id.iv_wall_record).performClick();
        RankActivity rank = Ui.next(home, RankActivity.class);
        RecyclerView ranked = rank.findViewById(R.id.rv_list);
        // Six ranked rows load; tapping index 4, the fifth, must start an activity whose data is
        // that resource's address.
        Ui.waitFor(() -> ranked.getAdapter().getItemCount() == 6);
        Ui.tapInRow(ranked, 4, 0);
        assertEquals("https://example.com/res/r5", shadowOf(rank).getNextStartedActivity().getData().toString());
        home.findViewById(R.id.iv_theme).performClick();
        HotSellActivity themes = Ui.next(home, HotSellActivity.class);
        assertEquals("Themes", ((TextView) themes.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = themes.findViewById(R.id.rv_list);
        Ui.waitFor(() -> list.getChildCount() == 2);
        Ui.tapInRow(list, 0, 0);
        // Tapping a theme row starts an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(themes).getNextStartedActivity().getAction());

        home.findViewById(R.id.iv_look_record).performClick();
        RecyclerView looked = Ui.next(home, LookRecodeActivity.class).findViewById(R.id.rv_list);
        // Only the two opened resources are listed, with the theme opened last shown first.
        Ui.waitFor(() -> looked.getChildCount() == 2);
        assertEquals("Theme Ocean", ((TextView) looked.getChildAt(0)).getText().toString());
        assertEquals("Top 5 Bridge", ((TextView) looked.getChildAt(1)).getText().toString());
    }
}
