// Stand-in for Filament gltfio (a renderer no registry here serves): reads the glTF JSON for the
// names of its nodes, materials and animations, and keeps the animation times applied; draws nothing.
package com.google.android.filament.gltfio;

import com.google.android.filament.Box;
import com.google.android.filament.MaterialInstance;

import java.util.ArrayList;
import java.util.List;

public class FilamentAsset {
    private final int root;
    private final int[] entities;
    private final String[] names;
    private final MaterialInstance[] materialInstances;
    private final Animator animator;
    private final String[] resourceUris;

    FilamentAsset(int root, int[] entities, String[] names, MaterialInstance[] materialInstances, Animator animator, String[] resourceUris) {
        this.root = root;
        this.entities = entities;
        this.names = names;
        this.materialInstances = materialInstances;
        this.animator = animator;
        this.resourceUris = resourceUris;
    }

    public int getRoot() { return root; }
    /** A unit box: the placeholders carry no geometry to measure. */
    public Box getBoundingBox() { return new Box(0, 0, 0, 1, 1, 1); }
    public int[] getEntities() { return entities; }
    public MaterialInstance[] getMaterialInstances() { return materialInstances; }
    public Animator getAnimator() { return animator; }
    public String[] getResourceUris() { return resourceUris; }
    public void releaseSourceData() { }

    public String getName(int entity) {
        for (int i = 0; i < entities.length; i++) if (entities[i] == entity) return names[i];
        return null;
    }

    public int getFirstEntityByName(String name) {
        for (int i = 0; i < entities.length; i++) if (name.equals(names[i])) return entities[i];
        return 0;
    }

    public int[] getEntitiesByPrefix(String prefix) {
        List<Integer> found = new ArrayList<>();
        for (int i = 0; i < entities.length; i++) if (names[i] != null && names[i].startsWith(prefix)) found.add(entities[i]);
        int[] result = new int[found.size()];
        for (int i = 0; i < result.length; i++) result[i] = found.get(i);
        return result;
    }
}
