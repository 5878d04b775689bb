/*
 * Runs the PIN screen as a Moxy PinLockView that inflates ActivityPinLockBinding. showPinLock
 * builds an auth-mode PinLockFragment that checks a known code, and showPinCreation builds a
 * create-mode one that records a new code; each is put into pinContainer. Entered codes, biometric
 * success, back presses and logout confirmation are forwarded to presenter coroutines through
 * safeLaunch or PinLockLogoutListener. The presenter's view calls either finish with RESULT_OK or
 * RESULT_CANCELED, or leave for the login screen or close the app.
 */
package ru.melritra.pandoraevo.ui.pinLock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.pin.dialog.MaterialAlertDialog;
import app.client.presentation.ui.pinlock.PinLockConfig;
import app.pinlock2.PinLockFragment;
import app.pinlock2.PinLockMode;
import app.pinlock2.PinLockView;
import app.pinlock2.SaveCreatedPinCodeContinuation;
import app.pinlock2.SetFinishResultContinuation;
import app.pinlock2.UnlockContinuation;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivityPinLockBinding;
import ru.melritra.pandoraevo.ui.base.BaseMvpActivity;

public final class PinLockActivity extends BaseMvpActivity implements PinLockView {

    /**
     * Property references for the delegates: index 0 is binding, used by getRootView, and index 1
     * is presenter, used by getPresenter.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public final ViewBindingProperty binding = ActivityViewBindings.viewBindingActivity(this,
            (PinLockActivity activity) -> ActivityPinLockBinding.inflate(activity.getLayoutInflater()));

    /**
     * Fixed at 4 in the constructor and copied into both fragment configs, so the lock and
     * creation screens expect the same number of digits.
     */
    public final int pinLength;

    /**
     * Holds the last logout dialog so that a new tap can cancel it before showing another; it
     * stays null until the left button is first tapped.
     */
    public Dialog logoutDialog;

    public final MoxyKtxDelegate presenter;

    // Property references used by the binding and presenter delegates
    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(PinLockActivity.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/ActivityPinLockBinding;");
        properties[0] = bindingProperty;
        PropertyReference1Impl presenterProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(PinLockActivity.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/pinLock/PinLockPresenter;");
        properties[1] = presenterProperty;
        delegatedProperties = properties;
    }

    public PinLockActivity() {
        pinLength = 4;
        PinLockPresenterFactory factory = PinLockPresenterFactory.INSTANCE;
        Class<PinLockPresenter> presenterClass = PinLockPresenter.class;
        MvpDelegate mvpDelegate = getMvpDelegate();
        String key = presenterClass.getName() + "." + "presenter";
        // Moxy's delegate creates the presenter through PinLockPresenterFactory under the key
        // PinLockPresenter's class name plus ".presenter"; getPresenter reads it via
        // delegatedProperties[1].
        presenter = new MoxyKtxDelegate<>(mvpDelegate, key, factory);
    }

    public final PinLockPresenter getPresenter() {
        return (PinLockPresenter) presenter.getValue(this, delegatedProperties[1]);
    }

    @Override
    public View getRootView() {
        FrameLayout root = ((ActivityPinLockBinding) binding.getValue(this, delegatedProperties[0])).getRoot();
        return root;
    }

    @Override
    public void setEnterTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place when the base class's onCreate
        // runs.
        transparentStatusBar = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // do nothing
    }

    @Override
    public void setFinishResultFail() {
        // An empty Intent is still passed, so the caller receives a non-null data intent along
        // with RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; the press is handed to the presenter through
        // SetFinishResultContinuation, so this method itself never finishes the activity.
        PinLockPresenter pinLockPresenter = getPresenter();
        pinLockPresenter.safeLaunch(new SetFinishResultContinuation(pinLockPresenter, null));
    }

