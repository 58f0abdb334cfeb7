/*
 * Gives subclasses one call that sets the list layout, its title and a grid with the given column
 * count.
 */
package flc.ast.activity;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/** A screen of a title over one list. */
public abstract class BaseListActivity extends FragmentActivity {
    protected void showList(CharSequence title, RecyclerView.Adapter<?> adapter, int spanCount) {
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        RecyclerView list = findViewById(R.id.rv_list);
        // spanCount is the number of columns; a value of 1 gives a plain list.
        list.setLayoutManager(new GridLayoutManager(this, spanCount));
        list.setAdapter(adapter);
    }
}
