package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import apiserver.ResServer;
import flc.ast.fragment.DecodeFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HeadFragment;

/** The start: HomeActivity with the resource server stand-in up; a screenshot of each page in target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeActivityTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        Ui.reset();
        server = ResServer.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void opensEachPage() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(page(activity) instanceof HeadFragment);
        RecyclerView templates = activity.findViewById(R.id.rv_template);
        Ui.waitFor(() -> templates.getChildCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_record).getVisibility());
        Ui.screenshot(activity, "head");

        activity.findViewById(R.id.btn_decode).performClick();
        assertTrue(page(activity) instanceof DecodeFragment);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        RecyclerView sort = activity.findViewById(R.id.rv_sort);
        Ui.waitFor(() -> tabs.getTabCount() == 3 && activity.findViewById(R.id.rv_sort) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_sort)).getChildCount() == 2);
        Ui.screenshot(activity, "decode");

        activity.findViewById(R.id.btn_draw).performClick();
        assertTrue(page(activity) instanceof DrawFragment);
        RecyclerView lines = activity.findViewById(R.id.rv_line);
        Ui.waitFor(() -> lines.getAdapter().getItemCount() == 12 && lines.getChildCount() > 0);
        Ui.screenshot(activity, "draw");
    }

    private static Fragment page(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_home);
    }
}
