/*
 * Shows the signed-in account menu as a list inside the loading, content and error screen of
 * BaseLceFragment. Data arrives through showData, which saves the account info in a saved-state
 * slot and rebuilds the adapter's rows; row clicks come back through onItemClick and either open
 * screens or ask the presenter to log out. Whether account info is saved decides two things:
 * whether a retry does a full refresh or a plain reload, and whether an error replaces the screen
 * or shows only a toast. The binding reads the fragment's view, so it and everything built on it
 * must be used after the view exists.
 */
package app.ui.menu.accountprofile;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import app.main.client.navigation.Navigator;
import app.state.bundle.BundleProperty;
import app.ui.lce.BaseLceFragment;
import app.ui.lce.LceViewContainer;
import app.list.model.ListItem;
import app.model.account.AccountItem;
import app.model.account.CounterItem;
import app.model.account.TypedItem;
import app.ui.util.ViewUtils2;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;


import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.util.support.AppUtils;
import org.koin.androidx.scope.LifecycleOwnerExtKt;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentMainAccountProfileMenuBinding;
import ru.melritra.pandoraevo.ui.account.account.AccountActivity;
import ru.melritra.pandoraevo.ui.app.about.AppAboutActivity;
import ru.melritra.pandoraevo.ui.app.settings.AppSettingsActivity;
import ru.melritra.pandoraevo.ui.main.menu.accountProfile.MainAccountProfileMenuPresenter;

public final class MainAccountProfileMenuFragment extends BaseLceFragment implements MenuView, SwipeRefreshLayout.OnRefreshListener, MenuAdapter.OnItemClickListener {

    /**
     * Saved-state slot for the last MenuAccountInfo, read and written through
     * propertyDelegates[3]; it is null until showData stores info, and onRefresh resets it to
     * null.
     */
    public final BundleProperty.NullableBundleProperty stateStore;
    /**
     * Holds the MenuAdapter, not a view model: it is resolved from the Koin lifecycle scope on the
     * first getAdapter call.
     */
    public final Lazy viewModel;
    /**
     * Moxy delegate that creates the presenter with PresenterFactory and keeps it under the tag
     * built in the constructor.
     */
    public final MoxyKtxDelegate presenterDelegate;
    /**
     * Row ids 1 to 5 are given to the items in showData, and onItemClick compares against these
     * same fields, so the ids must stay distinct.
     */
    public final int accountItemId;
    public final int devicesItemId;
    public final int settingsItemId;
    public final int aboutItemId;
    public final int logoutItemId;
    /**
     * The binding is created by BindingFactory from requireView, so reading it before the view
     * exists or after the view is gone fails.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * Property references passed to the delegates, indexed 0 for the binding, 1 for the presenter
     * and 3 for the saved account info.
     */
    public static final KProperty<Object>[] propertyDelegates;

