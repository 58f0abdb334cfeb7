/*
 * Gson fills part by type name, and HeadMakeActivity.parts uses index 0 for any missing type.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import java.util.Map;

/** A ready-made avatar: the index of its built-in part of each type. */
public class AvatarTemplate {
    public Map<AvatarPartType, Integer> part;
}
