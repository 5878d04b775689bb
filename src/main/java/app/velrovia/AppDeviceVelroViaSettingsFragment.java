/*
 * Shows the device push-event rules as a list and sends them to the presenter for saving. The
 * presenter comes from Moxy and loads data into showData, which stores the received state in a
 * saved property and fills the adapter. Whether that state exists decides how errors and retries
 * behave. A progress dialog covers saves and is closed on new loading, on view destruction, on
 * hideUpdateDialog and before a new one opens. The save button's listener reads the adapter items
 * back and passes them to the presenter.
 */
package app.velrovia;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pin.dialog.ProgressDialog;
import app.velrovia.list.VelroViaAdapter;
import app.state.bundle.BundleProperty;
import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.lce.BaseLceFragment;
import app.ui.lce.LceViewContainer;
import app.ui.list.decoration.DpSpacingDecoration;
import app.ui.list.decoration.SpaceItemDecoration;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;


import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentAppDevicePuskRulesSettingsBinding;
import ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.AppDeviceVelroViaSettingsPresenter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AppDeviceVelroViaSettingsFragment extends BaseLceFragment implements VelroViaView {
    /**
     * Property references handed to the delegates: index 0 for the binding, 1 for the presenter
     * and 3 for the saved rules state.
     */
    public static final KProperty<Object>[] delegatedProperties;

    /**
     * The one progress dialog currently tracked, or null. dismissUpdateDialog clears it, so at
     * most one reference is held.
     */
    public androidx.appcompat.app.AlertDialog updateDialog;

    /**
     * The binding is produced by BindingFactory from the fragment's root view.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());

    public final MoxyKtxDelegate presenterDelegate;

    /**
     * Created with LazyThreadSafetyMode.NONE, so the adapter is resolved once without locking and
     * must be read from a single thread.
     */
    public final Lazy adapterLazy$delegate;

    /**
     * Holds the last PushEventsState received. It is null until showData runs, and hasRules tests
     * exactly that.
     */
    public final BundleProperty.NullableBundleProperty rulesDataDelegate;

    static {
        KProperty[] properties = new KProperty[4];

        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppDeviceVelroViaSettingsFragment.class), "binding", "getBinding()Lru/melritra/pandoraevo/databinding/FragmentAppDevicePuskRulesSettingsBinding;");
        properties[0] = bindingProperty;
        PropertyReference1Impl presenterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppDeviceVelroViaSettingsFragment.class), "presenter", "getPresenter()Lru/melritra/pandoraevo/ui/app/settings/deviceVelroVia/AppDeviceVelroViaSettingsPresenter;");
        properties[1] = presenterProperty;
        MutablePropertyReference1Impl viewModelProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppDeviceVelroViaSettingsFragment.class), "appDeviceVelroViaSettingsViewModel", "getAppDeviceVelroViaSettingsViewModel()Lru/melritra/pandoraevo/ui/app/settings/deviceVelroVia/AppDeviceVelroViaSettingsViewModel;");
        properties[3] = viewModelProperty;
        delegatedProperties = properties;
    }

    public AppDeviceVelroViaSettingsFragment() {
        super(R.layout.fragment_app_device_pusk_rules_settings);

        AppDeviceVelroViaPresenterFactory presenterFactory = AppDeviceVelroViaPresenterFactory.INSTANCE;
        Class<AppDeviceVelroViaSettingsPresenter> presenterClass = AppDeviceVelroViaSettingsPresenter.class;
        MvpDelegate mvpDelegate = getMvpDelegate();
        // The tag is the presenter's full class name followed by .presenter, and it identifies
        // this presenter within the delegate.
        String presenterTag = presenterClass.getName() + "." + "presenter";
        presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate, presenterTag, presenterFactory);
        // The adapter comes from the fragment's lifecycle scope and is resolved on the first
        // getAdapter call.
        org.koin.core.scope.Scope scope = org.koin.androidx.scope.LifecycleOwnerExtKt.getLifecycleScope(this);
        adapterLazy$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterProvider(scope, null, null));
        rulesDataDelegate = createSavedProperty();
    }

    public final FragmentAppDevicePuskRulesSettingsBinding getBinding() {
        return (FragmentAppDevicePuskRulesSettingsBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final VelroViaAdapter getAdapter() {
        return (VelroViaAdapter) adapterLazy$delegate.getValue();
    }

    /**
     * Does nothing if no dialog is open and always clears the reference, so repeated calls are
     * harmless.
     */
    public final void dismissUpdateDialog() {
        androidx.appcompat.app.AlertDialog dialog = updateDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        updateDialog = null;
    }

    @Override
    public void hideUpdateDialog() {
        dismissUpdateDialog();
    }

    /**
     * True once showData has stored a state.
     */
    public boolean hasRules() {
        return (PushEventsState) rulesDataDelegate.getValue(delegatedProperties[3]) != null;
    }

    @Override
    public void showUpdateDialog() {
        // The previous dialog is closed first so it is not left open without a reference.
        dismissUpdateDialog();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ProgressDialog progressDialog = new ProgressDialog(context);
        String string = getString(R.string.text_default_update_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_default_update_hint)");
        (updateDialog = progressDialog.buildProgressDialog(string)).show();
    }

    @Override
    public int getTitleId() {
        return R.string.device_push_rules_settings_title;
    }

    /**
     * Before any rules have arrived, the error goes to the base LCE handling. After a state is
     * stored it becomes a long bottom toast instead; for example, a failed reload after data has
     * loaded shows a toast.
     */
    @Override
    public void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (!hasRules()) {
            super.showError(throwable);
        } else {
            showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG);
        }
    }

    @Override
    public LceViewContainer createLceContainer() {
        RelativeLayout relativeLayout = getBinding().loadingContainer.loadingContainer;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.loadingContainer.loadingContainer");
        RelativeLayout relativeLayout2 = getBinding().contentContainer;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.contentContainer");
        RelativeLayout relativeLayout3 = getBinding().errorContainer.errorContainer;
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding.errorContainer.errorContainer");
        AppCompatTextView appCompatTextView = getBinding().loadingContainer.loadingHint;
        AppCompatTextView appCompatTextView2 = getBinding().errorContainer.errorView;
        MaterialButton materialButton = getBinding().errorContainer.fixView;
        return new LceViewContainer(relativeLayout, relativeLayout2, relativeLayout3, appCompatTextView, appCompatTextView2, materialButton);
    }

    @Override
    public void showData(Object data) {
        // A value of the wrong type fails at the cast; a null passes the cast and is caught by the
        // check that follows.
        PushEventsState state = (PushEventsState) data;
        Intrinsics.checkNotNullParameter(state, "data");
        // Storing the state before anything else makes hasRules true for any error that arrives
        // afterwards.
        rulesDataDelegate.setValue(delegatedProperties[3], state);
        // The adapter receives the state's pushEvents list, and the save listener later reads the
        // same items back.
        getAdapter().setItems(state.pushEvents);
        showContent();
    }

    @Override
    public void showUpdateSuccess() {
        MessageKind kind = MessageKind.SUCCESS;
        String string = getString(R.string.text_push_rules_updated_success);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_push_rules_updated_success)");
        showToast(kind, string, ToastAlignment.BOTTOM, ToastLength.LONG);
    }

    @Override
    public void showUpdateError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG);
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before super so it does not outlive the view it was shown over.
        dismissUpdateDialog();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getBinding().pushEventSettingsContainer;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        RecyclerView recyclerView2 = getBinding().pushEventSettingsContainer;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // getDimension returns pixels as a float, which is truncated to an int before it reaches
        // the spacing decoration.
        int spacing = (int) getResources().getDimension(R.dimen.margin_small);
        recyclerView2.addItemDecoration(new DpSpacingDecoration(requireContext, spacing));
        getBinding().pushEventSettingsContainer.addItemDecoration(new SpaceItemDecoration(16));
        getBinding().pushEventSettingsContainer.setAdapter(getAdapter());
        // Fixed size tells RecyclerView that changes to the items do not alter its own size, so it
        // can skip re-measuring itself.
        getBinding().pushEventSettingsContainer.setHasFixedSize(true);
        // Save clicks go through SaveClickListener, which needs this fragment to reach its adapter
        // and presenter.
        getBinding().saveButton.setOnClickListener(new SaveClickListener(this));
    }

    @Override
    public void setLoading(int retryCount, boolean pullToRefresh) {
        // An open update dialog is closed whenever a new load starts, after the base class has
        // handled the loading state.
        super.setLoading(retryCount, pullToRefresh);
        dismissUpdateDialog();
    }

    /**
     * Retries by reloading, passing true when no rules have loaded yet and false when a state
     * already exists.
     */
    @Override
    public void onRetry() {
        ((AppDeviceVelroViaSettingsPresenter) presenterDelegate.getValue(this, delegatedProperties[1])).loadData(!hasRules());
    }
}
