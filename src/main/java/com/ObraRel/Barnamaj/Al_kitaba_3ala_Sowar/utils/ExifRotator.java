/*
 * Reads a photo file's EXIF orientation and returns the bitmap turned 90, 180 or 270 degrees to
 * match, or the same bitmap for any other value.
 */
package com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

public class ExifRotator {

    /**
     * Turns the bitmap upright by the EXIF orientation of the file at path.
     */
    public static Bitmap rotate(Bitmap bitmap, String path) throws IOException {
        int degrees;
        switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            // Normal, a missing tag and the mirrored orientations all land here and get back the
            // input object itself, not a copy.
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A 90 or 270 turn swaps the sides, so a 200 x 150 bitmap comes back 150 x 200.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
