/*
 * Holds an int version as field 1 and a KeyTemplateParams message as field 2. The static
 * initializer creates and registers one default instance, and getDefaultInstance, newBuilder,
 * parseFrom and the Builder constructor all start from it. The static setters write straight into
 * a given instance, and getParams falls back to the params default instance while params_ is
 * unset, so readers never get null.
 */
package app.crypto.keytemplate;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyTemplate extends t.g.b.a.j0.a.x_2<VersionedKeyTemplate, VersionedKeyTemplate.Builder> implements t.g.b.a.j0.a.q0 {
    private KeyTemplateParams params_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final VersionedKeyTemplate DEFAULT_INSTANCE;
    /**
     * Volatile so that the parser built lazily in case 6 is seen fully constructed by threads that
     * read it without taking the lock.
     */
    private static volatile t.g.b.a.j0.a.w0<VersionedKeyTemplate> PARSER;

    public static VersionedKeyTemplate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Runtime hook of the protobuf-lite base class, selected by the ordinal of the requested operation.
    @Override
    public final Object p(t.g.b.a.j0.a.x_2.f method, Object arg0, Object arg1) {
        t.g.b.a.j0.a.w0 parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are resolved reflectively by the runtime.
                Object[] fields = new Object[]{"version_", "params_"};
                return new t.g.b.a.j0.a.b1(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new VersionedKeyTemplate();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local and read again under the class
                // lock, so at most one parser is created and every later call returns that same
                // one.
                parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyTemplate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new t.g.b.a.j0.a.x_2.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.n();
    }

    public static VersionedKeyTemplate parseFrom(t.g.b.a.j0.a.i bytes, t.g.b.a.j0.a.p extensionRegistry) throws InvalidProtocolBufferException {
        return t.g.b.a.j0.a.x_2.t(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static void setVersion(VersionedKeyTemplate template, int version) {
        template.version_ = version;
    }

    public static void setParams(VersionedKeyTemplate template, KeyTemplateParams params) {
        // A null params throws NullPointerException here, before the field is written, so the
        // template keeps its previous params.
        params.getClass();
        template.params_ = params;
    }

    static {
        DEFAULT_INSTANCE = new VersionedKeyTemplate();
        t.g.b.a.j0.a.x_2.w(VersionedKeyTemplate.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends t.g.b.a.j0.a.x_2.a<VersionedKeyTemplate, Builder> implements t.g.b.a.j0.a.q0 {
        public Builder() {
            super(VersionedKeyTemplate.getDefaultInstance());
        }
    }

    public KeyTemplateParams getParams() {
        // A template whose params were never set, such as a fresh one from case 3, yields
        // KeyTemplateParams.getDefaultInstance() rather than null.
        return this.params_ == null ? KeyTemplateParams.getDefaultInstance() : this.params_;
    }

    public int getVersion() {
        return this.version_;
    }
}
