/*
 * Inflates each fragment layout through DataBindingUtil and checks that it yields the matching
 * generated binding class, and that every field of the abstract binding holds the view with that
 * id.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import flc.ast.databinding.*;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void eachLayoutGetsItsBindingWithEveryFieldOnTheViewOfItsId() throws Exception {
        // A MaterialComponents theme is applied because the layouts hold material widgets such as
        // TabLayout, which fail to inflate without one.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar));
        Resources res = inflater.getContext().getResources();
        // layouts and bindings are paired by index, so both arrays must keep the same order.
        int[] layouts = {R.layout.fragment_decode, R.layout.fragment_draw, R.layout.fragment_head,
                R.layout.fragment_part_list, R.layout.fragment_sort, R.layout.fragment_well};
        Class<?>[] bindings = {FragmentDecodeBindingImpl.class, FragmentDrawBindingImpl.class, FragmentHeadBindingImpl.class,
                FragmentPartListBindingImpl.class, FragmentSortBindingImpl.class, FragmentWellBindingImpl.class};
        for (int i = 0; i < layouts.length; i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts[i], null, false);
            assertEquals(bindings[i], binding.getClass());
            // getSuperclass picks the abstract binding, whose declared fields are the view
            // references; the Impl's own fields are skipped.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                String name = field.getName();
                // getIdentifier returns 0 for an unknown name, so max picks whichever spelling
                // exists; for example, ivWallRecord becomes iv_Wall_Record and then
                // iv_wall_record, while tabLayout is found as it stands.
                int id = Math.max(res.getIdentifier(name, "id", "flc.ast"), res.getIdentifier(name.replaceAll("([A-Z])", "_$1").toLowerCase(), "id", "flc.ast"));
                assertNotNull(name, field.get(binding));
                // assertSame demands the very instance found by id, so a field wired to another
                // view fails even if the views look alike.
                assertSame(name, binding.getRoot().findViewById(id), field.get(binding));
            }
        }
    }
}
