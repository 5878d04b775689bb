/*
 * Moxy presenter for the splash screen that resolves nine Koin dependencies lazily and, once a
 * view first attaches, starts the view's animation and launches the checkState coroutine. Each
 * dependency sits in a Lazy field backed by one SplashPresenter$special$$inlined$inject$N
 * function, so a Koin lookup happens only on the first read and the result is reused. checkState
 * reads its use cases through the public getters, and the coroutine is launched with a
 * SplashErrorHandler bound to this presenter.
 */
package ru.melritra.pandoraevo.ui.splash;

import app.splash.state.CheckStateLambdaKt;
import app.splash.state.SplashErrorHandler;
import app.splash.state.SplashView;
import app.account.interactor.IsUserLoggedInUseCase;
import app.account.interactor.SendAppLangUseCase;
import app.account.interactor.SendPushTokenUseCase;
import app.device.usecase.GetAlarmDevices;
import c.a.e.a.phonecache.PhoneFlow;
import c.a.e.a.phonecache.PhoneLatest;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SplashPresenter extends BaseAuthPresenter<SplashView> {
    /**
     * Each Lazy runs its Koin lookup once, on the first getValue, and caches the instance for this
     * presenter's lifetime.
     */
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
        // NONE means the lazies take no lock, so each one must first be read from one thread at a
        // time.
        LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        this.getAccountStatusUseCase$delegate = LazyKt.lazy(none, new SplashPresenter$special$$inlined$inject$1(this, null, null));
        this.getAlarmDevices$delegate = LazyKt.lazy(none, new SplashPresenter$special$$inlined$inject$2(this, null, null));
        this.isUserLoggedInUseCase$delegate = LazyKt.lazy(none, new SplashPresenter$special$$inlined$inject$3(this, null, null));
        this.refreshSessionRemoteDeviceProfileUseCase$delegate = LazyKt.lazy(none, new SplashPresenter$special$$inlined$inject$4(this, null, null));
        this.phoneFlow$delegate = LazyKt.lazy(none, new SplashPresenter$special$$inlined$inject$5(this, null, null));
        this.sendPushTokenUseCase$delegate = LazyKt.lazy(none, new SplashPresenter$special$$inlined$inject$6(this, null, null));
        this.sendAppLangUseCase$delegate = LazyKt.lazy(none, new SplashPresenter$special$$inlined$inject$7(this, null, null));
        this.phoneLatest$delegate = LazyKt.lazy(none, new SplashPresenter$special$$inlined$inject$8(this, null, null));
        this.phoneListFlow$delegate = LazyKt.lazy(none, new SplashPresenter$special$$inlined$inject$9(this, null, null));
    }

    @Override
    public void onFirstViewAttach() {
        // The base presenter's attach handling runs before this screen starts its own work.
        super.onFirstViewAttach();
        getViewState().startAnimation();
        // checkState receives this presenter and the coroutine continuation; SplashErrorHandler,
        // built from the CoroutineExceptionHandler key and this presenter, is the handler given to
        // safeLaunch.
        safeLaunch(new SplashErrorHandler(CoroutineExceptionHandler.Key, this), (scope, continuation) -> CheckStateLambdaKt.checkState(this, continuation));
    }

    // The use cases that checkState (CheckStateLambda) runs, by the names it reads them under.
    public final PhoneLatest getGetIsRootDeviceFlow() {
        // Backed by the PhoneLatest lookup; like every getter here, its first call triggers the
        // Koin resolve.
        return (PhoneLatest) phoneLatest$delegate.getValue();
    }

    public final IsUserLoggedInUseCase getIsUserLoggedInUseCase() {
        return (IsUserLoggedInUseCase) isUserLoggedInUseCase$delegate.getValue();
    }

    public final SendPushTokenUseCase getSendPushTokenUseCase() {
        return (SendPushTokenUseCase) sendPushTokenUseCase$delegate.getValue();
    }

    public final PhoneFlow getRegeneratePushTokenFlow() {
        return (PhoneFlow) phoneFlow$delegate.getValue();
    }

    public final SendAppLangUseCase getSendAppLangUseCase() {
        return (SendAppLangUseCase) sendAppLangUseCase$delegate.getValue();
    }

    public final GetAlarmDevices getGetAlarmDevicesUseCase() {
        return (GetAlarmDevices) getAlarmDevices$delegate.getValue();
    }
}
