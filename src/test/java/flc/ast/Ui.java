/*
 * Drives Robolectric UI tests from the test thread. reset and restart use reflection to clear
 * static state, so each test starts as a fresh process would. waitFor, tapInRow and screenshot
 * idle the paused main looper so that posted work, such as background results, runs before the
 * next check.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartImportManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import flc.ast.manager.CollectManager;

/** What the tests do as a user: wait for the screen, tap a list row's view, take a screenshot. */
final class Ui {
    /** A new app on utilcodex, then a restart. */
    static void reset() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        restart();
    }

    /** Forgets what the process holds, as a restart of the app does: SPUtils' and the managers' instances. */
    static void restart() throws Exception {
        // Emptying this static map drops the SPUtils instances an earlier test created, so later
        // lookups build new ones.
        Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spUtils.setAccessible(true);
        ((Map<?, ?>) spUtils.get(null)).clear();
        // Both classes must declare a static sInstance field, or getDeclaredField throws
        // NoSuchFieldException.
        for (Class<?> manager : new Class<?>[] {CollectManager.class, AvatarPartImportManager.class}) {
            Field instance = manager.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * Each round runs pending main-looper tasks before checking, so a result posted from a
     * background thread can arrive; 500 rounds with 20 ms sleeps give about 10 seconds before
     * failing.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The activity that from started last, started as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // This call consumes the intent. If from started nothing it returns null, and the next
        // line throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A viewId of 0 clicks the whole row, and any other id clicks that child view. The row must
     * already be laid out, or findViewHolderForAdapterPosition gives null.
     */
    static void tapInRow(RecyclerView list, int position, int viewId) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        // createBitmap throws IllegalArgumentException if the decor view has zero width or height,
        // that is, if it has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a missing target folder makes
        // FileOutputStream throw.
        try (FileOutputStream out = new FileOutputStream("target/screenshot-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
