/*
 * Swaps pages inside fl_home. Each button makes a fresh fragment, and the head page is shown at
 * start.
 */
package flc.ast;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import flc.ast.fragment.DecodeFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HeadFragment;

/** The launcher: hosts the avatar, decode and line-art pages, one button each. */
public class HomeActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Each click creates a new page, so a page's state is not kept between visits.
        findViewById(R.id.btn_head).setOnClickListener(v -> show(new HeadFragment()));
        findViewById(R.id.btn_decode).setOnClickListener(v -> show(new DecodeFragment()));
        findViewById(R.id.btn_draw).setOnClickListener(v -> show(new DrawFragment()));
        show(new HeadFragment());
    }

    private void show(Fragment page) {
        // replace drops the previous page, and commitNow applies the change before show returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_home, page).commitNow();
    }
}
