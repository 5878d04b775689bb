/*
 * Hosts the sign-in screen. The constructor binds a LoginPresenter to the activity's MvpDelegate
 * through the shared LoginPresenterFactory, and the binding delegate inflates ActivityLoginBinding
 * when first read. initViews places SignInFragment in the container on a fresh start. Entry and
 * exit both use the same fade animations.
 */
package ru.melritra.pandoraevo.ui.account.login;

import android.view.View;

import app.feature.signin.SignInFragment;
import app.ui.base.fragment.BaseView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivityLoginBinding;
import ru.melritra.pandoraevo.ui.base.BaseMvpActivity;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class LoginActivity extends BaseMvpActivity implements BaseView {
    // Property references handed to the delegates: [0] binding, [1] presenter
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * The lambda receives the activity itself and inflates with its LayoutInflater. getRootView
     * reads the result through delegatedProperties[0].
     */
    public final ViewBindingProperty binding = ActivityViewBindings.viewBindingActivity(this,
            (LoginActivity activity) -> ActivityLoginBinding.inflate(activity.getLayoutInflater()));

    static {
        KProperty[] properties = new KProperty[2];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/ActivityLoginBinding;");
        properties[1] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/account/login/LoginPresenter;");
        delegatedProperties = properties;
    }

    public LoginActivity() {
        LoginPresenterFactory factory = LoginPresenterFactory.INSTANCE;
        // getMvpDelegate must already return a usable delegate at this point, because it is called
        // inside the constructor before any lifecycle callback.
        MvpDelegate mvpDelegate = getMvpDelegate();
        // Tag example: "ru.melritra.pandoraevo.ui.account.login.LoginPresenter.presenter".
        String tag = LoginPresenter.class.getName() + "." + "presenter";
        // The presenter delegate is created for its side effect; the instance itself is not kept
        new MoxyKtxDelegate<>(mvpDelegate, tag, factory);
    }

    @Override
    public void setEnterTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public View getRootView() {
        return ((ActivityLoginBinding) binding.getValue(this, delegatedProperties[0])).getRoot();
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void initViews() {
        // Unlike AccountActivity there is no else branch. When savedState is set, initViews does
        // nothing, so SignInFragment is not added a second time.
        if (savedState == null) {
            replaceFragment(R.id.fragmentContainer, new SignInFragment());
        }
    }
}
