/*
 * Shows the device's setting groups as a list on a loading/content/error screen, and runs the PIN
 * prompt and the saving dialog. A Moxy presenter, reached through presenterDelegate, drives the
 * screen by calling the DeviceSettingsMenuView methods. showData fills settingsItems and the
 * injected TypedAdapter, then switches to the content pane. Tapping a group goes back through the
 * presenter, which answers with showSettingsEditor and opens DeviceSettingsFragment for that
 * group's children. The save button calls the presenter's saveSettings. The saving dialog lives in
 * progressDialog, and the error, PIN, progress and save-result methods and onDestroyView each
 * close it first.
 */
package app.devicesettings.menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.devicesettings.DeviceSettingsFragment;
import app.settings.item.IconGroupItem;
import app.settings.item.Item;
import app.list.animation.TypedAdapter;
import app.pin.dialog.PinDialog;
import app.pin.dialog.ProgressDialog;
import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.lce.BaseLceFragment;
import app.ui.lce.LceViewContainer;
import app.list.model.ListItem;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.device.model.Device;

import org.koin.androidx.scope.LifecycleOwnerExtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import org.koin.core.scope.Scope;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentDeviceSettingsMenuBinding;
import ru.melritra.pandoraevo.ui.base.BaseMvpActivity;
import ru.melritra.pandoraevo.ui.deviceSettings.menu.DeviceSettingsMenuPresenter;

public final class DeviceSettingsMenuFragment extends BaseLceFragment<Object> implements DeviceSettingsMenuView<Object> {
    /**
     * Property references handed to the view-binding and presenter delegates. Slot 0 is binding
     * and slot 1 is presenter, and every binding or presenter lookup in these files reads one of
     * those two slots.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Binds the layout through FragmentBindingFactory, which calls requireView, so getBinding must
     * not be read before the view is created.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new FragmentBindingFactory());
    /**
     * Kept so the PIN listener can dismiss the dialog it came from; each call to showPinDialog
     * replaces it.
     */
    public PinDialog pinDialog;
    /**
     * The non-cancelable saving dialog, or null when none is showing; dismissProgressDialog closes
     * it and clears this field.
     */
    public AppCompatDialog progressDialog;
    public final MoxyKtxDelegate presenterDelegate;
    /**
     * Backing list for the adapter: showData clears and refills it, and onRetry empties it.
     */
    public final List<IconGroupItem> settingsItems = new ArrayList();
    public final Lazy settingsAdapter;

