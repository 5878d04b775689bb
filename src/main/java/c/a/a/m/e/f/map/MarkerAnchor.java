/*
 * Three ways to anchor a marker relative to its point; the marker animation frames use CENTER.
 */
package c.a.a.m.e.f.map;

public enum MarkerAnchor {
    CENTER,
    VERTICAL_TOP_HORIZONTAL_CENTER,
    VERTICAL_BOTTOM_HORIZONTAL_CENTER
}
