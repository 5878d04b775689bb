package ru.talrolor.domain.interactor.prompt;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.data.repository.KeyRepository;

import x.n.d;
import kotlin.jvm.internal.Intrinsics;

public final class PromptKeyHandler extends UseCaseWithParametersBase {

    public final KeyRepository promptRepository;

    public PromptKeyHandler(KeyRepository promptRepository) {
        Intrinsics.checkNotNullParameter(promptRepository, "promptRepository");
        this.promptRepository = promptRepository;
    }

    /**
     * Argument must be a String; other types throw ClassCastException. The continuation is passed
     * through and fetchKeyState's result returned unchanged.
     */
    @Override
    public Object execute(Object o, d continuation) {
        String s = (String) o;
        return promptRepository.fetchKeyState(s, continuation);
    }
}
