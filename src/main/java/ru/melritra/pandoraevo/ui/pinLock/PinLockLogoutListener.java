/*
 * Dialog callback for the PIN screen's logout prompt. Only the second action does anything: it
 * starts the presenter's logout coroutine in GlobalScope with PinExceptionHandler and stores the
 * Job on the presenter.
 */
package ru.melritra.pandoraevo.ui.pinLock;

import app.pin.dialog.MaterialAlertDialog;
import app.pinlock2.PinCodeLogoutContinuation;
import app.pinlock2.PinExceptionHandler;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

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
            job.cancel(null);
        }
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // GlobalScope is not bound to the activity, so the logout keeps running after the PIN
        // screen finishes. Keeping the Job on the presenter lets a later confirmation cancel it.
        presenter.job = BuildersKt.launch(scope, new PinExceptionHandler(key), CoroutineStart.DEFAULT, new PinCodeLogoutContinuation(presenter, null));
    }
    
    @Override
    public void onThirdAction() {
        
    }
    
    public PinLockLogoutListener(PinLockActivity activity) {
        super();
        this.activity = activity;
    }
    
}
