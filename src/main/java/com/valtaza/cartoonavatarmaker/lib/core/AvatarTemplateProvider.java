/*
 * Parses the template asset into categories on the first call and serves that same list afterward.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/** The avatar templates by category, read once from the asset avatar/templates.json. */
public class AvatarTemplateProvider {
    private static List<Category> sCategories;

    public static class Category {
        public List<AvatarTemplate> templates;
    }

    /**
     * synchronized ensures concurrent first calls parse only once. Every caller gets the same
     * shared list, so any change to it is seen by all.
     */
    public static synchronized List<Category> getCategories() {
        if (sCategories == null) {
            try (Reader reader = new InputStreamReader(Utils.getApp().getAssets().open("avatar/templates.json"))) {
                sCategories = GsonUtils.fromJson(reader, new TypeToken<List<Category>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
                // A failed read caches an empty list, so the read is never retried.
                sCategories = new ArrayList<>();
            }
        }
        return sCategories;
    }
}
