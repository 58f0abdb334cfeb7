/*
 * Exercises the avatar page under Robolectric. The first test makes an avatar from a template,
 * sees it listed with today's date, opens it and deletes it. The second builds a blank avatar,
 * swaps in an imported hair part and checks that the saved file matches the image shown. Saved
 * avatars are files in MY_HEAD under the app's internal files path.
 */
package flc.ast;

import static com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType.hair;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import flc.ast.activity.HeadMakeActivity;
import flc.ast.activity.HeadShowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeadPageTest {
    @Before
    public void setUp() throws Exception {
        Ui.reset();
    }

    @Test
    public void avatarFromATemplateIsSavedListedOpenedAndDeleted() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView grid = home.get().findViewById(R.id.rv_head);
        Ui.tapInRow(home.get().findViewById(R.id.rv_template), 1, 0);
        // assertSame shows that the static sTemplatePart holds the very part object of the first
        // category's second template.
        assertSame(AvatarTemplateProvider.getCategories().get(0).templates.get(1).part, HeadMakeActivity.sTemplatePart);
        Ui.next(home.get(), HeadMakeActivity.class).findViewById(R.id.btn_save).performClick();
        // Pausing and resuming home stands for coming back from the maker, after which the grid
        // must show the one saved avatar.
        home.pause().resume();
        Ui.waitFor(() -> grid.getChildCount() == 1);
        assertEquals(View.GONE, home.get().findViewById(R.id.tv_no_record).getVisibility());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((TextView) grid.getChildAt(0).findViewById(R.id.tv_record_time)).getText().toString());

        Ui.tapInRow(grid, 0, R.id.iv_record_code);
        HeadShowActivity show = Ui.next(home.get(), HeadShowActivity.class);
        File saved = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/MY_HEAD").get(0);
        // HeadShowActivity.HeadImg must be the path of the single file in MY_HEAD.
        assertEquals(saved.getPath(), HeadShowActivity.HeadImg);
        // The first child of the show page's content root is an ImageView that must hold a
        // drawable.
        assertNotNull(((ImageView) ((ViewGroup) show.findViewById(android.R.id.content)).getChildAt(0)).getDrawable());

        // Deleting the only row removes its file and replaces the grid with the empty-state label.
        Ui.tapInRow(grid, 0, R.id.iv_record_del);
        assertFalse(saved.exists());
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.tv_no_record).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void blankMakerSwapsInAPartAndSavesTheAvatarShown() throws Exception {
        // Importing hair4 first gives hair three choices, the two built-in parts plus this one,
        // which is why the part list counts 3.
        AvatarPartImportManager.getsInstance().addAvatarPartBean(hair,
                AvatarPartImportManager.createImportAvatarPartBean(hair, Uri.parse("file:///android_asset/avatar/hair4.png")));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_make).performClick();
        assertNull(HeadMakeActivity.sTemplatePart);
        HeadMakeActivity maker = Ui.next(home, HeadMakeActivity.class);
        // Tabs follow AvatarPartType order, so hair's ordinal is its tab index.
        TabLayout.Tab hairTab = ((TabLayout) maker.findViewById(R.id.tl_part_type)).getTabAt(hair.ordinal());
        assertEquals("Hair", hairTab.getText());
        hairTab.select();
        RecyclerView parts = maker.findViewById(R.id.rv_part_list);
        assertEquals(3, parts.getAdapter().getItemCount());
        ImageView avatar = maker.findViewById(R.id.iv_avatar);
        Bitmap first = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // Choosing index 2, the imported part, must change the avatar bitmap.
        Ui.tapInRow(parts, 2, 0);
        Bitmap swapped = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertFalse(first.sameAs(swapped));
        maker.findViewById(R.id.btn_save).performClick();
        assertTrue(maker.isFinishing());
        // The saved file decodes to the same pixels as the bitmap last shown.
        assertTrue(swapped.sameAs(BitmapFactory.decodeFile(FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/MY_HEAD").get(0).getPath())));
    }
}
