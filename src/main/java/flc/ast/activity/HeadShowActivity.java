/*
 * Fills the screen with one ImageView holding the decoded file at HeadImg, which is read once in
 * onCreate.
 */
package flc.ast.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

/** Shows the saved avatar at HeadImg. */
public class HeadShowActivity extends FragmentActivity {
    public static String HeadImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        // If the file cannot be decoded, the view stays empty.
        image.setImageBitmap(BitmapFactory.decodeFile(HeadImg));
        setContentView(image);
    }
}
