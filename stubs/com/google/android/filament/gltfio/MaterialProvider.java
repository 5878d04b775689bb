// Stand-in for Filament gltfio (a renderer no registry here serves): reads the glTF JSON for the
// names of its nodes, materials and animations, and keeps the animation times applied; draws nothing.
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;

public class MaterialProvider {
    public MaterialProvider(Engine engine) { }
}
