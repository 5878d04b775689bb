/*
 * Orders VehicleModelPreviewItem objects by their selected value, largest first; compareValues
 * places null below any value, and any other element type fails the cast.
 */
package app.ui.formatting;

import app.vehicle.preview2.VehicleModelPreviewItem;

import java.util.Comparator;

public final class DescendingValueComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        // Arguments swapped for descending order
        return kotlin.comparisons.ComparisonsKt.compareValues(((VehicleModelPreviewItem) second).getSelected(), ((VehicleModelPreviewItem) first).getSelected());
    }
}
