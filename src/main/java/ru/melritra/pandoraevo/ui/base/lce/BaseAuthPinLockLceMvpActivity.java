/*
 * Base for PIN-locked activities with loading, content and error views. On each content change it
 * rebuilds the LceViewContainer and wires the error area to PinLockRetryClickListener and the fix
 * message to PinLockReloadClickListener. setLoading either only clears the loading text for
 * pull-to-refresh, or switches the screen to its full loading view with a message.
 */
package ru.melritra.pandoraevo.ui.base.lce;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.util.Objects;

import app.auth.pinlock.check.PinLockSignOutView;
import app.ui.lce.LceViewContainer;
import app.ui.lce.PinLockReloadClickListener;
import app.ui.lce.PinLockRetryClickListener;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedActivity;

public abstract class BaseAuthPinLockLceMvpActivity<T> extends BaseAuthPinLockedActivity implements PinLockSignOutView {

  public static final int initialState = 0;

  public LceViewContainer lceContainer;

  @Override public void onContentChanged() {
    super.onContentChanged();
    // lceContainer stays null until the first content change, so calling setLoading before
    // setContentView throws NullPointerException.
    lceContainer = createLceContainer();
    lceContainer.errorContainer.setOnClickListener(new PinLockRetryClickListener(this));
    TextView errorFixMessage = lceContainer.errorFixMessage;
    Objects.requireNonNull(errorFixMessage).setOnClickListener(new PinLockReloadClickListener(this));
  }

  public abstract LceViewContainer createLceContainer();

  public abstract void onRetry();

  /**
   * With pullToRefresh true, no visibility changes and only an existing loading message is
   * emptied. With false, content and error become GONE, loading becomes VISIBLE, and the message
   * shows contentResId.
   */
  public void setLoading(@StringRes int contentResId, boolean pullToRefresh) {
    if (pullToRefresh) {
      TextView loadingMessage = lceContainer.loadingMessage;
      // loadingMessage is optional, while contentView, errorContainer and loadingView must be
      // non-null on the full-screen path.
      if (loadingMessage != null) {
        loadingMessage.setText("");
      }
    } else {
      // Show only the loading view
      View loadingView = lceContainer.loadingContainer;
      View contentView = lceContainer.contentContainer;
      View errorContainer = lceContainer.errorContainer;
      contentView.setVisibility(View.GONE);
      errorContainer.setVisibility(View.GONE);
      loadingView.setVisibility(View.VISIBLE);
      TextView loadingMessage = lceContainer.loadingMessage;
      if (loadingMessage != null) {
        loadingMessage.setText(contentResId);
      }
    }
  }

}
