/*
 * A device profile menu screen: loading, content and error states, swipe-to-refresh, and a list of
 * menu rows. The constructor wires a Moxy presenter, an adapter resolved lazily from the Koin
 * lifecycle scope, and a saved-state property holding the last shown DeviceInfo. The presenter
 * pushes DeviceInfo into showData, which stores it and rebuilds the rows. Whether that stored
 * value is null decides how errors and retries behave. Row clicks come back through onItemClick,
 * which dispatches on the fixed item ids that showData assigned.
 */
package app.device.info;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import androidx.recyclerview.widget.DividerItemDecoration;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentMainDeviceProfileMenuBinding;
import ru.melritra.pandoraevo.ui.app.settings.control.activity.AppControlSettingsActivity;
import ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.activity.AppDeviceVelroViaSettingsActivity;
import ru.melritra.pandoraevo.ui.deviceSettings.DeviceSettingsActivity;
import ru.melritra.pandoraevo.ui.main.menu.deviceProfile.MainDeviceProfileMenuPresenter;

import app.model.account.CounterItem;
import app.model.account.DeviceItem;
import app.model.account.SimInfoItem;
import app.model.account.TypedItem;
import app.list.model.ListItem;
import app.main.client.navigation.Navigator;
import app.state.bundle.BundleProperty;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.lce.BaseLceFragment;
import app.ui.lce.LceViewContainer;
import app.util.support.AppUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;

public final class DeviceProfileMenuFragment extends BaseLceFragment implements DeviceView, SwipeRefreshLayout.OnRefreshListener, DeviceProfileAdapter.ItemClickListener {
    /**
     * Property references passed to the delegates' getValue/setValue calls: index 0 is binding, 1
     * is presenter and 3 is the saved device data.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    public final MoxyKtxDelegate presenterDelegate;
    /**
     * Resolved on first getAdapter call with LazyThreadSafetyMode.NONE, so it must only be touched
     * from one thread, the main thread here.
     */
    public final Lazy adapter;
    /**
     * Ids 1 to 6 are given to the menu rows in showData and compared in onItemClick; the two
     * places must stay in step.
     */
    public final int profileItemId;
    public final int phoneItemId;
    public final int settingsItemId;
    public final int pushEventsItemId;
    public final int vehicleItemId;
    public final int controlItemId;
    /**
     * Holds the last DeviceInfo passed to showData; null means nothing has been shown yet or a
     * refresh has cleared it.
     */
    public final BundleProperty deviceData;

