/*
 * Three kinds of avatar colour; the constants carry no data of their own.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

public enum AvatarColorType {
    HAIR, SKIN, EYE_BALL
}
