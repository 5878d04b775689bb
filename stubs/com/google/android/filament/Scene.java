// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

import java.util.LinkedHashSet;
import java.util.Set;

public class Scene {
    public final Set<Integer> entities = new LinkedHashSet<>();
    private Skybox skybox;
    private IndirectLight indirectLight;

    public void addEntity(int entity) { entities.add(entity); }
    public void addEntities(int[] list) { for (int e : list) entities.add(e); }
    public void removeEntity(int entity) { entities.remove(entity); }
    public void removeEntities(int[] list) { for (int e : list) entities.remove(e); }
    public void setSkybox(Skybox skybox) { this.skybox = skybox; }
    public Skybox getSkybox() { return skybox; }
    public void setIndirectLight(IndirectLight light) { this.indirectLight = light; }
    public IndirectLight getIndirectLight() { return indirectLight; }
}
