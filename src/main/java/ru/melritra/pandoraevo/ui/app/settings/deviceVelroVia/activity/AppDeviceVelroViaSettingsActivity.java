/*
 * Hosts one settings fragment inside a pin-locked base activity and supplies the layout, toolbar,
 * back handling and fade transitions that BaseMvpActivity asks for. The base onCreate reads
 * getRootView, which inflates the view binding on that first read. Setting that view fires
 * initViews, which sets up the toolbar and adds the fragment only on a fresh start. The
 * constructor hands the activity's MvpDelegate, a tag built from the presenter class name and a
 * presenter factory to a MoxyKtxDelegate.
 */
package ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.activity;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.velrovia.AppDeviceVelroViaSettingsFragment;
import app.velrovia.host.VelroViaHostView;

import java.util.Objects;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivityAppSettingsBinding;
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedActivity;


import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Screen for the device push rules settings. Its only content is an
 * AppDeviceVelroViaSettingsFragment placed in R.id.fragmentContainer.
 */
public final class AppDeviceVelroViaSettingsActivity extends BaseAuthPinLockedActivity implements VelroViaHostView {
    /**
     * Property references used as keys when reading delegated properties: entry 0 describes
     * binding and is passed to binding.getValue in getRootView, and entry 1 describes presenter.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Inflated from the activity's layout inflater on the first getValue, which happens when the
     * base onCreate calls getRootView.
     */
    public final ViewBindingProperty binding = ActivityViewBindings.viewBindingActivity(this,
            (AppDeviceVelroViaSettingsActivity activity) -> ActivityAppSettingsBinding.inflate(activity.getLayoutInflater()));

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppDeviceVelroViaSettingsActivity.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/ActivityAppSettingsBinding;");
        properties[0] = bindingProperty;
        PropertyReference1Impl presenterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppDeviceVelroViaSettingsActivity.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/app/settings/deviceVelroVia/activity/AppDeviceVelroViaSettingsPresenter;");
        properties[1] = presenterProperty;
        $$delegatedProperties = properties;
    }

    public AppDeviceVelroViaSettingsActivity() {
        AppDeviceVelroViaSettingsPresenterFactory appDeviceVelroViaSettingsPresenterFactory = AppDeviceVelroViaSettingsPresenterFactory.INSTANCE;
        Class<AppDeviceVelroViaSettingsPresenter> presenterClass = AppDeviceVelroViaSettingsPresenter.class;
        MvpDelegate<?> mvpDelegate = getMvpDelegate();
        Intrinsics.checkNotNullExpressionValue(mvpDelegate, "mvpDelegate");
        // The tag is the presenter class name plus ".presenter", e.g.
        // ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.activity.AppDeviceVelroViaSettingsPresenter.presenter.
        String presenterTag = presenterClass.getName() + "." + "presenter";
        new MoxyKtxDelegate<>(mvpDelegate, presenterTag, appDeviceVelroViaSettingsPresenterFactory);
    }

    @Override
    public View getRootView() {
        CoordinatorLayout coordinatorLayout = ((ActivityAppSettingsBinding) this.binding.getValue(this, $$delegatedProperties[0])).getRoot();
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
        return coordinatorLayout;
    }

    @Override
    public void initViews() {
        int toolbarId = R.id.toolbar;
        // The toolbar view sits inside an included layout that carries the same id.
        Toolbar toolbar = (Toolbar) findViewById(toolbarId).findViewById(toolbarId);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar.toolbar");
        setupToolbar(toolbar, true);
        // savedState is null only on a first launch. After recreation the fragment manager brings
        // the fragment back itself, so only the title is set again from the top back stack entry.
        if (this.savedState == null) {
            replaceFragment(R.id.fragmentContainer, new AppDeviceVelroViaSettingsFragment());
        } else {
            restoreTitle();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any other item id goes to the superclass. This id runs the base back handling, which
        // pops a fragment or finishes the activity, and returning true consumes the event.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void setEnterTransition() {
        // Uses the same fade pair as on exit; the base calls this at the end of setView.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