    @Override
    public void showPinLock(boolean cancelable, String correctPinCode) {
        // Auth mode: correctPinCode becomes the fragment's savedPin, cancelable decides whether
        // the user may dismiss it, and the left button opens the logout dialog.
        PinLockFragment pinLockFragment = new PinLockFragment();
        // The builder starts from empty defaults; only the title, length, cancelable flag, mode
        // and left button text are then set on it.
        PinLockConfig.Builder builder = new PinLockConfig.Builder(null, null, false, false, null, null, 0, false,
                false, false, false, null, 4095);
        builder.title = getString(R.string.text_pin_set_title);
        builder.pinLength = pinLength;
        builder.cancelable = cancelable;
        builder.mode = PinLockMode.MODE_AUTH;
        builder.leftButton = getString(R.string.text_button_cancel);
        PinLockConfig config = new PinLockConfig(builder);
        // Configuration, saved PIN and listeners are all assigned before replaceTopFragment hands
        // the fragment to pinContainer.
        pinLockFragment.configuration$delegate.setValue(PinLockFragment.$$delegatedProperties[1], config);
        pinLockFragment.savedPin = correctPinCode;
        pinLockFragment.pinListener = new PinLockFragment.PinLockResultListener() {
            @Override
            public void onCodeMismatch() {
                // do nothing
            }

            @Override
            public void onCodeConfirmed(String pinCode) {
                PinLockPresenter pinLockPresenter = getPresenter();
                pinLockPresenter.safeLaunch(new UnlockContinuation(pinLockPresenter, pinCode, null));
            }

            @Override
            public void onBiometricSucceeded() {
                PinLockPresenter pinLockPresenter = getPresenter();
                // Biometric success has no typed digits, so the known correct code is passed to
                // unlock instead.
                pinLockPresenter.safeLaunch(new UnlockContinuation(pinLockPresenter, correctPinCode, null));
            }
        };
        // Holds the activity for the click listener, which uses it as the context for the logout
        // dialog.
        Ref.ObjectRef<PinLockActivity> activityRef = new Ref.ObjectRef<>();
        activityRef.element = this;
        pinLockFragment.leftButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling the earlier dialog first means repeated taps leave only one logout
                // dialog on screen.
                Dialog previousDialog = logoutDialog;
                if (previousDialog != null) {
                    previousDialog.cancel();
                }
                MaterialAlertDialog alertDialog = new MaterialAlertDialog(activityRef.element);
                String title = getString(R.string.text_pin_dialog_logout_title);
                String message = getString(R.string.text_pin_dialog_logout_desc);
                // OK and cancel labels are passed in, and PinLockLogoutListener acts only on its
                // second action by starting the logout.
                logoutDialog = MaterialAlertDialog.buildAlertDialog$default(alertDialog, title, message, null,
                        getString(R.string.text_button_ok), getString(R.string.text_button_cancel), null,
                        new PinLockLogoutListener(PinLockActivity.this), 36);
                Dialog dialog = logoutDialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
        };
        replaceTopFragment(R.id.pinContainer, pinLockFragment);
    }

    @Override
    public void showPinCreation() {
        // Create mode: no saved PIN, result listener or left button is set, and the code the user
        // enters goes to SaveCreatedPinCodeContinuation with the presenter.
        PinLockFragment pinCreateFragment = new PinLockFragment();
        PinLockConfig.Builder pinConfigBuilder = new PinLockConfig.Builder(null, null, false, false, null, null, 0,
                false, false, false, false, null, 4095);
        pinConfigBuilder.title = getString(R.string.text_pin_create_title);
        pinConfigBuilder.nextButton = getString(R.string.text_button_finish);
        pinConfigBuilder.pinLength = pinLength;
        pinConfigBuilder.mode = PinLockMode.MODE_CREATE;
        PinLockConfig pinConfig = new PinLockConfig(pinConfigBuilder);
        pinCreateFragment.configuration$delegate.setValue(PinLockFragment.$$delegatedProperties[1], pinConfig);
        pinCreateFragment.codeCallback = new PinLockFragment.PinCodeCallback() {
            @Override
            public void onCodeEntered(String pinCode) {
                PinLockPresenter pinLockPresenter = getPresenter();
                pinLockPresenter.safeLaunch(new SaveCreatedPinCodeContinuation(pinCode, pinLockPresenter, null));
            }
        };

        replaceTopFragment(R.id.pinContainer, pinCreateFragment);
    }

    @Override
    public void goToUnlockedActivity() {
        // RESULT_OK with an empty Intent signals success to the caller before the screen closes.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void returnToAppStartScreen() {
        // This screen is finished before the router opens login, so it does not stay behind the
        // login screen.
        finish();
        getRouter().openLogin(this, true);
    }

    @Override
    public void closeApp() {
        finish();
        getRouter().closeApp(this);
    }

}
