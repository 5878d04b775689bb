package app.cache.repository;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

import app.picture.config.PictureConfig;
import app.repository.device.FileSource;
import app.usecase.base.Result;

public final class DevicePreviewStore implements FileSource {

    public final File devicePreviewDir;

    public DevicePreviewStore(File devicePreviewDir) {
        this.devicePreviewDir = devicePreviewDir;
    }


    @Override
    public Result<String> readFile(long deviceId) {
        File previewFile = new File(devicePreviewDir, String.valueOf(deviceId));

        if (previewFile.exists()) {
            Uri fileUri = Uri.fromFile(new File(devicePreviewDir, String.valueOf(deviceId)));
            String fileUrlString = fileUri.toString();
            return new Result.Success<>(fileUrlString);
        } else {
            // The failure carries a bare Throwable and an empty message, so callers can only tell
            // that no preview exists.
            return new Result.Failure.LocalFailure(new Throwable(), "");
        }
    }

    @Override
    public void writeFile(long deviceId, byte[] pictureBytes, PictureConfig pictureConfig) {
        try {
            // When the directory is missing, nothing is written and no error is raised; this
            // method does not create the directory.
            if (devicePreviewDir.exists()) {
                // bitmapFormat must be the exact name of a Bitmap.Config constant such as
                // ARGB_8888, otherwise valueOf throws.
                Bitmap bitmap = Bitmap.createBitmap(
                        pictureConfig.width, pictureConfig.height,
                        Bitmap.Config.valueOf(pictureConfig.bitmapFormat)
                );

                ByteBuffer buffer = ByteBuffer.wrap(pictureBytes);

                // The array must hold width × height × bytes-per-pixel bytes; for example, 100×50
                // in ARGB_8888 needs 20000. A shorter buffer makes this call throw, and
                // sneakyThrow passes that on to the caller unchecked.
                bitmap.copyPixelsFromBuffer(buffer);

                File file = new File(devicePreviewDir, String.valueOf(deviceId));
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality of 100 has no effect; an existing file for
                    // the same id is overwritten.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
