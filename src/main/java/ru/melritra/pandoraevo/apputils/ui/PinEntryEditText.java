package ru.melritra.pandoraevo.apputils.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.widget.NoOpActionModeCallback;
import app.ui.widget.PinEntryClickListener;

/**
 * Field for a PIN code: the cursor stays at the end of what is typed, and no copy/paste menu
 * opens. A click listener set from outside runs after the cursor moved.
 */
public final class PinEntryEditText extends TextInputEditText {

    public OnClickListener clickListener;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
        setLongClickable(false);
        super.setOnClickListener(new PinEntryClickListener(this));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }
}
