// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

public class Engine {
    private final TransformManager transformManager = new TransformManager();
    private final RenderableManager renderableManager = new RenderableManager();
    private final LightManager lightManager = new LightManager();
    private boolean valid = true;

    public static Engine create() {
        return new Engine();
    }

    public boolean isValid() { return valid; }
    public void destroy() { valid = false; }
    public TransformManager getTransformManager() { return transformManager; }
    public RenderableManager getRenderableManager() { return renderableManager; }
    public LightManager getLightManager() { return lightManager; }
    public EntityManager getEntityManager() { return EntityManager.get(); }
    public Renderer createRenderer() { return new Renderer(); }
    public Scene createScene() { return new Scene(); }
    public View createView() { return new View(); }
    public Camera createCamera() { return new Camera(); }
    public Camera createCamera(int entity) { return new Camera(); }
    public SwapChain createSwapChain(Object surface) { return new SwapChain(); }
    public void destroySwapChain(SwapChain swapChain) { }
    public void destroyRenderer(Renderer renderer) { }
    public void destroyScene(Scene scene) { }
    public void destroyView(View view) { }
    public void destroyCamera(Camera camera) { }
    public void destroyCameraComponent(int entity) { }
    public void destroyEntity(int entity) { renderableManager.destroy(entity); transformManager.destroy(entity); }
    public void destroySkybox(Skybox skybox) { }
    public void destroyIndirectLight(IndirectLight light) { }
    public void destroyMaterial(Material material) { }
    public void destroyMaterialInstance(MaterialInstance instance) { }
    public void destroyVertexBuffer(VertexBuffer buffer) { }
    public void destroyIndexBuffer(IndexBuffer buffer) { }
    public void flushAndWait() { }
}
