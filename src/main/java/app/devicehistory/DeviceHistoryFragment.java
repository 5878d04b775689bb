/*
 * Shows a device's history as a paged list with pull-to-refresh and a details dialog for events.
 * Loaded data arrives in showData as a HistoryHolder, which is stored in the saved-state bundle
 * and whose items are pushed into the lazily created adapter. The stored holder's item list then
 * decides between a full-screen error and a toast, and between a full reload and loading only the
 * missed items. onRefresh clears the adapter and stores an empty holder before asking the
 * presenter to load, so those checks see an empty history during a swipe reload. Item clicks start
 * a details job on the presenter, and the event dialog's actions go through the presenter's view
 * state to showTrack or showEventOnMap.
 */
package app.devicehistory;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import moxy.MvpDelegate;
import moxy.MvpPresenter;
import moxy.ktx.MoxyKtxDelegate;

import org.koin.androidx.scope.LifecycleOwnerExtKt;
import org.koin.core.scope.Scope;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentDeviceHistoryBinding;
import ru.melritra.pandoraevo.ui.deviceHistory.DeviceHistoryPresenter;

import app.state.bundle.BundleProperty;
import app.util.support.AppUtils;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.lce.BaseLceFragment;
import app.ui.lce.LceViewContainer;
import app.ui.list.decoration.EndlessScrollListener;
import app.device.model.Device;
import app.device.model.DeviceApi;
import app.device.history.BaseDeviceHistoryEvent;
import app.device.history.TrackSample;
import app.device.history.TrackSegment;
import app.history.item.ActivityEvent;
import app.history.item.BaseHistoryItem;
import app.list.model.ListItem;
import app.model.activity.timed.TimedEvent;
import app.model.activity.workout.LapEvent;
import app.model.activity.workout.WorkoutEvent;
import app.devicehistory.view.dialog.DialogHistoryEventFragment;
import app.devicehistory.view.dialog.EventActionCallbacks;

/**
 * Fragment to display device history.
 */
