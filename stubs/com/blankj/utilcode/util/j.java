// Stand-in: a name the decompiled code uses that the real utilcodex lacks; a file filter for image files.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public class j implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && ImageUtils.isImage(file);
    }
}
