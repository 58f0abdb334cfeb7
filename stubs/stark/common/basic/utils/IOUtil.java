// Stand-in for the framework's stream helper: closes quietly, by utilcodex.
package stark.common.basic.utils;

import com.blankj.utilcode.util.CloseUtils;

import java.io.Closeable;

public class IOUtil {
    public static void close(Closeable closeable) {
        CloseUtils.closeIOQuietly(closeable);
    }
}
