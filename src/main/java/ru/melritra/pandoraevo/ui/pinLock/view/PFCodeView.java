package ru.melritra.pandoraevo.ui.pinLock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of boxes over the PIN keypad: one box a digit, checked for each digit typed. The key
 * listeners of the PIN screen add digits to {@link #code} and check the boxes.
 */
public final class PFCodeView extends LinearLayout {

    public interface Listener {
        void onCodeCompleted(String code);

        void onCodeCleared(String code);
    }

    public String code = "";
    public int codeLength;
    public final List<CheckBox> checkBoxes = new ArrayList<>();
    public Listener listener;

    public PFCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setCodeLength(4);
    }

    /** Sets how many digits the code has, with one unchecked box each, and clears the code. */
    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
        code = "";
        removeAllViews();
        checkBoxes.clear();
        for (int i = 0; i < codeLength; i++) {
            CheckBox box = new CheckBox(getContext());
            box.setClickable(false);
            box.setFocusable(false);
            checkBoxes.add(box);
            addView(box);
        }
    }

    /** Removes the last digit and unchecks its box; returns the length left. */
    public int deleteDigit() {
        if (code.isEmpty()) {
            return 0;
        }
        code = code.substring(0, code.length() - 1);
        checkBoxes.get(code.length()).setChecked(false);
        return code.length();
    }
}