    static {
        KProperty[] properties = new KProperty[4];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceProfileMenuFragment.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/FragmentMainDeviceProfileMenuBinding;");
        properties[1] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceProfileMenuFragment.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/main/menu/deviceProfile/MainDeviceProfileMenuPresenter;");
        properties[3] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceProfileMenuFragment.class), "deviceProfileMenuViewModel",
                "getDeviceProfileMenuViewModel()Lru/melritra/pandoraevo/ui/main/menu/deviceProfile/MainDeviceProfileMenuViewModel;");
        delegatedProperties = properties;
    }

    public DeviceProfileMenuFragment() {
        // The layout id lets the base fragment inflate the view, which BindingFactory later binds.
        super(R.layout.fragment_main_device_profile_menu);
        PresenterFactory factory = PresenterFactory.INSTANCE;
        Class<MainDeviceProfileMenuPresenter> presenterClass = MainDeviceProfileMenuPresenter.class;
        MvpDelegate mvpDelegate = getMvpDelegate();
        // Builds the presenter tag from the MvpDelegate, the presenter class name and "presenter";
        // MoxyKtxDelegate uses it with PresenterFactory to create the presenter when none exists
        // for that tag.
        String tag = AppUtils.appendClassFullName(presenterClass, AppUtils.newBuilderForDelegate(mvpDelegate, "mvpDelegate"), ".", "presenter");
        presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate, tag, factory);
        org.koin.core.scope.Scope scope = org.koin.androidx.scope.LifecycleOwnerExtKt.getLifecycleScope(this);
        // Only the scope is used; ViewModelFactory ignores the null qualifier and parameters.
        adapter = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(scope, null, null));
        profileItemId = 1;
        phoneItemId = 2;
        settingsItemId = 3;
        pushEventsItemId = 4;
        vehicleItemId = 5;
        controlItemId = 6;
        deviceData = createSavedProperty();
    }

    @Override
    public int getTitleId() {
        return R.string.device_profile_menu_title;
    }

    public DeviceProfileAdapter getAdapter() {
        return (DeviceProfileAdapter) adapter.getValue();
    }

    public FragmentMainDeviceProfileMenuBinding getBinding() {
        // Goes through the view binding delegate, which calls BindingFactory, so it is only valid
        // between view creation and destruction.
        return (FragmentMainDeviceProfileMenuBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public MainDeviceProfileMenuPresenter getPresenter() {
        return (MainDeviceProfileMenuPresenter) presenterDelegate.getValue(this, delegatedProperties[1]);
    }

    public boolean hasData() {
        // True once showData has stored a DeviceInfo and until onRefresh clears it.
        return deviceData.getValue(delegatedProperties[3]) != null;
    }

    @Override
    public LceViewContainer createLceContainer() {
        // Gives the base LCE fragment the loading, content and error views so that showContent and
        // showError can switch between them.
        return new LceViewContainer(
                getBinding().loadingContainer.loadingContainer,
                getBinding().contentContainer,
                getBinding().errorContainer.errorContainer,
                getBinding().loadingContainer.loadingHint,
                getBinding().errorContainer.errorView,
                getBinding().errorContainer.fixView
        );
    }

    @Override
    public void onRetry() {
        // With no data shown, a retry behaves like a pull-to-refresh; with data on screen, it asks
        // the presenter to load with false instead.
        if (!hasData()) {
            onRefresh();
        } else {
            getPresenter().loadData(false);
        }
    }

    @Override
    public void showData(Object o) {
        DeviceInfo data = (DeviceInfo) o;
        // Data is stored before the rows are built so that hasData is already true for any error
        // reported after this point.
        deviceData.setValue(delegatedProperties[3], data);
        // Clearing first means each call replaces the whole list instead of appending to the rows
        // of the last call.
        getAdapter().clearItems();
        ArrayList items = new ArrayList<>();

        int id = profileItemId;

        // Rows appear in the order they are added. The last constructor argument is data.enabled
        // (DeviceInfo has no last-seen time); the row's holder shows only the name and model.
        items.add(
                new DeviceItem(
                        id,
                        data.id,
                        data.name,
                        data.model,
                        data.photoUrl,
                        AppUtils.getDimen(getContext(), R.dimen.icon_size_xlarge),
                        data.enabled
                )
        );
        // The phone row is added only for a non-empty SIM number; DeviceProfileMapper supplies an
        // empty string when the current SIM index is outside the SIM list, so that row is then
        // omitted.
        if (data.gsmInfo.simNumber.length() > 0) {
            items.add(
                    new SimInfoItem(
                            phoneItemId,
                            getString(R.string.text_menu_item_device_phone),
                            data.gsmInfo.simNumber,
                            data.gsmInfo.balance + " " + data.gsmInfo.currency,
                            AppUtils.getDrawable(R.drawable.ic_phone_settings, requireContext()),
                            AppUtils.getDimen(getContext(), R.dimen.icon_size_medium)
                    )
            );
        }
        // Id 0 matches none of the branches in onItemClick, so clicking this row does nothing.
        items.add(
                new CounterItem(
                        0,
                        AppUtils.getDimen(getContext(), R.dimen.margin_medium)
                )
        );

        items.add(
                new TypedItem(
                        settingsItemId,
                        TypedItem.ItemType.PRIMARY,
                        getString(R.string.text_menu_item_device_settings),
                        AppUtils.getDrawable(R.drawable.ic_settings, requireContext()),
                        AppUtils.getDimen(getContext(), R.dimen.icon_size_medium)
                )
        );
        items.add(
                new TypedItem(
                        pushEventsItemId,
                        TypedItem.ItemType.PRIMARY,
                        getString(R.string.text_menu_item_device_push_events),
                        AppUtils.getDrawable(R.drawable.ic_push_notification_settings, requireContext()),
                        AppUtils.getDimen(getContext(), R.dimen.icon_size_medium)
                )
        );
        items.add(
                new TypedItem(
                        vehicleItemId,
                        TypedItem.ItemType.PRIMARY,
                        getString(R.string.text_menu_item_vehicle_configurator),
                        AppUtils.getDrawable(R.drawable.ic_vehicle_configurator, requireContext()),
                        AppUtils.getDimen(getContext(), R.dimen.icon_size_medium)
                )
        );
        items.add(
                new TypedItem(
                        controlItemId,
                        TypedItem.ItemType.PRIMARY,
                        getString(R.string.text_menu_item_control_settings),
                        AppUtils.getDrawable(R.drawable.ic_control_settings, requireContext()),
                        AppUtils.getDimen(getContext(), R.dimen.icon_size_medium)
                )
        );
        // All rows go to the adapter in one call after the list is complete.
        getAdapter().addItems(items);

        showContent();
    }

    @Override
    public void openDeviceManager() {
        getSettings().openEditDeviceProfile(requireContext());
    }

    @Override
    public void showError(Throwable throwable) {
        // Without data the base class shows the full error screen. With data, the rows stay
        // visible and the error appears as a long toast at the bottom.
        if (!hasData()) {
            super.showError(throwable);
        } else {
            showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG);
        }
        // Stops the swipe spinner in both branches, since a failed refresh would otherwise leave
        // it spinning.
        getBinding().contentContainer.setRefreshing(false);
    }

    @Override
    public void showContent() {
        super.showContent();
        // Also ends the pull-to-refresh spinner when content replaces the loading state.
        getBinding().contentContainer.setRefreshing(false);
    }

    @Override
    public void onItemClick(int position, View v, ListItem item) {
        int id = item.getId();
        if (id == profileItemId) {
            MainDeviceProfileMenuPresenter presenter = getPresenter();
            Job job = presenter.prepareEditJob;
            // Cancels any edit preparation still running before launching a new one, so repeated
            // taps leave only the latest job in prepareEditJob.
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            presenter.prepareEditJob = presenter.launch(new PrepareEditDeviceTask(presenter, null));
        } else if (id == phoneItemId) {
            // The check guarantees the cast below succeeds; a row with this id of any other type
            // is ignored.
            if (item instanceof SimInfoItem) {
                getSettings().openDialer(getContext(), ((SimInfoItem) item).simNumber);
            }
        } else if (id == settingsItemId) {
            Context context = getContext();
            // getContext returns null once the fragment is detached, so a late click starts no
            // activity.
            if (context != null) {
                AppUtils.startActivityOf(context, DeviceSettingsActivity.class);
            }
        } else if (id == vehicleItemId) {
            // The trailing false and 2 are passed through unchanged to Navigator.
            Navigator.openVehicleConfigurator(getSettings(), getContext(), false, 2);
        } else if (id == controlItemId) {
            Context context = getContext();
            if (context != null) {
                AppUtils.startActivityOf(context, AppControlSettingsActivity.class);
            }
        } else if (id == pushEventsItemId) {
            Context context = getContext();
            if (context != null) {
                AppUtils.startActivityOf(context, AppDeviceVelroViaSettingsActivity.class);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Clearing the saved data first makes hasData false during the load, so an error during
        // this refresh shows the full error screen.
        deviceData.setValue(delegatedProperties[3], null);
        getPresenter().loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().toolbar.toolbar.setTitle(R.string.device_profile_menu_title);
        getBinding().contentContainer.setOnRefreshListener(this);
        SwipeRefreshLayout contentContainer = getBinding().contentContainer;
        Activity activity = requireActivity();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A pull must cover half the screen height to refresh, e.g. 960 pixels on a screen 1920
        // pixels tall.
        contentContainer.setDistanceToTriggerSync(metrics.heightPixels / 2);
        // Set before the adapter is attached so that rows are never shown without a click target.
        getAdapter().listener = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        Context context = requireContext();
        TypedValue value = AppUtils.newTypedValue(context);
        // The true argument resolves theme references to a final value, so value.data holds a
        // color rather than a reference.
        context.getTheme().resolveAttribute(R.attr.colorListDivider, value, true);
        int data = value.data;
        // magenta when the theme defines no divider color
        int color = data == 0 ? -65281 : data;
        dividerItemDecoration.setDrawable(new ColorDrawable(color));
        getBinding().recyclerView.addItemDecoration(dividerItemDecoration);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        // The adapter comes from the lazy Koin lookup, so this first call here creates it if
        // nothing has asked for it yet.
        getBinding().recyclerView.setAdapter(getAdapter());
    }
}
