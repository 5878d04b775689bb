/*
 * Turns a click on a flashbar view into the action callback, passing the Flashbar that owns the
 * view's container.
 */
package app.ui.flashbar;

import android.view.View;

import ru.melritra.pandoraevo.apputils.ui.flashbar.FlashbarView;

public final class FlashbarActionClickListener implements View.OnClickListener {

    public final Flashbar.ActionCallback listener;
    public final FlashbarView flashbar;

    @Override
    public final void onClick(View v) {
        // The owner is looked up at click time through parentFlashbarContainer, which must be set
        // by then.
        listener.onAction(flashbar.parentFlashbarContainer.getParentFlashbar());
    }


    public FlashbarActionClickListener(Flashbar.ActionCallback listener, FlashbarView flashbar) {
        super();
        this.listener = listener;
        this.flashbar = flashbar;
    }

}
