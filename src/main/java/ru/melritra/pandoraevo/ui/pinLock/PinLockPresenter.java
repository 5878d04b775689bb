/*
 * Presenter of the PIN screen. It holds seven lazily resolved Koin dependencies for PIN attempt,
 * status, submit, reset, state, phone sync and logout. On the first view attachment it launches
 * the continuation that asks for the PIN code, and PinLockActivity and PinLockLogoutListener start
 * its other coroutines.
 */
package ru.melritra.pandoraevo.ui.pinLock;

import app.pinlock2.AskPinCodeContinuation;
import app.pinlock2.PinLockView;

import app.account.interactor.LogoutUseCase;

import c.a.e.a.phonecache.PhoneSync;
import c.a.e.a.pinlock.PinLockAttempt;
import c.a.e.a.pinlock.PinLockReset;
import c.a.e.a.pinlock.PinLockState;
import c.a.e.a.pinlock.PinLockStatus;
import c.a.e.a.pinlock.PinLockSubmit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.Job;

import ru.melritra.pandoraevo.ui.base.BaseAppPresenter;

public final class PinLockPresenter extends BaseAppPresenter<PinLockView> {
    
    /**
     * Current logout job. PinLockLogoutListener cancels it before storing a new one, so each
     * logout confirmation cancels the one started before it.
     */
    public Job job;
    public final Lazy<PinLockAttempt> pinLockAttempt;
    public final Lazy<PinLockStatus> pinLockStatus;
    public final Lazy<PinLockSubmit> pinLockSubmit;
    public final Lazy<PinLockReset> pinLockReset;
    public final Lazy<PinLockState> pinLockState;
    public final Lazy<PhoneSync> phoneSync;
    public final Lazy<LogoutUseCase> logoutUseCase;
    
    public PinLockPresenter() {
        // NONE mode resolves each dependency from Koin on its first read, without any locking.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        pinLockAttempt = LazyKt.lazy(mode, new PinLockFirstDependencyProvider(this, null, null));
        pinLockStatus = LazyKt.lazy(mode, new PinLockSecondDependencyProvider(this, null, null));
        pinLockSubmit = LazyKt.lazy(mode, new PinLockThirdDependencyProvider(this, null, null));
        pinLockReset = LazyKt.lazy(mode, new PinLockFourthDependencyProvider(this, null, null));
        pinLockState = LazyKt.lazy(mode, new PinLockFifthDependencyProvider(this, null, null));
        phoneSync = LazyKt.lazy(mode, new PinLockSixthDependencyProvider(this, null, null));
        logoutUseCase = LazyKt.lazy(mode, new PinLockSeventhDependencyProvider(this, null, null));
    }
    
    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Moxy calls onFirstViewAttach once per presenter, so a recreated activity that reattaches
        // to it does not ask for the PIN again.
        safeLaunch(new AskPinCodeContinuation(this, null));
    }
    
}
