/*
 * Refuses every action mode it is attached to. onCreateActionMode returns false, which makes
 * Android abort the mode, so no contextual menu or toolbar appears.
 */
package app.ui.widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpActionModeCallback implements ActionMode.Callback {
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Each method first checks its arguments with Kotlin's null checks, which throw on null
        // before anything is returned.
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(item, "item");
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        return false;
    }

    public NoOpActionModeCallback() {
        super();
    }

}
