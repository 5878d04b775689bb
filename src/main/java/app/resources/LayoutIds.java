package app.resources;

import ru.melritra.pandoraevo.R;

/**
 * Layout ids under the names the fragments use.
 */
public final class LayoutIds {
  public static final int fragment_yandexmap = R.layout.fragment_yandexmap;
}
