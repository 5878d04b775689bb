/*
 * Holds two int constants whose values sit one apart, 2131820545 and 2131820546.
 */
package app.resources;

public final class MapStyleIds {
  public static final int google_map_dark_style = 2131820545;

  public static final int hms_map_dark_style = 2131820546;
}
