/*
 * A finger-painting screen built in code. SheetView keeps the bitmap sheet, which starts white
 * with an optional background image and gets a red line for each finger move. mRecord is checked
 * before drawImg, and callers set both before starting the activity. The save button writes sheet
 * as a PNG and closes the screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.R;

/**
 * A sheet to paint on with a finger: over the line image drawImg, over the saved drawing mRecord, or
 * blank. Save writes it as a PNG into the drawings folder, over mRecord when that is set.
 */
public class DrawActivity extends FragmentActivity {
    public static String mRecord;
    /**
     * -1 means no line image.
     */
    public static int drawImg = -1;
    private Bitmap sheet;

    public static String getRecordDir() {
        return PathUtils.getInternalAppFilesPath() + "/MY_DRAW";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(new SheetView(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button save = new Button(this);
        save.setId(R.id.btn_save);
        save.setText(R.string.save);
        save.setOnClickListener(v -> {
            // A new drawing's file is named by the current time in milliseconds; an opened record
            // is overwritten at mRecord.
            ImageUtils.save(sheet, mRecord != null ? mRecord : getRecordDir() + "/" + System.currentTimeMillis() + ".png",
                    Bitmap.CompressFormat.PNG);
            finish();
        });
        layout.addView(save);
        setContentView(layout);
    }

    private class SheetView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float lastX;
        private float lastY;

        SheetView(Context context) {
            super(context);
            paint.setColor(Color.RED);
            paint.setStrokeWidth(12);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Each size change builds a new sheet at the view's size.
            sheet = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(sheet);
            canvas.drawColor(Color.WHITE);
            Bitmap base = mRecord != null ? BitmapFactory.decodeFile(mRecord)
                    : drawImg != -1 ? BitmapFactory.decodeResource(getResources(), drawImg) : null;
            if (base != null) {
                // A null source rect stretches the whole image to the view, so its aspect ratio is
                // not kept.
                canvas.drawBitmap(base, null, new Rect(0, 0, w, h), null);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(sheet, 0, 0, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only moves draw, each as a segment from the previous point. A stroke therefore
            // starts where the finger went down rather than joining the last stroke.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                new Canvas(sheet).drawLine(lastX, lastY, event.getX(), event.getY(), paint);
                invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
            // Returning true keeps the gesture's move events coming to this view.
            return true;
        }
    }
}
