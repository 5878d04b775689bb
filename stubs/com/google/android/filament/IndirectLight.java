// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

public class IndirectLight {
    private float intensity = 30000f;

    public void setIntensity(float intensity) { this.intensity = intensity; }
    public float getIntensity() { return intensity; }
}
