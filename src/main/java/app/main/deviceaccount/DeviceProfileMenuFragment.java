/*
 * Shows the device and account menu as an RSS-style list inside a loading/content/error container
 * with pull-to-refresh. The presenter pushes a DeviceProfileData through showData; the fragment
 * stores it in a saved property and turns it into a fixed sequence of list items, each tagged with
 * one of the id fields. Taps come back from the adapter to onItemClick, which dispatches on those
 * ids to open screens, start the owner-only edit job or log out. The stored data also decides how
 * a retry reloads: a light reload when data is present, a full refresh when it is absent.
 */
package app.main.deviceaccount;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import androidx.recyclerview.widget.DividerItemDecoration;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentMainDeviceProfileMenuBinding;
import ru.melritra.pandoraevo.ui.account.account.AccountActivity;
import ru.melritra.pandoraevo.ui.app.about.AppAboutActivity;
import ru.melritra.pandoraevo.ui.app.settings.AppSettingsActivity;
import ru.melritra.pandoraevo.ui.app.settings.control.activity.AppControlSettingsActivity;
import ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.activity.AppDeviceVelroViaSettingsActivity;
import ru.melritra.pandoraevo.ui.deviceSettings.DeviceSettingsActivity;
import ru.melritra.pandoraevo.ui.main.menu.deviceAccountProfile.MainDeviceAccountProfileMenuPresenter;

import app.model.account.CounterItem;
import app.model.account.DeviceItem;
import app.model.account.SimInfoItem;
import app.model.account.TypedItem;
import app.model.account.UserItem;

import app.main.client.navigation.Navigator;
import app.state.bundle.BundleProperty;
import app.ui.lce.BaseLceFragment;
import app.ui.lce.LceViewContainer;
import app.ui.util.ViewUtils2;
import app.util.support.AppUtils;

import app.list.model.ListItem;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;

public final class DeviceProfileMenuFragment extends BaseLceFragment implements DeviceProfileMenuView, SwipeRefreshLayout.OnRefreshListener, MenuAdapter.OnItemClickListener {
    /**
     * Property references used as keys by the delegates: slot 0 for the binding, slot 1 for the
     * presenter and slot 3 for the saved view data.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * The binding is resolved lazily from the fragment's view through BindingInflater, so
     * getBinding must only be called while the view exists.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding$delegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingInflater());
    public final MoxyKtxDelegate presenter$delegate;
    public final Lazy adapter$delegate;
    /**
     * Ids 1 to 11 tag the rows built in showData and are the values onItemClick compares against;
     * spacer rows use 0, which matches none of them.
     */
    public final int deviceItemId = 1;
    public final int phoneItemId = 2;
    public final int accountItemId = 3;
    public final int devicesItemId = 4;
    public final int deviceSettingsItemId = 5;
    public final int vehicleItemId = 6;
    public final int controlItemId = 7;
    public final int pushItemId = 8;
    public final int appSettingsItemId = 9;
    public final int aboutItemId = 10;
    public final int logoutItemId = 11;
    /**
     * Holds the last DeviceProfileData passed to showData; null means nothing has loaded yet or a
     * refresh has cleared it.
     */
    public final BundleProperty deviceProfileMenuViewModel$delegate;

    @Override
    public LceViewContainer createLceContainer() {
        // The loading, content and error containers come from three parts of the binding, and the
        // content container is the swipe-refresh layout itself.
        RelativeLayout loadingContainer = this.getBinding().loadingContainer.loadingContainer;
        Intrinsics.checkNotNullExpressionValue(loadingContainer, "binding.loadingContainer.loadingContainer");
        SwipeRefreshLayout contentContainer = this.getBinding().contentContainer;
        Intrinsics.checkNotNullExpressionValue(contentContainer, "binding.contentContainer");
        RelativeLayout errorContainer = this.getBinding().errorContainer.errorContainer;
        Intrinsics.checkNotNullExpressionValue(errorContainer, "binding.errorContainer.errorContainer");
        return new LceViewContainer(loadingContainer, contentContainer, errorContainer, this.getBinding().loadingContainer.loadingHint, this.getBinding().errorContainer.errorView, this.getBinding().errorContainer.fixView);
    }

    @Override
    public void onRetry() {
        // With data already shown, the presenter reloads with false; without data, the retry goes
        // through onRefresh, which reloads with true.
        boolean isData = (DeviceProfileData) this.deviceProfileMenuViewModel$delegate.getValue($$delegatedProperties[3]) != null;
        if (isData) {
            this.getPresenter().loadData(false);
        } else {
            this.onRefresh();
        }

    }

