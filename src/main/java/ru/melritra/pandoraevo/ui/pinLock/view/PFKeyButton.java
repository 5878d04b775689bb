package ru.melritra.pandoraevo.ui.pinLock.view;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view subclass whose only constructor is protected, so code outside the package or its
 * subclasses cannot create one.
 */
public final class PFKeyButton extends AppCompatTextView {

    protected PFKeyButton() {
        super(null, null);
    }
}
