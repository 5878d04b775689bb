// Stand-in for Filament gltfio (a renderer no registry here serves): reads the glTF JSON for the
// names of its nodes, materials and animations, and keeps the animation times applied; draws nothing.
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;

import java.nio.Buffer;

/** The external buffers are taken as given; loading completes at once. */
public class ResourceLoader {
    private float progress;

    public ResourceLoader(Engine engine, boolean normalizeSkinningWeights, boolean recomputeBoundingBoxes) { }

    public ResourceLoader addResourceData(String uri, Buffer buffer) { return this; }
    public ResourceLoader asyncBeginLoad(FilamentAsset asset) { progress = 1f; return this; }
    public float asyncGetLoadProgress() { return progress; }
    public void asyncUpdateLoad() { }
    public void asyncCancelLoad() { }
    public void destroy() { }
}
