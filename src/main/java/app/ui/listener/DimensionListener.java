package app.ui.listener;

/**
 * Receives a list item's moves and swipes: onBoundsChanged gets the start and target positions of
 * a move, onWidthChanged the position of a swiped item.
 */
public interface DimensionListener {
    void onWidthChanged(int position);
    void onBoundsChanged(int fromPosition, int toPosition);
}
