/*
 * Runs the new-device registration screen: it prefills name and login from the fragment arguments,
 * sets up a looping, theme-tinted Lottie animation, checks the three inputs and hands them to the
 * Moxy presenter, which launches a cancellable registration job. Outcomes come back through the
 * RegisterNewDeviceView methods: startRegisterNewDevice locks the form and opens a progress
 * dialog, showError and showRegisterNewDeviceForm unlock it again, and successRegisterNewDevice
 * shows a toast and opens the device list. Binding and presenter are read through delegates keyed
 * by entries of $$delegatedProperties, and progressDialog is the one piece of UI state those
 * methods share, cleared only by dismissProgress.
 */
package app.devicelist.register;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.account.Account;
import app.auth.pinlock.check.BaseSignOutFragment;
import app.device.list.ui.DeviceListFragment;
import app.pin.dialog.ProgressDialog;
import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.animation3.ButtonLoader;
import app.ui.animation3.ButtonLoadingParams;
import app.ui.base.fragment.FragmentHost;
import app.ui.button.ProgressButtonBinder;
import app.ui.util.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.button.MaterialButton;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import moxy.ktx.MoxyKtxDelegate;


import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentRegisterNewDeviceBinding;
import ru.melritra.pandoraevo.ui.deviceList.registerNewDevice.RegisterNewDeviceProfilePresenter;

/**
 * Screen for registering a new device by its name, login and password.
 */
public final class RegisterNewDeviceFragment extends BaseSignOutFragment implements RegisterNewDeviceView {

    /**
     * Creates the fragment with its layout.
     */
    public RegisterNewDeviceFragment() {
        // Java runs the field initializers, including the binding and presenter delegates, after
        // this super call and before the assignment below.
        super(R.layout.fragment_register_new_device);
        animationProgress = 0.0F;
    }

    /**
     * Delegate that binds the root layout view.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());

    /**
     * Returns the binding of the root layout view.
     */
    public final FragmentRegisterNewDeviceBinding getBinding() {
        // Index 0 of $$delegatedProperties is the "binding" property reference; the delegate
        // builds the binding with BindingFactory, which needs the fragment's view to exist.
        return (FragmentRegisterNewDeviceBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /** Progress of the animation. */
    public float animationProgress;

    /** Progress dialog shown while the device is being registered. */
    public AlertDialog progressDialog;

    @Override
    public int getTitleId() {
        // Resource id the base fragment asks for as this screen's title.
        return R.string.register_new_device_title;
    }

    /**
     * Property references handed to the delegates: index 0 is binding (read in getBinding), index
     * 1 animationProgress, index 2 presenter (read in submitForm), so reordering the array breaks
     * those lookups. Being static, it is filled at class load, before any instance field
     * initializer runs.
     */
    public static final KProperty<?>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RegisterNewDeviceFragment.class), "binding", "getBinding()Lru/melritra/pandoraevo/databinding/FragmentRegisterNewDeviceBinding;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RegisterNewDeviceFragment.class), "animationProgress", "getAnimationProgress()F")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RegisterNewDeviceFragment.class), "presenter", "getPresenter()Lru/melritra/pandoraevo/ui/deviceList/registerNewDevice/RegisterNewDeviceProfilePresenter;"))};

    /** Path of the Lottie animation in the assets. */
    public final String animationPath = "lottieFiles/register_new_device.json";

    /** Delegate that provides the presenter. */
    public final MoxyKtxDelegate presenterDelegate = new MoxyKtxDelegate(getMvpDelegate(), RegisterNewDeviceProfilePresenter.class.getName() + ".presenter", PresenterFactory.INSTANCE);

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // In landscape the animation fills the height and takes a fixed width of
        // login_animation_size; in portrait it takes that size as a fixed height and fills the
        // width.
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            getBinding().animationView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            getBinding().animationView.getLayoutParams().width = (int) getResources().getDimension(R.dimen.login_animation_size);
        } else {
            getBinding().animationView.getLayoutParams().height = (int) getResources().getDimension(R.dimen.login_animation_size);
            getBinding().animationView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // animationPath is relative to the app assets; RESTART with INFINITE loops it from the
        // start without end, while playback itself only begins in startAnimation.
        getBinding().animationView.setAnimation(animationPath);
        getBinding().animationView.setRepeatMode(LottieDrawable.RESTART);
        getBinding().animationView.setRepeatCount(LottieDrawable.INFINITE);
        // Tint the animation with the theme's colorOnBackground, magenta if it is not set.
        Context context = requireContext();
        TypedValue theme_color = new TypedValue();
        context.getTheme().
                resolveAttribute(R.attr.colorOnBackground, theme_color, true);
        int color = theme_color.data != 0 ? theme_color.data : -65281;
        LottieAnimationView animationView = getBinding().animationView;
        // The resolved color and this fragment are handed to a listener that Lottie calls once the
        // composition has loaded.
        animationView.addLottieOnCompositionLoadedListener(new AnimationCompositionListener(this, color));
        // Define bundle.
        Bundle bundle = getArguments();
        // Define parameters.
        String name = (bundle == null) ? null : bundle.getString("device_name");
        String login = (bundle == null) ? null : bundle.getString("device_id");
        if (name != null) {
            // Define name string.
            getBinding().inputName.setText(name);
        }
        if (login != null) {
            // Define login string.
            getBinding().inputLogin.setText(login);
        }
        // Bindings.
        getBinding().register.setOnClickListener(new ActionClickListener(this));
        MaterialButton register = getBinding().register;
        Intrinsics.checkNotNullExpressionValue(register, "binding.register");
        ProgressButtonBinder.bind(register);
        getBinding().inputPassword.setOnEditorActionListener(new EditorActionListener(this));
    }

