/*
 * Dismisses the flashbar with reason TIMEOUT when run; LayoutReadyListener posts it after the
 * configured duration.
 */
package app.ui.flashbar;

import ru.melritra.pandoraevo.apputils.ui.flashbar.FlashbarContainerView;

public final class FlashbarTimeoutRunnable implements Runnable {

  public final FlashbarContainerView flashbar;

  @Override
   public final void run() {
    flashbar.dismiss(Flashbar.DismissReason.TIMEOUT);
  }


  public FlashbarTimeoutRunnable(FlashbarContainerView flashbar) {
    super();
    this.flashbar = flashbar;
  }

}
