/*
 * Declares an empty public class that adds no members of its own.
 */
package app.credential;

public class EmptyMarker {
}
