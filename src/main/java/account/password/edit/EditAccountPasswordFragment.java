/*
 * Screen for changing the account password. It checks three fields locally (old, new and repeat)
 * and hands only a passing form to the presenter, which it reaches through a Moxy delegate keyed
 * by name. Submission enters through submitPasswordChange, from either the update button or the
 * Done action of the repeat field, both wired in onViewCreated. The presenter answers through the
 * EditAccountPasswordView callbacks: showUpdateLoading locks the form and opens a progress dialog,
 * hideUpdateLoading undoes both, and success or error show toasts. The progressDialog field is the
 * only mutable state, and every path that replaces or ends it dismisses the old dialog first and
 * nulls the field.
 */
package account.password.edit;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import app.account.Account;
import app.auth.pinlock.check.BaseSignOutFragment;
import app.pin.dialog.ProgressDialog;
import app.ui.util.ViewUtils;
import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.animation3.ButtonLoader;
import app.ui.animation3.ButtonLoadingParams;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentEditAccountPasswordBinding;
import ru.melritra.pandoraevo.ui.account.account.edit.password.EditAccountPasswordPresenter;

import kotlinx.coroutines.Job;

public final class EditAccountPasswordFragment extends BaseSignOutFragment implements EditAccountPasswordView {
    /**
     * The binding is built lazily from the fragment's root view by FragmentBindingFactory, so it
     * can only be read while the view exists.
     */
    public final ViewBindingProperty binding$delegate = FragmentViewBindings.viewBindingFragment(this, new FragmentBindingFactory());
    /**
     * Set in the constructor because it needs the MvpDelegate of this fragment.
     */
    public final MoxyKtxDelegate presenter$delegate;

    /**
     * Shortest accepted length for each of the three fields after trimming; the same number is
     * shown in the length error text.
     */
    public final int minPasswordLength;

    /**
     * Currently shown progress dialog, or null. showUpdateLoading replaces it, and
     * hideUpdateLoading and onDestroyView dismiss it.
     */
    public AppCompatDialog progressDialog;
    /**
     * Property references handed to the two delegates: index 0 is binding and index 1 is
     * presenter.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        // Keep this order: getBinding reads slot 0 and submitPasswordChange reads slot 1 when it
        // fetches the presenter.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(EditAccountPasswordFragment.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/FragmentEditAccountPasswordBinding;");
        properties[0] = bindingProperty;
        PropertyReference1Impl presenterProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(EditAccountPasswordFragment.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/account/account/edit/password/EditAccountPasswordPresenter;");
        properties[1] = presenterProperty;
        $$delegatedProperties = properties;
    }

    public EditAccountPasswordFragment() {
        super(R.layout.fragment_edit_account_password);
        EditAccountPasswordPresenterFactory presenterFactory = EditAccountPasswordPresenterFactory.INSTANCE;
        Class<EditAccountPasswordPresenter> cls = EditAccountPasswordPresenter.class;
        MvpDelegate<?> mvpDelegate = getMvpDelegate();
        // The tag is the presenter class name plus ".presenter", and the shared factory supplies
        // new presenter instances to the delegate.
        this.presenter$delegate = new MoxyKtxDelegate(mvpDelegate, cls.getName() + "." + "presenter", presenterFactory);
        // Set to 4, so a three-character entry such as "abc" is rejected.
        this.minPasswordLength = 4;
    }

    public final FragmentEditAccountPasswordBinding getBinding() {
        return (FragmentEditAccountPasswordBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /** Title string resource of this screen. */
    @Override
    public int getTitleId() {
        return R.string.text_edit_account_password_title;
    }

    /**
     * Switches all three inputs and the update button together; checkNotNull throws if a layout
     * has no EditText, so each layout must contain one.
     */
    public final void setFormEnabled(boolean enabled) {
        FragmentEditAccountPasswordBinding binding = getBinding();
        EditText editText = binding.oldPasswordLayout.getEditText();
        Intrinsics.checkNotNull(editText);
        editText.setEnabled(enabled);
        EditText editText2 = binding.newPasswordLayout.getEditText();
        Intrinsics.checkNotNull(editText2);
        editText2.setEnabled(enabled);
        EditText editText3 = binding.repeatNewPasswordLayout.getEditText();
        Intrinsics.checkNotNull(editText3);
        editText3.setEnabled(enabled);
        binding.updateButton.setEnabled(enabled);
    }

