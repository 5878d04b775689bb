/*
 * Keeps the application-level Context taken from any given Context, with a static shared-instance
 * slot.
 */
package app.context;

import android.content.Context;

public class AppContext {
  public static AppContext instance;
  public Context appContext;

  public AppContext(Context appContext) {
    this.appContext = appContext.getApplicationContext();
  }
}
