/*
 * HeadMakeActivity uses these ordinals for both tab positions and drawing order.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

/** The types of avatar parts, in the order they are drawn, bottom first. */
public enum AvatarPartType {
    background, body, clothes, ear, face, feature, eyeFrame, eyeball, eyebrow, nose, mouth, hair, glasses
}
