package ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.activity;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.velrovia.AppDeviceVelroViaSettingsFragment;
import app.modules.mobile.ui.screens.settings.velrovia.activity.PinLockView;

import java.util.Objects;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivityAppSettingsBinding;
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedActivity;

import s.a.a.f;

import kotlin.jvm.internal.Intrinsics;
import x.q.b.q_2;
import x.q.b.w_2;
import x.q.b.x_2;
import x.t.g;

/**
 * Screen for the device push rules settings. Its only content is an
 * AppDeviceVelroViaSettingsFragment placed in R.id.fragmentContainer.
 */
public final class AppDeviceVelroViaSettingsActivity extends BaseAuthPinLockedActivity implements PinLockView {
    /**
     * Index 0 is the binding property and index 1 is the presenter property. getRootView reads
     * index 0, so the order must stay as the static block builds it.
     */
    public static final g<Object>[] $$delegatedProperties;
    public final s.a.a.g binding = f.a(this, ActivityAppSettingsBinding.class, s.a.a.b.INFLATE);

    static {
        g[] properties = new g[2];
        q_2 bindingProperty = new q_2(w_2.a(AppDeviceVelroViaSettingsActivity.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/ActivityAppSettingsBinding;");
        x_2 reflectionFactory = w_2.a;
        Objects.requireNonNull(reflectionFactory);
        properties[0] = bindingProperty;
        q_2 presenterProperty = new q_2(w_2.a(AppDeviceVelroViaSettingsActivity.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/app/settings/deviceVelroVia/activity/AppDeviceVelroViaSettingsPresenter;");
        Objects.requireNonNull(reflectionFactory);
        properties[1] = presenterProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Binds the presenter to the MVP delegate under the tag "<presenter class name>.presenter".
     * The shared factory creates the presenter instance.
     */
    public AppDeviceVelroViaSettingsActivity() {
        AppDeviceVelroViaSettingsPresenterFactory appDeviceVelroViaSettingsPresenterFactory = AppDeviceVelroViaSettingsPresenterFactory.INSTANCE;
        Class<AppDeviceVelroViaSettingsPresenter> presenterClass = AppDeviceVelroViaSettingsPresenter.class;
        MvpDelegate<?> mvpDelegate = getMvpDelegate();
        Intrinsics.checkNotNullExpressionValue(mvpDelegate, "mvpDelegate");
        String presenterTag = presenterClass.getName() + "." + "presenter";
        new MoxyKtxDelegate<>(mvpDelegate, presenterTag, appDeviceVelroViaSettingsPresenterFactory);
    }

    @Override
    public View getRootView() {
        // The view must be a CoordinatorLayout, because that is the root type of
        // ActivityAppSettingsBinding.
        CoordinatorLayout coordinatorLayout = ((ActivityAppSettingsBinding) this.binding.a(this, $$delegatedProperties[0])).getRoot();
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
        // On a first start, the fragment is added. After recreation, the fragment manager brings
        // back its own fragments, so only the action bar title is restored.
        if (this.savedState == null) {
            replaceFragment(R.id.fragmentContainer, new AppDeviceVelroViaSettingsFragment());
        } else {
            restoreTitle();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only this one item id goes back. Any other item goes to the superclass.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        // Returning true marks the item as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void setEnterTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
