package ru.melritra.pandoraevo.ui.splash;

import app.splash.state.CheckStateLambda;
import app.splash.state.SplashErrorHandler;
import app.splash.state.SplashView;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter;

import t.h.f.b.a.h.f;

import x.Lazy;
import x.LazyThreadSafetyMode;

/**
 * Splash presenter. Its nine dependencies are injected lazily, so none is resolved until first
 * read.
 */
public final class SplashPresenter extends BaseAuthPresenter<SplashView> {
    public final Lazy getAccountStatusUseCase$delegate;
    public final Lazy getAlarmDevices$delegate;
    public final Lazy isUserLoggedInUseCase$delegate;
    public final Lazy refreshSessionRemoteDeviceProfileUseCase$delegate;
    public final Lazy phoneFlow$delegate;
    public final Lazy sendPushTokenUseCase$delegate;
    public final Lazy sendAppLangUseCase$delegate;
    public final Lazy phoneLatest$delegate;
    public final Lazy phoneListFlow$delegate;

    public SplashPresenter() {
        // NONE skips locking, so each delegate must first be read from a single thread. Concurrent
        // first reads may resolve a dependency twice.
        LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        this.getAccountStatusUseCase$delegate = f.Z0(none, new SplashPresenter$special$$inlined$inject$1(this, null, null));
        this.getAlarmDevices$delegate = f.Z0(none, new SplashPresenter$special$$inlined$inject$2(this, null, null));
        this.isUserLoggedInUseCase$delegate = f.Z0(none, new SplashPresenter$special$$inlined$inject$3(this, null, null));
        this.refreshSessionRemoteDeviceProfileUseCase$delegate = f.Z0(none, new SplashPresenter$special$$inlined$inject$4(this, null, null));
        this.phoneFlow$delegate = f.Z0(none, new SplashPresenter$special$$inlined$inject$5(this, null, null));
        this.sendPushTokenUseCase$delegate = f.Z0(none, new SplashPresenter$special$$inlined$inject$6(this, null, null));
        this.sendAppLangUseCase$delegate = f.Z0(none, new SplashPresenter$special$$inlined$inject$7(this, null, null));
        this.phoneLatest$delegate = f.Z0(none, new SplashPresenter$special$$inlined$inject$8(this, null, null));
        this.phoneListFlow$delegate = f.Z0(none, new SplashPresenter$special$$inlined$inject$9(this, null, null));
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The animation is requested before the state check launches, so it plays while the check
        // runs.
        getViewState().startAnimation();
        // Failures inside the check go to SplashErrorHandler, which is given this presenter.
        launchWithContext(new SplashErrorHandler(CoroutineExceptionHandler.a.a, this), new CheckStateLambda(this, null));
    }
}
