/*
 * Forwards a click on the flashbar view to the primary click callback, along with the Flashbar
 * found through the view's parent container.
 */
package app.ui.flashbar;

import android.view.View;

import ru.melritra.pandoraevo.apputils.ui.flashbar.FlashbarView;

public final class FlashbarPrimaryClickListener implements View.OnClickListener {

    public final Flashbar.ClickCallback listener;
    public final FlashbarView flashbar;

    @Override
    public final void onClick(View v) {
        listener.onClick(flashbar.parentFlashbarContainer.getParentFlashbar());
    }


    public FlashbarPrimaryClickListener(Flashbar.ClickCallback listener, FlashbarView flashbar) {
        this.listener = listener;
        this.flashbar = flashbar;
    }

}
