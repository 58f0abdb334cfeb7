// Stand-in: a name the decompiled code uses that the real utilcodex lacks; holds the shared TimeConfig.
package com.blankj.utilcode.util;

import config.TimeConfig;

public class P_2 {
    public static final TimeConfig a = new TimeConfig();
}
