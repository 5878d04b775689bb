/*
 * Is told the new width on each step of a width change.
 */
package app.ui.drawer;

public interface WidthListener {
    void onWidthChanged(int width);
}
