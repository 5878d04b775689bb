/*
 * Exposes the GLES20 constants by inheritance, adding NONE as an alias of GL_NONE.
 */
package app.context.defaults;

import android.opengl.GLES20;

public final class GlDefaults extends GLES20 {
  public static final int NONE = android.opengl.GLES20.GL_NONE;
}
