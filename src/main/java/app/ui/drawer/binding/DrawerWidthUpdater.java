/*
 * Lets a WidthAnimation drive the drawer: every width it reports is applied to the layout at once,
 * with no checks or scaling.
 */
package app.ui.drawer.binding;

import app.ui.drawer.WidthListener;

import ru.melritra.pandoraevo.apputils.ui.crossfadeDrawerLayout.view.CrossfadeDrawerLayout;

/**
 * Forwards width changes to the {@link CrossfadeDrawerLayout}.
 */
public final class DrawerWidthUpdater implements WidthListener {

  public final CrossfadeDrawerLayout drawerLayout;

  @Override
  public void onWidthChanged(int width) {
    drawerLayout.applyWidth(width);
  }


  public DrawerWidthUpdater(CrossfadeDrawerLayout drawerLayout) {
    super();
    this.drawerLayout = drawerLayout;
  }

}
