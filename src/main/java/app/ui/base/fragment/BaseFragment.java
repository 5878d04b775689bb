/*
 * Abstract Moxy fragment that gives screens a Navigator and an ErrorMessageResolver from Koin, a
 * shared Bundle for saved properties, toast and error display, and theme switching. Both
 * dependencies are resolved lazily on the first getSettings or getErrorMapper call. Properties
 * made by createSavedValue and createSavedProperty all receive savedStateBundle. That bundle is
 * written into outState under "_instanceFragmentBundle" in onSaveInstanceState and merged back in
 * onViewCreated. showToast and showError convert the app's alignment, length and message enums
 * into Toaster values by ordinal. onAttach requires the host to be a FragmentHost.
 */
package app.ui.base.fragment;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.error.ErrorMessageResolver;
import app.main.client.navigation.Navigator;
import app.theme.ThemeMode;
import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastDuration;
import app.toast.ToastGravity;
import app.toast.ToastLength;
import app.toast.ToastType;
import app.toast.Toaster;
import app.state.bundle.BundleProperty.DefaultBundleProperty;
import app.state.bundle.BundleProperty.NullableBundleProperty;
import app.ui.flashbar.Flashbar;

import kotlin.NoWhenBranchMatchedException;

import moxy.MvpAppCompatFragment;

import androidx.appcompat.app.AppCompatDelegate;

import ru.melritra.pandoraevo.R;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Appcompat Fragment and mvp View interaction implementation.
 */
public abstract class BaseFragment extends MvpAppCompatFragment implements LayoutProvider, BaseView {
    public Flashbar router;
    public Flashbar.FlashbarBuilder routerCallbacks;
    /**
     * Host set in onAttach; it stays null until the fragment has been attached.
     */
    public FragmentHost listener;

    /**
     * Holds the Navigator; nothing is looked up in Koin until getSettings first reads the value.
     */
    @NonNull
    public final Lazy<Navigator> settings;
    @NonNull
    public final Lazy<ErrorMessageResolver> errorMapper;
    /**
     * One bundle per fragment instance that every saved property is given. It survives recreation
     * only through the onSaveInstanceState and onViewCreated pair below.
     */
    @NonNull
    public final Bundle savedStateBundle;

    public BaseFragment(@LayoutRes int resId) {
        super(resId);

        // NONE means the lazies take no lock. Both must be first read from one thread, or each may
        // run its Koin lookup more than once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        settings = LazyKt.lazy(mode, new SettingsLazy(this, null, null));
        errorMapper = LazyKt.lazy(mode, new ErrorMapperLazy(this, null, null));
        savedStateBundle = new Bundle();
    }

    @NonNull
    public final ErrorMessageResolver getErrorMapper() {
        return ((ErrorMessageResolver) (this.errorMapper.getValue()));
    }

    @NonNull
    public final Navigator getSettings() {
        return ((Navigator) (this.settings.getValue()));
    }

    /**
     * The returned property is given this fragment's savedStateBundle and the default, so its data
     * is saved and restored with the fragment.
     */
    @NonNull
    public final <T> DefaultBundleProperty<T> createSavedValue(T defaultValue) {
        return new DefaultBundleProperty<>(this.savedStateBundle, defaultValue);
    }

    @NonNull
    public final <T> NullableBundleProperty<T> createSavedProperty() {
        return new NullableBundleProperty<>(this.savedStateBundle);
    }

