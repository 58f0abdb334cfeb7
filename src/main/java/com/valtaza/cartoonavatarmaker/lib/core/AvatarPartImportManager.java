/*
 * Keeps the parts a user has imported, one list per part type keyed by enum name. The whole map is
 * persisted as a single JSON string in the avatarmaker preferences under key_avatar_part_map. The
 * lazily created singleton reads that JSON once in its constructor. After that the in-memory map
 * is authoritative, and each add or delete that changes it rewrites the full JSON through save.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class AvatarPartImportManager {
    private SPUtils spUtils;

    private Map<String, List<AvatarPartBean>> avatarPartMap;

    private static AvatarPartImportManager sInstance;

    public static synchronized AvatarPartImportManager getsInstance() {
        if (sInstance == null) {
            sInstance = new AvatarPartImportManager();
        }
        return sInstance;
    }

    /**
     * The anonymous TypeToken keeps the generic Map<String, List<AvatarPartBean>> type so Gson can
     * rebuild the beans. An empty stored string, or JSON that parses to null, starts with an empty
     * map.
     */
    private AvatarPartImportManager() {
        spUtils = SPUtils.getInstance("avatarmaker");
        String json = spUtils.getString("key_avatar_part_map");
        Type type = new TypeToken<Map<String, List<AvatarPartBean>>>() {
        }.getType();
        if (!TextUtils.isEmpty(json)) {
            avatarPartMap = GsonUtils.fromJson(json, type);
        }
        if (avatarPartMap == null) {
            avatarPartMap = new HashMap<>();
        }
    }

    private void save() {
        String json = GsonUtils.toJson(avatarPartMap);
        spUtils.put("key_avatar_part_map", json);
    }

    /**
     * 创建导入("自定义")的头像部件bean
     * 位置取该类型第一个内置部件的rectF
     *
     * @param type         头像部件类型
     * @param imgLocalUri  头像部件资源uri
     */
    public static AvatarPartBean createImportAvatarPartBean(@NonNull AvatarPartType type, @NonNull Uri imgLocalUri) {
        // Requires at least one built-in part for the type. A null list throws
        // NullPointerException and an empty one throws IndexOutOfBoundsException. The imported
        // bean takes the first built-in part's left, top, right and bottom.
        List<AvatarPartBean> typeAvatarPartBeans = AvatarDataProvider.getAvatarPart(type);
        AvatarPartBean builtInAvatarPartBean = typeAvatarPartBeans.get(0);
        RectF builtInRectF = builtInAvatarPartBean.getRectF();
        RectF rectF = new RectF(builtInRectF.left, builtInRectF.top, builtInRectF.right, builtInRectF.bottom);
        AvatarPartBean partBean =
                new AvatarPartBean(imgLocalUri.toString(), rectF.left, rectF.top, rectF.right, rectF.bottom);
        partBean.setImport(true);
        return partBean;
    }

    /**
     * @param type Key
     * @param bean 添加的bean
     */
    public void addAvatarPartBean(@NonNull AvatarPartType type, AvatarPartBean bean) {
        if (bean == null) {
            return;
        }
        List<AvatarPartBean> list = avatarPartMap.get(type.name());
        if (list == null) {
            list = new ArrayList<>();
            avatarPartMap.put(type.name(), list);
        }
        // Duplicates are found with equals. Only a real insert calls save, so adding an existing
        // bean again writes nothing.
        if (!list.contains(bean)) {
            list.add(bean);
            save();
        }
    }

    /**
     * 添加多个部件Bean
     *
     * @param type  Key
     * @param beans 添加的bean列表
     */
    public void addAvatarPartBeans(@NonNull AvatarPartType type, List<AvatarPartBean> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }
        // Saves once after the loop, and only if at least one bean was new. A bean repeated inside
        // beans is added once, because its second copy already sits in the list.
        boolean edited = false;
        List<AvatarPartBean> list = avatarPartMap.get(type.name());
        if (list == null) {
            list = new ArrayList<>();
            avatarPartMap.put(type.name(), list);
        }
        for (AvatarPartBean bean : beans) {
            if (!list.contains(bean)) {
                list.add(bean);
                edited = true;
            }
        }
        if (edited) {
            save();
        }
    }

    /**
     * @param type Key
     * @param bean 删除的bean
     */
    public void delAvatarPartBean(@NonNull AvatarPartType type, AvatarPartBean bean) {
        if (bean == null) {
            return;
        }
        List<AvatarPartBean> list = avatarPartMap.get(type.name());
        if (list == null) {
            return;
        }
        // The list stays in the map even after its last bean is removed, so the type then yields
        // an empty list rather than null.
        if (!list.contains(bean)) {
            return;
        }
        list.remove(bean);
        save();
    }

    /**
     * 获取用户自定义的对应部位的头像部件List
     */
    public List<AvatarPartBean> getImportAvatarPartBeans(@NonNull AvatarPartType type) {
        // Returns the stored list itself, or null for a type never added to. Changes made through
        // that list are not persisted until a later add or delete calls save.
        return avatarPartMap.get(type.name());
    }
}
