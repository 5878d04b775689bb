/*
 * Use case that passes a numeric position to a selection repository and returns that repository's
 * answer.
 */
package c.a.e.a.phonecache;

import app.data.repository.SelectionRepository;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class VibrateAction extends UseCaseWithParametersBase {
    public final SelectionRepository vibrateRepository;

    public VibrateAction(SelectionRepository selectionRepository) {
        Intrinsics.checkNotNullParameter(selectionRepository, "vibrateRepository");
        this.vibrateRepository = selectionRepository;
    }

    /**
     * Any Number is accepted and narrowed with intValue, so a Long 5 selects 5 and a Double 3.7
     * selects 3, while null throws NullPointerException. selectPosition is called without the
     * continuation.
     */
    @Override
    public Object run(Object o, Continuation continuation) {
        int intValue = ((Number) o).intValue();
        return this.vibrateRepository.selectPosition(intValue);
    }
}
