/*
 * Hosts the account screen. The constructor attaches an AccountPresenter to the activity's
 * MvpDelegate through a factory, and the binding delegate inflates ActivityAccountBinding on
 * demand. initViews sets up the toolbar and places AccountInfoFragment in the container. Both
 * transitions use the same fade pair, and the toolbar's home item behaves like back.
 */
package ru.melritra.pandoraevo.ui.account.account;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.account.info.AccountInfoFragment;
import app.auth.pinlock.check.PinLockSignOutView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivityAccountBinding;
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedActivity;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class AccountActivity extends BaseAuthPinLockedActivity implements PinLockSignOutView {
    // Property references handed to the delegates: [0] binding, [1] presenter
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Inflates the account layout with the activity's own LayoutInflater. The property is held
     * untyped, so every read must cast the result to ActivityAccountBinding.
     */
    public final ViewBindingProperty binding = ActivityViewBindings.viewBindingActivity(this,
            (AccountActivity activity) -> ActivityAccountBinding.inflate(activity.getLayoutInflater()));

    static {
        KProperty[] properties = new KProperty[2];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountActivity.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/ActivityAccountBinding;");
        properties[1] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountActivity.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/account/account/AccountPresenter;");
        delegatedProperties = properties;
    }

    public AccountActivity() {
        AccountPresenterFactory factory = AccountPresenterFactory.INSTANCE;
        MvpDelegate mvpDelegate = getMvpDelegate();
        // Tag is the presenter class name plus ".presenter", e.g.
        // "ru.melritra.pandoraevo.ui.account.account.AccountPresenter.presenter".
        String tag = AccountPresenter.class.getName() + "." + "presenter";
        // The presenter delegate is created for its side effect; the instance itself is not kept
        new MoxyKtxDelegate<>(mvpDelegate, tag, factory);
    }

    @Override
    public void setEnterTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public View getRootView() {
        // Index 0 must stay the "binding" reference; swapping the array order would hand the
        // binding delegate the presenter's property instead.
        return ((ActivityAccountBinding) binding.getValue(this, delegatedProperties[0])).getRoot();
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is routed to onBackPressed and consumed by returning true. Every other
        // item falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        Toolbar toolbar = ((ActivityAccountBinding) binding.getValue(this, delegatedProperties[0])).toolbar.toolbar;
        setupToolbar(toolbar, true);

        // A new AccountInfoFragment is placed only while savedState is null. When savedState is
        // set, the container is not replaced and only the title is restored, so no second copy of
        // the fragment is stacked.
        if (savedState == null) {
            replaceFragment(R.id.fragmentContainer, new AccountInfoFragment());
        } else {
            restoreTitle();
        }
    }
}
