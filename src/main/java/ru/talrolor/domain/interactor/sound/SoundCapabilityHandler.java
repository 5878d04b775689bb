/*
 * Parameterless use case that calls ActionRepository.start and returns its result directly. The
 * continuation given to run is not passed on.
 */
package ru.talrolor.domain.interactor.sound;

import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import app.data.repository.ActionRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SoundCapabilityHandler extends UseCaseBase {

    public final ActionRepository soundRepository;

    /**
     * checkNotNullParameter rejects a null repository at construction.
     */
    public SoundCapabilityHandler(ActionRepository soundRepository) {
        Intrinsics.checkNotNullParameter(soundRepository, "soundRepository");
        this.soundRepository = soundRepository;
    }

    @Override
    public Object run(Continuation continuation) {
        return soundRepository.start();
    }
}
