package app.context.defaults;

import app.gl.api.GlConstants;

public final class GlDefaults extends GlConstants {
  /**
   * Re-exported beside the inherited constants so callers need not import GLES20.
   */
  public static final int NONE = android.opengl.GLES20.GL_NONE;
}
