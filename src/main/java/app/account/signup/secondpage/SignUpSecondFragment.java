/*
 * Runs the second sign-up page, which collects an email, a password and a repeated password. Each
 * edit is copied into bundle-backed properties, and onViewCreated writes saved values back into
 * the fields. submitForm validates the fields in a fixed order and stops at the first failure with
 * a shake animation and an error message. Once all checks pass, it starts the presenter's
 * registration coroutine, replacing any earlier one. The presenter then answers through the
 * SignUpSecondView callbacks, which lock or unlock the form, toggle the button's progress state
 * and the loading dialog, or move on to the confirmation screen with the email.
 */
package app.account.signup.secondpage;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.auth.signup.confirm.listeners.ConfirmSignUpFragment;
import app.pin.dialog.ProgressDialog;
import app.state.bundle.BundleProperty;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.animation3.ButtonLoader;
import app.ui.base.fragment.BaseFragment;
import app.ui.button.ProgressButtonBinder;
import app.ui.util.ViewUtils;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.google.android.material.button.MaterialButton;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentSignUpSecondBinding;
import ru.melritra.pandoraevo.ui.account.login.signUp.secondPage.SecondPageSignUpPresenter;

public final class SignUpSecondFragment extends BaseFragment implements SignUpSecondView {

    /**
     * Folder prefix for the animation; setAnimation with a string loads that path from the app's
     * assets.
     */
    private static final String LOTTIE_ANIMATION_DIRECTORY = "lottieFiles";

    // Property metadata handed to the delegates below
    public static final KProperty<?>[] PROPERTIES;

    /**
     * Set by startRegister and reset to null by dismissProgress, so a non-null value means a
     * dialog may still be on screen.
     */
    public AlertDialog progressDialog;
    /**
     * Kept as a field so onDestroyView can reach the animation view without going through the
     * binding.
     */
    public LottieAnimationView animationView;
    /**
     * Resolved lazily through BindingFactory, which calls requireView, so getBinding only works
     * while the fragment has a view.
     */
    public final ViewBindingProperty<Fragment, FragmentSignUpSecondBinding> binding =
            FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * Evaluates to the register_account.json file inside the animation folder.
     */
    public final String lottieFile;
    /**
     * Each form value is stored in the base class's savedStateBundle with an empty-string default,
     * so its getter returns "" rather than null before anything is written.
     */
    public final BundleProperty.DefaultBundleProperty<String> firstNameString;
    public final BundleProperty.DefaultBundleProperty<String> secondNameString;
    public final BundleProperty.DefaultBundleProperty<String> middleNameString;
    public final BundleProperty.DefaultBundleProperty<String> emailString;
    public final BundleProperty.DefaultBundleProperty<String> passwordString;
    public final BundleProperty.DefaultBundleProperty<String> repeatPasswordString;
    /**
     * Used both in the length checks and as the number shown in the password error text.
     */
    public final int minPasswordLength;
    /**
     * Gives the Moxy-managed presenter, created through PresenterFactory.INSTANCE when the
     * delegate needs one.
     */
    public final MoxyKtxDelegate<SecondPageSignUpPresenter> presenter;

