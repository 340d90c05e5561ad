/*
 * Boots the app under Robolectric and prints what it created: the application class and its memory
 * tier, then a snapshot of the color wheel screen and, optionally, the size a given photo loads
 * at. Everything runs in one test method, top to bottom, and its output goes only to standard out
 * and the PNG.
 */
package com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.colorpicker.ColorWheelView;
import com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.utils.SampledBitmapLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start, run by "mvn test -Dtest=AppStart [-Dphoto=FILE]": Robolectric, as the host, creates
 * PhotoEditorApplication from the manifest; this shows a ColorWheelView in a plain Activity, writes
 * the screen to target/start-screen.png and loads the photo, if one is given, at the screen's size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class AppStart {

    @Test
    public void start() throws IOException {
        PhotoEditorApplication app = PhotoEditorApplication.getInstance();
        System.out.println("Application: " + app.getClass().getName());
        // The tier reads mid when neither isLowMemory nor isHighMemory holds.
        System.out.println("Memory class " + app.memoryClass + " MB, tier: "
                + (PhotoEditorApplication.isLowMemory() ? "low" : PhotoEditorApplication.isHighMemory() ? "high" : "mid"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new ColorWheelView(activity), new ViewGroup.LayoutParams(400, 400));
        // Running the main looper's queued work lays out the window. Before that the decor view
        // can still be 0 x 0, and createBitmap would reject it.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap shown = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shown));
        // The path is relative to the working directory, which under Maven is the project root.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shown.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());

        String photo = System.getProperty("photo");
        if (photo != null) {
            DisplayMetrics screenSize = activity.getResources().getDisplayMetrics();
            // The screen's pixel size is the target the loader samples toward. A missing file
            // makes it throw IOException, which fails the run.
            Bitmap loaded = new SampledBitmapLoader().loadSampledBitmap(activity,
                    new int[] {screenSize.widthPixels, screenSize.heightPixels}, photo);
            System.out.println("Photo loaded: " + loaded.getWidth() + " x " + loaded.getHeight());
        }
    }
}
