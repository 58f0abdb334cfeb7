// Stand-in: a name the decompiled code uses that the real utilcodex lacks; b() is the app's files folder.
package com.blankj.utilcode.util;

public class q_2 {
    public static String b() {
        return PathUtils.getInternalAppFilesPath();
    }
}
