/*
 * Passes each width reported by a WidthListener source, such as WidthAnimation, straight to the
 * drawer layout's applyWidth.
 */
package app.ui.drawer.binding;

import app.ui.drawer.WidthListener;

import ru.melritra.pandoraevo.apputils.ui.crossfadeDrawerLayout.view.CrossfadeDrawerLayout;

public final class DrawerWidthListener implements WidthListener {
    public final CrossfadeDrawerLayout drawerLayout;

    @Override
    public void onWidthChanged(int width) {
        drawerLayout.applyWidth(width);
    }


    public DrawerWidthListener(CrossfadeDrawerLayout drawerLayout) {
        super();
        this.drawerLayout = drawerLayout;
    }

}
