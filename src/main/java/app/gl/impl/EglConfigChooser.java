/*
 * Picks an EGL framebuffer config for OpenGL ES 2.0 rendering with 8-bit alpha, a 16-bit depth
 * buffer and an 8-bit stencil buffer. It first counts configs matching 5-6-5 color, retries with
 * 8-8-8 color if none match, then fetches that many configs and returns the first. Every EGL
 * failure or empty result ends in an IllegalArgumentException.
 */
package app.gl.impl;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
  @Override
  public EGLConfig chooseConfig(EGL10 egl10, EGLDisplay display) {
    int[] numConfig = new int[1];
    int[] configSpec;
    //retrieve number of possible configs matching the spec
    configSpec = new int[]{
        EGL10.EGL_RED_SIZE, 5,
        EGL10.EGL_GREEN_SIZE, 6,
        EGL10.EGL_BLUE_SIZE, 5,
        EGL10.EGL_ALPHA_SIZE, 8,
        EGL10.EGL_DEPTH_SIZE, 16,
        EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
        EGL10.EGL_STENCIL_SIZE, 8,
        EGL10.EGL_NONE};
    // A null config array with size 0 only writes the number of matches into numConfig[0]; no
    // configs are returned yet.
    if (!egl10.eglChooseConfig(display, configSpec, null, 0, numConfig)) {
      throw new IllegalArgumentException("eglChooseConfig failed");
    }
    int numConfigs = numConfig[0];
    EGLConfig[] allConfigs;
    if (!(numConfig[0] > 0)) {
      //fall back to 8 bits per color channel
      configSpec = new int[]{EGL10.EGL_RED_SIZE, 8,
          EGL10.EGL_GREEN_SIZE, 8,
          EGL10.EGL_BLUE_SIZE, 8,
          EGL10.EGL_ALPHA_SIZE, 8,
          EGL10.EGL_DEPTH_SIZE, 16,
          EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
          EGL10.EGL_STENCIL_SIZE, 8,
          EGL10.EGL_NONE};
      if (!egl10.eglChooseConfig(display, configSpec, null, 0, numConfig)) {
        throw new IllegalArgumentException("eglChooseConfig failed");
      }
      numConfigs = numConfig[0];
      if (!(numConfigs > 0)) {
        throw new IllegalArgumentException("No configs match configSpec");
      }
    }

    //now choose appropriate config
    allConfigs = new EGLConfig[numConfigs];
    // configSpec is whichever spec gave a nonzero count, so this second call fills allConfigs with
    // exactly those matches.
    if (!egl10.eglChooseConfig(display, configSpec, allConfigs, numConfigs, numConfig)) {
      throw new IllegalArgumentException("data eglChooseConfig failed");
    }

    // EGL returns matches sorted by its own ranking, so index 0 is its preferred config.
    EGLConfig config = numConfigs > 0 ? allConfigs[0] : null;

    if (config == null) {
      throw new IllegalArgumentException("No config chosen");
    }
    return config;
  }
}
