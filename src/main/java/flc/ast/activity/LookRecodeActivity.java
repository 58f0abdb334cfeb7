/*
 * Keeps a history of opened resources as JSON in the look_record SPUtils file. open records each
 * resource and launches it, and the screen reloads the list on each resume.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Objects;

import flc.ast.R;
import flc.ast.adapter.ResAdapter;
import stark.common.bean.StkResBean;

/** The resources the user has opened, newest first, kept in SPUtils. */
public class LookRecodeActivity extends BaseListActivity {
    private static final String KEY_RECORDS = "key_look_records";
    private final ResAdapter adapter = new ResAdapter();

    /** Opens the resource's link and records it at the top. */
    public static void open(Context context, StkResBean<?> bean) {
        List<StkResBean<?>> records = getRecords();
        // An entry with the same URL is removed first, so reopening moves it to the top: opening B
        // in [A, B, C] gives [B, A, C].
        records.removeIf(record -> Objects.equals(record.getUrl(), bean.getUrl()));
        records.add(0, bean);
        SPUtils.getInstance("look_record").put(KEY_RECORDS, GsonUtils.toJson(records));
        // The record is saved before the link is opened with ACTION_VIEW.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl())));
    }

    private static List<StkResBean<?>> getRecords() {
        // With no saved history, the default "[]" parses to an empty list.
        return GsonUtils.fromJson(SPUtils.getInstance("look_record").getString(KEY_RECORDS, "[]"),
                new TypeToken<List<StkResBean<Object>>>() {
                }.getType());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(getString(R.string.look_record), adapter, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on resume so an entry opened elsewhere shows on return.
        adapter.setList(getRecords());
    }
}
