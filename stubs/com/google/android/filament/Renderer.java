// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

public class Renderer {
    /** Frames that render() was asked to draw. */
    public int frames;

    public static class ClearOptions {
        public float[] clearColor = {0, 0, 0, 0};
        public boolean clear;
        public boolean discard = true;
    }

    public boolean beginFrame(SwapChain swapChain, long frameTimeNanos) { return swapChain != null; }
    public void render(View view) { frames++; }
    public void endFrame() { }
    private ClearOptions clearOptions = new ClearOptions();

    public ClearOptions getClearOptions() { return clearOptions; }
    public void setClearOptions(ClearOptions options) { clearOptions = options; }
}
