// Stand-in for the framework's asset helper: the uri of a file in the app's assets.
package stark.common.basic.utils;

import android.net.Uri;

public class AssetUtil {
    public static Uri getAssetFileUri(String path) {
        return Uri.parse("file:///android_asset/" + path);
    }
}