    @Override
    public void onRefresh() {
        // Clearing the stored data first means that if this refresh fails, a later retry takes the
        // full-refresh path instead of the light one.
        this.deviceProfileMenuViewModel$delegate.setValue($$delegatedProperties[3], null);
        this.getPresenter().loadData(true);
    }

    @Override
    public void showContent() {
        super.showContent();
        // The swipe spinner is stopped here, so it ends whenever content is shown, not only after
        // a pull.
        this.getBinding().contentContainer.setRefreshing(false);
    }

    public final MenuAdapter getAdapter() {
        // The first call resolves the adapter from the Koin scope; after that the same instance is
        // returned.
        return (MenuAdapter) this.adapter$delegate.getValue();
    }

    public final FragmentMainDeviceProfileMenuBinding getBinding() {
        return (FragmentMainDeviceProfileMenuBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final MainDeviceAccountProfileMenuPresenter getPresenter() {
        return (MainDeviceAccountProfileMenuPresenter) this.presenter$delegate.getValue(this, $$delegatedProperties[1]);
    }

    @Override
    public int getTitleId() {
        return R.string.main_menu_title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getBinding().toolbar.toolbar.setTitle(R.string.main_menu_title);
        this.getBinding().contentContainer.setOnRefreshListener(this);
        SwipeRefreshLayout contentContainer = this.getBinding().contentContainer;
        Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(activity, "context");
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The pull distance is half the screen height, so on a 1920-pixel-tall display the user
        // must drag 960 pixels to trigger a refresh.
        contentContainer.setDistanceToTriggerSync(metrics.heightPixels / 2);
        // Routes row taps from the adapter back to onItemClick.
        this.getAdapter().listener = this;
        boolean reverseLayout = false;
        this.getActivity();
        // Orientation 1 is LinearLayoutManager's vertical constant, and the divider below reads
        // the same orientation from it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity(), 1, reverseLayout);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this.getContext(), layoutManager.getOrientation());
        Context context = this.requireContext();
        TypedValue typedValue = AppUtils.newTypedValue(context);
        context.getTheme().resolveAttribute(R.attr.colorListDivider, typedValue, true);
        final int color = typedValue.data;
        // fall back to magenta when the theme defines no divider colour
        dividerDecoration.setDrawable(new ColorDrawable(color == 0 ? -65281 : color));
        this.getBinding().recyclerView.addItemDecoration(dividerDecoration);
        this.getBinding().recyclerView.setLayoutManager(layoutManager);
        this.getBinding().recyclerView.setAdapter(this.getAdapter());
    }

    @Override
    public void onItemClick(int position, View view, ListItem item) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        // Dispatches on the row's id; a tap on a spacer row, with id 0, matches no branch and does
        // nothing.
        int id = item.getId();
        if (id == this.deviceItemId) {
            DeviceProfileData data = (DeviceProfileData) this.deviceProfileMenuViewModel$delegate.getValue($$delegatedProperties[3]);
            // Editing starts only once data has loaded and the user owns the device; otherwise a
            // tap on the device row is ignored.
            if (data != null && data.isOwner) {
                MainDeviceAccountProfileMenuPresenter presenter = this.getPresenter();
                Job prepareEditJob = presenter.prepareEditJob;
                // Any earlier prepare job is cancelled before a new one is launched, so repeated
                // taps leave only one job running.
                if (prepareEditJob != null) {
                    prepareEditJob.cancel((java.util.concurrent.CancellationException) null);
                }
                presenter.prepareEditJob = presenter.launch(new PrepareEditDeviceAccountCoroutine(presenter, null));
            }
        } else if (id == this.phoneItemId) {
            // The number is read from the SimInfoItem, so the dialer opens only when the tapped
            // row really is one.
            if (item instanceof SimInfoItem) {
                this.getSettings().openDialer(this.getContext(), ((SimInfoItem) item).simNumber);
            }
        } else if (id == this.accountItemId) {
            Context context = this.requireContext();
            if (context != null) {
                AppUtils.startActivityOf(context, AccountActivity.class);
            }
        } else if (id == this.devicesItemId) {
            Navigator.openDeviceList(this.getSettings(), this.requireContext(), false, 2);
        } else if (id == this.deviceSettingsItemId) {
            Context context = this.getContext();
            if (context != null) {
                AppUtils.startActivityOf(context, DeviceSettingsActivity.class);
            }
        } else if (id == this.vehicleItemId) {
            Navigator.openVehicleConfigurator(this.getSettings(), this.getContext(), false, 2);
        } else if (id == this.controlItemId) {
            Context context = this.getContext();
            if (context != null) {
                AppUtils.startActivityOf(context, AppControlSettingsActivity.class);
            }
        } else if (id == this.pushItemId) {
            Context context = this.getContext();
            if (context != null) {
                AppUtils.startActivityOf(context, AppDeviceVelroViaSettingsActivity.class);
            }
        } else if (id == this.appSettingsItemId) {
            Context context = this.requireContext();
            if (context != null) {
                AppUtils.startActivityOf(context, AppSettingsActivity.class);
            }
        } else if (id == this.aboutItemId) {
            Context context = this.requireContext();
            if (context != null) {
                AppUtils.startActivityOf(context, AppAboutActivity.class);
            }
        } else if (id == this.logoutItemId) {
            // The presenter handles logout; the view learns of the result through signOut.
            this.getPresenter().logout();
        }

    }

    @Override
    public void showData(Object value) {
        DeviceProfileData data = (DeviceProfileData) value;
        Intrinsics.checkNotNullParameter(data, "data");
        // The data is stored before the rows are built, so onRetry and onItemClick see the same
        // data that is on screen.
        this.deviceProfileMenuViewModel$delegate.setValue($$delegatedProperties[3], data);
        // The old rows are removed first, so repeated calls replace the list instead of adding to
        // it.
        this.getAdapter().clearItems();
        ArrayList items = new ArrayList<>();
        items.add(new DeviceItem(this.deviceItemId, data.deviceId, data.deviceName, data.deviceModel, data.devicePhotoUrl, ViewUtils2.getDimensionPixelSize(this.getContext(), R.dimen.icon_size_xlarge), data.isOwner));
        // The phone row is added only when the SIM number is non-empty.
        boolean hasPhone = data.gsmInfo.simNumber.length() > 0;
        if (hasPhone) {
            String title = this.getString(R.string.text_menu_item_device_phone);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_menu_item_device_phone)");
            GsmInfo gsmInfo = data.gsmInfo;
            String phoneNumber = gsmInfo.simNumber;
            // The balance and currency are joined with no separator; for example, "150.0" and
            // "RUB" give "150.0RUB".
            String balance = Intrinsics.stringPlus(gsmInfo.balance, gsmInfo.currency);
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Drawable icon = ViewUtils2.getDrawable(R.drawable.ic_phone_settings, context);
            int iconSize = ViewUtils2.getDimensionPixelSize(this.getContext(), R.dimen.icon_size_medium);
            items.add(new SimInfoItem(this.phoneItemId, title, phoneNumber, balance, icon, iconSize));
        }

        // A CounterItem with id 0 acts as a spacer between sections; this one uses the medium
        // margin and the one before logout uses the large margin.
        items.add(new CounterItem(0, ViewUtils2.getDimensionPixelSize(this.getContext(), R.dimen.margin_medium)));
        items.add(new UserItem(this.accountItemId, data.lastSeen, data.accountFirstName + ' ' + data.accountSecondName, data.accountBalance, ViewUtils2.getDimensionPixelSize(this.getContext(), R.dimen.icon_size_medium)));
        items.add(new TypedItem(this.devicesItemId, TypedItem.ItemType.PRIMARY, this.getString(R.string.text_menu_item_device_list), ViewUtils2.getDrawable(R.drawable.ic_account_devices, this.requireContext()), ViewUtils2.getDimensionPixelSize(this.getContext(), R.dimen.icon_size_medium)));
        items.add(new TypedItem(this.deviceSettingsItemId, TypedItem.ItemType.PRIMARY, this.getString(R.string.text_menu_item_device_settings), ViewUtils2.getDrawable(R.drawable.ic_signal_settings, this.requireContext()), ViewUtils2.getDimensionPixelSize(this.getContext(), R.dimen.icon_size_medium)));
        items.add(new TypedItem(this.vehicleItemId, TypedItem.ItemType.PRIMARY, this.getString(R.string.text_menu_item_vehicle_configurator), ViewUtils2.getDrawable(R.drawable.ic_vehicle_configurator, this.requireContext()), ViewUtils2.getDimensionPixelSize(this.getContext(), R.dimen.icon_size_medium)));
        items.add(new TypedItem(this.controlItemId, TypedItem.ItemType.PRIMARY, this.getString(R.string.text_menu_item_control_settings), ViewUtils2.getDrawable(R.drawable.ic_control_settings, this.requireContext()), ViewUtils2.getDimensionPixelSize(this.getContext(), R.dimen.icon_size_medium)));
        // The push-events row appears only for premium data, so the list has 11 rows, plus one for
        // the phone and one for premium.
        if (data.isPremium) {
            items.add(new TypedItem(this.pushItemId, TypedItem.ItemType.PRIMARY, this.getString(R.string.text_menu_item_device_push_events), ViewUtils2.getDrawable(R.drawable.ic_push_notification_settings, this.requireContext()), ViewUtils2.getDimensionPixelSize(this.getContext(), R.dimen.icon_size_medium)));
        }

        items.add(new TypedItem(this.appSettingsItemId, TypedItem.ItemType.PRIMARY, this.getString(R.string.text_menu_item_app_settings), ViewUtils2.getDrawable(R.drawable.ic_app_settings, this.requireContext()), ViewUtils2.getDimensionPixelSize(this.getContext(), R.dimen.icon_size_medium)));
        items.add(new TypedItem(this.aboutItemId, TypedItem.ItemType.PRIMARY, this.getString(R.string.text_menu_item_about_app), ViewUtils2.getDrawable(R.drawable.ic_app_info, this.requireContext()), ViewUtils2.getDimensionPixelSize(this.getContext(), R.dimen.icon_size_medium)));
        items.add(new CounterItem(0, ViewUtils2.getDimensionPixelSize(this.getContext(), R.dimen.margin_large)));
        // The logout row is the last row; it has the attention style, a null icon and an icon size
        // of 0.
        items.add(new TypedItem(this.logoutItemId, TypedItem.ItemType.ATTENTION, this.getString(R.string.text_menu_item_log_out), null, 0));
        this.getAdapter().addItems(items);
        // Showing content also stops the refresh spinner, through the override above.
        this.showContent();
    }

