package ru.melritra.pandoraevo.apputils.ui.flashbar;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The bar itself: the view that slides in and out inside its {@link FlashbarContainerView}. Its
 * click listeners reach the owning Flashbar through the container.
 */
public final class FlashbarView extends LinearLayout {

    public FlashbarContainerView parentFlashbarContainer;

    public FlashbarView(Context context) {
        super(context);
    }
}
