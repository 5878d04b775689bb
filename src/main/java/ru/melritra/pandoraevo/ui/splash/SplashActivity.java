/*
 * Splash screen activity that shows the app logo tinted with the theme's primary color and then,
 * on presenter commands through SplashView, opens login, main or the device list and finishes
 * itself. Its presenter is registered with the Moxy delegate in the constructor, built by
 * SplashPresenterFactory under a tag taken from the presenter class. The view binding is created
 * lazily the first time initViews or getRootView reads it. A root device error replaces any dialog
 * already held in the dialog field with an alert whose second action closes the app.
 */
package ru.melritra.pandoraevo.ui.splash;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import app.main.client.navigation.Navigator;
import app.pin.dialog.MaterialAlertDialog;
import app.splash.state.SplashView;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import androidx.appcompat.app.AppCompatDialog;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivitySplashBinding;
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthActivity;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SplashActivity extends BaseAuthActivity implements SplashView {
    /**
     * Inflates ActivitySplashBinding on the first getValue call and returns the same binding
     * afterwards; each read passes $$delegatedProperties[0] as the property reference.
     */
    public final ViewBindingProperty binding$delegate = ActivityViewBindings.viewBindingActivity(this,
            (SplashActivity activity) -> ActivitySplashBinding.inflate(activity.getLayoutInflater()));
    /**
     * Last alert built by showRootDeviceError, kept so a repeated error can dismiss it before a
     * new one is shown; null until the first error.
     */
    public AppCompatDialog dialog;
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SplashActivity.class), "binding", "getBinding()Lru/melritra/pandoraevo/databinding/ActivitySplashBinding;"),
            new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SplashActivity.class), "animationProgress", "getAnimationProgress()F"),
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SplashActivity.class), "presenter", "getPresenter()Lru/melritra/pandoraevo/ui/splash/SplashPresenter;")};

    public SplashActivity() {
        bundleProperty(0.0F);
        SplashPresenterFactory factory = SplashPresenterFactory.instance;
        Class<SplashPresenter> presenterClass = SplashPresenter.class;
        MvpDelegate mvpDelegate = getMvpDelegate();
        // The tag is the presenter class name plus ".presenter", for example
        // ru.melritra.pandoraevo.ui.splash.SplashPresenter.presenter.
        String tag = presenterClass.getName() + "." + "presenter";
        // Registers the presenter with the Moxy delegate
        new MoxyKtxDelegate<>(mvpDelegate, tag, factory);
    }

    @Override
    public void initViews() {
        AppCompatImageView appCompatImageView = ((ActivitySplashBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0])).logo;
        TypedValue value = new TypedValue();
        // Passing true resolves attribute references, so value.data holds the resolved value
        // rather than a reference to another resource.
        getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        int color = value.data;
        // Fall back to magenta when the theme attribute resolves to no color
        if (color == 0) {
            color = -65281;
        }
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_app_logo);
        if (drawable != null) {
            // mutate gives this view its own drawable state, so the tint does not carry over to
            // other users of ic_app_logo.
            Drawable tinted = drawable.mutate();
            tinted.setTint(color);
            appCompatImageView.setImageDrawable(tinted);
        } else {
            // A missing logo drawable stops initViews with an exception instead of leaving the
            // logo empty.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }

    /**
     * Called by SplashPresenter on first view attach; it does nothing here.
     */
    @Override
    public void startAnimation() {
    }

    @Override
    public void openLoginActivity() {
        getRouter().openLogin(this, false);
        // Finishing after navigation takes the splash screen off the back stack, so Back does not
        // return to it; the other two open methods do the same.
        finish();
    }

    @Override
    public void openMainActivity() {
        getRouter().openMain(this, false);
        finish();
    }

    @Override
    public void openDeviceActivity() {
        Navigator.openDeviceList(getRouter(), this, false, 2);
        finish();
    }

    @Override
    public void showRootDeviceError() {
        // Dismiss the previous alert first so two root error dialogs never stack.
        AppCompatDialog kVar = this.dialog;
        if (kVar != null) {
            kVar.dismiss();
        }
        String string = getString(R.string.text_dialog_warning_title);
        String string2 = getString(R.string.text_error_root_permission);
        String string3 = getString(R.string.text_button_ok);
        // Only onSecondAction reacts, closing the app through the router; the first and third
        // actions do nothing.
        AppCompatDialog buildAlertDialog = MaterialAlertDialog.buildAlertDialog$default(new MaterialAlertDialog(this), string, string2, null, string3, null, null, new MaterialAlertDialog.AlertDialogCallback() {
            @Override
            public void onSecondAction() {
                SplashActivity.this.getRouter().closeApp(SplashActivity.this);
            }

            @Override
            public void onFirstAction() {
            }

            @Override
            public void onThirdAction() {
            }
        }, 52);
        this.dialog = buildAlertDialog;
        // The dialog is shown only when the builder returned one, but it is stored in the dialog
        // field either way.
        if (buildAlertDialog != null) {
            buildAlertDialog.show();
        }
    }

    @Override
    public View getRootView() {
        RelativeLayout root = ((ActivitySplashBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0])).getRoot();
        return root;
    }

    /**
     * Enter and exit both use the same fade-in and fade-out pair.
     */
    @Override
    public void setEnterTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
