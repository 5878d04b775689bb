/*
 * Base for signed-in activities that switch between loading, content and error views. Each time
 * the content view changes, it asks the subclass for a fresh LceViewContainer. It then sends taps
 * on the error area to AuthLceRetryClickListener and taps on the fix message to
 * AuthLceReloadClickListener.
 */
package ru.melritra.pandoraevo.ui.base.lce;

import android.widget.TextView;

import java.util.Objects;

import app.ui.lce.AuthLceReloadClickListener;
import app.ui.lce.AuthLceRetryClickListener;
import app.ui.lce.LceView;
import app.ui.lce.LceViewContainer;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthActivity;

public abstract class BaseAuthLceMvpActivity<T> extends BaseAuthActivity implements LceView<T> {

  public static final int initialState = 0;

  public LceViewContainer lceContainer;

  @Override public void onContentChanged() {
    super.onContentChanged();
    // createLceContainer runs on every content change, so it must look up views in the layout that
    // was just set.
    lceContainer = createLceContainer();
    lceContainer.errorContainer.setOnClickListener(new AuthLceRetryClickListener(this));
    TextView errorFixMessage = lceContainer.errorFixMessage;
    Objects.requireNonNull(errorFixMessage).setOnClickListener(new AuthLceReloadClickListener(this));
  }

  public abstract LceViewContainer createLceContainer();

  public abstract void onRetry();

}