    static {
        // slot 2 stays null; the saved account info uses slot 3
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainAccountProfileMenuFragment.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/FragmentMainAccountProfileMenuBinding;");
        ReflectionFactory factory = new ReflectionFactory();
        Objects.requireNonNull(factory);
        properties[0] = bindingProperty;
        PropertyReference1Impl presenterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainAccountProfileMenuFragment.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/main/menu/accountProfile/MainAccountProfileMenuPresenter;");
        Objects.requireNonNull(factory);
        properties[1] = presenterProperty;
        MutablePropertyReference1Impl accountInfoProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainAccountProfileMenuFragment.class), "accountInfoModel",
                "getAccountInfoModel()Lru/melritra/pandoraevo/ui/main/menu/accountProfile/MainAccountProfileMenuViewModel;");
        Objects.requireNonNull(factory);
        properties[3] = accountInfoProperty;
        propertyDelegates = properties;
    }

    public MainAccountProfileMenuFragment() {
        super(R.layout.fragment_main_account_profile_menu);
        Function0 presenterFactory = PresenterFactory.INSTANCE;
        Class<MainAccountProfileMenuPresenter> presenterClass = MainAccountProfileMenuPresenter.class;
        MvpDelegate mvpDelegate = getMvpDelegate();
        // Tag under which Moxy stores the presenter, assembled by AppUtils from the delegate, the
        // presenter class and the suffix presenter.
        String tag = AppUtils.appendClassFullName(presenterClass, AppUtils.newBuilderForDelegate(mvpDelegate, "mvpDelegate"), ".", "presenter");
        this.presenterDelegate = new MoxyKtxDelegate(mvpDelegate, tag, presenterFactory);
        org.koin.core.scope.Scope scope = LifecycleOwnerExtKt.getLifecycleScope(this);
        // NONE means no synchronization around the first resolution; every caller in this class
        // runs from fragment callbacks.
        this.viewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ModelResolver(scope, null, null));
        // createSavedProperty is inherited; the cast fixes its result as the nullable bundle
        // property used for the account info.
        this.stateStore = (BundleProperty.NullableBundleProperty) this.createSavedProperty();
        this.accountItemId = 1;
        this.devicesItemId = 2;
        this.settingsItemId = 3;
        this.aboutItemId = 4;
        this.logoutItemId = 5;
    }

    public final FragmentMainAccountProfileMenuBinding getBinding() {
        return (FragmentMainAccountProfileMenuBinding) this.bindingDelegate.getValue(this, propertyDelegates[0]);
    }

    public final MenuAdapter getAdapter() {
        return (MenuAdapter) this.viewModel.getValue();
    }

    public final MainAccountProfileMenuPresenter getPresenter() {
        return (MainAccountProfileMenuPresenter) this.presenterDelegate.getValue(this, propertyDelegates[1]);
    }

    /**
     * Null check on the saved slot; onRetry and showError branch on it.
     */
    public boolean hasAccountInfo() {
        return (MenuAccountInfo) this.stateStore.getValue(propertyDelegates[3]) != null;
    }

    @Override
    public int getTitleId() {
        return R.string.account_profile_menu_title;
    }

    @Override
    public LceViewContainer createLceContainer() {
        // Maps the three binding containers to the loading, content and error roles, plus the
        // loading hint and the error and fix views from the included layouts.
        RelativeLayout loadingContainer = this.getBinding().loadingContainer.loadingContainer;
        Intrinsics.checkNotNullExpressionValue(loadingContainer, "binding.loadingContainer.loadingContainer");
        SwipeRefreshLayout contentContainer = this.getBinding().contentContainer;
        Intrinsics.checkNotNullExpressionValue(contentContainer, "binding.contentContainer");
        RelativeLayout errorContainer = this.getBinding().errorContainer.errorContainer;
        Intrinsics.checkNotNullExpressionValue(errorContainer, "binding.errorContainer.errorContainer");
        return new LceViewContainer(loadingContainer, contentContainer, errorContainer, this.getBinding().loadingContainer.loadingHint, this.getBinding().errorContainer.errorView, this.getBinding().errorContainer.fixView);
    }

    @Override
    public void onRefresh() {
        // Clearing the saved info first makes hasAccountInfo false during the reload, so an error
        // in it replaces the screen instead of showing a toast.
        this.stateStore.setValue(propertyDelegates[3], (Object) null);
        // true is passed for a pull-to-refresh; onRetry passes false when data is still saved.
        this.getPresenter().loadData(true);
    }

    @Override
    public void onRetry() {
        // Without saved info a retry is a full refresh; with it, the presenter reloads with false
        // and the saved info stays, so errors still arrive as toasts.
        if (!this.hasAccountInfo()) {
            this.onRefresh();
        } else {
            this.getPresenter().loadData(false);
        }

    }

    @Override
    public void showContent() {
        super.showContent();
        // Stops the pull-to-refresh spinner whenever content is shown, including at the end of
        // showData.
        this.getBinding().contentContainer.setRefreshing(false);
    }

    @Override
    public void showData(Object data) {
        MenuAccountInfo accountInfo = (MenuAccountInfo) data;
        Intrinsics.checkNotNullParameter(accountInfo, "data");
        // Saved before the rows are built, so hasAccountInfo is already true for any later error.
        this.stateStore.setValue(propertyDelegates[3], accountInfo);
        // Clearing and then adding replaces the rows, so a repeated showData does not append to
        // the old ones.
        this.getAdapter().clearItems();
        ArrayList items = new ArrayList<>();
        // The account row joins first and second name with one space, for example first name Ann
        // and second name Lee give Ann Lee, next to the id and the balance.
        items.add(new AccountItem(this.accountItemId, accountInfo.accountId, accountInfo.firstName + " " + accountInfo.secondName, accountInfo.balance, ViewUtils2.getThemeAttrValue(getContext(), R.dimen.icon_size_xlarge)));
        // CounterItem rows built from 0 and the large margin are placed after the account row and
        // again after the about row.
        items.add(new CounterItem(0, ViewUtils2.getThemeAttrValue(getContext(), R.dimen.margin_large)));
        // The devices, settings and about rows share the PRIMARY type and the medium icon size;
        // each takes its text and icon from resources.
        TypedItem.ItemType primary = TypedItem.ItemType.PRIMARY;
        String devicesTitle = this.getString(R.string.text_menu_item_device_list);
        Intrinsics.checkNotNullExpressionValue(devicesTitle, "getString(R.string.text_menu_item_device_list)");
        Context devicesContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(devicesContext, "requireContext()");
        Drawable devicesIcon = ViewUtils2.getDrawable(R.drawable.ic_account_devices, devicesContext);
        items.add(new TypedItem(this.devicesItemId, primary, devicesTitle, devicesIcon, ViewUtils2.getThemeAttrValue(getContext(), R.dimen.icon_size_medium)));
        String settingsTitle = this.getString(R.string.text_menu_item_app_settings);
        Intrinsics.checkNotNullExpressionValue(settingsTitle, "getString(R.string.text_menu_item_app_settings)");
        Context settingsContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(settingsContext, "requireContext()");
        Drawable settingsIcon = ViewUtils2.getDrawable(R.drawable.ic_app_settings, settingsContext);
        items.add(new TypedItem(this.settingsItemId, primary, settingsTitle, settingsIcon, ViewUtils2.getThemeAttrValue(getContext(), R.dimen.icon_size_medium)));
        String aboutTitle = this.getString(R.string.text_menu_item_about_app);
        Intrinsics.checkNotNullExpressionValue(aboutTitle, "getString(R.string.text_menu_item_about_app)");
        Context aboutContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(aboutContext, "requireContext()");
        Drawable aboutIcon = ViewUtils2.getDrawable(R.drawable.ic_app_info, aboutContext);
        items.add(new TypedItem(this.aboutItemId, primary, aboutTitle, aboutIcon, ViewUtils2.getThemeAttrValue(getContext(), R.dimen.icon_size_medium)));
        items.add(new CounterItem(0, ViewUtils2.getThemeAttrValue(getContext(), R.dimen.margin_large)));
        TypedItem.ItemType attention = TypedItem.ItemType.ATTENTION;
        String logoutTitle = this.getString(R.string.text_menu_item_log_out);
        Intrinsics.checkNotNullExpressionValue(logoutTitle, "getString(R.string.text_menu_item_log_out)");
        // Logout uses the ATTENTION type with no icon and an icon size of 0.
        items.add(new TypedItem(this.logoutItemId, attention, logoutTitle, (Drawable) null, 0));
        this.getAdapter().addItems(items);
        this.showContent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getBinding().toolbar.toolbar.setTitle(R.string.account_profile_menu_title);
        this.getBinding().contentContainer.setOnRefreshListener(this);
        SwipeRefreshLayout contentContainer = this.getBinding().contentContainer;
        Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(activity, "context");
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A pull must travel half the screen height to trigger a refresh, for example 1200 px on a
        // display 2400 px tall.
        contentContainer.setDistanceToTriggerSync(metrics.heightPixels / 2);
        // Routes row clicks through ItemClickListener into onItemClick; it is set before the
        // adapter is attached below.
        this.getAdapter().listener = this;
        this.getActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity(), 1, false);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this.getContext(), layoutManager.getOrientation());
        Context context = this.requireContext();
        TypedValue typedValue = AppUtils.newTypedValue(context);
        // Resolves the list divider color from the theme; a data value of 0 counts as missing.
        context.getTheme().resolveAttribute(R.attr.colorListDivider, typedValue, true);
        int value = typedValue.data;
        // magenta fallback when the theme gives no divider color
        int color = value != 0 ? value : -65281;
        dividerDecoration.setDrawable(new ColorDrawable(color));
        this.getBinding().recyclerView.addItemDecoration(dividerDecoration);
        this.getBinding().recyclerView.setLayoutManager(layoutManager);
        this.getBinding().recyclerView.setAdapter(this.getAdapter());
    }

    @Override
    public void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Errors that come before any data replace the screen through the base class; once info is
        // saved the list stays and the error appears as a long toast at the bottom.
        if (!this.hasAccountInfo()) {
            super.showError(throwable);
        } else {
            this.showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG);
        }

        // Runs on both branches, so a failed pull-to-refresh does not leave the spinner running.
        this.getBinding().contentContainer.setRefreshing(false);
    }

    @Override
    public void onItemClick(int position, View view, ListItem item) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        // Dispatches on the row id set in showData; an id that matches none of the five fields
        // does nothing.
        int id = item.getId();
        Context context;
        if (id == this.accountItemId) {
            Navigator navigator = this.getSettings();
            context = this.requireContext();
            navigator.getClass();
            // The account, settings and about rows each start their activity with the required
            // context; the device list goes through Navigator.openDeviceList.
            if (context != null) {
                AppUtils.startActivityOf(context, AccountActivity.class);
            }
        } else if (id == this.devicesItemId) {
            Navigator.openDeviceList(this.getSettings(), this.requireContext(), false, 2);
        } else if (id == this.settingsItemId) {
            Navigator navigator = this.getSettings();
            context = this.requireContext();
            navigator.getClass();
            if (context != null) {
                AppUtils.startActivityOf(context, AppSettingsActivity.class);
            }
        } else if (id == this.aboutItemId) {
            Navigator navigator = this.getSettings();
            context = this.requireContext();
            navigator.getClass();
            if (context != null) {
                AppUtils.startActivityOf(context, AppAboutActivity.class);
            }
        } else if (id == this.logoutItemId) {
            // Logout is handed to the presenter without opening a screen.
            this.getPresenter().logout();
        }

    }
}
