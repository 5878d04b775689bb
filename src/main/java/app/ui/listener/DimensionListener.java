package app.ui.listener;

/**
 * Receives measured dimensions. getWidth also reports the height.
 */
public interface DimensionListener {
    void getHeight(int height);
    void getWidth(int width, int height);
}
