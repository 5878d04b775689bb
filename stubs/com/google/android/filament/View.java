// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

public class View {
    private Camera camera;
    private Scene scene;
    private Viewport viewport;

    public void setCamera(Camera camera) { this.camera = camera; }
    public Camera getCamera() { return camera; }
    public void setScene(Scene scene) { this.scene = scene; }
    public Scene getScene() { return scene; }
    public void setViewport(Viewport viewport) { this.viewport = viewport; }
    public Viewport getViewport() { return viewport; }
}
