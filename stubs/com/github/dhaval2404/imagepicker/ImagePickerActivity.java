/*
 * Stand-in for the image picker library's own screen (not served by any registry here). It asks
 * the system for the chosen source (the camera, or a pick among images) and hands back what was
 * picked as a file of the app: the picked content (or the camera's photo, which a camera asked with
 * no output file hands back as a bitmap in its "data" extra) saved under files/ImagePicker, as a
 * file: Uri.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImagePickerActivity extends Activity {
    static final String EXTRA_SOURCE = "extra.source_intent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) startActivityForResult(getIntent().getParcelableExtra(EXTRA_SOURCE), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = data == null ? null : data.getData();
        Bitmap photo = data == null ? null : data.getParcelableExtra("data");
        if (resultCode == RESULT_OK && (picked != null || photo != null)) {
            File file = new File(new File(getFilesDir(), "ImagePicker"), "IMG_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                if (picked == null) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } else {
                    try (InputStream in = getContentResolver().openInputStream(picked)) {
                        in.transferTo(out);
                    }
                }
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
