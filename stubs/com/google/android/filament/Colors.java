// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

public class Colors {
    public enum RgbaType { SRGB, LINEAR, PREMULTIPLIED_SRGB, PREMULTIPLIED_LINEAR }

    /** Linear RGB of a colour temperature in kelvin (a plain black-body approximation). */
    public static float[] cct(float temperature) {
        float t = temperature / 100f;
        float r = t <= 66 ? 1f : clamp(1.2929f * (float) Math.pow(t - 60, -0.1332));
        float g = t <= 66 ? clamp(0.3901f * (float) Math.log(t) - 0.6318f) : clamp(1.1299f * (float) Math.pow(t - 60, -0.0755));
        float b = t >= 66 ? 1f : t <= 19 ? 0f : clamp(0.5432f * (float) Math.log(t - 10) - 1.1963f);
        return new float[] {r, g, b};
    }

    private static float clamp(float v) { return Math.max(0f, Math.min(1f, v)); }
}
