/*
 * Holds one ParserContext and one FrameParser, both created when the holder is built.
 */
package app.protocol.frame;

public final class ProtocolHolder {
    public final ParserContext context = new ParserContext();
    public final FrameParser parser = new FrameParser();
}
