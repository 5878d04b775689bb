package app.render.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The scene scope's "emission_multiply": how strongly the model's lights glow, 1 at every quality level. */
public final class EmissionFactory extends Lambda implements Function2 {
    public final RenderModule renderModule;

    public EmissionFactory(RenderModule renderModule) {
        super(2);
        this.renderModule = renderModule;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return 1f;
    }
}