    static {
        // The indexes here are what every getter and setter below passes, in a fixed order: 0
        // binding, 1 to 3 the names, 4 email, 5 password, 6 repeated password, 7 presenter.
        // Reordering entries would make an accessor read the wrong property.
        KProperty<?>[] properties = new KProperty<?>[8];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignUpSecondFragment.class),
                "binding", "getBinding()Lru/melritra/pandoraevo/databinding/FragmentSignUpSecondBinding;");
        properties[1] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignUpSecondFragment.class),
                "firstNameString", "getFirstNameString()Ljava/lang/String;");
        properties[2] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignUpSecondFragment.class),
                "secondNameString", "getSecondNameString()Ljava/lang/String;");
        properties[3] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignUpSecondFragment.class),
                "middleNameString", "getMiddleNameString()Ljava/lang/String;");
        properties[4] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignUpSecondFragment.class),
                "emailString", "getEmailString()Ljava/lang/String;");
        properties[5] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignUpSecondFragment.class),
                "passwordString", "getPasswordString()Ljava/lang/String;");
        properties[6] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignUpSecondFragment.class),
                "repeatPasswordString", "getRepeatPasswordString()Ljava/lang/String;");
        properties[7] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignUpSecondFragment.class),
                "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/account/login/signUp/secondPage/SecondPageSignUpPresenter;");
        PROPERTIES = properties;
    }

    public SignUpSecondFragment() {
        // The base class receives the layout id, so the view is inflated from
        // fragment_sign_up_second.
        super(R.layout.fragment_sign_up_second);
        lottieFile = LOTTIE_ANIMATION_DIRECTORY + "/register_account.json";
        firstNameString = new BundleProperty.DefaultBundleProperty<>(savedStateBundle, "");
        secondNameString = new BundleProperty.DefaultBundleProperty<>(savedStateBundle, "");
        middleNameString = new BundleProperty.DefaultBundleProperty<>(savedStateBundle, "");
        emailString = new BundleProperty.DefaultBundleProperty<>(savedStateBundle, "");
        passwordString = new BundleProperty.DefaultBundleProperty<>(savedStateBundle, "");
        repeatPasswordString = new BundleProperty.DefaultBundleProperty<>(savedStateBundle, "");
        minPasswordLength = 4;
        MvpDelegate mvpDelegate = getMvpDelegate();
        // Moxy tag: presenter class name followed by the property name
        String tag = SecondPageSignUpPresenter.class.getName() + ".presenter";
        // Moxy identifies the presenter by this tag, so a different tag would resolve to a
        // separate presenter.
        presenter = new MoxyKtxDelegate<>(mvpDelegate, tag, PresenterFactory.INSTANCE);
    }

    public final FragmentSignUpSecondBinding getBinding() {
        // Reads through the binding delegate with the metadata at index 0.
        return (FragmentSignUpSecondBinding) binding.getValue(this, PROPERTIES[0]);
    }

    public final String getEmailString() {
        // Returns "" when the field has never been written, which the restore check in
        // onViewCreated relies on.
        return (String) emailString.getValue(PROPERTIES[4]);
    }

    public final String getPasswordString() {
        return (String) passwordString.getValue(PROPERTIES[5]);
    }

    public final String getRepeatPasswordString() {
        return (String) repeatPasswordString.getValue(PROPERTIES[6]);
    }

    @Override
    public int getTitleId() {
        return R.string.sign_up_title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before any listeners exist so cleanup in onDestroyView can find it.
        animationView = getBinding().animationView;

        // In landscape the animation fills the height and takes a fixed width from
        // login_animation_size. In portrait the two sizes are swapped, so the animation spans the
        // width.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getBinding().animationView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            getBinding().animationView.getLayoutParams().width =
                    (int) getResources().getDimension(R.dimen.login_animation_size);
        } else {
            getBinding().animationView.getLayoutParams().height =
                    (int) getResources().getDimension(R.dimen.login_animation_size);
            getBinding().animationView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        getBinding().animationView.setAnimation(lottieFile);
        // Sets the animation to loop forever once started; playback itself begins only in
        // startAnimation.
        getBinding().animationView.setRepeatMode(LottieDrawable.RESTART);
        getBinding().animationView.setRepeatCount(LottieDrawable.INFINITE);
        Context context = requireContext();
        TypedValue value = new TypedValue();
        // Tints the animation with the theme's colorOnBackground. A resolved value of 0 falls back
        // to Color.MAGENTA, so a theme without the attribute shows magenta instead of a
        // transparent tint.
        context.getTheme().resolveAttribute(R.attr.colorOnBackground, value, true);
        int data = value.data;
        final int lottiePrimaryColor = data == 0 ? Color.MAGENTA : data;
        final LottieAnimationView compositionView = getBinding().animationView;
        // The colour callback is added only after the composition has loaded. The "**" key path
        // matches every layer, so the whole animation takes the single tint.
        compositionView.addLottieOnCompositionLoadedListener(composition ->
                compositionView.addValueCallback(
                        new KeyPath("**"),
                        LottieProperty.COLOR_FILTER,
                        new LottieValueCallback<ColorFilter>(new SimpleColorFilter(lottiePrimaryColor))
                )
        );

        if (getEmailString().length() > 0) {
            getBinding().inputEmail.setText(getEmailString());
            EditText inputEmail = getBinding().inputEmail;
            Editable text = getBinding().inputEmail.getText();
            inputEmail.setSelection(text.length());
        }

        // Copies every edit into emailString so the typed text survives recreation through the
        // saved-state bundle.
        getBinding().inputEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                emailString.setValue(PROPERTIES[4], charSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        // Same restore-then-watch order as the email field, applied to the password.
        if (getPasswordString().length() > 0) {
            getBinding().inputPassword.setText(getPasswordString());
            EditText inputPassword = getBinding().inputPassword;
            Editable text = getBinding().inputPassword.getText();
            inputPassword.setSelection(text.length());
        }

        getBinding().inputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                passwordString.setValue(PROPERTIES[5], charSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        // Same restore-then-watch order, applied to the repeated password.
        if (getRepeatPasswordString().length() > 0) {
            getBinding().inputRepeatPassword.setText(getRepeatPasswordString());
            EditText inputRepeatPassword = getBinding().inputRepeatPassword;
            Editable text = getBinding().inputRepeatPassword.getText();
            inputRepeatPassword.setSelection(text.length());
        }

        getBinding().inputRepeatPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                repeatPasswordString.setValue(PROPERTIES[6], charSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        getBinding().register.setOnClickListener(v -> submitForm());

        MaterialButton register = getBinding().register;
        ProgressButtonBinder.bind(register);

        // Pressing Done on the last field submits the form. Returning true for every action id
        // marks all editor actions as handled.
        getBinding().inputRepeatPassword.setOnEditorActionListener((v, id, event) -> {
            if (id == EditorInfo.IME_ACTION_DONE) {
                submitForm();
            }
            return true;
        });
    }

    @Override
    public void startRegister() {
        // Locks the inputs and the button, then switches the button to a loading label with a
        // progress colour taken from colorPrimary, or magenta if that resolves to 0. It also shows
        // a loading dialog and keeps it in progressDialog so dismissProgress can close it.
        setFormEnabled(false);
        MaterialButton register = getBinding().register;
        ButtonLoader.showProgress(register, params -> {
            params.buttonTextRes = R.string.text_button_loading_progress;
            Context context = getContext();
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(ru.melritra.pandoraevo.R.attr.colorPrimary, value, true);
            int data = value.data;
            params.progressColor = data == 0 ? Color.MAGENTA : data;
            return Unit.INSTANCE;
        });
        Context context = requireContext();
        ProgressDialog dialogBuilder = new ProgressDialog(context);
        String hint = getString(R.string.text_default_lce_loading_hint);
        progressDialog = dialogBuilder.buildProgressDialog(hint);
        progressDialog.show();
    }

    @Override
    public void showError(Throwable throwable) {
        // Shows the error as a long toast at the bottom, unlocks the form and restores the
        // button's register label.
        showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG);
        setFormEnabled(true);
        dismissProgress();
        ButtonLoader.hideProgress(getBinding().register, R.string.text_button_register);
        dismissProgress();
    }

    @Override
    public void startAnimation() {
        // Checks whether the animation is already playing, so a repeated call leaves a running
        // animation untouched.
        if (!getBinding().animationView.isAnimating()) {
            getBinding().animationView.playAnimation();
        }
    }

    @Override
    public void successRegister(String email) {
        // Ends the loading state, then builds the confirmation fragment with the email set through
        // its delegate at index 1. The fragment is then passed to the listener to show in
        // fragmentContainer.
        ButtonLoader.hideProgress(getBinding().register, R.string.text_button_register);
        dismissProgress();
        ConfirmSignUpFragment fragment = new ConfirmSignUpFragment();
        fragment.emailDelegate.setValue(ConfirmSignUpFragment.properties[1], email);
        listener.showFragment(R.id.fragmentContainer, fragment);
    }

    @Override
    public void showRegisterForm() {
        // Returns the page to an editable state: inputs unlocked, register label back and any
        // dialog dismissed.
        setFormEnabled(true);
        ButtonLoader.hideProgress(getBinding().register, R.string.text_button_register);
        dismissProgress();
    }

    /**
     * Checks run in order: email format, password length, repeated password length, then equality.
     * The first failure shakes that field, sets its error and returns without contacting the
     * presenter. Each passed check clears its own field's error.
     */
    public final void submitForm() {
        String email = StringsKt.trim((CharSequence) String.valueOf(getBinding().inputEmail.getText())).toString()
                .replace("\\s+", " ");
        // The trimmed email is stored before validation, so even an invalid entry is kept in saved
        // state.
        emailString.setValue(PROPERTIES[4], email);
        // An empty email, or one that Patterns.EMAIL_ADDRESS does not fully match, stops
        // submission at this field.
        if (getEmailString().length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(getEmailString()).matches()) {
            getBinding().inputLayoutEmail.getEditText().clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.edit_shake);
            getBinding().inputLayoutEmail.getEditText().startAnimation(anim);
            getBinding().inputLayoutEmail.setError(getString(R.string.text_error_email_not_valid));
            return;
        }
        getBinding().inputLayoutEmail.setError(null);
        String password = StringsKt.trim((CharSequence) String.valueOf(getBinding().inputPassword.getText())).toString()
                .replace("\\s+", " ");
        passwordString.setValue(PROPERTIES[5], password);
        // The repeated password is only trimmed; both values are saved before either length check
        // runs.
        String repeatPassword =
                StringsKt.trim((CharSequence) String.valueOf(getBinding().inputRepeatPassword.getText())).toString();
        repeatPasswordString.setValue(PROPERTIES[6], repeatPassword);
        // Rejects a password shorter than minPasswordLength; "abc" has length 3, which is below 4,
        // so the error is shown with "4" filled in.
        if (getPasswordString().length() == 0 || getPasswordString().length() < minPasswordLength) {
            getBinding().inputLayoutPassword.getEditText().clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.edit_shake);
            getBinding().inputLayoutPassword.getEditText().startAnimation(anim);
            getBinding().inputLayoutPassword.setError(
                    getString(R.string.text_error_password_not_valid, String.valueOf(minPasswordLength)));
            return;
        }
        getBinding().inputLayoutPassword.setError(null);
        if (getRepeatPasswordString().length() == 0 || getRepeatPasswordString().length() < minPasswordLength) {
            getBinding().inputLayoutRepeatPassword.getEditText().clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.edit_shake);
            getBinding().inputLayoutRepeatPassword.getEditText().startAnimation(anim);
            getBinding().inputLayoutRepeatPassword.setError(
                    getString(R.string.text_error_password_not_valid, String.valueOf(minPasswordLength)));
            return;
        }
        getBinding().inputLayoutRepeatPassword.setError(null);

        // Compares the two passwords after trimming, so "pass1 " and "pass1" count as equal.
        if (!getPasswordString().equals(getRepeatPasswordString())) {
            getBinding().inputLayoutRepeatPassword.getEditText().clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.edit_shake);
            getBinding().inputLayoutRepeatPassword.getEditText().startAnimation(anim);
            getBinding().inputLayoutRepeatPassword.setError(getString(R.string.text_error_passwords_not_same));
            return;
        }
        getBinding().inputLayoutRepeatPassword.setError(null);

        // Each field is only checked while the previous ones report false; the result does not stop registration
        if (!ViewUtils.hideKeyboard(getBinding().inputEmail) && !ViewUtils.hideKeyboard(getBinding().inputPassword)) {
            ViewUtils.hideKeyboard(getBinding().inputRepeatPassword);
        }

        // All values come from the saved-state properties rather than the views, so the presenter
        // gets the trimmed text stored above.
        SecondPageSignUpPresenter signUpPresenter =
                (SecondPageSignUpPresenter) presenter.getValue(this, PROPERTIES[7]);
        String firstName = (String) firstNameString.getValue(PROPERTIES[1]);
        String secondName = (String) secondNameString.getValue(PROPERTIES[2]);
        String middleName = (String) middleNameString.getValue(PROPERTIES[3]);
        String registerEmail = getEmailString();
        String registerPassword = getPasswordString();
        // Calls through the presenter's view state instead of this fragment directly, so the
        // loading state is recorded and can be replayed to a re-attached view.
        signUpPresenter.getViewState().startRegister();
        // Cancels any earlier registration job before starting a new one, so only the latest
        // submit keeps running. The new job is stored for the next submit to cancel.
        Job job = signUpPresenter.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        signUpPresenter.job = signUpPresenter.safeLaunch(new RegisterCoroutine(signUpPresenter, firstName,
                secondName, middleName, registerEmail, registerPassword, null));
    }

    /**
     * Closes the dialog if one exists and clears the field; a second call finds null and does
     * nothing.
     */
    public final void dismissProgress() {
        AlertDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the stored animationView rather than getBinding, since this runs after
        // super.onDestroyView.
        animationView.removeAllAnimatorListeners();
        dismissProgress();
    }

    /**
     * Toggles the three edit texts, reached through their input layouts, and the register button
     * together.
     */
    public final void setFormEnabled(boolean enabled) {
        getBinding().inputLayoutEmail.getEditText().setEnabled(enabled);
        getBinding().inputLayoutPassword.getEditText().setEnabled(enabled);
        getBinding().inputLayoutRepeatPassword.getEditText().setEnabled(enabled);
        getBinding().register.setEnabled(enabled);
    }
}
