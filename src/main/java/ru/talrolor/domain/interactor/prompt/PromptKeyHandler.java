/*
 * Looks up a KeyState by String key through KeyRepository.fetchKeyState. The type arguments String
 * and KeyState let run take a String directly, with no cast.
 */
package ru.talrolor.domain.interactor.prompt;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.data.repository.KeyRepository;
import app.onboarding.state.KeyState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PromptKeyHandler extends UseCaseWithParametersBase<String, KeyState> {

    public final KeyRepository promptRepository;

    /**
     * A null repository fails here through checkNotNullParameter instead of at the first run.
     */
    public PromptKeyHandler(KeyRepository promptRepository) {
        Intrinsics.checkNotNullParameter(promptRepository, "promptRepository");
        this.promptRepository = promptRepository;
    }

    /**
     * The continuation is passed through and fetchKeyState's result returned unchanged.
     */
    @Override
    public Object run(String s, Continuation continuation) {
        return promptRepository.fetchKeyState(s, continuation);
    }
}
