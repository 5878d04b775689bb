/*
 * Passes a String name to ActionRepository.setName and returns that call's result, without passing
 * on the continuation.
 */
package ru.talrolor.domain.interactor.sound;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.data.repository.ActionRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SoundKeyHandler extends UseCaseWithParametersBase {

    public final ActionRepository soundRepository;

    public SoundKeyHandler(ActionRepository soundRepository) {
        Intrinsics.checkNotNullParameter(soundRepository, "soundRepository");
        this.soundRepository = soundRepository;
    }

    @Override
    public Object run(Object o, Continuation continuation) {
        // Non-String arguments throw ClassCastException, while null passes the cast and reaches
        // setName.
        String s = (String) o;
        return soundRepository.setName(s);
    }
}
