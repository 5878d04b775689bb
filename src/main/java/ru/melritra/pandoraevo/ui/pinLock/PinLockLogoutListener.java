package ru.melritra.pandoraevo.ui.pinLock;

import app.pin.dialog.MaterialAlertDialog;
import app.pinlock2.PinCodeLogoutContinuation;
import app.pinlock2.PinExceptionHandler;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import t.h.f.b.a.h.f;

/**
 * Callback for the logout confirmation dialog. Only the second action does anything.
 */
public final class PinLockLogoutListener implements MaterialAlertDialog.AlertDialogCallback {
    public final PinLockActivity activity;
    
    @Override
    public void onFirstAction() {
        
    }
    
    @Override
    public void onSecondAction() {
        PinLockPresenter presenter = this.activity.getPresenter();
        // Cancel the previous logout job before starting a new one
        Job job = presenter.job;
        if (job != null) {
            f.J(job, null, 1, null);
        }
        GlobalScope scope = GlobalScope.INSTANCE;
        int keyField = CoroutineExceptionHandler.L;
        CoroutineExceptionHandler.a key = CoroutineExceptionHandler.a.a;
        // The logout runs in GlobalScope, so it is not bound to the screen's lifetime.
        // presenter.job keeps its handle so a repeated tap can stop the earlier run.
        presenter.job = f.X0(scope, new PinExceptionHandler(key), null, new PinCodeLogoutContinuation(presenter, null), 2, null);
    }
    
    @Override
    public void onThirdAction() {
        
    }
    
    public PinLockLogoutListener(PinLockActivity activity) {
        super();
        this.activity = activity;
    }
    
}
