package app.ui.widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import x.q.b.j;

/**
 * onCreateActionMode returns false, which cancels the action mode, so no selection menu such as
 * copy or paste appears.
 */
public final class NoOpActionModeCallback implements ActionMode.Callback {
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        j.e(mode, "mode");
        j.e(item, "item");
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        j.e(mode, "mode");
        j.e(menu, "menu");
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        j.e(mode, "mode");
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        j.e(mode, "mode");
        j.e(menu, "menu");
        return false;
    }

    public NoOpActionModeCallback() {
        super();
    }

}
