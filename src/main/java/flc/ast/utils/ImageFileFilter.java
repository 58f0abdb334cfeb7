/*
 * Directory-listing filter that accepts an entry only when it is a regular file and ImageUtils
 * judges it an image, so folders are skipped.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.FileFilter;

/** Accepts the image files of a folder. */
public class ImageFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && ImageUtils.isImage(file);
    }
}
