/*
 * Shows the user's devices as a tree list and routes user actions to the DeviceListPresenter,
 * which answers through the DeviceView methods. The view binding and presenter come from Kotlin
 * property delegates read with the entries of the properties array, and the adapter is created
 * lazily from the Koin lifecycle scope. The state field holds the last list received in setData.
 * That list decides whether a refresh resets or reloads, whether an error fills the screen or
 * shows as a toast, and whether onViewCreated refills the adapter. Prompt dialogs are kept in
 * promptDialog, so a new prompt first closes the old one and destroying the view closes it.
 */
package app.device.list.ui;

import common.ui.view.helper.BufferWriter;
import app.util.support.AppUtils;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;


import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentDeviceListBinding;
import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.SelectBluetoothDeviceActivity;
import ru.melritra.pandoraevo.ui.deviceList.deviceList.DeviceListPresenter;
import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.activity.VehicleConfiguratorActivity;

import app.account.Account;
import app.onboarding.state.KeyState;
import app.onboarding.state.ShowState;
import app.main.client.navigation.Navigator;
import app.ui.base.fragment.FragmentHost;
import app.ui.animation.LceViewSwitcher;
import app.ui.animation.ShowHideAnimatorListener;
import app.auth.pinlock.check.BaseSignOutFragment;
import app.list.model.ListItem;
import app.ui.list.decoration.DpSpacingDecoration;
import app.device.list.DeviceProfileItem;
import app.model.item2.TextItem;
import app.vehicle.item.CheckableItem;
import app.pin.dialog.PromptDialogFragment;
import app.devicelist.register.RegisterNewDeviceFragment;
import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.tree.TreeAdapter;
import app.ui.tree.TreeNode;

import kotlinx.coroutines.Job;

