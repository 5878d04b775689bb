/*
 * Closes the soft keyboard through the window of a given view.
 */
package app.ui.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewUtils {

    /** Hides the soft keyboard shown for view; true when that worked. */
    public static boolean hideKeyboard(View view) {
        if (view == null) {
            return false;
        }
        // Any exception from the service lookup or the call gives false. True means only that the
        // call ran, because the call's own result is ignored.
        try {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
