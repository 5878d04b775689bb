package app.resources;

import ru.melritra.pandoraevo.R;

/**
 * View ids under the names the fragments use.
 */
public final class MapIds {
  public static final int mapView = R.id.mapView;
}
