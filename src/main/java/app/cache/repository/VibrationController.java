/*
 * Runs a one-shot vibration for a given number of milliseconds through the wrapped Vibrator,
 * choosing the API by SDK level, and always reports Result.Success.
 */
package app.cache.repository;

import android.os.Build;
import android.os.VibrationEffect;

import app.cache.storage.VibratorHelper;
import app.data.repository.SelectionRepository;
import app.usecase.base.Result;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class VibrationController implements SelectionRepository {

    public final @NotNull VibratorHelper vibrateManager;

    public VibrationController(@NotNull VibratorHelper manager) {
        this.vibrateManager = manager;
    }

    @NotNull
    @Override
    public Result<Unit> selectPosition(int milliseconds) {
        // Devices without a vibrator skip the call but still get Success back.
        if (vibrateManager.vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and above use a one-shot VibrationEffect at the default amplitude; older
                // levels fall back to the plain duration overload.
                vibrateManager.vibrator.vibrate(
                        VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrateManager.vibrator.vibrate(milliseconds);
            }
        }
        return new Result.Success<>(Unit.INSTANCE);
    }
}
