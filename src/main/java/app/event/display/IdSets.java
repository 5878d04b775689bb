/*
 * Holds four fixed int arrays and one shared INSTANCE. Every secondaryIds value also appears in
 * primaryIds, and every pairIds value lies within the contiguous rangeIds 100 to 110.
 */
package app.event.display;

public final class IdSets {

    public static final IdSets INSTANCE = new IdSets();

    public static final int[] primaryIds = {20, 21, 10, 11, 15, 12, 13, 14, 30, 32, 31, 33};

    public static final int[] secondaryIds = {33, 10, 11, 12, 13, 14};

    public static final int[] rangeIds = {100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110};

    public static final int[] pairIds = {100, 102, 101};
}