    @Override
    public void openDeviceManager() {
        // Called through the view state after the presenter has prepared the edit.
        this.getSettings().openEditDeviceProfile(this.requireContext());
    }

    static {
        // The array has four slots so that the delegates can use fixed indexes 0, 1 and 3.
        KProperty[] properties = new KProperty[4];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceProfileMenuFragment.class), "binding", "getBinding()Lru/melritra/pandoraevo/databinding/FragmentMainDeviceProfileMenuBinding;");
        properties[1] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceProfileMenuFragment.class), "presenter", "getPresenter()Lru/melritra/pandoraevo/ui/main/menu/deviceAccountProfile/MainDeviceAccountProfileMenuPresenter;");
        properties[3] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceProfileMenuFragment.class), "deviceProfileMenuViewModel", "getDeviceProfileMenuViewModel()Lru/melritra/pandoraevo/ui/main/menu/deviceAccountProfile/MainDeviceAccountProfileMenuViewModel;");
        $$delegatedProperties = properties;
    }

    public DeviceProfileMenuFragment() {
        super(R.layout.fragment_main_device_account_profile_menu);
        PresenterFactory presenterFactory = PresenterFactory.INSTANCE;
        Class<MainDeviceAccountProfileMenuPresenter> presenterClass = MainDeviceAccountProfileMenuPresenter.class;
        MvpDelegate mvpDelegate = this.getMvpDelegate();
        // The presenter tag is the presenter's full class name followed by ".presenter".
        String presenterTag = AppUtils.appendClassFullName(presenterClass, AppUtils.newBuilderForDelegate(mvpDelegate, "mvpDelegate"), ".", "presenter");
        this.presenter$delegate = new MoxyKtxDelegate<>(mvpDelegate, presenterTag, presenterFactory);
        org.koin.core.scope.Scope scope = org.koin.androidx.scope.LifecycleOwnerExtKt.getLifecycleScope(this);
        // The adapter is resolved from the fragment's lifecycle scope on first use; the NONE mode
        // adds no locking, so access must stay on one thread.
        this.adapter$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInjector(scope, null, null));
        // The view-data property is created here, and the fragment reads and writes it through
        // slot 3 of the property array.
        this.deviceProfileMenuViewModel$delegate = this.createSavedProperty();
    }
}