public final class DeviceHistoryFragment extends BaseLceFragment implements HistoryView, HistoryAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Property descriptors used as keys by the delegates: index 0 for the binding, 1 for the
     * presenter and 2 for the stored history holder; the getters below index this array at those
     * fixed positions.
     */
    public static final KProperty<Object>[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceHistoryFragment.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/FragmentDeviceHistoryBinding;");
        ReflectionFactory factory = new ReflectionFactory();
        Objects.requireNonNull(factory);
        properties[0] = bindingProperty;
        PropertyReference1Impl presenterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceHistoryFragment.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/deviceHistory/DeviceHistoryPresenter;");
        Objects.requireNonNull(factory);
        properties[1] = presenterProperty;
        MutablePropertyReference1Impl viewModelProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceHistoryFragment.class), "deviceHistoryViewModel",
                "getDeviceHistoryViewModel()Lru/melritra/pandoraevo/ui/deviceHistory/DeviceHistoryViewModel;");
        Objects.requireNonNull(factory);
        properties[2] = viewModelProperty;
        propertyDelegates = properties;
    }

    /**
     * Created on the first getHistoryAdapter call by resolving HistoryAdapter from the fragment's
     * lifecycle scope. LazyThreadSafetyMode.NONE does no locking, so it must be touched only from
     * the main thread. It belongs to the fragment, not the view, so the same adapter is reattached
     * when the view is recreated.
     */
    public final Lazy historyAdapter;

    /**
     * View binding delegate.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());


    /**
     * View model store associated with the fragment.
     */
    public final BundleProperty.DefaultBundleProperty<HistoryHolder> viewModelDelegate;


    public final MoxyKtxDelegate presenterDelegate;
    /**
     * The event dialog currently shown, if any; showEventInfoDialog dismisses it before replacing
     * it, so no more than one is open.
     */
    public AppCompatDialogFragment dialog;

    /**
     * Represent binding instance for fragment views.
     */
    public final FragmentDeviceHistoryBinding getBinding() {
        // Delegate keyed by descriptor 0; it builds the binding through BindingFactory, so calling
        // this while there is no view throws.
        FragmentDeviceHistoryBinding value = (FragmentDeviceHistoryBinding)bindingDelegate.getValue(this, propertyDelegates[0]);
        return value;
    }

    /**
     * Represent view model store associated with the fragment.
     */
    public final HistoryHolder getDeviceHistoryViewModel() {
        // Reads the holder from the saved-state bundle under descriptor 2 and falls back to the
        // empty holder given in the constructor.
        HistoryHolder value = (HistoryHolder)this.viewModelDelegate.getValue(propertyDelegates[2]);
        return value;
    }

    /**
     * Presenter of fragment.
     */
    public final DeviceHistoryPresenter getPresenter() {
        // Presenter instance managed by the MvpDelegate under the tag built in the constructor.
        DeviceHistoryPresenter value = (DeviceHistoryPresenter)this.presenterDelegate.getValue(this, propertyDelegates[1]);
        return value;
    }

    public final HistoryAdapter getHistoryAdapter() {
        HistoryAdapter adapter = (HistoryAdapter)this.historyAdapter.getValue();
        return adapter;
    }

    /**
     * Read once in onViewCreated and handed to PagingListener as its visible threshold; changing
     * it later does not affect a listener that is already attached.
     */
    public int scrollThreshold;
    /**
     * Create widget container with specific sets of widgets for each state.
     */
    @Override
    public LceViewContainer createLceContainer() {
        // Built from binding views, so this needs the view to exist; the error container supplies
        // the error container itself, errorView and fixView.
        return new LceViewContainer(
                getBinding().loadingContainer.loadingContainer,
                getBinding().contentContainer,
                getBinding().errorContainer.errorContainer,
                getBinding().loadingContainer.loadingHint,
                getBinding().errorContainer.errorView,
                getBinding().errorContainer.fixView
        );
    }


    /**
     * Clear store of adapter items.
     * Replace the stored history with an empty one.
     * Load the new part of events.
     */
    @Override
    public void onRefresh() {
        // Order matters: the adapter is emptied and the stored holder replaced before loading
        // starts. A failure during this reload then sees no items, so showError takes the
        // full-screen path and onRetry repeats the full refresh.
        getHistoryAdapter().clearItems();
        HistoryHolder emptyHolder = new HistoryHolder();
        this.viewModelDelegate.setValue(propertyDelegates[2], emptyHolder);
        getPresenter().loadMoreHistory(true);
    }


    /**
     * Reload everything if nothing is loaded yet, otherwise load the missed items.
     */
    @Override
    public void onRetry() {
        // The stored holder decides, not the adapter; after onRefresh it is empty, so repeated
        // failures keep retrying the full refresh.
        if (getDeviceHistoryViewModel().items.isEmpty()) {
            onRefresh();
        } else {
            getPresenter().loadMoreHistory(false);
        }
    }

    @Override
    public void showContent() {
        super.showContent();
        // Stops the pull-to-refresh spinner whenever content appears, whether the load came from a
        // swipe or from paging.
        getBinding().refreshLayout.setRefreshing(false);
    }

    /**
     * Display a error.
     * Reset state of update container.
     */
    @Override
    public void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // With an empty history the error goes to the base class's error handling; otherwise the
        // list stays visible and the error shows as a long toast at the bottom.
        if (getDeviceHistoryViewModel().items.isEmpty()) {
            super.showError(throwable);
        } else {
            showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG);
        }

        // Runs on both paths, so a failed swipe never leaves the spinner turning.
        getBinding().refreshLayout.setRefreshing(false);
    }



    public DeviceHistoryFragment() {
        super(R.layout.fragment_device_history);
        PresenterFactory presenterFactory = PresenterFactory.INSTANCE;
        MvpDelegate mvpDelegate = this.getMvpDelegate();
        // The presenter tag is built from the delegate and the presenter class name with a
        // ".presenter" suffix; PresenterFactory supplies new instances.
        String presenterTag = AppUtils.appendClassFullName(DeviceHistoryPresenter.class, AppUtils.newBuilderForDelegate(mvpDelegate, "mvpDelegate"), ".", "presenter");
        this.presenterDelegate = new MoxyKtxDelegate(mvpDelegate, presenterTag, presenterFactory);
        HistoryHolder defaultHolder = new HistoryHolder();
        // The holder lives in savedStateBundle; getDeviceHistoryViewModel returns this empty
        // HistoryHolder until a value is stored.
        this.viewModelDelegate = new BundleProperty.DefaultBundleProperty(this.savedStateBundle, defaultHolder);
        this.scrollThreshold = 5;
        Scope scope = LifecycleOwnerExtKt.getLifecycleScope(this);
        // The adapter is not created here; the lambda runs on first access and resolves the
        // adapter from the scope captured now.
        this.historyAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(scope, null, null));
    }

    /**
     * Load details of a clicked history item.
     */
    @Override
    public void onItemClick(int position, View view, ListItem item) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        // Non-history list items do nothing, and so do clicks made while the presenter has no
        // current device or the device has no connection info.
        if (item instanceof BaseHistoryItem) {
            DeviceHistoryPresenter presenter = getPresenter();
            BaseHistoryItem viewModel = (BaseHistoryItem) item;
            Objects.requireNonNull(presenter);
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            DeviceApi deviceApi = presenter.getCurrentAlarmDevice();
            Device device;
            Long deviceId;
            if (deviceApi != null && (device = deviceApi.connectionInfo()) != null) {
                deviceId = device.getId();
            } else {
                deviceId = null;
            }
            if (deviceId != null) {
                long id = deviceId;
                // Details open only for activity, lap, workout and timed events; other history
                // items are ignored.
                if (viewModel instanceof ActivityEvent || viewModel instanceof LapEvent || viewModel instanceof WorkoutEvent
                        || viewModel instanceof TimedEvent) {
                    // The previous details job is cancelled first, so after a quick second click
                    // only the latest click's load is left uncancelled.
                    Job previousJob = presenter.detailsJob;
                    if (previousJob != null) {
                        JobKt.cancel(previousJob, null);
                    }
                    // The new job's handle is stored so that the next click can cancel it.
                    presenter.detailsJob = presenter.safeLaunch((scope, continuation) -> new PrepareInfoDialogCoroutine(presenter, id, viewModel).run(continuation));
                }
            }
        }
    }

    /**
     * Show dialog for event item.
     */
    @Override
    public void showEventInfoDialog() {

        // Dismisses any previous dialog first, so tapping events quickly does not stack dialogs.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }

        this.dialog = null;
        DialogHistoryEventFragment.Companion companion = DialogHistoryEventFragment.Companion;
        // These callbacks route dialog actions back through the presenter's view state, which
        // leads to showTrack or showEventOnMap.
        EventActionCallbacks callbacks = new EventActionCallbacks() {
            @Override
            public void onShowTrack(BaseDeviceHistoryEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                DeviceHistoryFragment fragment = DeviceHistoryFragment.this;
                MvpPresenter presenter = fragment.getPresenter();
                Objects.requireNonNull(presenter);
                Intrinsics.checkNotNullParameter(event, "event");
                // Only TrackSample and TrackSegment events carry a track id to open; for any other
                // event type this does nothing.
                if (event instanceof TrackSample) {
                    ((HistoryView) presenter.getViewState()).showTrack(((TrackSample) event).id);
                }
                if (event instanceof TrackSegment) {
                    ((HistoryView) presenter.getViewState()).showTrack(((TrackSegment) event).id);
                }
            }

            @Override
            public void onShowOnMap(BaseDeviceHistoryEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                DeviceHistoryFragment fragment = DeviceHistoryFragment.this;
                MvpPresenter presenter = fragment.getPresenter();
                Objects.requireNonNull(presenter);
                Intrinsics.checkNotNullParameter(event, "event");
                ((HistoryView) presenter.getViewState()).showEventOnMap();
            }
        };
        Objects.requireNonNull(companion);

        DialogHistoryEventFragment eventDialog = new DialogHistoryEventFragment();
        // The callbacks are assigned before show, so the dialog has them from its first action.
        eventDialog.eventCallbacks = callbacks;

        this.dialog = eventDialog;
        if (this.dialog != null) {
            AppCompatDialogFragment shownDialog;
            shownDialog = this.dialog;
            // Shown through the child fragment manager under the tag "event", which ties the
            // dialog to this fragment's lifecycle.
            shownDialog.show(this.getChildFragmentManager(), "event");
        }

    }

    /**
     * Display a loading data.
     * Hide the empty history hint.
     */
    @Override
    public void setLoading(int progress, boolean isLoading) {
        super.setLoading(progress, isLoading);
        // The empty-history hint is hidden while loading.
        this.getBinding().historyNotFound.setVisibility(View.GONE);
    }



    @Override
    public void showData(Object value) {
        // The holder is stored before the views are touched, so onRetry and showError judge
        // emptiness by this newest data.
        HistoryHolder data = (HistoryHolder)value;
        Intrinsics.checkNotNullParameter(data, "data");
        this.viewModelDelegate.setValue(propertyDelegates[2], data);
        // An empty holder shows the not-found hint and leaves the adapter untouched; after
        // onRefresh the adapter is already cleared, so the list is blank beneath the hint.
        if (data.items.isEmpty()) {
            this.getBinding().historyNotFound.setVisibility(View.VISIBLE);
        } else {
            this.getBinding().historyNotFound.setVisibility(View.GONE);
            // setItems receives the holder's whole list, not just the latest page, so the holder
            // must carry every item meant to be shown.
            this.getHistoryAdapter().setItems(data.items);
        }

        // showContent also stops the refresh spinner.
        this.showContent();
    }

    /**
     * Display track on map.
     */
    @Override
    public void showTrack(long deviceId) {
        // Opens the device map with mode value 2 and this device id; showEventOnMap passes 3 and
        // no id.
        this.getSettings().openDeviceMap(this.getContext(), 2, deviceId);
    }

    @Override
    public void showEventOnMap() {
        this.getSettings().openDeviceMap(this.getContext(), 3, null);
    }

    /**
     * Configure the refresh layout and the list, restore already loaded items.
     * Add decorator of the list.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().toolbar.toolbar.setTitle(R.string.history_title);

        this.getBinding().refreshLayout.setOnRefreshListener(this);
        final SwipeRefreshLayout refreshLayout = this.getBinding().refreshLayout;
        Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Intrinsics.checkNotNullParameter(activity, "context");

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        // The pull distance is half the screen height, for example 960 px on a display 1920 px
        // tall, so a short drag does not trigger a reload.
        refreshLayout.setDistanceToTriggerSync(screenHeight / 2);

        HistoryAdapter adapter = this.getHistoryAdapter();
        // Routes row clicks from HistoryItemClickListener to onItemClick.
        adapter.listener  = this;

        // Vertical, not reversed.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView;
        getBinding().recyclerView.setAdapter(this.getHistoryAdapter());

        Context context = this.getContext();
        int orientation = layoutManager.getOrientation();
        // The divider orientation follows the layout manager, which is vertical here.
        DividerItemDecoration decorator = new DividerItemDecoration(context, orientation);

        Context themedContext = this.requireContext();
        TypedValue typedValue = AppUtils.newTypedValue(themedContext);
        // resolveRefs set to true follows attribute references, so typedValue.data holds the final
        // color.
        themedContext.getTheme().resolveAttribute(R.attr.colorListDivider, typedValue, true);

        int dividerColor = typedValue.data;
        // Magenta when the theme does not define the divider color
        if (dividerColor == 0) {
            // A data value of 0 also covers a theme that sets the divider to fully transparent
            // black, which falls back to this color as well.
            dividerColor = -65281;
        }

        decorator.setDrawable(new ColorDrawable(dividerColor));
        getBinding().recyclerView.addItemDecoration(decorator);
        // Refills the adapter from the stored holder, so a recreated view or a new adapter
        // instance shows the items loaded before; an empty holder leaves the adapter as it is.
        if (!this.getDeviceHistoryViewModel().items.isEmpty()) {
            this.getHistoryAdapter().setItems(this.getDeviceHistoryViewModel().items);
        }

        recyclerView = this.getBinding().recyclerView;
        int threshold = this.scrollThreshold;
        // Each view creation adds its own listener to that view's RecyclerView, using
        // scrollThreshold as the visible threshold.
        recyclerView.addOnScrollListener(new PagingListener(this, layoutManager, threshold));
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so it is detached first; setAdapter(null) unregisters the
        // RecyclerView from it and recycles the rows on screen, which runs
        // HistoryAdapter.onViewRecycled.
        getBinding().recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Title of the header.
     */
    @Override
    public int getTitleId() {
        return R.string.history_title;
    }

    /** Loads the next page of history when the list is scrolled near its end. */
    public static final class PagingListener extends EndlessScrollListener {
        public final DeviceHistoryFragment fragment;

        public PagingListener(DeviceHistoryFragment fragment, LinearLayoutManager layoutManager, int visibleThreshold) {
            super(layoutManager, 0, 0, visibleThreshold);
            this.fragment = fragment;
        }
    }
}
