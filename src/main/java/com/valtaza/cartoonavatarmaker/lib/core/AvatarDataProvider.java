/*
 * Loads the built-in catalogue of avatar parts from the asset avatar/maker.txt, whose non-empty
 * lines are each AES-encrypted, and serves it as one AvatarPartBean list per part type. The first
 * getAvatarPart call runs parse, which decrypts each line and passes it to the prefix router
 * parseLine(String). parseLine(type, line) then turns five comma-separated fields into a bean with
 * an asset URI and a rectangle. Results live in the static sListMap, and getAvatarPartBean and
 * getIndexOfPartBean read through getAvatarPart. encodeMaker runs the same file the other way,
 * encrypting each line into a generated file.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.utils.AESUtil;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.Str2NumUtil;

@Keep
public class AvatarDataProvider {
    /**
     * Keyed by AvatarPartType.name(). Only parse fills it and nothing clears it, so callers
     * receive the cached list objects and any edits they make last for the life of the process.
     */
    private static Map<String, List<AvatarPartBean>> sListMap = new HashMap<>();

    private static final String AVATAR_MAKER_FILE = "avatar/maker.txt";

    private static String decodeLine(String line) {
        return AESUtil.decrypt(line);
    }

    private static String encodeLine(String line) {
        return AESUtil.encrypt(line);
    }

    /**
     * Encrypts the asset line by line into the path from FileUtil.generateFilePathByName. Empty
     * lines are skipped and each output line ends with a newline, giving the
     * one-encrypted-entry-per-line shape that parse reads. Any exception is printed and swallowed,
     * and finally closes both streams even after a failure.
     */
    private static void encodeMaker() {
        BufferedReader reader = null;
        BufferedWriter writer = null;
        try {
            String newFilePath = FileUtil.generateFilePathByName("avatar", "maker.txt");
            writer = new BufferedWriter(new FileWriter(newFilePath));

            InputStream is = Utils.getApp().getAssets().open(AVATAR_MAKER_FILE);
            reader = new BufferedReader(new InputStreamReader(is));
            String line = reader.readLine();
            while (line != null) {
                if (!TextUtils.isEmpty(line)) {
                    String encodeLine = encodeLine(line);
                    writer.write(encodeLine);
                    writer.write("\n");
                }
                line = reader.readLine();
            }
            writer.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtil.close(writer);
            IOUtil.close(reader);
        }
    }

    /**
     * An empty map is the not-loaded signal. If parsing fails before any line or yields no lines,
     * each later call reads and decrypts the asset again. Returns null for a type that no line
     * produced.
     */
    public static List<AvatarPartBean> getAvatarPart(@NonNull AvatarPartType type) {
        if (sListMap.size() == 0) {
            parse();
        }
        return sListMap.get(type.name());
    }

    /**
     * Returns null instead of throwing when the type has no list or the index is outside
     * 0..size-1. For example, index 3 in a three-element list gives null.
     */
    public static AvatarPartBean getAvatarPartBean(@NonNull AvatarPartType type, int index) {
        List<AvatarPartBean> list = getAvatarPart(type);
        if (list == null) {
            return null;
        }
        if (index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /**
     * Returns -1 both when the type has no list and when partBean is not in it. The match uses
     * equals().
     */
    public static int getIndexOfPartBean(@NonNull AvatarPartType type, AvatarPartBean partBean) {
        List<AvatarPartBean> list = getAvatarPart(type);
        if (list == null) {
            return -1;
        }
        return list.indexOf(partBean);
    }

    /**
     * An exception stops reading at that line, keeps the beans already parsed, and is only
     * printed.
     */
    private static void parse() {
        BufferedReader reader = null;
        try {
            InputStream is = Utils.getApp().getAssets().open(AVATAR_MAKER_FILE);
            reader = new BufferedReader(new InputStreamReader(is));
            String line = reader.readLine();
            while (line != null) {
                if (!TextUtils.isEmpty(line)) {
                    String decodeLine = decodeLine(line);
                    parseLine(decodeLine);
                }
                line = reader.readLine();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtil.close(reader);
        }
    }

    /**
     * Matching is by prefix and the first hit wins, so order matters. eyebrow is tested before the
     * bare eye prefix; otherwise eyebrow lines would land in eyeFrame or eyeball. Lines matching
     * no prefix are dropped.
     */
    private static void parseLine(String line) {
        if (line.startsWith(AvatarPartType.background.name())) {
            parseLine(AvatarPartType.background, line);
        } else if (line.startsWith(AvatarPartType.body.name())) {
            parseLine(AvatarPartType.body, line);
        } else if (line.startsWith(AvatarPartType.clothes.name())) {
            parseLine(AvatarPartType.clothes, line);
        } else if (line.startsWith(AvatarPartType.ear.name())) {
            parseLine(AvatarPartType.ear, line);
        } else if (line.startsWith(AvatarPartType.eyebrow.name())) {
            parseLine(AvatarPartType.eyebrow, line);
        } else if (line.startsWith("eye")) {
            if (checkIsEyeFrame(line)) {
                parseLine(AvatarPartType.eyeFrame, line);
            } else {
                parseLine(AvatarPartType.eyeball, line);
            }
        } else if (line.startsWith(AvatarPartType.face.name())) {
            parseLine(AvatarPartType.face, line);
        } else if (line.startsWith(AvatarPartType.feature.name())) {
            parseLine(AvatarPartType.feature, line);
        } else if (line.startsWith(AvatarPartType.glasses.name())) {
            parseLine(AvatarPartType.glasses, line);
        } else if (line.startsWith(AvatarPartType.hair.name())) {
            parseLine(AvatarPartType.hair, line);
        } else if (line.startsWith(AvatarPartType.mouth.name())) {
            parseLine(AvatarPartType.mouth, line);
        } else if (line.startsWith(AvatarPartType.nose.name())) {
            parseLine(AvatarPartType.nose, line);
        }
    }

    // eye开头的部件中，文件名以b结尾的归为eyeFrame
    private static boolean checkIsEyeFrame(String line) {
        // Example: for eye12b.png,10,20,30,40 there are five fields, and the name splits into
        // eye12b and png; the base ends in b, so it is a frame. A line without exactly five
        // fields, or a name with no dot or several dots, returns false and goes to eyeball.
        String[] split = line.split(",");
        if (split == null || split.length != 5) {
            return false;
        }
        String[] split2 = split[0].split("\\.");
        if (split2 == null || split2.length != 2)
            return false;
        String fileName = split2[0];
        if (fileName.endsWith("b")) {
            return true;
        }
        return false;
    }

    /**
     * The list for the type is created before the line is checked. A type whose lines are all
     * malformed or filtered out therefore maps to an empty list, not null. Lines without exactly
     * five fields add nothing.
     */
    private static void parseLine(AvatarPartType type, String line) {
        List<AvatarPartBean> list = sListMap.get(type.name());
        if (list == null) {
            list = new ArrayList<>();
            sListMap.put(type.name(), list);
        }
        String[] arr = line.split(",");
        if (arr != null && arr.length == 5) {
            String imgName = arr[0];

            // 头发只保留文件名以f结尾的
            if (type == AvatarPartType.hair) {
                // Besides the f rule, a hair name with no dot or more than one dot is dropped,
                // because the split must give exactly two parts.
                String[] split2 = imgName.split("\\.");
                if (split2 == null || split2.length != 2)
                    return;
                String fileName = split2[0];
                if (!fileName.endsWith("f")) {
                    return;
                }
            }

            String imgPath = "avatar/" + imgName;
            float left = Str2NumUtil.parse(arr[1], 0f);
            float top = Str2NumUtil.parse(arr[2], 0f);
            float width = Str2NumUtil.parse(arr[3], 0f);
            float height = Str2NumUtil.parse(arr[4], 0f);
            // 头发宽或高不超过20的跳过
            if (type == AvatarPartType.hair) {
                // For example, width 15 with height 40 is skipped, since one side at 20 or less is
                // enough.
                if (width <= 20 || height <= 20) {
                    return;
                }
            }
            // Width and height become right and bottom. Left 10, top 20, width 30 and height 40
            // give the rectangle 10, 20, 40, 60.
            float right = left + width;
            float bottom = top + height;
            AvatarPartBean partBean =
                    new AvatarPartBean(AssetUtil.getAssetFileUri(imgPath).toString(), left, top, right, bottom);
            partBean.setImgName(imgName);
            list.add(partBean);
        }
    }
}
