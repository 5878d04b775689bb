/*
 * Shows the password-reset confirmation screen. The base fragment inflates the layout, a view
 * binding delegate binds it on demand, and an email kept in the saved-state bundle is prefilled
 * when it is non-empty. The back button leads to the sign-in screen through BackButtonListener.
 * Both delegates are read with entries of delegatedProperties: index 0 for the binding and index 1
 * for the email.
 */
package app.resetpassword;

import android.os.Bundle;
import android.view.View;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentConfirmResetPasswordBinding;

import app.state.bundle.BundleProperty.DefaultBundleProperty;
import app.ui.base.fragment.BaseFragment;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ResetPasswordFragment extends BaseFragment {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    // Property references for the delegated "binding" and "emailString" properties.
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResetPasswordFragment.class), "binding", "getBinding()Lru/melritra/pandoraevo/databinding/FragmentConfirmResetPasswordBinding;"), new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResetPasswordFragment.class), "emailString", "getEmailString()Ljava/lang/String;")};
    /**
     * The binding is built from the fragment's view by BindingFactory, so it can be read only
     * while that view exists, as it is in onViewCreated.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * The email is stored in savedStateBundle with an empty-string default, so a fragment opened
     * without an email reads "" and skips the prefill.
     */
    public final DefaultBundleProperty emailStringDelegate = new DefaultBundleProperty(savedStateBundle, "");

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ResetPasswordFragment() {
        super(R.layout.fragment_confirm_reset_password);
    }

    @Override
    public int getTitleId() {
        return R.string.confirm_restore_password_title;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((FragmentConfirmResetPasswordBinding) this.bindingDelegate.getValue(this, delegatedProperties[0])).back.setOnClickListener(new BackButtonListener(this));
        // Only a non-empty stored email is written into the field; with "" the layout's own text
        // stays as it is.
        if (((String) this.emailStringDelegate.getValue(delegatedProperties[1])).length() > 0) {
            ((FragmentConfirmResetPasswordBinding) this.bindingDelegate.getValue(this, delegatedProperties[0])).email.setText((String) this.emailStringDelegate.getValue(delegatedProperties[1]));
        }
    }
}
