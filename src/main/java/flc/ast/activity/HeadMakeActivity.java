/*
 * Builds an avatar from one part per type and lets the user swap parts and save the result. parts
 * turns an index map into an EnumMap of built-in parts, draw stacks the parts on a 300 by 300
 * bitmap, and load reads each image from assets or a content URI. Because an EnumMap iterates in
 * AvatarPartType order, avatar.values() always draws background first and glasses last, whatever
 * order parts were put in. Tab positions double as AvatarPartType ordinals, so tabs must be added
 * in enum order.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarDataProvider;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartImportManager;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import flc.ast.R;
import flc.ast.databinding.FragmentPartListBinding;

/**
 * The avatar maker: the avatar of one part per type, from the template's parts sTemplatePart or the
 * first built-in part of each type; a type's parts (built-in and imported) to swap one in; save
 * writes the avatar as a PNG into the avatar folder.
 */
public class HeadMakeActivity extends FragmentActivity {
    /**
     * Read only in onCreate, so it must be set before the activity starts; null means the first
     * part of every type.
     */
    public static Map<AvatarPartType, Integer> sTemplatePart;
    private static final int SIZE = 300;
    private Map<AvatarPartType, AvatarPartBean> avatar;
    private ImageView ivAvatar;

    /** The built-in part of each type at the given index, or at 0 without one. */
    public static Map<AvatarPartType, AvatarPartBean> parts(Map<AvatarPartType, Integer> indexes) {
        Map<AvatarPartType, AvatarPartBean> parts = new EnumMap<>(AvatarPartType.class);
        for (AvatarPartType type : AvatarPartType.values()) {
            Integer index = indexes == null ? null : indexes.get(type);
            // A type without a template entry gets index 0. A null bean leaves the type out, so
            // nothing is drawn for it.
            AvatarPartBean bean = AvatarDataProvider.getAvatarPartBean(type, index == null ? 0 : index);
            if (bean != null) {
                parts.put(type, bean);
            }
        }
        return parts;
    }

    /** Draws the parts, in order, each into its rect. */
    public static Bitmap draw(Context context, Collection<AvatarPartBean> parts) {
        Bitmap avatar = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(avatar);
        for (AvatarPartBean part : parts) {
            Bitmap image = load(context, part.getImgUri());
            if (image != null) {
                // A null source rect scales the whole image into the part's rect, and a part whose
                // image fails to load is skipped.
                canvas.drawBitmap(image, null, part.getRectF(), null);
            }
        }
        return avatar;
    }

    private static Bitmap load(Context context, String uri) {
        String assetPrefix = "file:///android_asset/";
        try (InputStream in = uri.startsWith(assetPrefix) ? context.getAssets().open(uri.substring(assetPrefix.length()))
                : context.getContentResolver().openInputStream(Uri.parse(uri))) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Any failure, including an unopenable URI, gives null rather than an exception.
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_make);
        avatar = parts(sTemplatePart);
        ivAvatar = findViewById(R.id.iv_avatar);
        ivAvatar.setImageBitmap(draw(this, avatar.values()));
        BaseQuickAdapter<AvatarPartBean, BaseViewHolder> partAdapter =
                new BaseQuickAdapter<AvatarPartBean, BaseViewHolder>(R.layout.item_image) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, AvatarPartBean item) {
                        holder.<ImageView>getView(R.id.iv_image).setImageBitmap(load(getContext(), item.getImgUri()));
                    }
                };
        // Inflated through DataBindingUtil and attached into fl_part_list, so this goes through
        // the app's binder mapper to FragmentPartListBindingImpl.
        FragmentPartListBinding partList = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_part_list,
                findViewById(R.id.fl_part_list), true);
        partList.rvPartList.setLayoutManager(new GridLayoutManager(this, 4));
        partList.rvPartList.setAdapter(partAdapter);
        TabLayout tabs = findViewById(R.id.tl_part_type);
        // The listener is added before the tabs because TabLayout selects the first tab added, and
        // that selection fills the list with the first type's parts.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                AvatarPartType type = AvatarPartType.values()[tab.getPosition()];
                // Built-in parts come first and imported ones after. The copy keeps addAll from
                // changing the provider's list.
                List<AvatarPartBean> parts = new ArrayList<>(AvatarDataProvider.getAvatarPart(type));
                List<AvatarPartBean> imported = AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(type);
                if (imported != null) {
                    parts.addAll(imported);
                }
                partAdapter.setList(parts);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (AvatarPartType type : AvatarPartType.values()) {
            tabs.addTab(tabs.newTab().setText(AvatarConst.getAvatarPartTitle(type)));
        }
        partAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The selected tab's position gives the type, and put replaces that type's previous
            // part.
            AvatarPartType type = AvatarPartType.values()[tabs.getSelectedTabPosition()];
            avatar.put(type, partAdapter.getItem(position));
            ivAvatar.setImageBitmap(draw(this, avatar.values()));
        });
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // The avatar is drawn afresh rather than taken from the ImageView, and saved into
            // MY_HEAD under a name from the current time in milliseconds.
            ImageUtils.save(draw(this, avatar.values()), PathUtils.getInternalAppFilesPath() + "/MY_HEAD/" + System.currentTimeMillis() + ".png",
                    Bitmap.CompressFormat.PNG);
            finish();
        });
    }
}
