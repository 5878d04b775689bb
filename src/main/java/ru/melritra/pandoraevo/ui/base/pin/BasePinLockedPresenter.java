package ru.melritra.pandoraevo.ui.base.pin;

import app.pin.lock.PinLockView;
import app.pin.lock.PinRequiredCheck;

import c.a.e.a.pinlock.PinLockCheck;

import ru.melritra.pandoraevo.ui.base.BaseAppPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.Job;

public class BasePinLockedPresenter <V extends PinLockView> extends BaseAppPresenter<V> {
  /**
   * Built from PinServiceResolver, which looks up PinLockCheck.
   */
  public final Lazy<PinLockCheck> serviceLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PinServiceResolver(this, null, null));
  public Job attachedJob;

  /**
   * On every attach, the job from the previous attach is cancelled before a new PinRequiredCheck
   * is launched and stored.
   */
  @Override public void attachView(V view) {
    super.attachView(view);
    if (attachedJob != null) {
      attachedJob.cancel(null);
    }
    attachedJob = safeLaunch(new PinRequiredCheck(this, null));
  }

}
