package ru.melritra.pandoraevo.ui.pinLock;

import app.pinlock2.AskPinCodeContinuation;
import app.client.presentation.ui.pinlock.PinLockView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.Job;

import ru.melritra.pandoraevo.ui.base.BaseAppPresenter;

import t.h.f.b.a.h.f;

/**
 * Drives the PIN screen. Each dependency is fetched from Koin only when its lazy field is first
 * read.
 */
public final class PinLockPresenter extends BaseAppPresenter<PinLockView> {
    
    /**
     * Handle of the running logout coroutine. PinLockLogoutListener writes it, and it stays null
     * until the first logout.
     */
    public Job job;
    public final Lazy pinLockAttempt;
    public final Lazy pinLockStatus;
    public final Lazy pinLockSubmit;
    public final Lazy pinLockReset;
    public final Lazy pinLockState;
    public final Lazy phoneSync;
    public final Lazy logoutUseCase;
    
    public PinLockPresenter() {
        // NONE means the first access is not synchronized, so these fields must only be read from
        // one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        pinLockAttempt = f.Z0(mode, new PinLockFirstDependencyProvider(this, null, null));
        pinLockStatus = f.Z0(mode, new PinLockSecondDependencyProvider(this, null, null));
        pinLockSubmit = f.Z0(mode, new PinLockThirdDependencyProvider(this, null, null));
        pinLockReset = f.Z0(mode, new PinLockFourthDependencyProvider(this, null, null));
        pinLockState = f.Z0(mode, new PinLockFifthDependencyProvider(this, null, null));
        phoneSync = f.Z0(mode, new PinLockSixthDependencyProvider(this, null, null));
        logoutUseCase = f.Z0(mode, new PinLockSeventhDependencyProvider(this, null, null));
    }
    
    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The PIN prompt is requested once, when the first view attaches. Later re-attaches do not
        // ask again.
        safeLaunch(new AskPinCodeContinuation(this, null));
    }
    
}