public final class DeviceListFragment
    extends BaseSignOutFragment
    implements DeviceView, DeviceListAdapter.ItemButtonListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Delegate metadata read by the getters: index 0 goes with the binding delegate, index 1 with
     * the presenter delegate.
     */
    public static final KProperty<Object>[] properties;
    /**
     * Built from BindingFactory, which calls requireView, so reading it while the fragment has no
     * view throws.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding;
    /**
     * Supplies the presenter, keyed by the presenter class name plus ".presenter", with
     * PresenterFactory creating new instances.
     */
    public final MoxyKtxDelegate presenterDelegate;


    /**
     * Reset to false by updateFabs, which passes it to setToggled on the main add button.
     */
    public boolean addDeviceVisible;
    /**
     * The prompt shown last, or null; dismissPrompt closes it and clears the field.
     */
    public androidx.fragment.app.DialogFragment promptDialog;

    /**
     * Last list given to setData, starting empty; reset puts it back to empty, and onRefresh,
     * showError and onViewCreated branch on whether it is empty.
     */
    public DeviceItemList state;
    /**
     * Created on the first getAdapter call and reused after that, including across view
     * recreation.
     */
    public final Lazy adapter;

    static {
        // Property references for the delegated binding and presenter
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceListFragment.class),
            "binding",
            "getBinding()Lru/melritra/pandoraevo/databinding/FragmentDeviceListBinding;");

        PropertyReference1Impl presenterProperty =
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceListFragment.class),
                "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/deviceList/deviceList/DeviceListPresenter;");
        properties = new KProperty[] {
            bindingProperty,
            presenterProperty,
            null
        };
    }


    /**
     * Inflates fragment_device_list through the base class, wires the binding and presenter
     * delegates, starts with an empty state and defers adapter creation until first use.
     */
    public DeviceListFragment() {
        super(R.layout.fragment_device_list);
        this.binding = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());

        PresenterFactory presenterFactory = PresenterFactory.INSTANCE;
        MvpDelegate mvpDelegate = this.getMvpDelegate();
        this.presenterDelegate = new MoxyKtxDelegate(mvpDelegate, DeviceListPresenter.class.getName() + ".presenter",
            presenterFactory);
        this.state = new DeviceItemList(EmptyList.INSTANCE);
        // NONE mode does no locking, so the adapter is meant to be reached from one thread only,
        // here the UI thread.
        this.adapter = kotlin.LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new AdapterProvider(org.koin.androidx.scope.LifecycleOwnerExtKt.getLifecycleScope(this),
                null,
                null));
    }

    @Override
    public void showAddNetworkDevice() {

        // Collapses the add menu before leaving, so it is closed when the user comes back.
        this.updateFabs();
        FragmentHost listener = this.listener;
        // Swaps the registration screen into fragmentContainer through the host.
        listener.replaceFragment(R.id.fragmentContainer, new RegisterNewDeviceFragment());
    }

    public final void dismissPrompt() {
        androidx.fragment.app.DialogFragment prompt = this.promptDialog;
        // Skips only a dialog that is hidden and already being removed; a visible dialog, or one
        // not being removed, is dismissed. The field is cleared in every case.
        if (prompt != null && (prompt.isVisible() || !prompt.isRemoving())) {
            prompt.dismiss();
        }

        this.promptDialog = null;
    }

    /**
     * Empties the adapter and the cached state, then asks the presenter to load with true, unlike
     * the false that onRefresh passes when data is already present.
     */
    public void reset() {
        DeviceListAdapter deviceListAdapter = getAdapter();
        deviceListAdapter.visibleNodes.clear();
        // Needed because visibleNodes is cleared directly rather than through setNodes, so the
        // RecyclerView must be told to redraw.
        deviceListAdapter.notifyDataSetChanged();
        this.state = new DeviceItemList(EmptyList.INSTANCE);
        this.getPresenter2().loadData(true);
    }

    /**
     * Closes the add menu: addDeviceVisible goes to false, the main button is set untoggled and
     * both secondary buttons are hidden; the two add-device navigations call it first.
     */
    public final void updateFabs() {
        this.addDeviceVisible = false;
        FloatingActionButton addNewDevice = this.getBinding2().addNewDevice;
        BufferWriter.setToggled(addNewDevice, this.addDeviceVisible);

        FloatingActionButton addBleDevice = this.getBinding2().addBleDevice;
        BufferWriter.hide(addBleDevice);

        FloatingActionButton addNetworkDevice = this.getBinding2().addNetworkDevice;
        BufferWriter.hide(addNetworkDevice);
    }

    /**
     * The first call runs AdapterProvider's Koin lookup; later calls return the same instance.
     */
    public final DeviceListAdapter getAdapter() {
        return (DeviceListAdapter) this.adapter.getValue();
    }

    /**
     * Reads the binding through its delegate, using property slot 0.
     */
    public final FragmentDeviceListBinding getBinding2() {
        Fragment thisRef = this;
        KProperty<Object> property = properties[0];
        FragmentDeviceListBinding binding = (FragmentDeviceListBinding) this.binding.getValue(thisRef, property);
        return binding;
    }

    /**
     * Reads the presenter through the Moxy delegate, using property slot 1.
     */
    public final DeviceListPresenter getPresenter2() {
        Fragment thisRef = this;
        KProperty<Object> property = properties[1];
        DeviceListPresenter presenter = (DeviceListPresenter) this.presenterDelegate.getValue(thisRef,
            property);
        return presenter;
    }

    @Override
    public void hideAddButton() {
        // GONE: the button takes no space while hidden.
        this.getBinding2().addNewDevice.setVisibility(View.GONE);
    }

    @Override
    public void showAddBluetoothDevice() {
        this.updateFabs();

        Navigator appNavigator = this.getSettings();
        Context requireContext = this.requireContext();
        Objects.requireNonNull(appNavigator);
        if (requireContext != null) {
            // Opens the Bluetooth device scan screen as a new activity.
            AppUtils.startActivityOf(requireContext, SelectBluetoothDeviceActivity.class);
        }
    }

    @Override
    public void showAddButton() {
        this.getBinding2().addNewDevice.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(Object data) {

        // The presenter hands over a DeviceItemList; any other type throws ClassCastException.
        DeviceItemList deviceItems = (DeviceItemList) data;
        this.state = deviceItems;
        // An empty list only shows the not-found label; the adapter keeps whatever nodes it
        // already had.
        if (deviceItems.items.isEmpty()) {

            this.getBinding2().deviceNotFound.setVisibility(View.VISIBLE);
        } else {

            this.getBinding2().deviceNotFound.setVisibility(View.GONE);
            this.getAdapter().setNodes(deviceItems.items);
        }

        RelativeLayout loadingContainer = this.getBinding2().loadingContainer.loadingContainer;
        CoordinatorLayout contentContainer = this.getBinding2().contentContainer;
        RelativeLayout errorContainer = this.getBinding2().errorContainer.errorContainer;
        // The three containers go in loading, content, error order.
        LceViewSwitcher.toggleContentVisibility(loadingContainer, contentContainer, errorContainer);

        // Stops the swipe spinner whether the load came from a pull or not.
        this.getBinding2().refreshLayout.setRefreshing(false);
    }

    /**
     * Builds a one-item instruction list in the theme's primary text colour, closes any open
     * prompt, then shows an OK dialog. Any way of closing it (positive, negative or cancel) sends
     * the demo first-start key with WAS_SHOWED to the presenter.
     */
    @Override
    public void showDemoFirstStartPrompt() {

        List list = new ArrayList();
        String string = this.getString(R.string.text_device_list_demo_start_prompt_text_0);
        Context context = this.requireContext();
        TypedValue value = AppUtils.newTypedValue(context);
        // resolveAttribute with resolveRefs true puts the resolved colour into value.data; the
        // next lines fall back to magenta when that is 0.
        context.getTheme().resolveAttribute(R.attr.colorTextPrimary, value, true);
        int data = value.data;
        // Magenta marks an unresolved theme colour
        int color = data == 0 ? Color.MAGENTA : data;
        list.add(new TextItem(0,
            string,
            color));
        this.dismissPrompt();
        String string2 = this.getString(R.string.text_device_list_demo_start_prompt_title);
        String string3 = this.getString(R.string.text_button_ok);
        PromptDialogFragment.PromptListener promptListener = new PromptDialogFragment.PromptListener() {
            @Override
            public void onNegative() {
                DeviceListPresenter presenter = DeviceListFragment.this.getPresenter2();
                presenter.updatePromptModel(new KeyState(presenter.promptDemoFirstStartKey, ShowState.WAS_SHOWED));
            }

            @Override
            public void onCancel() {
                DeviceListPresenter presenter = DeviceListFragment.this.getPresenter2();
                presenter.updatePromptModel(new KeyState(presenter.promptDemoFirstStartKey, ShowState.WAS_SHOWED));
            }

            @Override
            public void onPositive() {
                DeviceListPresenter presenter = DeviceListFragment.this.getPresenter2();
                presenter.updatePromptModel(new KeyState(presenter.promptDemoFirstStartKey, ShowState.WAS_SHOWED));
            }
        };

        // No negative label is set; only the OK text is passed as positiveText.
        String negativeText = null;

        PromptDialogFragment promptDialogFragment = new PromptDialogFragment();
        promptDialogFragment.title = string2;
        promptDialogFragment.instructions = list;
        promptDialogFragment.positiveText = string3;
        promptDialogFragment.negativeText = negativeText;
        promptDialogFragment.listener = promptListener;
        // Kept before show so dismissPrompt, and onDestroyView through it, can close this dialog
        // later.
        this.promptDialog = promptDialogFragment;
        // Shown with an empty tag; this fragment reaches the dialog through promptDialog, not by
        // tag.
        promptDialogFragment.show(this.getChildFragmentManager(), "");
    }

    @Override
    public void showError(Throwable throwable) {
        // With nothing loaded the error takes over the screen; with a list already shown the list
        // stays and the error becomes a long toast at the bottom.
        if (this.state.items.isEmpty()) {
            String text = this.getErrorMapper().resolveErrorMessage(throwable);
            this.getBinding2().errorContainer.errorView.setText(text);

            RelativeLayout loadingContainer = this.getBinding2().loadingContainer.loadingContainer;
            CoordinatorLayout contentContainer = this.getBinding2().contentContainer;
            RelativeLayout errorContainer = this.getBinding2().errorContainer.errorContainer;
            contentContainer.setVisibility(View.GONE);
            // Cross-fades over 500 ms: the error pane to full opacity and the loading pane to
            // transparent. ShowHideAnimatorListener gets the error pane first and the loading pane
            // second.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(errorContainer, View.ALPHA, 1.0f),
                ObjectAnimator.ofFloat(loadingContainer, View.ALPHA, 0.0f));
            animatorSet.setDuration(500);
            animatorSet.addListener(new ShowHideAnimatorListener(errorContainer, loadingContainer));
            animatorSet.start();
        } else {

            this.showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG);
        }
        // Runs in both branches so a failed pull-to-refresh does not leave the spinner turning.
        this.getBinding2().refreshLayout.setRefreshing(false);
    }

    /**
     * Shows the not-supported text as a long warning toast at the bottom.
     */
    @Override
    public void showDeviceNotSupportedControl() {
        MessageKind kind = MessageKind.WARNING;
        String message = this.getString(R.string.text_device_not_supported);
        this.showToast(kind, message, ToastAlignment.BOTTOM, ToastLength.LONG);
    }

    @Override
    public void showEditDevice() {
        // Opens the edit-device profile screen through the navigator.
        this.getSettings().openEditDeviceProfile(this.requireContext());
    }

    /**
     * Same flow as showDemoFirstStartPrompt, but with the regular start-prompt texts and
     * promptFirstStartKey recorded as WAS_SHOWED.
     */
    @Override
    public void showFirstStartPrompt() {
        List list = new ArrayList();
        String string = this.getString(R.string.text_device_list_start_prompt_text_0);
        Context context = this.requireContext();
        TypedValue value = AppUtils.newTypedValue(context);
        context.getTheme().resolveAttribute(R.attr.colorTextPrimary, value, true);
        int data = value.data;
        // Magenta marks an unresolved theme colour
        int color = data == 0 ? Color.MAGENTA : data;
        list.add(new TextItem(0,
            string,
            color));
        this.dismissPrompt();
        String string2 = this.getString(R.string.text_device_list_start_prompt_title);
        String string3 = this.getString(R.string.text_button_ok);
        PromptDialogFragment.PromptListener promptListener = new PromptDialogFragment.PromptListener() {
            @Override
            public void onNegative() {

                DeviceListPresenter presenter = DeviceListFragment.this.getPresenter2();
                presenter.updatePromptModel(new KeyState(presenter.promptFirstStartKey, ShowState.WAS_SHOWED));
            }

            @Override
            public void onCancel() {

                DeviceListPresenter presenter = DeviceListFragment.this.getPresenter2();
                presenter.updatePromptModel(new KeyState(presenter.promptFirstStartKey, ShowState.WAS_SHOWED));
            }

            @Override
            public void onPositive() {
                DeviceListPresenter presenter = DeviceListFragment.this.getPresenter2();
                presenter.updatePromptModel(new KeyState(presenter.promptFirstStartKey, ShowState.WAS_SHOWED));
            }
        };

        String negativeText = null;

        PromptDialogFragment promptDialogFragment = new PromptDialogFragment();
        promptDialogFragment.title = string2;
        promptDialogFragment.instructions = list;
        promptDialogFragment.positiveText = string3;
        promptDialogFragment.negativeText = negativeText;
        promptDialogFragment.listener = promptListener;
        this.promptDialog = promptDialogFragment;
        promptDialogFragment.show(this.getChildFragmentManager(), "");
    }

    /**
     * pullToRefresh is a string resource id used as the loading hint. While refreshing, only the
     * hint is cleared and the panes stay as they are. Otherwise the content and error panes are
     * hidden and the loading pane shows the hint. In both cases the not-found label is hidden.
     */
    @Override
    public void showLoading(int pullToRefresh, boolean refreshing) {
        if (refreshing) {

            this.getBinding2().loadingContainer.loadingHint.setText("");
        } else {

            RelativeLayout loadingContainer = this.getBinding2().loadingContainer.loadingContainer;
            CoordinatorLayout contentContainer = this.getBinding2().contentContainer;
            RelativeLayout errorContainer = this.getBinding2().errorContainer.errorContainer;
            contentContainer.setVisibility(View.GONE);
            errorContainer.setVisibility(View.GONE);
            loadingContainer.setVisibility(View.VISIBLE);
            // The int overload of setText treats the value as a string resource id, not as a
            // number to print.
            this.getBinding2().loadingContainer.loadingHint.setText(pullToRefresh);
        }
        this.getBinding2().deviceNotFound.setVisibility(View.GONE);
    }

    @Override
    public void showMain() {
        // Opens the main screen, then finishes the host activity so it is no longer on the back
        // stack.
        this.getSettings().openMain(this.getContext(), true);
        this.requireActivity().finish();
    }

    /**
     * Starts the vehicle configurator with with_finish_button set to true; nothing starts if the
     * fragment has no context yet.
     */
    @Override
    public void showSelectVehicleModel() {
        Navigator appNavigator = this.getSettings();
        Context requireContext = this.getContext();
        Objects.requireNonNull(appNavigator);
        if (requireContext != null) {

            Intent intent = new Intent(requireContext, VehicleConfiguratorActivity.class);
            intent.putExtra("with_finish_button", true);
            requireContext.startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {

        // Nothing loaded yet: start over, otherwise just refresh
        if (this.state.items.isEmpty()) {
            this.reset();
        } else {

            this.getPresenter2().loadData(false);
        }
    }

    /**
     * A row's button starts device editing: any running refreshJob is cancelled and a new one
     * prepares the edit for this item. A demo account gets a DemoAccountNotAvailableFuncException
     * as a long bottom toast instead, and a null accountInfo counts as not demo.
     */
    @Override
    public void onItemButtonClick(int position, View view, ListItem item) {
        DeviceListPresenter presenter = this.getPresenter2();
        // Throws ClassCastException if the adapter passes an item that is not a DeviceProfileItem.
        DeviceProfileItem deviceProfileViewModel = (DeviceProfileItem) item;
        Objects.requireNonNull(presenter);
        Account account = presenter.accountInfo;
        if (account == null || !account.demo) {

            kotlinx.coroutines.Job refreshJob = presenter.refreshJob;
            if (refreshJob != null) {
                // Cancelling first means only the latest tap's preparation keeps running when rows
                // are tapped quickly.
                refreshJob.cancel((java.util.concurrent.CancellationException) null);
            }

            presenter.refreshJob = presenter.safeLaunch((scope, continuation) ->
                new PrepareEditDeviceTask(presenter, deviceProfileViewModel).prepare(continuation));
        } else {

            presenter.getViewState().showError(new DemoAccountNotAvailableFuncException(null, 1),
                ToastAlignment.BOTTOM,
                ToastLength.LONG);
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter lives on in the fragment's lazy field and is reattached in onViewCreated, so
        // it is detached from the old RecyclerView before the view goes away.
        this.getBinding2().recyclerView.setAdapter(null);
        super.onDestroyView();
        // Closes any open prompt, so it does not stay on screen once the view is gone.
        this.dismissPrompt();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.getBinding2().addNewDevice.setOnClickListener(new FabToggleClickListener(this));
        this.getBinding2().errorContainer.errorContainer.setOnClickListener(new CollapseClickListener(
            this));
        this.getBinding2().errorContainer.fixView.setOnClickListener(new OverlayClickListener(this));
        FloatingActionButton addBleDevice = this.getBinding2().addBleDevice;
        // Both secondary add buttons start hidden, matching the closed state that updateFabs sets.
        BufferWriter.hide(addBleDevice);
        FloatingActionButton addNetworkDevice = this.getBinding2().addNetworkDevice;
        BufferWriter.hide(addNetworkDevice);
        this.getBinding2().addBleDevice.setOnClickListener(new AddDeviceClickListener(this));
        this.getBinding2().addNetworkDevice.setOnClickListener(new ScanDeviceClickListener(this));
        this.getBinding2().refreshLayout.setOnRefreshListener(this);
        SwipeRefreshLayout refreshLayout = this.getBinding2().refreshLayout;
        Activity requireActivity = this.requireActivity();
        DisplayMetrics displayMetrics = new DisplayMetrics();

        requireActivity.getWindowManager().getDefaultDisplay().getMetrics(
                displayMetrics);
        // A pull must travel half the screen height to start a refresh; for example, a
        // 2000-pixel-high display needs a 1000-pixel pull.
        refreshLayout.setDistanceToTriggerSync(displayMetrics.heightPixels / 2);
        // Tapping a row whose content is a DeviceProfileItem cancels any pendingJob and launches a
        // control task for that device; rows with other content do nothing.
        this.getAdapter().listener = new TreeAdapter.OnNodeActionListener() {
            @Override
            public boolean onNodeClick(TreeNode<?> node, RecyclerView.ViewHolder holder) {
                CheckableItem content = node.content;
                if (content instanceof DeviceProfileItem) {
                    DeviceListPresenter presenter = DeviceListFragment.this.getPresenter2();
                    DeviceProfileItem deviceProfileViewModel = (DeviceProfileItem) content;
                    Objects.requireNonNull(presenter);
                    kotlinx.coroutines.Job pendingJob = presenter.pendingJob;
                    if (pendingJob != null) {
                        pendingJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    presenter.pendingJob = presenter.safeLaunch((scope, continuation) ->
                        new ControlDeviceTask(presenter, deviceProfileViewModel).control(continuation));
                }
                return false;
            }

            @Override
            public void onExpandChanged(boolean expanded, RecyclerView.ViewHolder holder) {
            }
        };
        // Row buttons are routed to onItemButtonClick.
        this.getAdapter().listener2 = this;
        // Vertical, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false);

        this.getBinding2().recyclerView.setLayoutManager(linearLayoutManager);
        this.getBinding2().recyclerView.setAdapter(this.getAdapter());
        // Adds 16 dp spacing between rows.
        this.getBinding2().recyclerView.addItemDecoration(new DpSpacingDecoration(requireContext(), 16));
        // After the view is recreated, the adapter is refilled from the cached list; with an empty
        // state the screen waits for setData.
        if (!this.state.items.isEmpty()) {

            this.getAdapter().setNodes(this.state.items);
        }
    }

    @Override
    public int getTitleId() {
        return R.string.device_list_title;
    }

}
