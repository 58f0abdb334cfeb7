/*
 * Holds the avatar editor's fixed lookup data: a title string for each part type, and three
 * palettes of colour ints for hair, skin and eyeballs. The palettes are public static lists.
 * Static initializer blocks fill them when the class is first loaded. getColorsByType hands out
 * those same list objects by colour type, so every caller shares one instance of each palette.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.graphics.Color;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.ResUtil;

/**
 * 头像相关常量声明
 */
@Keep
public class AvatarConst {

    /**
     * Maps a part type to its title by picking a string resource id in the switch and reading it
     * through ResUtil.getStr. strId starts at 0, which Android never assigns as a resource id, so
     * 0 marks a type with no case here. Such a type gets null rather than a string. A null type
     * throws NullPointerException, because a switch on an enum dereferences its argument.
     */
    public static String getAvatarPartTitle(AvatarPartType type){
        int strId = 0;
        switch (type){
            case background:
                strId = R.string.avatar_title_1_background;
                break;
            case body:
                strId = R.string.avatar_title_1_body;
                break;
            case clothes:
                strId = R.string.avatar_title_1_clothes;
                break;
            case face:
                strId = R.string.avatar_title_1_face;
                break;
            case feature:
                strId = R.string.avatar_title_1_feature;
                break;
            case eyeball:
                strId = R.string.avatar_title_1_eye;
                break;
            case eyeFrame:
                strId = R.string.avatar_title_1_eye_frame;
                break;
            case eyebrow:
                strId = R.string.avatar_title_1_eyebrow;
                break;
            case glasses:
                strId = R.string.avatar_title_1_glasses;
                break;
            case hair:
                strId = R.string.avatar_title_1_hair;
                break;
            case ear:
                strId = R.string.avatar_title_1_ear;
                break;
            case mouth:
                strId = R.string.avatar_title_1_mouth;
                break;
            case nose:
                strId = R.string.avatar_title_1_nose;
                break;
        }
        // For example, ear picks avatar_title_1_ear and returns that text. A value with no case
        // leaves strId at 0 and returns null without calling ResUtil.
        return strId != 0 ? ResUtil.getStr(strId) : null;
    }

    /**
     * Returns the shared palette list itself, not a copy, so adding to or removing from the result
     * changes the palette for every later caller. Colour types other than HAIR, SKIN and EYE_BALL
     * fall out of the switch and get null. A null type throws NullPointerException.
     */
    public static List<Integer> getColorsByType(AvatarColorType type){
        switch (type){
            case HAIR:
                return sHairColors;
            case SKIN:
                return sSkinColors;
            case EYE_BALL:
                return sEyeColors;
        }
        return null;
    }

    /**
     * Hair palette with 25 entries. Color.parseColor turns each #RRGGBB string into an int with
     * full alpha. It throws IllegalArgumentException on a malformed string; inside a static
     * initializer that surfaces as ExceptionInInitializerError and leaves the whole class
     * unusable.
     */
    public static List<Integer> sHairColors = new ArrayList<>();
    static {
        sHairColors.add(Color.parseColor("#508B6E"));
        sHairColors.add(Color.parseColor("#4A797F"));
        sHairColors.add(Color.parseColor("#8F7F97"));
        sHairColors.add(Color.parseColor("#E8CC5C"));
        sHairColors.add(Color.parseColor("#F7E988"));
        sHairColors.add(Color.parseColor("#282828"));
        sHairColors.add(Color.parseColor("#290302"));
        sHairColors.add(Color.parseColor("#000000"));
        sHairColors.add(Color.parseColor("#3B3332"));
        sHairColors.add(Color.parseColor("#AB7230"));
        sHairColors.add(Color.parseColor("#8C3333"));
        sHairColors.add(Color.parseColor("#7F501F"));
        sHairColors.add(Color.parseColor("#455917"));
        sHairColors.add(Color.parseColor("#FFFFFF"));
        sHairColors.add(Color.parseColor("#538654"));
        sHairColors.add(Color.parseColor("#83C74C"));
        sHairColors.add(Color.parseColor("#C4DF48"));
        sHairColors.add(Color.parseColor("#A780B2"));
        sHairColors.add(Color.parseColor("#7DC6DE"));
        sHairColors.add(Color.parseColor("#C8F5EE"));
        sHairColors.add(Color.parseColor("#D27134"));
        sHairColors.add(Color.parseColor("#E29096"));
        sHairColors.add(Color.parseColor("#DE5B5D"));
        sHairColors.add(Color.parseColor("#CD5B4F"));
        sHairColors.add(Color.parseColor("#CD4443"));
    }

