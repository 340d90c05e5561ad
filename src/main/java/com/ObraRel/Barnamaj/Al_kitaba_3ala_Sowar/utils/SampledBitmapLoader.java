package com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;

public class SampledBitmapLoader {

    public SampledBitmapLoader() {
    }

    /**
     * screenSize needs at least two entries: index 0 is the target width and index 1 the target
     * height.
     */
    public Bitmap loadSampledBitmap(Context context, int[] screenSize, String path) throws IOException {
        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass returns no bitmap and only fills outWidth and outHeight, so the full image is
        // never held in memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, screenSize[0], screenSize[1]);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        return ExifRotator.rotate(bitmap, path);
    }

    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        // The sample size never goes below 2, so even an image smaller than the screen is decoded
        // at half width and half height.
        int inSampleSize = 2;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Double the sample size while both halved dimensions, divided by it,
            // stay larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                // Example: an 8000 x 6000 image with a 1000 x 1000 target has halves of 4000 and
                // 3000. Divided by 2, both exceed 1000, so the size becomes 4. Divided by 4, 750
                // does not exceed 1000, so the loop stops at 4 and the decode is 2000 x 1500.
                inSampleSize *= 2;
            }
        }

        Log.e("Sample Size", "" + inSampleSize);

        return inSampleSize;
    }
}
