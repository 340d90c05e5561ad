/*
 * Exercises ColorWheelView in a 400 x 400 Activity. It covers touches on the hue and saturation
 * disc and on the value band around it, what setColor keeps, what survives a state save, how the
 * view measures, and whether the drawn disc matches the color a touch there picks. Each test gets
 * a fresh view, laid out by idling the main looper.
 */
package com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ColorWheelViewTest {

    // At 400 x 400 the centre is (200, 200), the disc's radius 116 and the value band runs from
    // 136 to 176.
    private Activity activity;
    private ColorWheelView wheel;

    @Before
    public void showWheel() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        wheel = new ColorWheelView(activity);
        activity.setContentView(wheel, new ViewGroup.LayoutParams(400, 400));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The assertion requires the view to consume every ACTION_DOWN, even one that changes nothing,
     * before the resulting color is read.
     */
    private int touch(int x, int y) {
        assertTrue(wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0)));
        return wheel.getColor();
    }

    private static float[] hsv(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv;
    }

    @Test
    public void touchOnTheDiscPicksHueAndSaturationAndOnTheRightBandValue() {
        // The point is 58 px right of centre, and 58 / 116 gives saturation 0.5; rightward points
        // map to hue 180.
        float[] hsv = hsv(touch(258, 200));
        assertEquals(180, hsv[0], 1);
        assertEquals(0.5, hsv[1], 0.01);
        assertEquals(1, hsv[2], 0.01);

        // The right half of the band sets value from 0 at the top to 1 at the bottom and keeps hue
        // and saturation. So 150 px up gives black, 150 px down gives value 1 again, and (356,
        // 200), halfway round, gives 0.5.
        assertEquals(Color.BLACK, touch(200, 50));
        hsv = hsv(touch(200, 350));
        assertEquals(180, hsv[0], 1);
        assertEquals(0.5, hsv[1], 0.01);
        assertEquals(1, hsv[2], 0.01);
        assertEquals(0.5, hsv(touch(356, 200))[2], 0.01);
    }

    @Test
    public void touchBetweenDiscAndBandOrOnTheLeftBandChangesNothing() {
        touch(258, 200);
        int picked = wheel.getColor();
        // A distance of 126 falls between the disc and the band, while (50, 200) and (190, 50) are
        // in the band but left of centre.
        touch(326, 200);
        touch(50, 200);
        touch(200 - 10, 200 - 150);
        assertEquals(picked, wheel.getColor());
    }

    @Test
    public void setColorDropsAlphaAndSurvivesSaveAndRestore() {
        wheel.setColor(0x800000FF);
        // Alpha 0x80 is dropped, which leaves opaque blue.
        assertEquals(Color.BLUE, wheel.getColor());

        // Hierarchy state is stored by view id, so both views need the same id for the restore to
        // find it.
        wheel.setId(1);
        SparseArray<Parcelable> state = new SparseArray<>();
        wheel.saveHierarchyState(state);
        ColorWheelView restored = new ColorWheelView(activity);
        restored.setId(1);
        restored.restoreHierarchyState(state);
        assertEquals(Color.BLUE, restored.getColor());
    }

    @Test
    public void measuresSquareFromTheSmallerSide() {
        // A width of exactly 300 and a height of at most 500 give a 300 x 300 square.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        assertEquals(300, wheel.getMeasuredWidth());
        assertEquals(300, wheel.getMeasuredHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void discShowsTheColorThatATouchThereGives() {
        Bitmap shown = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        wheel.draw(new Canvas(shown));
        // All four points lie within 116 px of the centre, on the disc. The NATIVE graphics mode
        // is what makes draw produce real pixels.
        int[][] points = {{240, 260}, {130, 150}, {200, 110}, {290, 190}};
        for (int[] p : points) {
            int pixel = shown.getPixel(p[0], p[1]);
            int picked = touch(p[0], p[1]);
            assertEquals(Color.red(picked), Color.red(pixel), 10);
            assertEquals(Color.green(picked), Color.green(pixel), 10);
            assertEquals(Color.blue(picked), Color.blue(pixel), 10);
        }
    }
}
