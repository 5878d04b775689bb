package util.collections;

import java.util.Collection;

/** Sizes a new list from an Iterable: its size when it is a Collection, else the default. */
public final class CollectionHelpers {
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