    static {
        KProperty[] properties = new KProperty[3];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceSettingsMenuFragment.class), "binding", "getBinding()Lru/melritra/pandoraevo/databinding/FragmentDeviceSettingsMenuBinding;");
        properties[1] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceSettingsMenuFragment.class), "presenter", "getPresenter()Lru/melritra/pandoraevo/ui/deviceSettings/menu/DeviceSettingsMenuPresenter;");
        delegatedProperties = properties;
    }

    /**
     * Passes the layout id to the LCE base class and sets up the two delegates; neither the
     * presenter nor the adapter is created here.
     */
    public DeviceSettingsMenuFragment() {
        super(R.layout.fragment_device_settings_menu);
        PresenterFactory presenterFactory = PresenterFactory.instance;
        Class<DeviceSettingsMenuPresenter> cls = DeviceSettingsMenuPresenter.class;
        MvpDelegate<?> mvpDelegate = getMvpDelegate();
        Intrinsics.checkNotNullExpressionValue(mvpDelegate, "mvpDelegate");
        StringBuilder sb = new StringBuilder();
        sb.append(cls.getName());
        sb.append(".");
        sb.append("presenter");
        // The delegate's key is the presenter class name plus ".presenter", as in
        // "…DeviceSettingsMenuPresenter.presenter". PresenterFactory is called only when Moxy has
        // no presenter stored under that key.
        this.presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate, sb.toString(), presenterFactory);
        Scope scope = LifecycleOwnerExtKt.getLifecycleScope(this);
        // The TypedAdapter is resolved from the Koin lifecycle scope on first read.
        // LazyThreadSafetyMode.NONE adds no locking, so that first read must happen on a single
        // thread.
        this.settingsAdapter = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScopeInjector(scope, null, null));
    }

    /**
     * Gives the base class the three panes it toggles between (loading, content, error), plus the
     * loading hint and the error view. All of them are read from the binding, so this needs the
     * view to exist.
     */
    @Override
    public LceViewContainer createLceContainer() {
        RelativeLayout relativeLayout = getBinding().loadingContainer.loadingContainer;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.loadingContainer.loadingContainer");
        RelativeLayout relativeLayout2 = getBinding().contentContainer;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.contentContainer");
        RelativeLayout relativeLayout3 = getBinding().errorContainer.errorContainer;
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding.errorContainer.errorContainer");
        return new LceViewContainer(relativeLayout, relativeLayout2, relativeLayout3, getBinding().loadingContainer.loadingHint, getBinding().errorContainer.errorView, null);
    }

    @Override
    public int getTitleId() {
        return R.string.device_settings_title;
    }

    /**
     * Removes the shown groups from both the adapter and the backing list so stale groups are not
     * shown during a reload; this method only empties them.
     */
    @Override
    public void onRetry() {
        getSettingsAdapter().clearItems();
        this.settingsItems.clear();
    }

    /**
     * The first call triggers the Koin lookup in ScopeInjector, and later calls return the same
     * adapter.
     */
    public final TypedAdapter getSettingsAdapter() {
        return (TypedAdapter) this.settingsAdapter.getValue();
    }

    public final FragmentDeviceSettingsMenuBinding getBinding() {
        return (FragmentDeviceSettingsMenuBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Does nothing when no dialog is showing. Nulling the field afterwards turns a second call
     * into a no-op.
     */
    public final void dismissProgressDialog() {
        AppCompatDialog progress = this.progressDialog;
        if (progress != null) {
            progress.dismiss();
        }
        this.progressDialog = null;
    }

    /**
     * Opens the editor for one settings group. It builds a DeviceSettingsFragment, sets its
     * deviceId, sourceItems and draft fields directly, and replaces the content of
     * fragmentContainer with it. Only a BaseMvpActivity host can do the replacement; with any
     * other activity the call does nothing. The saver is passed through so the editor saves
     * through the presenter that opened it.
     */
    @Override
    public void showSettingsEditor(long settingsId, String title, List<? extends Item<?>> list, SettingsSaver settingsSaver) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "childrenSetting");
        Intrinsics.checkNotNullParameter(settingsSaver, "settingsSaver");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        if (requireActivity instanceof BaseMvpActivity) {
            Objects.requireNonNull(DeviceSettingsFragment.Companion);
            Intrinsics.checkNotNullParameter(list, "settings");
            Intrinsics.checkNotNullParameter(settingsSaver, "settingsSaver");
            DeviceSettingsFragment deviceSettingsFragment = new DeviceSettingsFragment();
            deviceSettingsFragment.deviceId = settingsId;
            deviceSettingsFragment.sourceItems = list;
            deviceSettingsFragment.draft = settingsSaver;
            ((BaseMvpActivity) requireActivity).replaceFragment(R.id.fragmentContainer, deviceSettingsFragment);
        }
    }

    /**
     * Closes any saving dialog before the base class shows the error toast, so a failed save does
     * not leave the blocking dialog on screen.
     */
    @Override
    public void showError(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(toastGravity, "toastGravity");
        Intrinsics.checkNotNullParameter(toastDuration, "toastDuration");
        dismissProgressDialog();
        super.showError(throwable, toastGravity, toastDuration);
    }

    /**
     * The LCE data arrives as a list of IconGroupItem groups. The backing list is replaced as a
     * whole (clear, then addAll) rather than merged, so calling this twice with the same three
     * groups still shows three rows. showContent then switches from the loading or error pane to
     * the list.
     */
    @Override
    public void showData(Object data) {
        List list = (List) data;
        Intrinsics.checkNotNullParameter(list, "data");
        this.settingsItems.clear();
        this.settingsItems.addAll(list);
        getSettingsAdapter().setItems(this.settingsItems);
        showContent();
    }

    /**
     * Closes any saving dialog first. When a PIN is entered, the listener asks the presenter for
     * the current device. SavePinMenuCoroutine is launched with the device id and the PIN only
     * when that id is non-null. The dialog is dismissed either way, so with no device id the PIN
     * is dropped without a save.
     */
    @Override
    public void showPinDialog() {
        dismissProgressDialog();
        String message = getString(R.string.text_dialog_enter_pin_title);
        String description = getString(R.string.text_dialog_enter_pin_descr);
        PinDialog.PinListener callback = new PinDialog.PinListener() {
            @Override
            public void onPinEntered(String value) {
                Intrinsics.checkNotNullParameter(value, "value");
                DeviceSettingsMenuFragment deviceSettingsMenuFragment = DeviceSettingsMenuFragment.this;
                DeviceSettingsMenuPresenter presenter = (DeviceSettingsMenuPresenter) deviceSettingsMenuFragment.presenterDelegate.getValue(deviceSettingsMenuFragment, DeviceSettingsMenuFragment.delegatedProperties[1]);
                Objects.requireNonNull(presenter);
                Intrinsics.checkNotNullParameter(value, "pin");
                Device device = presenter.getDeviceInfo();
                Long deviceId = null;
                if (device != null) {
                    deviceId = device.getId();
                }
                if (deviceId != null) {
                    presenter.safeLaunch(new SavePinMenuCoroutine(presenter, deviceId.longValue(), value, null));
                }
                PinDialog pinDialog = DeviceSettingsMenuFragment.this.pinDialog;
                if (pinDialog != null) {
                    pinDialog.dismiss();
                }
            }
        };
        Intrinsics.checkNotNullParameter(callback, "mCallback");
        PinDialog dialog = new PinDialog();
        dialog.setMessage(message);
        dialog.setDescription(description);
        dialog.setListener(callback);
        // Stored before show so the listener can reach the dialog it belongs to.
        this.pinDialog = dialog;
        dialog.show(getParentFragmentManager(), PinDialog.TAG);
    }

    /**
     * The saving dialog is not part of the fragment's view, so it is closed here to keep it from
     * staying on screen after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
    }

    /**
     * Wires list clicks, the list with its themed divider, and the save button. Clicks on anything
     * other than an IconGroupItem are ignored. For a group, the presenter's device id is looked up
     * and, when present, the group's title and children go through the presenter's view state,
     * which calls showSettingsEditor on this fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getSettingsAdapter().clickListener = new TypedAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View view, ListItem item) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(item, "item");
                if (item instanceof IconGroupItem) {
                    DeviceSettingsMenuFragment deviceSettingsMenuFragment = DeviceSettingsMenuFragment.this;
                    DeviceSettingsMenuPresenter presenter = (DeviceSettingsMenuPresenter) deviceSettingsMenuFragment.presenterDelegate.getValue(deviceSettingsMenuFragment, DeviceSettingsMenuFragment.delegatedProperties[1]);
                    IconGroupItem groupItem = (IconGroupItem) item;
                    Objects.requireNonNull(presenter);
                    Intrinsics.checkNotNullParameter(groupItem, "item");
                    Device device = presenter.getDeviceInfo();
                    Long l = null;
                    if (device != null) {
                        l = device.getId();
                    }
                    if (l != null) {
                        long longValue = l.longValue();
                        ((DeviceSettingsMenuView) presenter.getViewState()).showSettingsEditor(longValue, groupItem.title, groupItem.children, new PresenterSettingsSaver(presenter));
                    }
                }
            }
        };
        Context context = getActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(context, 1, false);
        getBinding().settingsContainer.setLayoutManager(manager);
        getBinding().settingsContainer.setAdapter(getSettingsAdapter());
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), manager.getOrientation());
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, a reference to a colour resource is followed, so data holds the
        // colour itself. If the attribute cannot be resolved, data keeps its initial 0.
        requireContext.getTheme().resolveAttribute(R.attr.colorListDivider, typedValue, true);
        int i = typedValue.data;
        // Magenta when the theme does not define the divider color
        if (i == 0) {
            i = -65281;
        }
        divider.setDrawable(new ColorDrawable(i));
        getBinding().settingsContainer.addItemDecoration(divider);
        // The listener sends the click to the presenter's saveSettings.
        getBinding().saveButton.setOnClickListener(new DeviceSettingsSaveListener(this));
    }

    /**
     * Closes any earlier dialog so at most one saving dialog exists, then shows a new one that
     * back and outside touches cannot cancel. It stays open until a save result, an error, the PIN
     * prompt or view destruction dismisses it.
     */
    @Override
    public void showSaveProgress() {
        dismissProgressDialog();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ProgressDialog progressDialog = new ProgressDialog(requireContext);
        String string = getString(R.string.text_device_settings_saving_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_device_settings_saving_hint)");
        AlertDialog show = progressDialog.buildProgressDialog(string);
        show.setCancelable(false);
        show.setCanceledOnTouchOutside(false);
        this.progressDialog = show;
        if (show != null) {
            show.show();
        }
    }

    /**
     * Both save outcomes close the saving dialog and then show a long toast at the bottom. They
     * differ only in message kind and text.
     */
    @Override
    public void showSaveSuccess() {
        dismissProgressDialog();
        MessageKind messageKind = MessageKind.SUCCESS;
        String string = getString(R.string.text_device_settings_send_success);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_device_settings_send_success)");
        showToast(messageKind, string, ToastAlignment.BOTTOM, ToastLength.LONG);
    }

    @Override
    public void showSaveError() {
        dismissProgressDialog();
        MessageKind messageKind = MessageKind.ERROR;
        String string = getString(R.string.text_error_device_settings_send);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_error_device_settings_send)");
        showToast(messageKind, string, ToastAlignment.BOTTOM, ToastLength.LONG);
    }
}
