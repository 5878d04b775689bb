/*
 * Supplies an integer weight; ToggleItem returns its stored weight, GridItem always 1.
 */
package app.settings.item;

public interface Weighted {
    int getWeight();
}