    /**
     * Converts each enum by position: MessageKind 0 to 3 gives SUCCESS, INFO, WARNING or ERROR;
     * ToastAlignment 0 to 2 gives TOP, CENTER or BOTTOM; ToastLength 0 or 1 gives SHORT or LONG.
     * For example, kind 2, alignment 0 and length 1 show a warning at the top for the long
     * duration. Any other position throws NoWhenBranchMatchedException, and reordering an enum's
     * constants changes the result. requireActivity throws if the fragment is not attached.
     */
    public void showToast(@NonNull final MessageKind toastyType,
                                   @NonNull final String message,
                                   @NonNull ToastAlignment toastGravity,
                                   @NonNull ToastLength toastDuration) {
        FragmentActivity activity = requireActivity();

        ToastType toast;
        switch (toastyType.ordinal()) {
            case 0:
                toast = ToastType.TOAST_SUCCESS;
                break;
            case 1:
                toast = ToastType.TOAST_INFO;
                break;
            case 2:
                toast = ToastType.TOAST_WARNING;
                break;
            case 3:
                toast = ToastType.TOAST_ERROR;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ToastGravity gravity;
        switch (toastGravity.ordinal()) {
            case 0:
                gravity = ToastGravity.GRAVITY_TOP;
                break;
            case 1:
                gravity = ToastGravity.GRAVITY_CENTER;
                break;
            case 2:
                gravity = ToastGravity.GRAVITY_BOTTOM;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ToastDuration duration;
        switch (toastDuration.ordinal()) {
            case 0:
                duration = ToastDuration.SHORT_DURATION;
                break;
            case 1:
                duration = ToastDuration.LONG_DURATION;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Toaster.show(activity, message, toast, gravity, duration, null);
    }


    /**
     * Applies the app style to the activity theme and then sets the process-wide night mode from
     * the theme type.
     */
    @Override
    public void applyTheme(@NonNull ThemeMode appThemeType) {
        // The style step is skipped when the fragment is detached, but the night mode below is
        // still set.
        Activity activity = this.getActivity();
        if (activity != null) {
            Resources.Theme theme = activity.getTheme();
            if (theme != null) {
                // The true argument makes the style's attributes replace ones already present in
                // the theme.
                theme.applyStyle(R.style.AppTheme, true);
            }
        }

        // Night mode is picked from the position of the theme read by its type
        int ordinal = ThemeMode.Companion.fromType(appThemeType.getType()).ordinal();
        // Ordinal 1 (light) gives NO and ordinal 2 (dark) YES. Any other ordinal follows the system
        // on API level 29 and above and the battery saver below. The mode is process-wide.
        AppCompatDelegate.setDefaultNightMode(ordinal == 1 ? AppCompatDelegate.MODE_NIGHT_NO : (ordinal == 2 ? AppCompatDelegate.MODE_NIGHT_YES : (Build.VERSION.SDK_INT >= 29 ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)));
    }

    /**
     * Uses the same position-based alignment and length mapping as showToast, but the toast type
     * is always TOAST_ERROR. The text comes from the ErrorMessageResolver, and the first call here
     * triggers its Koin lookup. Throws if the fragment is detached.
     */
    @Override
    public void showError( @NonNull final Throwable throwable,
                           @NonNull final ToastAlignment toastGravity,
                           @NonNull final ToastLength toastDuration) {
        FragmentActivity activity = requireActivity();
        String errorMessage = getErrorMapper().resolveErrorMessage(throwable);

        ToastGravity gravity;
        switch (toastGravity.ordinal()) {
            case 0:
                gravity = ToastGravity.GRAVITY_TOP;
                break;
            case 1:
                gravity = ToastGravity.GRAVITY_CENTER;
                break;
            case 2:
                gravity = ToastGravity.GRAVITY_BOTTOM;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ToastDuration duration;
        switch (toastDuration.ordinal()) {
            case 0:
                duration = ToastDuration.SHORT_DURATION;
                break;
            case 1:
                duration = ToastDuration.LONG_DURATION;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Toaster.show(activity, errorMessage, ToastType.TOAST_ERROR, gravity, duration, null);
    }


    /**
     * The host context must implement FragmentHost; otherwise attaching fails with a
     * RuntimeException and listener stays unset.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentHost) {
            this.listener = (FragmentHost) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Written before super so the shared bundle is in outState under the same key that
        // onViewCreated reads.
        outState.putBundle("_instanceFragmentBundle", this.savedStateBundle);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Merges the restored entries into the existing bundle, replacing keys that are
            // already there. This happens only when the fragment is being recreated.
            this.savedStateBundle.putAll(savedInstanceState.getBundle("_instanceFragmentBundle"));
        }
    }


    /**
     * Lazy initializer for the Navigator. It looks up the Koin instance through the fragment's
     * ComponentCallbacks and resolves the Navigator class with no qualifier or parameters.
     */
    public static final class SettingsLazy extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        public SettingsLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
        }
    }

    /**
     * Lazy initializer that resolves ErrorMessageResolver from Koin in the same way as
     * SettingsLazy.
     */
    public static final class ErrorMapperLazy extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        public ErrorMapperLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(ErrorMessageResolver.class), null, null);
        }
    }
}
