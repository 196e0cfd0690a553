/*
 * Encodes a bitmap for upload by compressing it to JPEG at full quality and Base64-encoding the
 * bytes.
 */
package com.project.fxgrow.Utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class Imageutils {

    /**
     * The bitmap as JPEG, Base64-encoded, as the server takes uploaded images.
     */
    public static String convertBitmapIntoBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // Base64.DEFAULT wraps the output into lines, so the string contains newlines.
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }
}
