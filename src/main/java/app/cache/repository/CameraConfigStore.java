package app.cache.repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.cache.dto.camera.CameraViewDto;
import app.prefs.storage.SharedPrefsStore;
import app.scene.QualityLevel;
import app.scene.Transform;
import vehicle.control.ComponentType;
import app.session.sync.SyncSource;

import com.google.gson.Gson;

import mapper.scene.camera.ext.BufferWriter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SyncSource implementation backed by simple SharedPreferences.
 * Persists the 3D render quality level, camera positions and per-component values.
 *
 * <p>Storage format:</p>
 *     file: vehicle_model_config_file
 *     key: render_quality_level -> quality level ordinal
 *     key: camera_position_{id} -> camera position as JSON
 *     key: {componentType}_{id} -> int
 */
public final class CameraConfigStore implements SyncSource {

    public final @NotNull String fileName = "vehicle_model_config_file";
    public final @NotNull String listOfGatesKey = "render_quality_level";
    public final @NotNull String listOfSectionsKey = "camera_position";
    public final @NotNull Gson gson = new Gson();
    public @NotNull SharedPrefsStore store;

    public CameraConfigStore(@NonNull Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        store = new SharedPrefsStore(sharedPreferences);
    }

    @NonNull
    @Override
    public Object load(@NonNull Continuation<? super QualityLevel> $completion) {
        // The stored value indexes QualityLevel.values(), with 1 as the default. Reordering the
        // enum changes saved meanings, and an out-of-range value throws.
        return QualityLevel.values()[store.getInt(listOfGatesKey, 1)];
    }

    @Override
    public void store(long airportId, @NonNull Transform cameraPosition) {
        // Stored under "camera_position_{id}", e.g. id 7 gives "camera_position_7", as JSON of the
        // from, to and up vectors.
        store.putString(listOfSectionsKey + "_" + airportId, gson.toJson(new CameraViewDto(
                cameraPosition.positions, cameraPosition.rotations, cameraPosition.scales)));
    }

    @Override
    public @Nullable Object sendCommand(long airportId,
                                        @NonNull ComponentType componentType,
                                        @NonNull Continuation<? super Integer> $completion) {
        // The key is the enum constant name plus id, so renaming a constant loses its stored
        // values.
        String key = componentType.name() + "_" + airportId;
        // Returns null when nothing is stored, so an unset value can be told apart from a stored
        // 0.
        return store.sharedPreferences.contains(key) ? Integer.valueOf(store.sharedPreferences.getInt(key, 0)) : null;
    }

    @Override
    public @NonNull Object save(@NonNull QualityLevel gridSizeMismatch, @NonNull Continuation<? super Unit> $completion) {
        // Persists the ordinal; it must stay in step with the lookup in load.
        store.putInt(listOfGatesKey, gridSizeMismatch.ordinal());
        return Unit.INSTANCE;
    }

    @Override
    public @NonNull Object saveWithNumber(long airportId,
                                          @NonNull ComponentType cameraPositionType,
                                          int delta,
                                          @NonNull Continuation<? super Unit> $completion) {
        String key = cameraPositionType.name() + "_" + airportId;
        // Stores the value as given, replacing any previous one; nothing is added to it.
        store.putInt(key, delta);
        return Unit.INSTANCE;
    }

    @Override
    public @Nullable Transform getLogs(long airportId) {
        String json = store.getString(listOfSectionsKey + "_" + airportId);
        // Any parse or mapping failure is swallowed and reported as null, the same as a missing or
        // empty entry.
        try {
            if (!json.isEmpty()) {
                CameraViewDto dto = gson.fromJson(json, CameraViewDto.class);
                return dto == null ? null : BufferWriter.toTransform(dto);
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
