// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament.utils;

import com.google.android.filament.Engine;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.Skybox;

import java.nio.Buffer;

public final class KtxLoader {
    public static final KtxLoader INSTANCE = new KtxLoader();

    public static class Options {
    }

    public Skybox createSkybox(Engine engine, Buffer buffer, Options options) { return new Skybox(); }

    public IndirectLight createIndirectLight(Engine engine, Buffer buffer, Options options) { return new IndirectLight(); }
}
