/*
 * Declares the OpenGL ES 2.0 calls as an interface, so rendering code works through an instance of
 * it rather than static calls. Output values come back either as return values or written into
 * caller-supplied IntBuffers.
 */
package app.gl.api;

/** The GL calls that GlEs20Impl forwards to GLES20, one a method. */
public interface GlBindings {
  /**
   * Writes the queried value into params at its current position, so the buffer must have room for
   * it.
   */
  void getProgramiv(int program, int pname, java.nio.IntBuffer params);
  void bindBuffer(int target, int buffer);
  void deleteProgram(int program);
  void stencilMask(int mask);
  void cullFace(int mode);
  int getUniformLocation(int program, java.lang.String name);
  int createShader(int type);
  /**
   * Returns one pending error flag and clears it; 0 (GL_NO_ERROR) means there is none.
   */
  int getError();
  int createProgram();
  void clearColor(float red, float green, float blue, float alpha);
  int getAttribLocation(int program, java.lang.String name);
  void disable(int cap);
  /**
   * The size is in bytes, not elements.
   */
  void bufferData(int target, int size, java.nio.Buffer data, int usage);
  void enable(int cap);
  void attachShader(int program, int shader);
  java.lang.String getString(int name);
  java.lang.String getShaderInfoLog(int shader);
  void bindTexture(int target, int texture);
  void linkProgram(int program);
  void clear(int mask);
  void deleteShader(int shader);
  void texImage2D(int target, int level, int internalFormat, int width, int height,
                int border, int format, int type, java.nio.Buffer pixels);
  void compileShader(int shader);
  /**
   * Writes count new buffer names into buffers, starting at its position.
   */
  void genBuffers(int count, java.nio.IntBuffer buffers);
  void frontFace(int mode);
  void deleteTextures(int count, java.nio.IntBuffer textures);
  void blendFunc(int sfactor, int dfactor);
  void clearStencil(int s);
  void texParameterf(int target, int pname, float param);
  void depthMask(boolean flag);
  void getShaderiv(int shader, int pname, java.nio.IntBuffer params);
  void shaderSource(int shader, java.lang.String source);
  java.lang.String getProgramInfoLog(int program);
  void viewport(int x, int y, int width, int height);
  void genTextures(int count, java.nio.IntBuffer textures);
}
