/*
 * Checks the avatar library against the test assets under Robolectric: which part images each type
 * reads, their rectangles, imported parts that persist across a restart, and the type titles and
 * colour palettes. Ui.reset runs before each test so that stored imports do not carry over from
 * one test to the next.
 */
package flc.ast;

import static com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType.*;
import static org.junit.Assert.*;

import android.graphics.RectF;
import android.net.Uri;

import com.valtaza.cartoonavatarmaker.lib.core.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AvatarLibraryTest {
    @Before
    public void setUp() throws Exception {
        Ui.reset();
    }

    /**
     * Strips the asset folder prefix from each part's image uri, leaving only the file name so the
     * lists below compare by name.
     */
    private static List<String> names(AvatarPartType type) {
        return AvatarDataProvider.getAvatarPart(type).stream()
                .map(bean -> bean.getImgUri().replace("file:///android_asset/avatar/", "")).collect(Collectors.toList());
    }

    @Test
    public void partsAreReadFromTheEncryptedAssetByTheRules() {
        assertEquals(Arrays.asList("hair1f.png", "hair2f.png"), names(hair)); // hair3f too narrow, hair4 not f
        assertEquals(Arrays.asList("eye1b.png", "eye2b.png"), names(eyeFrame));
        assertEquals(Arrays.asList("eye1.png", "eye2.png"), names(eyeball));
        assertEquals(Arrays.asList("eyebrow1.png", "eyebrow2.png"), names(eyebrow));
        assertEquals(Arrays.asList("nose1.png", "nose2.png"), names(nose)); // nose3's line has 4 fields
        // The first hair part's rectangle spans x 80 to 220 and y 40 to 90, so it is 140 wide and
        // 50 high.
        assertEquals(new RectF(80, 40, 220, 90), AvatarDataProvider.getAvatarPartBean(hair, 0).getRectF());
        // Face index 2 gives null rather than throwing, while index 1 exists and maps back to 1
        // through getIndexOfPartBean.
        assertNull(AvatarDataProvider.getAvatarPartBean(face, 2));
        assertEquals(1, AvatarDataProvider.getIndexOfPartBean(face, AvatarDataProvider.getAvatarPartBean(face, 1)));
    }

    @Test
    public void importedPartsAreKeptWithoutDuplicatesAndReadBack() throws Exception {
        AvatarPartBean first = AvatarPartImportManager.createImportAvatarPartBean(hair, Uri.parse("content://parts/1"));
        AvatarPartBean second = AvatarPartImportManager.createImportAvatarPartBean(hair, Uri.parse("content://parts/2"));
        // An imported part takes the rectangle of the type's first built-in part, here hair 0.
        assertEquals(AvatarDataProvider.getAvatarPartBean(hair, 0).getRectF(), first.getRectF());
        AvatarPartImportManager.getsInstance().addAvatarPartBean(hair, first);
        // Adding first again inside the batch still leaves a single copy of it, as the list read
        // back after the restart shows.
        AvatarPartImportManager.getsInstance().addAvatarPartBeans(hair, Arrays.asList(first, second));
        Ui.restart();
        // This check comes after Ui.restart, so it proves the imports outlive the restart and keep
        // their insertion order.
        assertEquals(Arrays.asList(first, second), AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(hair));
        AvatarPartImportManager.getsInstance().delAvatarPartBean(hair, first);
        Ui.restart();
        assertEquals(Arrays.asList(second), AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(hair));
        // A type with nothing imported gives null, not an empty list.
        assertNull(AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(nose));
    }

    @Test
    public void everyTypeHasItsTitleAndThePalettesTheirColours() {
        Set<String> titles = new HashSet<>();
        for (AvatarPartType type : AvatarPartType.values()) {
            titles.add(AvatarConst.getAvatarPartTitle(type));
        }
        // Thirteen distinct titles mean no two part types share one, and the null check shows
        // every type has a title.
        assertEquals(13, titles.size());
        assertFalse(titles.contains(null));
        assertEquals("Hair", AvatarConst.getAvatarPartTitle(hair));
        assertEquals(25, AvatarConst.getColorsByType(AvatarColorType.HAIR).size());
        assertEquals(39, AvatarConst.getColorsByType(AvatarColorType.SKIN).size());
        assertEquals(46, AvatarConst.getColorsByType(AvatarColorType.EYE_BALL).size());
    }
}
