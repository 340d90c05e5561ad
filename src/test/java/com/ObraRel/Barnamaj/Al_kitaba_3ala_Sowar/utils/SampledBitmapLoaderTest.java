/*
 * Checks SampledBitmapLoader against JPEGs written during the test. It checks that an 800 x 600
 * photo is scaled down for a 100 x 100 request and turned upright for each EXIF rotation, and that
 * a missing file throws IOException. Each case writes its own file into a temporary folder that
 * JUnit removes after the test.
 */
package com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SampledBitmapLoaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /** An 800 x 600 blue JPEG whose top-left 200 x 150 is red. */
    private String photo(int orientation) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLUE);
        // The clip limits the second fill to the top-left corner, which is the marker the rotation
        // checks look for.
        canvas.clipRect(0, 0, 200, 150);
        canvas.drawColor(Color.RED);
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        // Rewrites the file in place with the orientation tag set.
        exif.saveAttributes();
        return file.getPath();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loadsAtASampleSizeAndTurnsUprightByExifOrientation() throws IOException {
        // orientation, width, height, and the corner where the photo's top-left lands
        int[][] cases = {
                {ExifInterface.ORIENTATION_NORMAL, 200, 150, 0, 0},
                {ExifInterface.ORIENTATION_ROTATE_90, 150, 200, 1, 0},
                {ExifInterface.ORIENTATION_ROTATE_180, 200, 150, 1, 1},
                {ExifInterface.ORIENTATION_ROTATE_270, 150, 200, 0, 1},
        };
        // 800 x 600 comes back 200 x 150, a quarter on each side, and 150 x 200 for 90 and 270.
        // The red corner, about 50 x 37 at that scale, should follow the turn, for example to the
        // top-right for 90.
        for (int[] c : cases) {
            Bitmap loaded = new SampledBitmapLoader().loadSampledBitmap(context, new int[] {100, 100}, photo(c[0]));
            String orientation = "orientation " + c[0];
            assertEquals(orientation, c[1], loaded.getWidth());
            assertEquals(orientation, c[2], loaded.getHeight());
            // Probes 5 px in from the expected corner, away from the edge. The loose red and blue
            // bounds allow for JPEG blur.
            int x = c[3] == 0 ? 5 : c[1] - 5;
            int y = c[4] == 0 ? 5 : c[2] - 5;
            int pixel = loaded.getPixel(x, y);
            assertTrue(orientation, Color.red(pixel) > 200 && Color.blue(pixel) < 60);
        }
    }

    @Test
    public void missingFileThrowsIOException() {
        // The directory none does not exist, so neither can the file.
        String path = new File(folder.getRoot(), "none/photo.jpg").getPath();
        assertThrows(IOException.class,
                () -> new SampledBitmapLoader().loadSampledBitmap(context, new int[] {100, 100}, path));
    }
}
