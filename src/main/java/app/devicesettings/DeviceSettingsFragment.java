/*
 * Shows a device's settings as an expandable list with a save button and acts as the Moxy view for
 * DeviceSettingsPresenter. The presenter drives it through DeviceSettingsView calls. showSettings
 * flattens the items and hands them to the adapter, showSaveSettingsLoading opens a blocking
 * progress dialog, and askPin opens a PIN dialog whose entry starts a PIN-backed save. The result
 * calls close the progress dialog and show a toast. The save button and PIN entry reach the
 * presenter through presenterDelegate. The adapter comes lazily from the fragment's Koin lifecycle
 * scope, and progressDialog and pinDialog hold the open dialogs so later calls can close them.
 */
package app.devicesettings;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.auth.pinlock.check.BaseSignOutFragment;
import app.settings.item.Item;
import app.settings.item.ItemGroup;
import app.devicesettings.menu.SettingsSaver;
import app.pin.dialog.PinDialog;
import app.pin.dialog.ProgressDialog;
import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import androidx.recyclerview.widget.DividerItemDecoration;

import ru.melritra.pandoraevo.databinding.FragmentDeviceSettingsBinding;
import ru.melritra.pandoraevo.ui.deviceSettings.DeviceSettingsPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DeviceSettingsFragment extends BaseSignOutFragment implements DeviceSettingsView {
    public static final Companion Companion;
    /**
     * Property references used by the delegates: index 0 is the binding and index 1 is the
     * presenter. askPin and SaveClickListener read index 1 directly, so the order must not change.
     */
    public static final KProperty<Object>[] propertyDelegates;
    /**
     * deviceId, sourceItems and draft are read only when PresenterProvider builds the presenter.
     * Changing them afterwards does not reach a presenter that already exists.
     */
    public Long deviceId;
    public List<? extends Item<?>> sourceItems;
    public SettingsSaver draft;
    public PinDialog pinDialog;
    public androidx.appcompat.app.AlertDialog progressDialog;
    public final MoxyKtxDelegate presenterDelegate;
    /**
     * Bound through BindingFactory, so getBinding works only while the fragment has a view.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * One list reused by every showSettings call and passed to the adapter. It holds the flattened
     * rows, with each expanded group's children directly after the group.
     */
    public final List<Item<?>> displayedItems;
    /**
     * Resolved on first use without locking (LazyThreadSafetyMode.NONE), so it must be read only
     * from the main thread.
     */
    public final kotlin.Lazy adapterLazy$delegate;

    @Override
    public int getTitleId() {
        return ru.melritra.pandoraevo.R.string.device_settings_title;
    }


    public final FragmentDeviceSettingsBinding getBinding() {
        return (FragmentDeviceSettingsBinding) this.bindingDelegate.getValue(this, propertyDelegates[0]);
    }

    /**
     * Nulling the field after dismissing makes repeated calls harmless. Each state change calls
     * this first, so a new dialog never leaves an older one open.
     */
    public final void dismissProgressDialog() {
        androidx.appcompat.app.AlertDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        this.progressDialog = null;
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(toastGravity, "toastGravity");
        Intrinsics.checkNotNullParameter(toastDuration, "toastDuration");
        this.dismissProgressDialog();
        super.showError(throwable, toastGravity, toastDuration);
    }

    @Override
    public void askPin() {
        this.dismissProgressDialog();
        String message = this.getString(ru.melritra.pandoraevo.R.string.text_dialog_enter_pin_title);
        String desc = this.getString(ru.melritra.pandoraevo.R.string.text_dialog_enter_pin_descr);
        PinDialog.PinListener sp = new PinDialog.PinListener() {
            @Override
            public void onPinEntered(String value) {
                Intrinsics.checkNotNullParameter(value, "value");
                DeviceSettingsFragment fragment = DeviceSettingsFragment.this;
                DeviceSettingsPresenter deviceSettingsPresenter = (DeviceSettingsPresenter) fragment.presenterDelegate.getValue(fragment, propertyDelegates[1]);
                Objects.requireNonNull(deviceSettingsPresenter);
                Intrinsics.checkNotNullParameter(value, "pin");
                Long deviceId = deviceSettingsPresenter.deviceId;
                // If the presenter has no device id, nothing is sent, but the dialog is still
                // dismissed below.
                if (deviceId != null) {
                    long id = deviceId;
                    deviceSettingsPresenter.launch(new SaveSettingsWithPinTask(deviceSettingsPresenter, id, value, null));
                }
                PinDialog dialog = DeviceSettingsFragment.this.pinDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        };
        Intrinsics.checkNotNullParameter(sp, "mCallback");
        PinDialog dialog = new PinDialog();
        dialog.setMessage(message);
        dialog.setDescription(desc);
        dialog.setListener(sp);
        // Stored so the PIN callback can dismiss this exact dialog.
        this.pinDialog = dialog;
        FragmentManager manager = this.getParentFragmentManager();
        dialog.show(manager, PinDialog.TAG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A presenter created after this point gets no source items and no draft from
        // PresenterProvider.
        this.sourceItems = null;
        this.draft = null;
        this.getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        this.getBinding().settingsContainer.setLayoutManager(layoutManager);
        this.getBinding().settingsContainer.setAdapter((ExpandableSettingsAdapter) this.adapterLazy$delegate.getValue());
        DividerItemDecoration divider = new DividerItemDecoration(this.getContext(), layoutManager.getOrientation());
        Context context = this.requireContext();
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, the resolved colour ends up in value.data. An unresolved
        // attribute leaves it at 0, and so does a fully transparent theme colour; both take the
        // fallback below.
        context.getTheme().resolveAttribute(ru.melritra.pandoraevo.R.attr.colorListDivider, value, true);
        int color = value.data;
        // fall back to magenta when the theme has no divider colour
        divider.setDrawable(new ColorDrawable(color == 0 ? -65281 : color));
        this.getBinding().settingsContainer.addItemDecoration(divider);
        // The save button goes straight to the presenter's saveSettings through SaveClickListener.
        this.getBinding().saveButton.setOnClickListener(new SaveClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ensures no progress dialog stays open, or stays referenced, once the view is gone.
        this.dismissProgressDialog();
    }

    @Override
    public void showSettings(List<? extends Item<?>> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.getBinding().errorContainer.setVisibility(View.GONE);
        this.getBinding().contentContainer.setVisibility(View.VISIBLE);
        this.displayedItems.clear();
        List target = this.displayedItems;
        ArrayList flattened = new ArrayList<>();

        // expanded groups are followed by their children
        for (Item<?> next : data) {
            flattened.add(next);
            // Only a group whose value is exactly Boolean TRUE counts as expanded. A null or
            // non-Boolean value is treated as collapsed.
            if (next instanceof ItemGroup && next.getValue() instanceof Boolean && Intrinsics.areEqual(next.getValue(), Boolean.TRUE)) {
                flattened.addAll(((ItemGroup) next).children);
            }
        }

        target.addAll(flattened);
        ((ExpandableSettingsAdapter) this.adapterLazy$delegate.getValue()).setItems(this.displayedItems);
    }

    @Override
    public void showSaveSettingsLoading() {
        this.dismissProgressDialog();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ProgressDialog progressDialogBuilder = new ProgressDialog(context);
        String message = this.getString(ru.melritra.pandoraevo.R.string.text_device_settings_saving_hint);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_device_settings_saving_hint)");

        androidx.appcompat.app.AlertDialog dialog = progressDialogBuilder.buildProgressDialog(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        this.progressDialog = dialog;
        if (dialog != null) {
            dialog.show();
        }

    }

    @Override
    public void showSuccessSettingSend() {
        // Each result call closes the progress dialog first, so the toast is never hidden behind
        // it.
        this.dismissProgressDialog();
        MessageKind kind = MessageKind.SUCCESS;
        String message = this.getString(ru.melritra.pandoraevo.R.string.text_device_settings_send_success);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_device_settings_send_success)");
        this.showToast(kind, message, ToastAlignment.BOTTOM, ToastLength.LONG);
    }

    @Override
    public void showErrorSettingSend() {
        this.dismissProgressDialog();
        MessageKind kind = MessageKind.ERROR;
        String message = this.getString(ru.melritra.pandoraevo.R.string.text_error_device_settings_send);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_error_device_settings_send)");
        this.showToast(kind, message, ToastAlignment.BOTTOM, ToastLength.LONG);
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    static {
        KProperty[] delegates = new KProperty[3];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceSettingsFragment.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/FragmentDeviceSettingsBinding;");
        delegates[0] = bindingProperty;
        PropertyReference1Impl presenterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceSettingsFragment.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/deviceSettings/DeviceSettingsPresenter;");
        delegates[1] = presenterProperty;
        propertyDelegates = delegates;
        Companion = new Companion(null);
    }

    public DeviceSettingsFragment() {
        super(ru.melritra.pandoraevo.R.layout.fragment_device_settings);
        final class PresenterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            PresenterProvider() {
                super(0);
            }

            @Override
            public DeviceSettingsPresenter invoke() {
                DeviceSettingsFragment fragment = DeviceSettingsFragment.this;
                // The three fields are read at the moment the presenter is created, not when it is
                // used later.
                return new DeviceSettingsPresenter(fragment.deviceId, fragment.sourceItems, fragment.draft);
            }

        }

        PresenterProvider presenterProvider = new PresenterProvider();
        Class<DeviceSettingsPresenter> presenterClass = DeviceSettingsPresenter.class;
        MvpDelegate mvpDelegate = getMvpDelegate();
        // The tag under which Moxy keeps this presenter. A recreated fragment with the same tag
        // gets the stored presenter back instead of a new one.
        String mdString = presenterClass.getName() + "." + "presenter";
        this.presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate, mdString, presenterProvider);
        this.displayedItems = new ArrayList<>();
        // The adapter is resolved from this fragment's lifecycle-bound Koin scope, on first access
        // through AdapterProvider.
        org.koin.core.scope.Scope koinScope = org.koin.androidx.scope.LifecycleOwnerExtKt.getLifecycleScope(this);
        this.adapterLazy$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AdapterProvider(koinScope, null, null));
    }

}
