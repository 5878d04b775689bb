// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament.utils;

/** An orbit camera: keeps the eye and target; grabs and scrolls move the eye around the target. */
public class Manipulator {
    public enum Mode { ORBIT, MAP, FREE_FLIGHT }

    private final float[] eye;
    private final float[] target;
    private float grabX;
    private float grabY;
    private final float speedX;
    private final float speedY;
    private final float zoomSpeed;

    Manipulator(float[] eye, float[] target, float speedX, float speedY, float zoomSpeed) {
        this.eye = eye;
        this.target = target;
        this.speedX = speedX;
        this.speedY = speedY;
        this.zoomSpeed = zoomSpeed;
    }

    public void setViewport(int width, int height) { }

    public void getLookAt(double[] eyePosition, double[] targetPosition, double[] upward) {
        for (int i = 0; i < 3; i++) {
            eyePosition[i] = eye[i];
            targetPosition[i] = target[i];
            upward[i] = i == 1 ? 1 : 0;
        }
    }

    /**
     * The strafe flag is ignored, so every grab orbits; in Filament a strafe grab pans the camera
     * instead.
     */
    public void grabBegin(int x, int y, boolean strafe) { grabX = x; grabY = y; }

    public void grabUpdate(int x, int y) {
        double angle = (x - grabX) * speedX;
        double dx = eye[0] - target[0];
        double dz = eye[2] - target[2];
        eye[0] = (float) (target[0] + dx * Math.cos(angle) - dz * Math.sin(angle));
        eye[2] = (float) (target[2] + dx * Math.sin(angle) + dz * Math.cos(angle));
        eye[1] += (y - grabY) * speedY;
        grabX = x;
        grabY = y;
    }

    public void grabEnd() { }

    public void scroll(int x, int y, float delta) {
        float scale = 1f + delta * zoomSpeed;
        for (int i = 0; i < 3; i++) eye[i] = target[i] + (eye[i] - target[i]) * scale;
    }

    public Bookmark getCurrentBookmark() { return new Bookmark(eye.clone(), target.clone()); }

    /**
     * This stub gives the current position, not the home position that Filament's manipulator
     * returns.
     */
    public Bookmark getHomeBookmark() { return getCurrentBookmark(); }

    public void jumpToBookmark(Bookmark bookmark) {
        System.arraycopy(bookmark.eye, 0, eye, 0, 3);
        System.arraycopy(bookmark.target, 0, target, 0, 3);
    }

    public static class Builder {
        private final float[] eye = {0, 0, 1};
        private final float[] target = {0, 0, 0};
        private float speedX = 0.01f;
        private float speedY = 0.01f;
        private float zoomSpeed = 0.01f;

        public Builder orbitHomePosition(float x, float y, float z) { eye[0] = x; eye[1] = y; eye[2] = z; return this; }
        public Builder targetPosition(float x, float y, float z) { target[0] = x; target[1] = y; target[2] = z; return this; }
        public Builder orbitSpeed(float x, float y) { speedX = x; speedY = y; return this; }
        public Builder zoomSpeed(float speed) { zoomSpeed = speed; return this; }
        public Builder viewport(int width, int height) { return this; }
        /**
         * The mode is ignored and every build orbits, unlike Filament, which builds a map or
         * free-flight manipulator for those modes.
         */
        public Manipulator build(Mode mode) { return new Manipulator(eye.clone(), target.clone(), speedX, speedY, zoomSpeed); }
    }
}
