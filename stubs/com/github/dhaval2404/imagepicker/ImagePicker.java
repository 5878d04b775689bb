/*
 * Stand-in for the image picker library (not served by any registry here): only the builder the
 * device profile screen calls. It hands back the intent of its own screen (ImagePickerActivity),
 * which asks the system for the chosen source (the camera, or a pick among images), with the size
 * limits as extras.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import kotlin.jvm.functions.Function1;

public final class ImagePicker {
    public static final class Builder {
        public final Activity activity;
        public ImageProvider imageProvider = ImageProvider.GALLERY;
        public long maxSize;
        public int maxWidth;
        public int maxHeight;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void createIntent(Function1<? super Intent, ?> onResult) {
            Intent source = imageProvider == ImageProvider.CAMERA
                    ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            Intent intent = new Intent(activity, ImagePickerActivity.class).putExtra(ImagePickerActivity.EXTRA_SOURCE, source);
            intent.putExtra("extra.image_max_size", maxSize);
            intent.putExtra("extra.max_width", maxWidth);
            intent.putExtra("extra.max_height", maxHeight);
            onResult.invoke(intent);
        }
    }
}
