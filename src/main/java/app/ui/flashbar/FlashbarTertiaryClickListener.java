/*
 * Hands the owning Flashbar, resolved through the view's parent container at click time, to the
 * tertiary click callback.
 */
package app.ui.flashbar;

import android.view.View;

import ru.melritra.pandoraevo.apputils.ui.flashbar.FlashbarView;

public final class FlashbarTertiaryClickListener implements View.OnClickListener {
    public final Flashbar.ClickCallback listener;
    public final FlashbarView flashbar;


    @Override
    public final void onClick(View v) {
        listener.onClick(flashbar.parentFlashbarContainer.getParentFlashbar());
    }


    public FlashbarTertiaryClickListener(Flashbar.ClickCallback listener, FlashbarView flashbar) {

        this.listener = listener;
        this.flashbar = flashbar;
    }

}
