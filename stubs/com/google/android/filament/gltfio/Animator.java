// Stand-in for Filament gltfio (a renderer no registry here serves): reads the glTF JSON for the
// names of its nodes, materials and animations, and keeps the animation times applied; draws nothing.
package com.google.android.filament.gltfio;

public class Animator {
    private final String[] names;
    private final float[] durations;
    /** The time last applied to each animation, -1 before any. */
    public final float[] appliedTimes;

    Animator(String[] names, float[] durations) {
        this.names = names;
        this.durations = durations;
        this.appliedTimes = new float[names.length];
        java.util.Arrays.fill(appliedTimes, -1f);
    }

    public int getAnimationCount() { return names.length; }
    public float getAnimationDuration(int index) { return durations[index]; }
    public String getAnimationName(int index) { return names[index]; }
    public void applyAnimation(int index, float time) { appliedTimes[index] = time; }
}
