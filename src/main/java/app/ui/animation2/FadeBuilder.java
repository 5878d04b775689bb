/*
 * A final builder subclass whose constructor passes a null context to the base class.
 */
package app.ui.animation2;

public final class FadeBuilder extends AnimationBuilder {
    protected FadeBuilder() {
        super(null);
    }
}
