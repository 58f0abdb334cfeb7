// Stand-in for the framework's file helper: a path for a file of the given name in a folder of the app's files.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {
    public static String generateFilePathByName(String folder, String name) {
        String dir = PathUtils.getInternalAppFilesPath() + "/" + folder;
        FileUtils.createOrExistsDir(dir);
        return dir + "/" + name;
    }
}
