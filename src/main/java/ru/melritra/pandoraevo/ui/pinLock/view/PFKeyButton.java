package ru.melritra.pandoraevo.ui.pinLock.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view subclass whose code constructors are protected, so code outside the package cannot
 * create one; a layout inflates it through its public context and attribute constructor.
 */
public final class PFKeyButton extends AppCompatTextView {

    protected PFKeyButton() {
        super(null, null);
    }

    protected PFKeyButton(Context context) {
        super(context);
    }

    public PFKeyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
