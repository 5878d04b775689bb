package app.gl.api;

/** The GL API that GlEs20Api offers: the bindings of GlEs20Impl. */
public interface GlApi extends GlBindings {
}