    @Override
    public void startAnimation() {
        // The check keeps a repeated call, for example when the view state replays startAnimation
        // to a recreated view, from restarting the loop.
        if (!getBinding().animationView.isAnimating())
            getBinding().animationView.playAnimation();
    }

    /**
     * Dismisses the progress dialog, if shown.
     */
    public final void dismissProgress() {
        // The field is read into a local and then set to null, so a second call finds nothing and
        // does nothing; showError, showRegisterNewDeviceForm and successRegisterNewDevice all call
        // this.
        AlertDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Validates the form and asks the presenter to register the device.
     */
    public final void submitForm() {
        // Trim the name and replace the literal "\s+" sequence with a space.
        String name = StringsKt.replace(StringsKt.trim(String.valueOf(getBinding().inputName.getText())).toString(), "\\s+", " ", false);
        // Error check.
        if (name.length() == 0) {
            // Fields are checked in the order name, login, password, and the first empty one ends
            // the submit with a shake and that field's error text. Example: a name of "   " trims
            // to "", so the name layout shakes and login and password are never read.
            EditText editText = getBinding().inputLayoutName.getEditText();
            Intrinsics.checkNotNull(editText);
            // Clearing first stops a shake still running from an earlier tap, so the new one
            // starts from the beginning.
            editText.clearAnimation();
            // Define animator.
            Animation getAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.edit_shake);
            EditText editText1 = getBinding().inputLayoutName.getEditText();
            Intrinsics.checkNotNull(editText1);
            editText1.startAnimation(getAnimation);
            getBinding().inputLayoutName.setError(getString(R.string.text_error_device_name_not_valid));
            return;
        }
        // Only reached with a non-empty name. Example: a login typed as "  ABC123 " becomes
        // "ABC123".
        String login = StringsKt.replace(StringsKt.trim(String.valueOf(getBinding().inputLogin.getText())).toString(), "\\s+", " ", false);
        // Error check.
        if (login.length() == 0) {
            EditText editText = getBinding().inputLayoutLogin.getEditText();
            Intrinsics.checkNotNull(editText);
            editText.clearAnimation();
            // Define animator.
            Animation getAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.edit_shake);
            EditText editText1 = getBinding().inputLayoutLogin.getEditText();
            Intrinsics.checkNotNull(editText1);
            editText1.startAnimation(getAnimation);
            getBinding().inputLayoutLogin.setError(getString(R.string.text_error_device_login_not_valid));
            return;
        }
        // The password is trimmed too, so leading and trailing spaces are removed before it is
        // sent.
        String password = StringsKt.replace(StringsKt.trim(String.valueOf(getBinding().inputPassword.getText())).toString(), "\\s+", " ", false);
        // Error check.
        if (password.length() == 0) {
            EditText editText = getBinding().inputLayoutPassword.getEditText();
            Intrinsics.checkNotNull(editText);
            editText.clearAnimation();
            // Define animator.
            Animation getAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.edit_shake);
            EditText editText1 = getBinding().inputLayoutPassword.getEditText();
            Intrinsics.checkNotNull(editText1);
            editText1.startAnimation(getAnimation);
            getBinding().inputLayoutPassword.setError(getString(R.string.text_error_device_password_not_valid));
            return;
        }
        // Hide the keyboard from the first field that has it.
        if (!ViewUtils.hideKeyboard(getBinding().inputName) && !ViewUtils.hideKeyboard(getBinding().inputLogin)) {
            ViewUtils.hideKeyboard(getBinding().inputPassword);
        }
        // Define presenter.
        RegisterNewDeviceProfilePresenter presenter = (RegisterNewDeviceProfilePresenter) presenterDelegate.getValue(this, $$delegatedProperties[2]);
        // hideError clears the inline error from an earlier attempt before either branch below
        // runs.
        presenter.getViewState().hideError();
        Account account = presenter.profile;
        // A null profile counts as non-demo, so registration goes ahead; only a loaded profile
        // with demo set to true gets the toast instead.
        if (account == null || !account.demo) {
            // Routed through the view state, which locks the form, shows button progress and opens
            // the dialog on this fragment.
            presenter.getViewState().startRegisterNewDevice();
            // Cancel a registration that is still running.
            Job registerJob = presenter.job;
            if (registerJob != null) {
                // Cancelling with a null cause before relaunching means presenter.job only ever
                // refers to the newest attempt, and an older one cannot deliver a late result.
                registerJob.cancel((CancellationException) null);
            }
            // safeLaunch runs RegisterDeviceTask.register as a suspending call with the cleaned
            // values; the returned Job is stored so the next submit can cancel it.
            presenter.job = presenter.safeLaunch((scope, continuation) -> new RegisterDeviceTask(presenter, name, login, password).register(continuation));
        } else {
            // The three-argument showError is queued as ShowErrorToastCommand, a one-time toast,
            // not the inline errorView text that showError(Throwable) sets.
            presenter.getViewState().showError(new DemoAccountNotAvailableFuncException(null, 1), ToastAlignment.BOTTOM, ToastLength.LONG);
        }
    }

    /**
     * Shows the form again after registration stopped.
     */
    @Override
    public void showRegisterNewDeviceForm() {
        // Undoes startRegisterNewDevice: error text cleared, button label restored to
        // text_button_register_new_device, inputs re-enabled and the dialog dismissed.
        getBinding().errorView.setVisibility(View.GONE);
        getBinding().errorView.setText("");
        MaterialButton register = getBinding().register;
        Intrinsics.checkNotNullExpressionValue(register, "binding.register");
        ButtonLoader.hideProgress(register, R.string.text_button_register_new_device);
        setFormEnabled(true);
        dismissProgress();
    }

    @Override
    public void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Error check.
        final String show_register_error = getErrorMapper().resolveErrorMessage(throwable);
        // The same reset as showRegisterNewDeviceForm, except that errorView is left visible with
        // the message.
        setFormEnabled(true);
        dismissProgress();
        MaterialButton register = getBinding().register;
        Intrinsics.checkNotNullExpressionValue(register, "binding.register");
        ButtonLoader.hideProgress(register, R.string.text_button_register_new_device);
        getBinding().errorView.setText(show_register_error);
        getBinding().errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        getBinding().errorView.setText("");
        getBinding().errorView.setVisibility(View.GONE);
    }

    @Override
    public void startRegisterNewDevice() {
        getBinding().errorView.setVisibility(View.GONE);
        // The three inputs and the button are disabled, so the button takes no further clicks
        // while this request runs.
        setFormEnabled(false);
        MaterialButton register = getBinding().register;
        Intrinsics.checkNotNullExpressionValue(register, "binding.register");
        // The configuration lambda sets the loading label and takes the progress color from the
        // theme's colorPrimary.
        ButtonLoader.showProgress(register, new Function1<ButtonLoadingParams, Unit>() {
            @Override
            public Unit invoke(ButtonLoadingParams param) {
                Intrinsics.checkNotNullParameter(param, "$this$showProgress");
                // Loading text and the theme's colorPrimary, magenta if it is not set.
                param.buttonTextRes = R.string.text_button_loading_progress;
                Context context = getContext();
                TypedValue theme_color = new TypedValue();
                context.getTheme().resolveAttribute(ru.melritra.pandoraevo.R.attr.colorPrimary, theme_color, true);
                param.progressColor = theme_color.data != 0 ? theme_color.data : -65281;
                return Unit.INSTANCE;
            }
        });
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The dialog uses the text_default_lce_loading_hint text and is kept in progressDialog so
        // dismissProgress can close it later.
        ProgressDialog dialog = new ProgressDialog(context);
        String progress = getString(R.string.text_default_lce_loading_hint);
        Intrinsics.checkNotNullExpressionValue(progress, "getString(R.string.text_default_lce_loading_hint)");
        progressDialog = dialog.buildProgressDialog(progress);
        progressDialog.show();
    }

    /**
     * Shows the success message and opens the device list.
     */
    @Override
    public void successRegisterNewDevice(boolean withBluetooth) {
        // The progress dialog is closed before the toast is shown and the device list is opened.
        dismissProgress();
        String register_progress_string;
        // Example: withBluetooth true selects text_register_new_device_add_success_with_bluetooth,
        // false the plain success text.
        if (withBluetooth) {
            register_progress_string = getString(R.string.text_register_new_device_add_success_with_bluetooth);
        } else {
            register_progress_string = getString(R.string.text_register_new_device_add_success);
        }
        Intrinsics.checkNotNullExpressionValue(register_progress_string, "if (withBluetooth)\n                    getString(R.string.text_register_new_device_add_success_with_bluetooth)\n                else\n                    getString(R.string.text_register_new_device_add_success)");
        showToast(MessageKind.SUCCESS, register_progress_string, ToastAlignment.BOTTOM, ToastLength.LONG);
        // Open fragment.
        FragmentHost listener = this.listener;
        Intrinsics.checkNotNull(listener);
        listener.addFragment(R.id.fragmentContainer, new DeviceListFragment());
    }

    /** Enables or disables the inputs and the register button. */
    public final void setFormEnabled(boolean isFormEnabled) {
        // Each input is reached through its layout's getEditText, which checkNotNull requires to
        // be non-null; startRegisterNewDevice passes false, showError and
        // showRegisterNewDeviceForm pass true.
        EditText editText = getBinding().inputLayoutName.getEditText();
        Intrinsics.checkNotNull(editText);
        editText.setEnabled(isFormEnabled);
        EditText editText1 = getBinding().inputLayoutLogin.getEditText();
        Intrinsics.checkNotNull(editText1);
        editText1.setEnabled(isFormEnabled);
        EditText editText2 = getBinding().inputLayoutPassword.getEditText();
        Intrinsics.checkNotNull(editText2);
        editText2.setEnabled(isFormEnabled);
        getBinding().register.setEnabled(isFormEnabled);
    }
}
