/*
 * Base for activities that switch between loading, content and error views without the auth base.
 * On each content change it builds the LceViewContainer from the subclass. Taps on the error area
 * go to LceReloadClickListener, and taps on the fix message go to LceRetryClickListener.
 */
package ru.melritra.pandoraevo.ui.base.lce;

import android.widget.TextView;

import java.util.Objects;

import app.ui.base.fragment.BaseView;
import app.ui.lce.LceReloadClickListener;
import app.ui.lce.LceRetryClickListener;
import app.ui.lce.LceViewContainer;

import ru.melritra.pandoraevo.ui.base.BaseMvpActivity;

public abstract class BaseLceMvpActivity<T> extends BaseMvpActivity implements BaseView {

  public static final int initialState = 0;

  public LceViewContainer lceContainer;

  @Override public void onContentChanged() {
    super.onContentChanged();
    lceContainer = createLceContainer();
    lceContainer.errorContainer.setOnClickListener(new LceReloadClickListener(this));
    TextView errorFixMessage = lceContainer.errorFixMessage;
    // Throws NullPointerException if the container has no fix message view.
    Objects.requireNonNull(errorFixMessage).setOnClickListener(new LceRetryClickListener(this));
  }

  public abstract LceViewContainer createLceContainer();

  public abstract void onRetry();

}
