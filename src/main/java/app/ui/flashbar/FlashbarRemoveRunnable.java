/*
 * Detaches the flashbar container from the ViewGroup that holds it. On a container that is already
 * detached, it does nothing.
 */
package app.ui.flashbar;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import ru.melritra.pandoraevo.apputils.ui.flashbar.FlashbarContainerView;

public final class FlashbarRemoveRunnable implements Runnable {

  public final FlashbarContainerView container;

  @Override
  public final void run() {
    RelativeLayout container = this.container;
    ViewParent parent = container.getParent();
    ViewGroup parentGroup;

    // getParent can return null or a parent that is not a ViewGroup, such as the view root.
    // Neither of these supports removeView.
    if (parent instanceof ViewGroup) {
      parentGroup = (ViewGroup) parent;
    } else {
      parentGroup = null;
    }

    if (parentGroup != null) {
      parentGroup.removeView(container);
    }

  }


  public FlashbarRemoveRunnable(FlashbarContainerView container) {
    super();
    this.container = container;
  }

}
