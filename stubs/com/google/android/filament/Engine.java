// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

public class Engine {
    private final TransformManager transformManager = new TransformManager();
    private final RenderableManager renderableManager = new RenderableManager();

    public static Engine create() {
        return new Engine();
    }

    public TransformManager getTransformManager() { return transformManager; }
    public RenderableManager getRenderableManager() { return renderableManager; }
    public Renderer createRenderer() { return new Renderer(); }
    public Scene createScene() { return new Scene(); }
    public View createView() { return new View(); }
    public Camera createCamera() { return new Camera(); }
    public SwapChain createSwapChain(Object surface) { return new SwapChain(); }
    public void destroySwapChain(SwapChain swapChain) { }
    public void destroyRenderer(Renderer renderer) { }
    public void destroyScene(Scene scene) { }
    public void destroyView(View view) { }
    public void destroyCamera(Camera camera) { }
    public void destroyEntity(int entity) { renderableManager.destroy(entity); transformManager.destroy(entity); }
    /**
     * Returns at once here; in Filament it blocks until all queued commands have run.
     */
    public void flushAndWait() { }
}
