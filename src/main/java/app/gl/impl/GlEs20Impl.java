/*
 * Forwards each GlBindings call unchanged to the matching static GLES20 method, so callers work
 * against the interface rather than GLES20 directly. No state is kept here: all GL state lives in
 * the OpenGL ES 2.0 context current on the calling thread, so every method needs such a context,
 * as on a GLSurfaceView renderer thread. Typical order is create and compile shaders, attach and
 * link a program, look up locations, then upload buffers and textures.
 */
package app.gl.impl;

import android.annotation.SuppressLint;
import android.opengl.GLES20;

import app.gl.api.GlBindings;

@SuppressLint("NewApi")
public class GlEs20Impl implements GlBindings {
  public GlEs20Impl() {
  }

  /**
   * Writes the queried value, such as GL_LINK_STATUS, into params at its current position, so
   * params needs room for at least one int.
   */
  @Override
  public void getProgramiv(final int program, final int pname, final java.nio.IntBuffer params) {
    GLES20.glGetProgramiv(program, pname, params);
  }

  @Override
  public void bindBuffer(final int target, final int buffer) {
    GLES20.glBindBuffer(target, buffer);
  }

  @Override
  public void deleteProgram(final int program) {
    GLES20.glDeleteProgram(program);
  }

  @Override
  public void stencilMask(final int mask) {
    GLES20.glStencilMask(mask);
  }

  @Override
  public void cullFace(final int mode) {
    GLES20.glCullFace(mode);
  }

  /**
   * Returns -1 when the name is not an active uniform of the linked program, including uniforms
   * the compiler dropped as unused.
   */
  @Override
  public int getUniformLocation(final int program, final java.lang.String name) {
    return GLES20.glGetUniformLocation(program, name);
  }

  @Override
  public int createShader(final int type) {
    return GLES20.glCreateShader(type);
  }

  /**
   * Each call returns and clears one recorded error flag, so draining all pending errors takes a
   * loop until GL_NO_ERROR.
   */
  @Override
  public int getError() {
    return GLES20.glGetError();

  }

  @Override
  public int createProgram() {
    return GLES20.glCreateProgram();
  }

  @Override
  public void clearColor(final float red, final float green, final float blue, final float alpha) {
    GLES20.glClearColor(red, green, blue, alpha);
  }

  @Override
  public int getAttribLocation(final int program, final java.lang.String name) {
    return GLES20.glGetAttribLocation(program, name);

  }

  @Override
  public void disable(final int cap) {
    GLES20.glDisable(cap);
  }

  /**
   * size counts bytes, not elements: 4 floats need size 16; null data reserves storage without
   * filling it.
   */
  @Override
  public void bufferData(final int target, final int size, final java.nio.Buffer data, final int usage) {
    GLES20.glBufferData(target, size, data, usage);
  }

  @Override
  public void enable(final int cap) {
    GLES20.glEnable(cap);
  }

  @Override
  public void attachShader(final int program, final int shader) {
    GLES20.glAttachShader(program, shader);
  }

  @Override
  public java.lang.String getString(final int name) {
    return GLES20.glGetString(name);
  }

  @Override
  public java.lang.String getShaderInfoLog(final int shader) {
    return GLES20.glGetShaderInfoLog(shader);
  }

  @Override
  public void bindTexture(final int target, final int texture) {
    GLES20.glBindTexture(target, texture);
  }

  @Override
  public void linkProgram(final int program) {
    GLES20.glLinkProgram(program);
  }

  @Override
  public void clear(final int mask) {
    GLES20.glClear(mask);
  }

  /**
   * A shader still attached to a program is only flagged and freed once detached, so deleting it
   * right after linking is allowed.
   */
  @Override
  public void deleteShader(final int shader) {
    GLES20.glDeleteShader(shader);
  }

  /**
   * With null pixels GL allocates width by height storage with undefined contents; in ES 2.0
   * border must be 0 and internalFormat must equal format.
   */
  @Override
  public void texImage2D(final int target, final int level, final int internalFormat, final int width, final int height,
                final int border, final int format, final int type, final java.nio.Buffer pixels) {
    GLES20.glTexImage2D(target, level, internalFormat, width, height, border, format, type, pixels);
  }

  /**
   * Failure is not reported here; read GL_COMPILE_STATUS through getShaderiv and the reason
   * through getShaderInfoLog.
   */
  @Override
  public void compileShader(final int shader) {
    GLES20.glCompileShader(shader);
  }

  /**
   * Writes count new names into buffers from its current position, so count 2 needs two free ints.
   */
  @Override
  public void genBuffers(final int count, final java.nio.IntBuffer buffers) {
    GLES20.glGenBuffers(count, buffers);
  }

  @Override
  public void frontFace(final int mode) {
    GLES20.glFrontFace(mode);
  }

  @Override
  public void deleteTextures(final int count, final java.nio.IntBuffer textures) {
    GLES20.glDeleteTextures(count, textures);
  }

  @Override
  public void blendFunc(final int sfactor, final int dfactor) {
    GLES20.glBlendFunc(sfactor, dfactor);
  }

  @Override
  public void clearStencil(final int s) {
    GLES20.glClearStencil(s);
  }

  @Override
  public void texParameterf(final int target, final int pname, final float param) {
    GLES20.glTexParameterf(target, pname, param);
  }

  @Override
  public void depthMask(final boolean flag) {
    GLES20.glDepthMask(flag);
  }

  @Override
  public void getShaderiv(final int shader, final int pname, final java.nio.IntBuffer params) {
    GLES20.glGetShaderiv(shader, pname, params);
  }

  @Override
  public void shaderSource(final int shader, final java.lang.String source) {
    GLES20.glShaderSource(shader, source);
  }

  @Override
  public java.lang.String getProgramInfoLog(final int program) {
    return GLES20.glGetProgramInfoLog(program);
  }

  @Override
  public void viewport(final int x, final int y, final int width, final int height) {
    GLES20.glViewport(x, y, width, height);
  }

  @Override
  public void genTextures(final int count, final java.nio.IntBuffer textures) {
    GLES20.glGenTextures(count, textures);
  }
}
