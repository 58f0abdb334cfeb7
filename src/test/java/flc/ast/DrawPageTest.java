/*
 * Drives the draw page from HomeActivity under Robolectric with native graphics. The first test
 * marks favourites, checks they survive a restart and that a favourite opens its drawing. The
 * second draws a stroke on a line image, saves it, then finds and reopens it from the records.
 * setUp resets stored state and switches to the draw page before each test.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.DrawCollActivity;
import flc.ast.activity.DrawRecordActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawPageTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        Ui.reset();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_draw).performClick();
    }

    /**
     * Reads the drawable resource the star in a grid row was made from; the row must be laid out,
     * or findViewHolderForAdapterPosition returns null.
     */
    private int star(int position) {
        RecyclerView grid = home.findViewById(R.id.rv_line);
        ImageView star = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_line_item_coll);
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void favouritesAreKeptAcrossARestartAndOpenTheirDrawing() throws Exception {
        // Tapping stars 0, 1, then 0 again turns row 0 on and off, so only row 1 stays a
        // favourite.
        for (int position : new int[] {0, 1, 0}) {
            Ui.tapInRow(home.findViewById(R.id.rv_line), position, R.id.iv_line_item_coll);
        }
        assertEquals(R.drawable.star_off, star(0));
        assertEquals(R.drawable.star_on, star(1));
        // After the restart the draw page is opened again, and waitFor polls until the stars match
        // the saved favourites.
        Ui.restart();
        home.findViewById(R.id.btn_draw).performClick();
        Ui.waitFor(() -> star(1) == R.drawable.star_on && star(0) == R.drawable.star_off);

        home.findViewById(R.id.iv_my_collect).performClick();
        DrawCollActivity favourites = Ui.next(home, DrawCollActivity.class);
        RecyclerView list = favourites.findViewById(R.id.rv_list);
        // One favourite remains, row 1, and tapping it must select l_r2 as the line image.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Ui.tapInRow(list, 0, R.id.iv_line_item_pic);
        // drawImg is static and already holds the tapped line image here, before Ui.next picks up
        // the started activity.
        assertEquals(R.drawable.l_r2, DrawActivity.drawImg);
        Ui.next(favourites, DrawActivity.class);
        home.findViewById(R.id.iv_draw_null).performClick();
        Ui.next(home, DrawActivity.class);
        // The blank-canvas button leaves -1 in drawImg instead of a drawable id.
        assertEquals(-1, DrawActivity.drawImg);
    }

    @Test
    public void strokeOnALineImageIsSavedListedAndReopened() throws Exception {
        Ui.tapInRow(home.findViewById(R.id.rv_line), 2, R.id.iv_line_item_pic);
        DrawActivity draw = Ui.next(home, DrawActivity.class);
        assertEquals(R.drawable.l_r3, DrawActivity.drawImg);
        // The drawing surface is taken as the first child of the save button's parent, so
        // reordering that layout breaks the test.
        View sheet = ((ViewGroup) draw.findViewById(R.id.btn_save).getParent()).getChildAt(0);
        // A down at (10,10) then a move to (100,100) draws one stroke along the diagonal; no up
        // event is sent.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE}) {
            float at = action == MotionEvent.ACTION_DOWN ? 10 : 100;
            sheet.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0));
        }
        draw.findViewById(R.id.btn_save).performClick();

        home.findViewById(R.id.iv_draw_record).performClick();
        DrawRecordActivity records = Ui.next(home, DrawRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_list);
        Ui.waitFor(() -> list.getChildCount() == 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_record_time)).getText().toString());
        Ui.tapInRow(list, 0, R.id.iv_record_code);
        // The reopened canvas is located the same way and drawn into a bitmap at its laid-out
        // size.
        View reopened = ((ViewGroup) Ui.next(records, DrawActivity.class).findViewById(R.id.btn_save).getParent()).getChildAt(0);
        Bitmap shown = Bitmap.createBitmap(reopened.getWidth(), reopened.getHeight(), Bitmap.Config.ARGB_8888);
        reopened.draw(new Canvas(shown));
        // (55,55) lies on the stroke's diagonal and must be red; (150,20) is off it and must not
        // be white, so something besides a blank background is drawn there.
        assertEquals(Color.RED, shown.getPixel(55, 55));
        assertNotEquals(Color.WHITE, shown.getPixel(150, 20));
    }
}
