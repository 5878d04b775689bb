package ru.melritra.pandoraevo.ui.base.pin;

import app.core.presentation.ui.base.pin.PinLockedView;
import app.pin.lock.PinRequiredCheck;

import ru.melritra.pandoraevo.ui.base.BaseAppPresenter;

import t.h.f.b.a.h.f;

import x.d;

import y.a.g1;

public class BasePinLockedPresenter <V extends PinLockedView> extends BaseAppPresenter<V> {
  /**
   * Built from PinServiceResolver, which looks up PinLockCheck.
   */
  public final x.c_2 serviceLazy = f.Z0(d.NONE, new PinServiceResolver(this, null, null));
  public g1 attachedJob;

  /**
   * On every attach, the job from the previous attach goes to f.J before a new PinRequiredCheck is
   * launched and stored.
   */
  @Override public void attachView(V view) {
    super.attachView(view);
    if (attachedJob != null) {
      f.J(attachedJob, null, 1, null);
    }
    attachedJob = safeLaunch(new PinRequiredCheck(this, null));
  }

}
