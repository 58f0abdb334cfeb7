/*
 * Keeps favourite line drawings in a list that is read once from the "collect" SPUtils store and
 * written back as JSON after every change. Membership is judged by lineImg alone, so two beans
 * with the same line image count as one favourite, whatever their img.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import flc.ast.bean.MyLineBean;

/** The favourite drawings, kept as JSON in SPUtils; a drawing is known by its line image. */
public class CollectManager {
    private static CollectManager sInstance;
    private final SPUtils spUtils;
    private final List<MyLineBean> collectList;

    /**
     * Synchronized so that two threads cannot each build an instance; the other methods have no
     * locking.
     */
    public static synchronized CollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new CollectManager();
        }
        return sInstance;
    }

    private CollectManager() {
        spUtils = SPUtils.getInstance("collect");
        // An absent key parses "[]" into an empty list, so collectList starts non-null even on the
        // first run.
        collectList = GsonUtils.fromJson(spUtils.getString("key_collect_list", "[]"), new TypeToken<List<MyLineBean>>() {
        }.getType());
    }

    /** Sets the bean's favourite state and returns it. */
    public boolean isCollect(MyLineBean bean) {
        // Example: with saved lineImg values 5 and 9, a bean with lineImg 9 gets coll true even if
        // its img differs from the saved one.
        bean.coll = collectList.stream().anyMatch(b -> b.lineImg == bean.lineImg);
        return bean.coll;
    }

    public void add(MyLineBean bean) {
        // A bean whose lineImg is already saved is ignored, and nothing is written.
        if (!isCollect(bean)) {
            collectList.add(bean);
            spUtils.put("key_collect_list", GsonUtils.toJson(collectList));
        }
    }

    public void del(MyLineBean bean) {
        // removeIf drops every entry with that lineImg; the store is rewritten only when something
        // was removed, and the passed bean's coll flag is left unchanged.
        if (collectList.removeIf(b -> b.lineImg == bean.lineImg)) {
            spUtils.put("key_collect_list", GsonUtils.toJson(collectList));
        }
    }

    /**
     * Returns the manager's own list, so changes made through it reach SPUtils only at the next
     * add or del that writes.
     */
    public List<MyLineBean> getCollectList() {
        return collectList;
    }
}
