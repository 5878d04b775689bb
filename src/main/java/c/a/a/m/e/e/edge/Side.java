/*
 * Lists four edges; their ordinals run 0 to 3 in the order BOTTOM, RIGHT, LEFT, TOP.
 */
package c.a.a.m.e.e.edge;

public enum Side {
    BOTTOM,
    RIGHT,
    LEFT,
    TOP
}
