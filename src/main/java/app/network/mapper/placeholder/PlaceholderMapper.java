/*
 * Declares a final class that has no fields or methods.
 */
package app.network.mapper.placeholder;

public final class PlaceholderMapper {
}
