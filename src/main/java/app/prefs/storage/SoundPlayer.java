/*
 * Plays a sound file from the app's assets through one MediaPlayer that is reused across calls.
 * Each play stops any current sound, resets the player, points it at the asset's byte range and
 * starts it.
 */
package app.prefs.storage;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class SoundPlayer extends ContextWrapper {
    public MediaPlayer player;

    public SoundPlayer(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.player = new MediaPlayer();
    }

    public final void play(String dataSource) {
        try {
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            // reset returns the player to its idle state so that setDataSource can be called
            // again, even after an earlier sound.
            if (this.player.isPlaying()) {
                this.player.stop();
            }
            this.player.reset();
            AssetFileDescriptor afd = getResources().getAssets().openFd(dataSource);
            try {
                Intrinsics.checkNotNullExpressionValue(afd, "resources.assets.openFd(dataSource)");
                // An asset can sit inside a larger packed file, so the start offset and length
                // select only its bytes.
                this.player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            this.player.prepare();
            this.player.start();
        } catch (Throwable throwable) {
            // Any failure, such as an IOException from openFd or prepare, is rethrown as it is,
            // without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
