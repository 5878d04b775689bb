/*
 * setCodeLength builds one checkbox per digit inside the inflated container and clears the code;
 * deleteDigit trims the code and unchecks the box of the removed digit, so the checked boxes match
 * the code's length.
 */
package ru.melritra.pandoraevo.ui.pinLock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.melritra.pandoraevo.databinding.ViewPinLockCodeBinding;
import ru.melritra.pandoraevo.databinding.ViewPinLockCodeCheckboxBinding;

/**
 * The row of boxes that marks how many digits of the PIN were typed; the digits are kept in code.
 */
public final class PFCodeView extends LinearLayout {

    public interface Listener {
        void onCodeCompleted(String code);

        void onCodeCleared(String code);
    }

    /**
     * Starts empty; its length is the number of checked boxes.
     */
    public String code = "";
    public int codeLength;
    public final List<CheckBox> checkBoxes = new ArrayList<>();
    public Listener listener;
    private final LinearLayout boxes;

    public PFCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The boxes go into this inflated container, not directly into this LinearLayout.
        boxes = ViewPinLockCodeBinding.inflate(LayoutInflater.from(context), this, true).getRoot();
    }

    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
        // A new length drops any typed digits, since the old boxes are removed.
        code = "";
        boxes.removeAllViews();
        checkBoxes.clear();
        for (int i = 0; i < codeLength; i++) {
            checkBoxes.add(ViewPinLockCodeCheckboxBinding.inflate(LayoutInflater.from(getContext()), boxes, true).getRoot());
        }
    }

    /** Drops the last digit and returns the new code length. */
    public int deleteDigit() {
        // Empty code: nothing to uncheck, and the length stays 0.
        if (code.isEmpty()) {
            return 0;
        }
        code = code.substring(0, code.length() - 1);
        // After trimming, code.length() is the index of the removed digit's box: "123" becomes
        // "12" and box 2 is unchecked.
        checkBoxes.get(code.length()).setChecked(false);
        return code.length();
    }
}
