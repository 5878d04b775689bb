/*
 * Saves a KeyState through KeyRepository.saveKeyState, forwarding the continuation and returning
 * the repository's result unchanged.
 */
package ru.talrolor.domain.interactor.prompt;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.onboarding.state.KeyState;
import app.data.repository.KeyRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PromptRequestHandler extends UseCaseWithParametersBase {

    public final KeyRepository promptRepository;

    public PromptRequestHandler(KeyRepository promptRepository) {
        Intrinsics.checkNotNullParameter(promptRepository, "promptRepository");
        this.promptRepository = promptRepository;
    }

    @Override
    public Object run(Object o, Continuation continuation) {
        // The raw base type gives run an Object, so anything but a KeyState throws
        // ClassCastException, while null passes the cast and reaches saveKeyState.
        KeyState keyState = (KeyState) o;
        return promptRepository.saveKeyState(keyState, continuation);
    }
}
