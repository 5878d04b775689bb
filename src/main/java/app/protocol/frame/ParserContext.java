/*
 * Empty final class with no fields or methods; ProtocolHolder creates one instance of it.
 */
package app.protocol.frame;

public final class ParserContext {
}
