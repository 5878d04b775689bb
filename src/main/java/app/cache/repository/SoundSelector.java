/*
 * Plays sounds through SoundPlayer: start and stop each take the first file found under a fixed
 * asset folder, and setName plays the given name as passed. Folder listing expands each entry
 * through AssetFileLister and keeps it as a plain path when nothing nested comes back. An I/O
 * failure while listing is rethrown unchanged, and an empty folder leads to an empty name being
 * played.
 */
package app.cache.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import app.cache.assets.AssetFileLister;
import app.prefs.storage.SoundPlayer;
import app.data.repository.ActionRepository;
import app.usecase.base.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SoundSelector implements ActionRepository{

    public final @NotNull Context context;
    public final @NotNull SoundPlayer soundManager;

    public SoundSelector(@NonNull Context context, @NonNull SoundPlayer soundManager){
        this.context = context;
        this.soundManager = soundManager;
    }

    @Override
    public @NonNull Result<Unit> start() {
        // An empty or missing "sound/alarm" folder makes getName return "", and that empty string
        // is still passed to play.
        String startSound = getName(listSoundFiles("sound/alarm"));
        soundManager.play(startSound);
        return new Result.Success<>(Unit.INSTANCE);
    }

    @Override
    public @NonNull Result<Unit> setName(@NonNull String name) {
        soundManager.play(name);
        return new Result.Success<>(Unit.INSTANCE);
    }

    @Override
    public @NonNull Result<Unit> stop() {
        // Same lookup as start, but over "sound/button".
        String stopSound = getName(listSoundFiles("sound/button"));
        soundManager.play(stopSound);
        return new Result.Success<>(Unit.INSTANCE);
    }

    /** Lists the asset paths under the given folder, expanding sub-folders through AssetFileLister. */
    private ArrayList<String> listSoundFiles(String folder) {
        try {
            ArrayList<String> files = new ArrayList<>();
            String[] names = context.getAssets().list(folder);
            if (names != null) {
                for (String name : names) {
                    // An entry with nothing nested is treated as a file; for "a.mp3" under
                    // "sound/alarm" the path added is "sound/alarm/a.mp3".
                    Collection<String> nested = AssetFileLister.listAssetFiles(context, folder + "/" + name);
                    if (!nested.isEmpty()) {
                        files.addAll(nested);
                    } else {
                        files.add(folder + "/" + name);
                    }
                }
            }
            // Order follows AssetManager.list and then each nested listing, which decides which
            // file getName picks.
            return files;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private String getName(Collection<String> supportedPrograms){
        // Gives the first path in iteration order, or "" when the collection is empty.
        return CollectionsKt.firstOrNull(supportedPrograms) == null ? "" : CollectionsKt.firstOrNull(supportedPrograms).toString();
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
