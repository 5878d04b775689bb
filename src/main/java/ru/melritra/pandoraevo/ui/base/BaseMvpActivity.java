/*
 * Gives MVP activities a shared lifecycle, fragment stack and messaging. onCreate keeps the saved
 * bundle and refills instanceBundle from it, then passes getRootView to setView; setContentView
 * there fires onContentChanged and so initViews, before the status bar is styled and the enter
 * transition runs. The fragment methods tag each fragment by its class name, and replaceFragment
 * names the back stack entry the same way. That lets restoreTitle and addFragment map an entry
 * back to its fragment and its LayoutProvider title. Toasts map the app's message enums to Toaster
 * values by ordinal.
 */
package ru.melritra.pandoraevo.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.state.bundle.BundleProperty.DefaultBundleProperty;
import app.error.ErrorMessageResolver;
import app.main.client.navigation.Navigator;
import app.ui.base.fragment.BaseView;
import app.ui.base.fragment.FragmentHost;
import app.ui.base.fragment.LayoutProvider;
import app.lang.LocaleHelper;
import app.theme.ThemeMode;
import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastDuration;
import app.toast.ToastGravity;
import app.toast.ToastLength;
import app.toast.ToastType;
import app.toast.Toaster;

import kotlin.NoWhenBranchMatchedException;

import moxy.MvpAppCompatActivity;

import ru.melritra.pandoraevo.App;
import ru.melritra.pandoraevo.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base activity. It keeps fragments on the back stack tagged by class name and sets the action bar
 * title from LayoutProvider.getTitleId. It also applies the app locale and resources, styles the
 * status bar, and shows toasts.
 */
