/*
 * Offers GlEs20Impl's GLES20 forwarding methods under the GlApi type, adding no behavior.
 */
package app.gl.impl;

import android.annotation.SuppressLint;

import app.gl.api.GlApi;

@SuppressLint("NewApi")
public class GlEs20Api extends GlEs20Impl implements GlApi {
  public GlEs20Api() {
    super();
  }
}
