/*
 * Robolectric tests of the gallery screens seeded from assets/gallery.txt, run with native
 * graphics so that bitmaps hold real pixels. One test opens a coffee kind from the launcher and
 * previews a picture. The others open the 画画 list, enter the drawing screen on a tapped row, check
 * which strip row is marked, identify the loaded picture by its centre pixel, and drag on the
 * canvas to look for a red line. The expected counts, texts and colours all depend on the gallery
 * data.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.thcmdzmngfj.jkak.yqcwnmpq.R;
import com.zenreria.zdzq.activty.DoodleActivity;
import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.activty.More1Activity;
import com.zenreria.zdzq.activty.MoreActivity;
import com.zenreria.zdzq.view.DoodleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /** The centre colours of the placeholder pictures in assets/gallery. */
    private static final int NATIE2 = Color.rgb(0xC8, 0xB0, 0x8A);
    private static final int HUAHUA2 = Color.rgb(0x38, 0x8E, 0x3C);
    private static final int HUAHUA3 = Color.rgb(0xFB, 0xC0, 0x2D);

    private MainActivity main;

    @Before
    public void openLauncher() {
        main = Screens.open(MainActivity.class);
    }

    @Test
    public void coffeeKindShowsItsPicturesAndPreviewsOne() {
        Screens.clickRow((RecyclerView) main.findViewById(R.id.rv_kinds), 2);
        MoreActivity more = Screens.next(main, MoreActivity.class);
        assertEquals("拿铁", Screens.title(more));
        RecyclerView grid = more.findViewById(R.id.rv);
        // 拿铁 is kind 2 and has two pictures in the gallery data.
        assertEquals(2, grid.getAdapter().getItemCount());

        Screens.clickRow(grid, 1);
        // Tapping a picture shows it in a dialog, and the dialog's first ImageView holds the
        // picture.
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertEquals(NATIE2, centre(Screens.first(preview.getWindow().getDecorView(), ImageView.class)));
    }

    @Test
    public void drawingOpensOnTheTappedPictureAndADragDraws() {
        DoodleActivity doodle = openDrawing(1);
        // With row 1 tapped, the "type" extra is also 1, alongside "pos".
        assertEquals(1, doodle.getIntent().getIntExtra("type", -1));
        assertMarked(doodle, 1);
        assertEquals(HUAHUA2, centre((ImageView) doodle.findViewById(R.id.iv)));

        DoodleView canvas = doodle.findViewById(R.id.doodle);
        // A horizontal stroke along y = 100 from x 20 to x 200. Its middle pixel at x 110 must be
        // red, while the pixel 50 below must stay transparent, since the stroke is only 12 wide.
        drag(canvas, 20, 100, 200, 100);
        Bitmap drawn = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(drawn));
        assertEquals(Color.RED, drawn.getPixel(110, 100));
        assertEquals(Color.TRANSPARENT, drawn.getPixel(110, 150));
    }

    @Test
    public void pickingAnotherPictureMovesTheMark() {
        DoodleActivity doodle = openDrawing(1);
        // Tapping strip row 2 moves the mark and swaps the picture without leaving the screen.
        Screens.clickRow((RecyclerView) doodle.findViewById(R.id.rv), 2);
        assertMarked(doodle, 2);
        assertEquals(HUAHUA3, centre((ImageView) doodle.findViewById(R.id.iv)));
    }

    private DoodleActivity openDrawing(int row) {
        Screens.click(Screens.root(main), "画画");
        More1Activity list = Screens.next(main, More1Activity.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("1 ￥15 拉花树叶", Screens.row(rows, 1));
        Screens.clickRow(rows, row);
        return Screens.next(list, DoodleActivity.class);
    }

    private static void assertMarked(DoodleActivity doodle, int position) {
        RecyclerView strip = doodle.findViewById(R.id.rv);
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for rows not laid out, so this check
            // needs every strip row to be on screen.
            View mark = strip.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.v_item);
            assertEquals("mark on " + i, i == position, mark.getVisibility() == View.VISIBLE);
        }
    }

    /** Waits for Glide to put the picture into the view, then reads its centre pixel. */
    private static int centre(ImageView view) {
        Screens.waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        // DOWN starts the path, the single MOVE draws the whole line at once, and DoodleView
        // ignores the UP; the event times are 10 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