    /**
     * Skin palette with 39 entries. List order is the order of the add calls, so inserting a
     * colour in the middle shifts the index of every later colour for any caller that picks
     * colours by position.
     */
    public static List<Integer> sSkinColors = new ArrayList<>();
    static {
        sSkinColors.add(Color.parseColor("#FAEFDF"));
        sSkinColors.add(Color.parseColor("#F2E1C4"));
        sSkinColors.add(Color.parseColor("#FEFBEF"));
        sSkinColors.add(Color.parseColor("#FAEEE2"));
        sSkinColors.add(Color.parseColor("#F9EDE8"));
        sSkinColors.add(Color.parseColor("#F6EEDB"));
        sSkinColors.add(Color.parseColor("#DDB9A7"));
        sSkinColors.add(Color.parseColor("#F4DECA"));
        sSkinColors.add(Color.parseColor("#F3ECDA"));
        sSkinColors.add(Color.parseColor("#F1DCD3"));
        sSkinColors.add(Color.parseColor("#F9F2E6"));
        sSkinColors.add(Color.parseColor("#DDF380"));
        sSkinColors.add(Color.parseColor("#F8E9DF"));
        sSkinColors.add(Color.parseColor("#F7E4D2"));
        sSkinColors.add(Color.parseColor("#E7CBAC"));
        sSkinColors.add(Color.parseColor("#D6AF92"));
        sSkinColors.add(Color.parseColor("#E8CFBF"));
        sSkinColors.add(Color.parseColor("#FDFAF5"));
        sSkinColors.add(Color.parseColor("#FCF5F0"));
        sSkinColors.add(Color.parseColor("#FAEFE1"));
        sSkinColors.add(Color.parseColor("#F8EACE"));
        sSkinColors.add(Color.parseColor("#F8E2C5"));
        sSkinColors.add(Color.parseColor("#F4DBBB"));
        sSkinColors.add(Color.parseColor("#F4D5BF"));
        sSkinColors.add(Color.parseColor("#F4D5BF"));
        sSkinColors.add(Color.parseColor("#E0BFA2"));
        sSkinColors.add(Color.parseColor("#D4AD8C"));
        sSkinColors.add(Color.parseColor("#C49C7E"));
        sSkinColors.add(Color.parseColor("#B78D72"));
        sSkinColors.add(Color.parseColor("#AA8470"));
        sSkinColors.add(Color.parseColor("#9E7E6D"));
        sSkinColors.add(Color.parseColor("#95574F"));
        sSkinColors.add(Color.parseColor("#87714B"));
        sSkinColors.add(Color.parseColor("#7D6C3F"));
        sSkinColors.add(Color.parseColor("#829460"));
        sSkinColors.add(Color.parseColor("#514B37"));
        sSkinColors.add(Color.parseColor("#F8E2DE"));
        sSkinColors.add(Color.parseColor("#F5D6D2"));
        sSkinColors.add(Color.parseColor("#F1CFCF"));
    }

    /**
     * Eyeball palette with 46 entries. Its hex strings are lowercase, which Color.parseColor reads
     * the same as uppercase, so the case does not change the stored ints.
     */
    public static List<Integer> sEyeColors = new ArrayList<>();
    static {
        sEyeColors.add(Color.parseColor("#282828"));
        sEyeColors.add(Color.parseColor("#290302"));
        sEyeColors.add(Color.parseColor("#000000"));
        sEyeColors.add(Color.parseColor("#3b3332"));
        sEyeColors.add(Color.parseColor("#ab7230"));
        sEyeColors.add(Color.parseColor("#8c3333"));
        sEyeColors.add(Color.parseColor("#7f501f"));
        sEyeColors.add(Color.parseColor("#455917"));
        sEyeColors.add(Color.parseColor("#508b6e"));
        sEyeColors.add(Color.parseColor("#4a797f"));
        sEyeColors.add(Color.parseColor("#8f7f97"));
        sEyeColors.add(Color.parseColor("#e8cc5c"));
        sEyeColors.add(Color.parseColor("#f7e989"));
        sEyeColors.add(Color.parseColor("#ffffff"));
        sEyeColors.add(Color.parseColor("#538654"));
        sEyeColors.add(Color.parseColor("#83c74c"));
        sEyeColors.add(Color.parseColor("#c4df48"));
        sEyeColors.add(Color.parseColor("#a780b2"));
        sEyeColors.add(Color.parseColor("#7dc6de"));
        sEyeColors.add(Color.parseColor("#c8f5ee"));
        sEyeColors.add(Color.parseColor("#d27134"));
        sEyeColors.add(Color.parseColor("#e29096"));
        sEyeColors.add(Color.parseColor("#de5b5d"));
        sEyeColors.add(Color.parseColor("#cd5b4f"));
        sEyeColors.add(Color.parseColor("#cd4443"));
        sEyeColors.add(Color.parseColor("#fdfaf5"));
        sEyeColors.add(Color.parseColor("#fcf5f0"));
        sEyeColors.add(Color.parseColor("#faefe1"));
        sEyeColors.add(Color.parseColor("#f8eace"));
        sEyeColors.add(Color.parseColor("#f8e2c5"));
        sEyeColors.add(Color.parseColor("#f4dbbb"));
        sEyeColors.add(Color.parseColor("#f4d4bf"));
        sEyeColors.add(Color.parseColor("#e0bfa2"));
        sEyeColors.add(Color.parseColor("#d4ad8c"));
        sEyeColors.add(Color.parseColor("#c49c7e"));
        sEyeColors.add(Color.parseColor("#b78d73"));
        sEyeColors.add(Color.parseColor("#aa8570"));
        sEyeColors.add(Color.parseColor("#9e7e6d"));
        sEyeColors.add(Color.parseColor("#95574e"));
        sEyeColors.add(Color.parseColor("#87714b"));
        sEyeColors.add(Color.parseColor("#7d6c3f"));
        sEyeColors.add(Color.parseColor("#829460"));
        sEyeColors.add(Color.parseColor("#514b37"));
        sEyeColors.add(Color.parseColor("#f8e2de"));
        sEyeColors.add(Color.parseColor("#f5d6d0"));
        sEyeColors.add(Color.parseColor("#f1cfcf"));
    }
}