    /**
     * Validates in a fixed order and stops at the first failure: old length, new length, repeat
     * length, new differs from old, and repeat equals new. Each failure shakes the offending field
     * and sets an error on its layout, while fields that already passed have their errors cleared.
     */
    public final void submitPasswordChange() {
        FragmentEditAccountPasswordBinding binding = getBinding();
        EditText editText = binding.oldPasswordLayout.getEditText();
        Editable oldText = editText == null ? null : editText.getText();
        // Kotlin's trim drops leading and trailing whitespace, so surrounding spaces do not count
        // toward the length.
        String oldPassword = StringsKt.trim(String.valueOf(oldText)).toString().replace("\\s+", " ");
        EditText editText2 = binding.newPasswordLayout.getEditText();
        Editable newText = editText2 == null ? null : editText2.getText();
        String newPassword = StringsKt.trim(String.valueOf(newText)).toString().replace("\\s+", " ");
        EditText editText3 = binding.repeatNewPasswordLayout.getEditText();
        Editable repeatText = editText3 == null ? null : editText3.getText();
        String repeatPassword = StringsKt.trim(String.valueOf(repeatText)).toString().replace("\\s+", " ");
        // Example: "  abc " trims to "abc", whose length 3 is below 4, so control falls to the
        // last block, which flags the old field.
        if (oldPassword.length() != 0 && oldPassword.length() >= this.minPasswordLength) {
            binding.oldPasswordLayout.setError(null);
            if (newPassword.length() != 0 && newPassword.length() >= this.minPasswordLength) {
                binding.newPasswordLayout.setError(null);
                if (repeatPassword.length() != 0 && repeatPassword.length() >= this.minPasswordLength) {
                    binding.repeatNewPasswordLayout.setError(null);
                    // Reached only when all three lengths pass; reusing the old password is
                    // reported on the new-password field.
                    if (Intrinsics.areEqual(oldPassword, newPassword)) {
                        EditText editText4 = binding.newPasswordLayout.getEditText();
                        Intrinsics.checkNotNull(editText4);
                        editText4.clearAnimation();
                        Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.edit_shake);
                        EditText editText5 = binding.newPasswordLayout.getEditText();
                        Intrinsics.checkNotNull(editText5);
                        editText5.startAnimation(loadAnimation);
                        binding.newPasswordLayout.setError(getString(R.string.text_error_old_new_passwords_not_same));
                        return;
                    }
                    binding.newPasswordLayout.setError(null);
                    // The repeat must equal the new password exactly, and a mismatch is reported
                    // on the repeat field.
                    if (!Intrinsics.areEqual(newPassword, repeatPassword)) {
                        EditText editText6 = binding.repeatNewPasswordLayout.getEditText();
                        Intrinsics.checkNotNull(editText6);
                        editText6.clearAnimation();
                        Animation loadAnimation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.edit_shake);
                        EditText editText7 = binding.repeatNewPasswordLayout.getEditText();
                        Intrinsics.checkNotNull(editText7);
                        editText7.startAnimation(loadAnimation2);
                        binding.repeatNewPasswordLayout.setError(getString(R.string.text_error_passwords_not_same));
                        return;
                    }
                    binding.repeatNewPasswordLayout.setError(null);
                    binding.oldPasswordLayout.setError(null);
                    binding.newPasswordLayout.setError(null);
                    binding.repeatNewPasswordLayout.setError(null);
                    // Tries to hide the keyboard from each field in turn and stops at the first
                    // call that returns true.
                    if (!ViewUtils.hideKeyboard(binding.oldPasswordLayout.getEditText()) && !ViewUtils.hideKeyboard(binding.newPasswordLayout.getEditText())) {
                        ViewUtils.hideKeyboard(binding.repeatNewPasswordLayout.getEditText());
                    }
                    // Slot 1 of the property array is the presenter reference.
                    EditAccountPasswordPresenter presenter = (EditAccountPasswordPresenter) this.presenter$delegate.getValue(this, $$delegatedProperties[1]);
                    Objects.requireNonNull(presenter);
                    Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
                    Intrinsics.checkNotNullParameter(newPassword, "newPassword");
                    Account account = presenter.account;
                    // A null account is treated like a non-demo one, so the request goes ahead.
                    if (account == null || !account.demo) {
                        // Loading is shown through the view state before the job starts, so the
                        // form is locked while the request runs.
                        presenter.getViewState().showUpdateLoading();
                        // Any earlier request still running is cancelled, so pendingJob only ever
                        // holds the newest job.
                        Job job = presenter.pendingJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // PasswordUpdateCoroutine takes the old password before the new one. Keep
                        // this order if either argument changes.
                        presenter.pendingJob = presenter.safeLaunch(new PasswordUpdateCoroutine(presenter, oldPassword, newPassword));
                        return;
                    }
                    // A demo account gets an error toast instead, and no job is launched.
                    presenter.getViewState().showError(new DemoAccountNotAvailableFuncException(null, 1), ToastAlignment.BOTTOM, ToastLength.LONG);
                    return;
                }
                // Repeat field is shorter than the minimum.
                EditText editText8 = binding.repeatNewPasswordLayout.getEditText();
                Intrinsics.checkNotNull(editText8);
                editText8.clearAnimation();
                Animation loadAnimation3 = AnimationUtils.loadAnimation(getActivity(), R.anim.edit_shake);
                EditText editText9 = binding.repeatNewPasswordLayout.getEditText();
                Intrinsics.checkNotNull(editText9);
                editText9.startAnimation(loadAnimation3);
                // The minimum is passed as text into the error string, for example "4".
                binding.repeatNewPasswordLayout.setError(getString(R.string.text_error_string_min_length, String.valueOf(this.minPasswordLength)));
                return;
            }
            // New password is shorter than the minimum.
            EditText editText10 = binding.newPasswordLayout.getEditText();
            Intrinsics.checkNotNull(editText10);
            editText10.clearAnimation();
            Animation loadAnimation4 = AnimationUtils.loadAnimation(getActivity(), R.anim.edit_shake);
            EditText editText11 = binding.newPasswordLayout.getEditText();
            Intrinsics.checkNotNull(editText11);
            editText11.startAnimation(loadAnimation4);
            binding.newPasswordLayout.setError(getString(R.string.text_error_string_min_length, String.valueOf(this.minPasswordLength)));
            return;
        }
        // Old password is empty or shorter than the minimum.
        EditText editText12 = binding.oldPasswordLayout.getEditText();
        Intrinsics.checkNotNull(editText12);
        editText12.clearAnimation();
        Animation loadAnimation5 = AnimationUtils.loadAnimation(getActivity(), R.anim.edit_shake);
        EditText editText13 = binding.oldPasswordLayout.getEditText();
        Intrinsics.checkNotNull(editText13);
        editText13.startAnimation(loadAnimation5);
        binding.oldPasswordLayout.setError(getString(R.string.text_error_string_min_length, String.valueOf(this.minPasswordLength)));
    }

    @Override
    public void showUpdateError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Routes update failures to the inherited error toast, at the bottom and with long
        // duration.
        showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG);
    }

    @Override
    public void showUpdateLoading() {
        // Locking the form first disables the button and the fields, so a second submit cannot
        // start while progress is shown.
        setFormEnabled(false);
        MaterialButton materialButton = getBinding().updateButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.updateButton");
        // Fills in the loading text and the progress colour taken from the theme
        final class LoadingParamsInit extends Lambda<Unit> implements Function1<ButtonLoadingParams, Unit> {
            LoadingParamsInit() {
                super(1);
            }

            @Override
            public Unit invoke(ButtonLoadingParams params) {
                Intrinsics.checkNotNullParameter(params, "$this$showProgress");
                params.buttonTextRes = R.string.text_button_loading_progress;
                Context context = EditAccountPasswordFragment.this.getContext();
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(ru.melritra.pandoraevo.R.attr.colorPrimary, typedValue, true);
                int data = typedValue.data;
                // When the theme yields 0 for colorPrimary, a fixed colour is used instead.
                params.progressColor = data == 0 ? -65281 : data;
                return Unit.INSTANCE;
            }
        }
        ButtonLoader.showProgress(materialButton, new LoadingParamsInit());
        // A dialog left from an earlier call is dismissed before the new one is built, so the
        // field holds at most one.
        AppCompatDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.progressDialog = null;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ProgressDialog progressDialogBuilder = new ProgressDialog(requireContext);
        String string = getString(R.string.text_default_lce_loading_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_default_lce_loading_hint)");
        AppCompatDialog buildProgressDialog = progressDialogBuilder.buildProgressDialog(string);
        this.progressDialog = buildProgressDialog;
        buildProgressDialog.show();
    }

    @Override
    public void showUpdateSuccess() {
        String string = getString(R.string.text_account_info_success);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_account_info_success)");
        showToast(MessageKind.SUCCESS, string, ToastAlignment.BOTTOM, ToastLength.LONG);
    }

    @Override
    public void hideUpdateLoading() {
        // Reverses showUpdateLoading: it re-enables the form, restores the button to the change
        // label and drops the dialog.
        setFormEnabled(true);
        MaterialButton materialButton = getBinding().updateButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.updateButton");
        ButtonLoader.hideProgress(materialButton, R.string.text_button_change);
        AppCompatDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.progressDialog = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both the button and the keyboard Done action on the last field lead to
        // submitPasswordChange.
        getBinding().updateButton.setOnClickListener(new SubmitClickListener(this));
        EditText it = getBinding().repeatNewPasswordLayout.getEditText();
        // Without an EditText in the repeat layout, only the button can submit.
        if (it == null) {
            return;
        }
        it.setOnEditorActionListener(new SubmitEditorActionListener(this));
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down so the dialog does not outlive it; the field is
        // cleared so a later hideUpdateLoading finds nothing to dismiss.
        AppCompatDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.progressDialog = null;
        super.onDestroyView();
    }
}
