/*
 * Hosts the control settings screen with the same structure as the settings activity. It reuses
 * ActivityAppSettingsBinding and its fragmentContainer, registers an AppControlSettingsPresenter
 * with Moxy at construction, and implements AppControlMvpView. On a fresh start initViews places
 * an AppControlSettingsFragment in the container; when savedState is present it only restores the
 * title. The root view comes from the binding delegate read with properties[0], and the toolbar
 * home button acts as back.
 */
package ru.melritra.pandoraevo.ui.app.settings.control.activity;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.settings.control.AppControlSettingsFragment;
import app.settings.control.state.AppControlMvpView;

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

public final class AppControlSettingsActivity extends BaseAuthPinLockedActivity implements AppControlMvpView {

    /**
     * Inflates the shared settings layout, so this screen has the same toolbar and
     * fragmentContainer ids as AppSettingsActivity.
     */
    public final ViewBindingProperty binding = ActivityViewBindings.viewBindingActivity(this,
            (AppControlSettingsActivity activity) -> ActivityAppSettingsBinding.inflate(activity.getLayoutInflater()));

    public AppControlSettingsActivity() {
        MvpDelegate mvpDelegate = getMvpDelegate();
        // Registers the presenter with Moxy under the "<presenter class>.presenter" tag.
        new MoxyKtxDelegate<>(mvpDelegate, AppControlSettingsPresenter.class.getName() + "." + "presenter",
                AppControlSettingsPresenterFactory.INSTANCE);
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
    public View getRootView() {
        // The first call runs the inflation lambda above. The cast matches the layout that lambda
        // inflates.
        return ((ActivityAppSettingsBinding) binding.getValue(this, properties[0])).getRoot();
    }

    @Override
    public void initViews() {
        // The toolbar view sits inside the included layout that has the same id.
        int toolbarId = R.id.toolbar;
        Toolbar toolbar = (Toolbar) findViewById(toolbarId).findViewById(toolbarId);
        setupToolbar(toolbar, true);

        // With no saved state a new fragment is placed. Otherwise the container's current content
        // is kept, and restoreTitle puts the title back.
        if (savedState == null) {
            replaceFragment(R.id.fragmentContainer, new AppControlSettingsFragment());
        } else {
            restoreTitle();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is treated as back and consumed; anything else goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // region: - - - STATIC - - -

    public static final KProperty<Object>[] properties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AppControlSettingsActivity.class),
                    "binding",
                    "getBinding()Lru/melritra/pandoraevo/databinding/ActivityAppSettingsBinding;")
            ),
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AppControlSettingsActivity.class),
                    "presenter",
                    "getPresenter()Lru/melritra/pandoraevo/ui/app/settings/control/activity/AppControlSettingsPresenter;")
            )
    };

    // endregion
}