public abstract class BaseMvpActivity extends MvpAppCompatActivity implements BaseView, FragmentHost {
    /**
     * Holds the values of properties made through bundleProperty. onSaveInstanceState stores it
     * under "_instanceBundle" and onCreate copies it back, so the values outlive recreation.
     */
    public final Bundle instanceBundle = new Bundle();
    /**
     * Navigator and ErrorMessageResolver come from Koin on first use. NONE mode does no locking,
     * so that first use must stay on one thread.
     */
    public final Lazy routerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RouterProvider(this, null, null));
    public final Lazy errorMapperLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ErrorMapperProvider(this, null, null));
    /**
     * The bundle given to onCreate, null on a first launch. It is set before super.onCreate, so
     * subclasses can test it in initViews to tell a fresh start from a recreation.
     */
    public Bundle savedState;
    /**
     * Read only by setView, so it must be set before onCreate reaches setView to change the status
     * bar.
     */
    public boolean transparentStatusBar;

    public final Navigator getRouter() {
        return (Navigator) this.routerLazy.getValue();
    }

    /**
     * Goes back to the existing fragment of the requested class instead of adding a new one; with
     * one back stack entry or none, the activity finishes. Example: with stack A,B,C,D, a request
     * for B pops D and C, stops at B and only sets B's title. A request for E pops D, C and B,
     * leaves A, and then replaces to E. The fragment must implement LayoutProvider, or the cast
     * throws and the catch drops it.
     */
    @Override
    public <T extends Fragment> void addFragment(int i, T fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Any exception, such as one from popping, is swallowed and leaves the stack as it stood
        // at that point.
        try {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count > 1) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
                // Pops back stack entries until the fragment of the requested class is on top. The
                // root entry is never popped; it stops the search as the others do.
                Fragment rootFragment = getSupportFragmentManager().findFragmentByTag(getSupportFragmentManager().getBackStackEntryAt(0).getName());
                boolean stopped = rootFragment == null || StringsKt.equals(rootFragment.getClass().getName(), fragment.getClass().getName(), true);
                while (count > 1) {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    count--;
                    FragmentManager.BackStackEntry backStackEntryAt = supportFragmentManager.getBackStackEntryAt(count);
                    Intrinsics.checkNotNullExpressionValue(backStackEntryAt, "supportFragmentManager.getBackStackEntryAt(size - 1)");
                    String name = backStackEntryAt.getName();
                    Fragment entryFragment = getSupportFragmentManager().findFragmentByTag(name);
                    // An entry whose tag finds no fragment also ends the search and counts as
                    // found.
                    if (entryFragment == null
                            || StringsKt.equals(entryFragment.getClass().getName(), fragment.getClass().getName(), true)) {
                        stopped = true;
                        break;
                    }
                    getSupportFragmentManager().popBackStackImmediate();
                }
                transaction.commit();
                // If nothing is left on the stack, or no entry held the requested class, the
                // requested fragment is shown through replaceFragment. Otherwise only the title
                // switches to its title.
                if (!stopped || getSupportFragmentManager().getBackStackEntryCount() < 1) {
                    replaceFragment(i, fragment);
                    return;
                }
                setTitleResource(((LayoutProvider) fragment).getTitleId());
                return;
            }
            finish();
        } catch (Exception ignored) {
        }
    }

    /**
     * Passes instanceBundle and the initial value to a DefaultBundleProperty, tying the property
     * to the bundle that is saved and restored with the activity.
     */
    public final <T> DefaultBundleProperty<T> bundleProperty(T initialValue) {
        return new DefaultBundleProperty<>(this.instanceBundle, initialValue);
    }

    /**
     * Called from onCreate after super.onCreate. Returning null skips setView, so no content is
     * set and initViews is not fired from there.
     */
    public abstract View getRootView();

    /**
     * Runs from onContentChanged after every setContentView, so it runs again if content is set
     * again.
     */
    public abstract void initViews();

    /**
     * Before App.instance exists the context is used unwrapped; after that, LocaleHelper wraps it
     * with App's currentLanguage.
     */
    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        App app = App.instance;
        if (app != null) {
            base = LocaleHelper.wrapContextWithLocale(base, app.currentLanguage);
        }
        super.attachBaseContext(base);
    }

    /**
     * overridePendingTransition must follow finish to affect the closing animation, so
     * setExitTransition runs after super.finish.
     */
    @Override
    public void finish() {
        super.finish();
        setExitTransition();
    }

    /**
     * Pops the top entry if there is one, then pushes the new fragment, so for C a stack A,B
     * becomes A,C. An empty stack just gains the fragment.
     */
    @Override
    public <T extends Fragment> void replaceTopFragment(int i, T baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
                getSupportFragmentManager().popBackStackImmediate();
                transaction.commit();
            }
            replaceFragment(i, baseFragment);
        } catch (Exception ignored) {
        }
    }

    /**
     * With two or more entries, one is popped and the title follows the new top. With one entry or
     * none the activity finishes, so Back never pops the first fragment out of the container.
     * Failures are logged through Timber.
     */
    @Override
    public void onBackPressed() {
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStackImmediate();
                restoreTitle();
                return;
            }
            finish();
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        initViews();
    }

    /**
     * instanceBundle is refilled before getRootView and setView run, so bundle-backed properties
     * already hold their saved values when initViews reads them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        this.savedState = bundle;
        super.onCreate(bundle);
        if (bundle != null) {
            this.instanceBundle.putAll(bundle.getBundle("_instanceBundle"));
        }
        View rootView = getRootView();
        if (rootView != null) {
            setView(rootView);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // This is the same key that onCreate reads the bundle back from.
        outState.putBundle("_instanceBundle", this.instanceBundle);
        super.onSaveInstanceState(outState);
    }

    /**
     * Unlike onBackPressed, this pops one entry with no depth check and never finishes. It returns
     * true even when the stack is empty, and false only if the pop throws.
     */
    @Override
    public boolean onSupportNavigateUp() {
        try {
            getSupportFragmentManager().popBackStackImmediate();
            restoreTitle();
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Adds baseFragment on top in the container under its class-name tag, unless a fragment with
     * that tag is visible. No back stack entry is made, so Back does not undo it and restoreTitle
     * cannot find it. The fragment must implement LayoutProvider for the title step.
     */
    @Override
    public <T extends Fragment> void removeFragment(int i, T baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        try {
            Fragment existing = getSupportFragmentManager().findFragmentByTag(baseFragment.getClass().getName());
            if (existing == null || !existing.isVisible()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                transaction.add(i, baseFragment, baseFragment.getClass().getName());
                transaction.commit();
                setTitleResource(((LayoutProvider) baseFragment).getTitleId());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces the container content and pushes a back stack entry whose name is the class name,
     * the same string as the tag; this is how restoreTitle and addFragment find an entry's
     * fragment. The title is set only for LayoutProvider fragments.
     */
    @Override
    public <T extends Fragment> void replaceFragment(int i, T baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        try {
            // A visible fragment of the same class makes the call a no-op, so repeated requests do
            // not stack duplicates.
            Fragment existing = getSupportFragmentManager().findFragmentByTag(baseFragment.getClass().getName());
            if (existing == null || !existing.isVisible()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                transaction.replace(i, baseFragment, baseFragment.getClass().getName());
                String name = baseFragment.getClass().getName();
                // Adds the transaction to the back stack under the fragment's class name.
                transaction.addToBackStack(name);
                transaction.commit();
                if (baseFragment instanceof LayoutProvider) {
                    setTitleResource(((LayoutProvider) baseFragment).getTitleId());
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the top back stack entry's name as a fragment tag and shows that fragment's title.
     * With an empty stack, a missing fragment, or one that is not a LayoutProvider, the title is
     * left as is.
     */
    public final void restoreTitle() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count >= 1) {
            FragmentManager.BackStackEntry backStackEntryAt = getSupportFragmentManager().getBackStackEntryAt(count - 1);
            Intrinsics.checkNotNullExpressionValue(backStackEntryAt, "supportFragmentManager.getBackStackEntryAt(size - 1)");
            String name = backStackEntryAt.getName();
            Fragment topFragment = getSupportFragmentManager().findFragmentByTag(name);
            if (topFragment != null && (topFragment instanceof LayoutProvider)) {
                setTitleResource(((LayoutProvider) topFragment).getTitleId());
            }
        }
    }

    /**
     * Does nothing until setupToolbar has installed an action bar.
     */
    public final void setTitleResource(int i) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(i);
        }
    }

    public final void setupToolbar(Toolbar toolbar, boolean z) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(z);
        }
    }

    /**
     * Clears the whole back stack, then adds baseFragment with no entry, unless a fragment of its
     * class is visible. Afterwards Back finishes the activity, since the stack is empty. The
     * fragment must implement LayoutProvider.
     */
    @Override
    public <T extends Fragment> void showFragment(int i, T baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        try {
            Fragment existing = getSupportFragmentManager().findFragmentByTag(baseFragment.getClass().getName());
            if (existing == null || !existing.isVisible()) {
                getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                transaction.add(i, baseFragment, baseFragment.getClass().getName());
                transaction.commit();
                setTitleResource(((LayoutProvider) baseFragment).getTitleId());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Maps each app enum to Toaster's by ordinal: MessageKind 0 to 3 give success, info, warning
     * and error; ToastAlignment 0 to 2 give top, center and bottom; ToastLength 0 and 1 give short
     * and long. Any other ordinal throws NoWhenBranchMatchedException to the caller, so a new enum
     * constant needs a branch here. Example: kind 2, alignment 0 and length 1 show a long warning
     * at the top.
     */
    public void showToast(MessageKind toastyType, String message, ToastAlignment toastGravity, ToastLength toastDuration) {
        Intrinsics.checkNotNullParameter(toastyType, "toastyType");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(toastGravity, "toastGravity");
        Intrinsics.checkNotNullParameter(toastDuration, "toastDuration");
        Intrinsics.checkNotNullParameter(toastyType, "toastType");
        int typeOrdinal = toastyType.ordinal();
        ToastType toastType;
        if (typeOrdinal == 0) {
            toastType = ToastType.TOAST_SUCCESS;
        } else if (typeOrdinal == 1) {
            toastType = ToastType.TOAST_INFO;
        } else if (typeOrdinal == 2) {
            toastType = ToastType.TOAST_WARNING;
        } else if (typeOrdinal == 3) {
            toastType = ToastType.TOAST_ERROR;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullParameter(toastGravity, "toastGravity");
        int gravityOrdinal = toastGravity.ordinal();
        ToastGravity gravity;
        if (gravityOrdinal == 0) {
            gravity = ToastGravity.GRAVITY_TOP;
        } else if (gravityOrdinal == 1) {
            gravity = ToastGravity.GRAVITY_CENTER;
        } else if (gravityOrdinal == 2) {
            gravity = ToastGravity.GRAVITY_BOTTOM;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullParameter(toastDuration, "toastDuration");
        int durationOrdinal = toastDuration.ordinal();
        ToastDuration duration;
        if (durationOrdinal == 0) {
            duration = ToastDuration.SHORT_DURATION;
        } else if (durationOrdinal == 1) {
            duration = ToastDuration.LONG_DURATION;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Toaster.show(this, message, toastType, gravity, duration, null);
    }

    /**
     * Gets the text from ErrorMessageResolver, fetched from Koin on first use, and always shows it
     * as an error toast. Gravity and duration map by ordinal as in showToast.
     */
    @Override
    public void showError(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(toastGravity, "toastGravity");
        Intrinsics.checkNotNullParameter(toastDuration, "toastDuration");
        String message = ((ErrorMessageResolver) this.errorMapperLazy.getValue()).resolveErrorMessage(throwable);
        ToastType toastType = ToastType.TOAST_ERROR;
        Intrinsics.checkNotNullParameter(toastGravity, "toastGravity");
        int gravityOrdinal = toastGravity.ordinal();
        ToastGravity gravity;
        if (gravityOrdinal == 0) {
            gravity = ToastGravity.GRAVITY_TOP;
        } else if (gravityOrdinal == 1) {
            gravity = ToastGravity.GRAVITY_CENTER;
        } else if (gravityOrdinal == 2) {
            gravity = ToastGravity.GRAVITY_BOTTOM;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullParameter(toastDuration, "toastDuration");
        int durationOrdinal = toastDuration.ordinal();
        ToastDuration duration;
        if (durationOrdinal == 0) {
            duration = ToastDuration.SHORT_DURATION;
        } else if (durationOrdinal == 1) {
            duration = ToastDuration.LONG_DURATION;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Toaster.show(this, message, toastType, gravity, duration, null);
    }

    /**
     * Applies the app style to this activity's theme and sets the night mode of the theme mode,
     * as BaseFragment does.
     */
    @Override
    public void applyTheme(ThemeMode appThemeType) {
        getTheme().applyStyle(R.style.AppTheme, true);
        // The type value goes through fromType, so the ordinal used is the one of the mode that
        // fromType returns.
        int ordinal = ThemeMode.Companion.fromType(appThemeType.getType()).ordinal();
        // Ordinal 1 passes 1 and ordinal 2 passes 2. Any other ordinal, e.g. 0, passes -1 on SDK
        // 29 or higher and 3 below it.
        AppCompatDelegate.setDefaultNightMode(ordinal == 1 ? 1 : (ordinal == 2 ? 2 : (Build.VERSION.SDK_INT >= 29 ? -1 : 3)));
    }

    public final void setView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        setContentView(view);
        // Transparent mode sets the window flag and a status bar color of 0, which is fully
        // transparent. Otherwise the flag is cleared and the color comes from the theme.
        if (this.transparentStatusBar) {
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            window.addFlags(1024);
            window.setStatusBarColor(0);
        } else {
            Window window2 = getWindow();
            Intrinsics.checkNotNullExpressionValue(window2, "window");
            window2.clearFlags(1024);
            // colorPrimaryDark is resolved from the theme, and a resolved data of 0 falls back to
            // the fixed color -65281.
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            int color = typedValue.data;
            int statusBarColor = -65281;
            if (color != 0) {
                statusBarColor = color;
            }
            window2.setStatusBarColor(statusBarColor);
        }
        setEnterTransition();
    }

    /**
     * setEnterTransition runs at the end of setView, and setExitTransition runs right after
     * finish.
     */
    public abstract void setEnterTransition();

    public abstract void setExitTransition();

    /**
     * Prefers App.instance.resources when App exists and has them, otherwise the activity's own.
     * Once it is set, lookups through this activity use the app-wide Resources object.
     */
    @Override
    public Resources getResources() {
        Resources resources;
        App app = App.instance;
        if (app == null) {
            resources = null;
        } else {
            resources = app.resources;
        }
        if (resources == null) {
            resources = super.getResources();
        }
        if (resources == null) {
            resources = super.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "super.getResources()");
        }
        return resources;
    }
}
