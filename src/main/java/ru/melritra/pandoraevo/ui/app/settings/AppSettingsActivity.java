/*
 * Hosts the app settings screen as an activity extending BaseAuthPinLockedActivity, with an
 * AppSettingsPresenter registered with Moxy at construction. Its root view comes from an
 * ActivityAppSettingsBinding inflated by the binding delegate. initViews sets up the toolbar and
 * then takes one of two paths: it places an AppMainSettingsFragment in fragmentContainer, or, when
 * savedState is present, it only restores the title. The toolbar home button is handled as back.
 */
package ru.melritra.pandoraevo.ui.app.settings;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui.security.SecurityView;
import app.settings.main.view.AppMainSettingsFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivityAppSettingsBinding;
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedActivity;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class AppSettingsActivity extends BaseAuthPinLockedActivity implements SecurityView {

    /**
     * The delegate inflates the binding on first read. getRootView is the only reader here, and it
     * passes properties[0] as the descriptor.
     */
    public final ViewBindingProperty binding = ActivityViewBindings.viewBindingActivity(this,
            (AppSettingsActivity activity) -> ActivityAppSettingsBinding.inflate(activity.getLayoutInflater()));

    public AppSettingsActivity() {
        MvpDelegate mvpDelegate = getMvpDelegate();
        // Registers the presenter with Moxy under the "<presenter class>.presenter" tag.
        new MoxyKtxDelegate<>(mvpDelegate, AppSettingsPresenter.class.getName() + "." + "presenter",
                AppSettingsPresenterFactory.INSTANCE);
    }

    @Override
    public void setEnterTransition() {
        // Entering and leaving use the same fade pair.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public View getRootView() {
        return ((ActivityAppSettingsBinding) binding.getValue(this, properties[0])).getRoot();
    }

    @Override
    public void initViews() {
        // The toolbar view sits inside the included layout that has the same id.
        int toolbarId = R.id.toolbar;
        Toolbar toolbar = (Toolbar) findViewById(toolbarId).findViewById(toolbarId);
        setupToolbar(toolbar, true);

        // The fragment is added only when savedState is null. If savedState is the restored
        // instance state, the fragment manager brings back the earlier fragment itself, and a
        // second replace would swap it for a fresh one, losing its state. So on that path only the
        // title is restored.
        if (savedState == null) {
            replaceFragment(R.id.fragmentContainer, new AppMainSettingsFragment());
        } else {
            restoreTitle();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back and is consumed; other items fall through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // region: - - - STATIC - - -

    public static final KProperty<Object>[] properties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AppSettingsActivity.class),
                    "binding",
                    "getBinding()Lru/melritra/pandoraevo/databinding/ActivityAppSettingsBinding;")
            ),
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AppSettingsActivity.class),
                    "presenter",
                    "getPresenter()Lru/melritra/pandoraevo/ui/app/settings/AppSettingsPresenter;")
            )
    };

    // endregion
}
