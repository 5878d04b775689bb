/*
 * Shows and edits a device's control settings: the presenter hands an AppControlSettingsData to
 * showData, which fills text rows and three horizontal lists. Dialog picks and drag or swipe
 * gestures on those lists become presenter coroutines. Each showX list method opens one
 * ItemListDialogFragment and keeps it in listDialog, closing any earlier one first. Each picker's
 * listener cancels the presenter's previous job in the same slot before launching its own action.
 * The binding, the presenter and the saved data are reached through delegates keyed by entries of
 * the static delegatedProperties array. onViewCreated has to run before any binding use, and it
 * ends by asking the presenter to load.
 */
package app.settings.control;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;

import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentAppControlSettingsBinding;
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import app.account.Account;
import app.device.config.DeviceCapabilities;
import app.list.model.ListItem;
import app.model.notice.NoticeItem;
import app.pin.dialog.ItemListDialogFragment;
import app.pin.dialog.ProgressDialog;
import app.settings.control.adapter.AdditionalItemsAdapter;
import app.settings.control.adapter.ControlButtonsAdapter;
import app.settings.control.adapter.MainItemsAdapter;
import app.state.bundle.BundleProperty.NullableBundleProperty;
import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.list.decoration.DpSpacingDecoration;
import app.ui.listener.DimensionListener;
import app.ui.listener.SwipeCallback;
import app.ui.lce.BaseLceFragment;
import app.ui.lce.LceViewContainer;

/**
 * View side of AppControlSettingsPresenter. On top of the LCE states from BaseLceFragment it holds
 * two dialog references: messageDialog for progress and listDialog for pickers. Both are closed
 * and cleared when the view is destroyed.
 */
public final class AppControlSettingsFragment extends BaseLceFragment implements AppControlSettingsView {

    //----------------------------------------------------------------------------------------------
    // region: View properties

    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());

    /**
     * Registers the presenter with the fragment's Moxy delegate under a tag made of the presenter
     * class name plus ".presenter". PresenterFactory.INSTANCE supplies the instance.
     */
    public final MoxyKtxDelegate<AppControlSettingsPresenter> presenterDelegate = new MoxyKtxDelegate(
            getMvpDelegate(),
            AppControlSettingsPresenter.class.getName() + ".presenter", PresenterFactory.INSTANCE
    );

    /**
     * Reads through slot 0 of delegatedProperties. The cast is needed because the binding delegate
     * field is declared without a type argument.
     */
    public final FragmentAppControlSettingsBinding getBinding() {
        return (FragmentAppControlSettingsBinding) binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * Slot 1 of delegatedProperties is the property handle the Moxy delegate receives for this
     * read.
     */
    public final AppControlSettingsPresenter getPresenter() {
        return presenterDelegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * On first access, resolves a ControlButtonsAdapter from the fragment's Koin lifecycle scope.
     * Mode NONE takes no lock, so first access must come from a single thread; here every access
     * comes from main-thread view callbacks.
     */
    public final Lazy<ControlButtonsAdapter> mainStatusAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new MainStatusAdapterProvider(org.koin.androidx.scope.LifecycleOwnerExtKt.getLifecycleScope(this), null, null));

    /**
     * Yields a MainItemsAdapter from the same lifecycle scope. It backs
     * additionalControlStatusesRecyclerView in onViewCreated.
     */
    public final Lazy<MainItemsAdapter> additionalStatusAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new AdditionalStatusAdapterProvider(org.koin.androidx.scope.LifecycleOwnerExtKt.getLifecycleScope(this), null, null));

    /**
     * Yields an AdditionalItemsAdapter. It backs controlButtonRecyclerView, and its item order is
     * what SaveControlButtonsOrderAction receives after a drag.
     */
    public final Lazy<AdditionalItemsAdapter> controlButtonAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ControlButtonAdapterProvider(org.koin.androidx.scope.LifecycleOwnerExtKt.getLifecycleScope(this), null, null));

    /**
     * Holds the last AppControlSettingsData passed to showData, read and written through slot 5 of
     * delegatedProperties. It stays null until showData first runs. isDataLoaded reads it, and
     * through that onRetry and showError change behaviour.
     */
    public final NullableBundleProperty dataDelegate = createSavedProperty();

    /**
     * Progress dialog opened by showUpdateDialog. Every path that replaces or ends it dismisses
     * the old one and then nulls the field, so at most one progress dialog is referenced at a
     * time.
     */
    public androidx.appcompat.app.AlertDialog messageDialog;

    /**
     * Picker currently opened by one of the showX list methods. dismissListDialog closes and
     * clears it before a new picker is stored here.
     */
    public DialogFragment listDialog;

    public AppControlSettingsFragment() {
        // Hands the layout resource id to BaseLceFragment. BindingFactory later binds to the view
        // created from it.
        super(R.layout.fragment_app_control_settings);
    }

    /**
     * Each of these three getters forces its lazy on first call. Each adapter is therefore
     * resolved from Koin only when onViewCreated or showData first needs it, and the same instance
     * is returned afterwards.
     */
    public final MainItemsAdapter getAdditionalStatusAdapter() {
        return additionalStatusAdapter.getValue();
    }

    public final AdditionalItemsAdapter getControlButtonAdapter() {
        return controlButtonAdapter.getValue();
    }

    public final ControlButtonsAdapter getMainStatusAdapter() {
        return mainStatusAdapter.getValue();
    }

    @Override
    public int getTitleId() {
        // Returns a string resource id, not text.
        return R.string.control_settings_title;
    }

    // endregion View properties
    //----------------------------------------------------------------------------------------------

    @Override
    public void showData(Object data) {
        // Throws ClassCastException if the presenter passes anything other than
        // AppControlSettingsData.
        AppControlSettingsData viewState = (AppControlSettingsData) data;
        // Stored before the views are filled, so isDataLoaded already reports true while the rest
        // of this method runs.
        dataDelegate.setValue(delegatedProperties[5], viewState);

        getBinding().engineTypeValue.setText(viewState.engineType);
        // Each adapter takes its list straight from the state, and each text row takes its string
        // as is. No mapping or filtering happens in the fragment.
        getControlButtonAdapter().setItems(viewState.controlButtonItems);
        getBinding().controlButtonTypeValue.setText(viewState.controlButtonType);
        getMainStatusAdapter().setItems(viewState.mainStatusesItems);
        getAdditionalStatusAdapter().setItems(viewState.additionalStatusesItems);
        getBinding().temperatureSourceValue.setText(viewState.temperatureSource);
        getBinding().outTemperatureSourceValue.setText(viewState.outTemperatureSource);
        getBinding().distanceSourceValue.setText(viewState.distanceSource);
        getBinding().fuelSourceValue.setText(viewState.fuelSource);
        getBinding().mileageSourceValue.setText(viewState.mileageSource);

        // Switches the LCE container to its content view only after every row and list has been
        // filled.
        showContent();
    }

    @Override
    public LceViewContainer createLceContainer() {
        // Loading and error are included layouts whose roots are RelativeLayouts, while the
        // content is the NestedScrollView. The loading hint, error view and fix view are taken
        // from inside those included layouts.
        final RelativeLayout loadingContainer = getBinding().loadingContainer.loadingContainer;
        final NestedScrollView contentContainer = getBinding().contentContainer;
        final RelativeLayout errorContainer = getBinding().errorContainer.errorContainer;
        return new LceViewContainer(
            loadingContainer,
            contentContainer,
            errorContainer,
            getBinding().loadingContainer.loadingHint,
            getBinding().errorContainer.errorView,
            getBinding().errorContainer.fixView
        );
    }

    @Override
    public void showLoading() {
        // Shows no loading view of its own. It only closes any progress dialog and clears the
        // field, so a later showUpdateDialog starts from an empty slot.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = null;
    }

    @Override
    public void showUpdateDialog() {
        // Any earlier progress dialog is closed first, so repeated calls never stack two progress
        // dialogs.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = null;
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // presenter calls this.
        Context context = requireContext();
        // The dialog is built with the default update hint text and stored before show is called,
        // so showLoading or onDestroyView can dismiss it later.
        messageDialog = new ProgressDialog(context).buildProgressDialog(
                getString(R.string.text_default_update_hint)
        );
        messageDialog.show();
    }

    @Override
    public void onRetry() {
        // The load flag is chosen from saved state. With no data shown yet, for example after the
        // first load failed, this calls loadData(true), the same as onViewCreated. Once showData
        // has stored a state it calls loadData(false).
        getPresenter().loadData(!isDataLoaded());
    }

    public boolean isDataLoaded() {
        // The cast is only for the null check. Any stored state, even one with empty lists, counts
        // as loaded.
        return (AppControlSettingsData) dataDelegate.getValue(delegatedProperties[5]) != null;
    }

    @Override
    public void showError(Throwable throwable) {
        // Errors that arrive before any data has been shown go to the base class's error handling.
        // Once data exists, the same throwable goes through the overload with bottom alignment and
        // long duration.
        if (!isDataLoaded()) {
            super.showError(throwable);
        } else {
            showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG);
        }
    }

    @Override
    public void showControlButtons(List items) {
        // An empty list only produces a warning toast with the no-more-elements text, and no
        // dialog opens. The same check opens every showX list method below.
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            // Closes any previous picker, so listDialog never loses track of an open dialog.
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the add-additional-status title. A picked NoticeItem is added
            // through AddAdditionalStatusAction.
            dialog.title = getString(R.string.text_add_additional_control_status_dialog_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    // Items that are not NoticeItem are ignored, and requestId is never read in
                    // any listener here.
                    if (item instanceof NoticeItem) {
                        AppControlSettingsPresenter presenter = getPresenter();
                        NoticeItem noticeItem = (NoticeItem) item;
                        DeviceCapabilities deviceCapabilities = presenter.deviceCapabilities;
                        // Without device capabilities the pick is dropped without any message to
                        // the user.
                        if (deviceCapabilities != null) {
                            Job job = presenter.settingsJob;
                            // settingsJob is shared with the control button type, add-main-status,
                            // engine type, mileage source and fuel source pickers. Starting this
                            // action therefore cancels any of those still running, and the
                            // reverse.
                            if (job != null) {
                                job.cancel((CancellationException) null);
                            }
                            // The new job is stored in the same field it replaced, so the next
                            // pick in any settingsJob picker can cancel it.
                            presenter.settingsJob = presenter.launch(
                                new AddAdditionalStatusAction(deviceCapabilities, noticeItem, presenter, null));
                        }
                    }
                }
            };
            // Stored before show, so dismissListDialog can still reach the dialog while its show
            // transaction is pending.
            listDialog = dialog;
            // Shown through the child fragment manager with an empty tag. Nothing here looks the
            // dialog up by that tag.
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showMainStatuses(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the control-button-type title. A pick is applied through
            // SelectControlButtonTypeAction.
            dialog.title = getString(R.string.text_app_control_button_type_settings_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    if (item instanceof NoticeItem) {
                        AppControlSettingsPresenter presenter = getPresenter();
                        NoticeItem noticeItem = (NoticeItem) item;
                        // This is the one settingsJob picker that does not require
                        // deviceCapabilities. It cancels the shared job and launches whatever the
                        // presenter's capabilities are.
                        Job job = presenter.settingsJob;
                        if (job != null) {
                            job.cancel((CancellationException) null);
                        }
                        presenter.settingsJob = presenter.launch(
                            new SelectControlButtonTypeAction(noticeItem, presenter, null));
                    }
                }
            };
            listDialog = dialog;
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showAdditionalStatuses(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the delete-control-button title. A pick runs
            // DeleteControlButtonAction.
            dialog.title = getString(R.string.text_delete_control_button_dialog_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    if (item instanceof NoticeItem) {
                        AppControlSettingsPresenter presenter = getPresenter();
                        NoticeItem noticeItem = (NoticeItem) item;
                        DeviceCapabilities deviceCapabilities = presenter.deviceCapabilities;
                        if (deviceCapabilities != null) {
                            // deleteJob is shared by the three delete pickers, so a new delete of
                            // any kind cancels one still pending from the others.
                            Job job = presenter.deleteJob;
                            if (job != null) {
                                job.cancel((CancellationException) null);
                            }
                            // The delete actions start through launchOn with Dispatchers.Default,
                            // a background pool. The add and select actions in this class use
                            // plain launch instead.
                            presenter.deleteJob = presenter.launchOn(kotlinx.coroutines.Dispatchers.getDefault(),
                                new DeleteControlButtonAction(deviceCapabilities, noticeItem, presenter, null));
                        }
                    }
                }
            };
            listDialog = dialog;
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showStatusItems(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the delete-main-status title. A pick runs DeleteMainStatusAction
            // under the shared deleteJob.
            dialog.title = getString(R.string.text_delete_main_control_status_dialog_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    if (item instanceof NoticeItem) {
                        AppControlSettingsPresenter presenter = getPresenter();
                        NoticeItem noticeItem = (NoticeItem) item;
                        DeviceCapabilities deviceCapabilities = presenter.deviceCapabilities;
                        if (deviceCapabilities != null) {
                            // Cancelling here also stops a control button or additional status
                            // delete started from the other two delete pickers.
                            Job job = presenter.deleteJob;
                            if (job != null) {
                                job.cancel((CancellationException) null);
                            }
                            presenter.deleteJob = presenter.launchOn(kotlinx.coroutines.Dispatchers.getDefault(),
                                new DeleteMainStatusAction(deviceCapabilities, noticeItem, presenter, null));
                        }
                    }
                }
            };
            listDialog = dialog;
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showTemperatureSources(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the delete-additional-status title. A pick runs
            // DeleteAdditionalStatusAction.
            dialog.title = getString(R.string.text_delete_additional_control_status_dialog_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    if (item instanceof NoticeItem) {
                        AppControlSettingsPresenter presenter = getPresenter();
                        NoticeItem noticeItem = (NoticeItem) item;
                        DeviceCapabilities deviceCapabilities = presenter.deviceCapabilities;
                        if (deviceCapabilities != null) {
                            Job job = presenter.deleteJob;
                            if (job != null) {
                                job.cancel((CancellationException) null);
                            }
                            // Launched on Dispatchers.Default like the other deletes. The job goes
                            // back into deleteJob so the next delete can cancel it.
                            presenter.deleteJob = presenter.launchOn(kotlinx.coroutines.Dispatchers.getDefault(),
                                new DeleteAdditionalStatusAction(deviceCapabilities, noticeItem, presenter, null));
                        }
                    }
                }
            };
            listDialog = dialog;
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showDistanceSources(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the add-control-button title. The pick goes straight to
            // addControlButtonFromAddDialog. No capability check, job cancelling or account check
            // happens in this class.
            dialog.title = getString(R.string.text_add_control_button_dialog_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    if (item instanceof NoticeItem) {
                        // The NoticeItem is passed unchanged. showFooterItems makes exactly the
                        // same call.
                        getPresenter().addControlButtonFromAddDialog((NoticeItem) item);
                    }
                }
            };
            listDialog = dialog;
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showFuelSources(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the add-main-status title. A pick runs AddMainStatusAction under
            // settingsJob, but only when capabilities exist.
            dialog.title = getString(R.string.text_add_main_control_status_dialog_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    if (item instanceof NoticeItem) {
                        AppControlSettingsPresenter presenter = getPresenter();
                        NoticeItem noticeItem = (NoticeItem) item;
                        DeviceCapabilities deviceCapabilities = presenter.deviceCapabilities;
                        if (deviceCapabilities != null) {
                            Job job = presenter.settingsJob;
                            if (job != null) {
                                job.cancel((CancellationException) null);
                            }
                            presenter.settingsJob = presenter.launch(
                                new AddMainStatusAction(deviceCapabilities, noticeItem, presenter, null));
                        }
                    }
                }
            };
            listDialog = dialog;
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showMileageSources(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the engine-type title. A pick runs SelectEngineTypeAction, whose
            // constructor takes the item before the capabilities, the reverse of the add actions.
            dialog.title = getString(R.string.text_engine_type_settings_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    if (item instanceof NoticeItem) {
                        AppControlSettingsPresenter presenter = getPresenter();
                        NoticeItem noticeItem = (NoticeItem) item;
                        DeviceCapabilities deviceCapabilities = presenter.deviceCapabilities;
                        if (deviceCapabilities != null) {
                            Job job = presenter.settingsJob;
                            if (job != null) {
                                job.cancel((CancellationException) null);
                            }
                            presenter.settingsJob = presenter.launch(
                                new SelectEngineTypeAction(noticeItem, deviceCapabilities, presenter, null));
                        }
                    }
                }
            };
            listDialog = dialog;
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showFooterItems(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the select-icon title. Like showDistanceSources, it forwards the
            // pick unchanged to addControlButtonFromAddDialog.
            dialog.title = getString(R.string.text_select_icon_control_button_dialog_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    if (item instanceof NoticeItem) {
                        getPresenter().addControlButtonFromAddDialog((NoticeItem) item);
                    }
                }
            };
            listDialog = dialog;
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showTemperatureItems(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the mileage-source title. A pick runs SelectMileageSourceAction
            // under settingsJob when capabilities exist.
            dialog.title = getString(R.string.text_mileage_source_settings_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    if (item instanceof NoticeItem) {
                        AppControlSettingsPresenter presenter = getPresenter();
                        NoticeItem noticeItem = (NoticeItem) item;
                        DeviceCapabilities deviceCapabilities = presenter.deviceCapabilities;
                        if (deviceCapabilities != null) {
                            Job job = presenter.settingsJob;
                            if (job != null) {
                                job.cancel((CancellationException) null);
                            }
                            presenter.settingsJob = presenter.launch(
                                new SelectMileageSourceAction(noticeItem, deviceCapabilities, presenter, null));
                        }
                    }
                }
            };
            listDialog = dialog;
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showSensorItems(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the distance-source title. It checks the account instead of
            // device capabilities before running SelectDistanceSourceAction.
            dialog.title = getString(R.string.text_distance_source_settings_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    if (item instanceof NoticeItem) {
                        AppControlSettingsPresenter presenter = getPresenter();
                        NoticeItem noticeItem = (NoticeItem) item;
                        Account account = presenter.account;
                        // Proceeds when no account is loaded or the loaded account is not a demo.
                        // For example, account null gives a launch, account.demo false gives a
                        // launch, and account.demo true gives the error branch.
                        if (account == null || !account.demo) {
                            Job job = presenter.distanceSourceJob;
                            if (job != null) {
                                job.cancel((CancellationException) null);
                            }
                            // distanceSourceJob belongs to this picker alone, so only an earlier
                            // distance source pick is cancelled.
                            presenter.distanceSourceJob = presenter.launch(
                                new SelectDistanceSourceAction(presenter, noticeItem, null));
                        } else {
                            // The refusal goes through the presenter's view state rather than
                            // straight to this fragment. It carries a
                            // DemoAccountNotAvailableFuncException, bottom alignment and long
                            // duration.
                            presenter.getViewState()
                                    .showError(new DemoAccountNotAvailableFuncException(null, 1),
                                    ToastAlignment.BOTTOM, ToastLength.LONG);
                        }
                    }
                }
            };
            listDialog = dialog;
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showHeaderItems(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the outside-temperature-source title. It needs both a non-demo
            // account and device capabilities, and its action runs on Dispatchers.Default.
            dialog.title = getString(R.string.text_out_temperature_source_settings_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    if (item instanceof NoticeItem) {
                        AppControlSettingsPresenter presenter = getPresenter();
                        NoticeItem noticeItem = (NoticeItem) item;
                        Account account = presenter.account;
                        if (account == null || !account.demo) {
                            DeviceCapabilities deviceCapabilities = presenter.deviceCapabilities;
                            // A demo account gets the error even when capabilities exist. A
                            // non-demo account with no capabilities has its pick dropped without a
                            // message.
                            if (deviceCapabilities != null) {
                                // outTemperatureSourceJob is used only by this picker, so other
                                // pending settings jobs are left running.
                                Job job = presenter.outTemperatureSourceJob;
                                if (job != null) {
                                    job.cancel((CancellationException) null);
                                }
                                presenter.outTemperatureSourceJob = presenter.launchOn(kotlinx.coroutines.Dispatchers.getDefault(),
                                    new SelectOutTemperatureSourceAction(noticeItem, deviceCapabilities, presenter, null));
                            }
                        } else {
                            presenter.getViewState()
                                    .showError(new DemoAccountNotAvailableFuncException(null, 1),
                                    ToastAlignment.BOTTOM, ToastLength.LONG);
                        }
                    }
                }
            };
            listDialog = dialog;
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showConnectionItems(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the fuel-source title. A pick runs SelectFuelSourceAction under
            // settingsJob when capabilities exist.
            dialog.title = getString(R.string.text_fuel_source_settings_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    if (item instanceof NoticeItem) {
                        AppControlSettingsPresenter presenter = getPresenter();
                        NoticeItem noticeItem = (NoticeItem) item;
                        DeviceCapabilities deviceCapabilities = presenter.deviceCapabilities;
                        if (deviceCapabilities != null) {
                            Job job = presenter.settingsJob;
                            if (job != null) {
                                job.cancel((CancellationException) null);
                            }
                            presenter.settingsJob = presenter.launch(
                                new SelectFuelSourceAction(noticeItem, deviceCapabilities, presenter, null));
                        }
                    }
                }
            };
            listDialog = dialog;
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showSecurityItems(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING,
                getString(R.string.text_no_more_elements),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            );
        } else {
            dismissListDialog();
            ItemListDialogFragment dialog = new ItemListDialogFragment();
            // This picker carries the temperature-source title. After the demo account check it
            // runs SelectTemperatureSourceAction under its own temperatureSourceJob, with no
            // capability check.
            dialog.title = getString(R.string.text_temperature_source_settings_title);
            dialog.items = items;
            dialog.neutralButtonName = getString(R.string.text_button_cancel);
            dialog.listener = new ItemListDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ListItem item, int requestId) {
                    if (item instanceof NoticeItem) {
                        AppControlSettingsPresenter presenter = getPresenter();
                        NoticeItem noticeItem = (NoticeItem) item;
                        Account account = presenter.account;
                        if (account == null || !account.demo) {
                            Job job = presenter.temperatureSourceJob;
                            if (job != null) {
                                job.cancel((CancellationException) null);
                            }
                            presenter.temperatureSourceJob = presenter.launch(
                                new SelectTemperatureSourceAction(presenter, noticeItem, null));
                        } else {
                            presenter.getViewState()
                                    .showError(new DemoAccountNotAvailableFuncException(null, 1),
                                    ToastAlignment.BOTTOM, ToastLength.LONG);
                        }
                    }
                }
            };
            listDialog = dialog;
            dialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void onDestroyView() {
        // Both dialogs are closed when the view goes away. listDialog's listener holds this
        // fragment, and clearing both fields keeps a later showLoading or showUpdateDialog from
        // dismissing a stale dialog.
        super.onDestroyView();

        dismissListDialog();
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // All three lists are set up the same way: a horizontal LinearLayoutManager, margin_small
        // spacing, fixed size, then an ItemTouchHelper around a SwipeCallback. After that,
        // thirteen click listeners are wired and the presenter is asked to load.
        super.onViewCreated(view, savedInstanceState);

        getBinding().controlButtonRecyclerView.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // getDimension returns pixels as a float, and the int cast truncates it. For example,
        // 10.5f becomes 10 before DpSpacingDecoration receives it.
        getBinding().controlButtonRecyclerView.addItemDecoration(new DpSpacingDecoration(
                requireContext(),
                (int) getResources().getDimension(R.dimen.margin_small)
        ));
        getBinding().controlButtonRecyclerView.setAdapter(getControlButtonAdapter());
        // Tells RecyclerView that adapter changes do not alter the list view's own size, so it can
        // skip relaying out the parent on item updates.
        getBinding().controlButtonRecyclerView.setHasFixedSize(true);
        SwipeCallback controlButtonSwipeCallback = new SwipeCallback(new DimensionListener() {

            @Override
            public void onBoundsChanged(int fromPosition,
                                        int toPosition) {
                // The adapter's own list is swapped before notifying, so the data and the shown
                // order agree. Swap exchanges only the two positions: [A, B, C] moved from 0 to 2
                // becomes [C, B, A].
                Collections.swap(getControlButtonAdapter().items, fromPosition, toPosition);
                getControlButtonAdapter().notifyItemMoved(fromPosition, toPosition);

                // The full reordered list is sent on every move. Each move cancels the save
                // started by the one before, so a drag across several slots keeps only the latest
                // save going.
                AppControlSettingsPresenter presenter = getPresenter();
                List newViewList = getControlButtonAdapter().items;
                DeviceCapabilities deviceCapabilities = presenter.deviceCapabilities;
                if (deviceCapabilities != null) {
                    Job job = presenter.controlButtonsOrderJob;
                    if (job != null) {
                        job.cancel((CancellationException) null);
                    }
                    // newViewList is the adapter's items list object itself, passed to the action
                    // as it is.
                    presenter.controlButtonsOrderJob = presenter.launchOn(kotlinx.coroutines.Dispatchers.getDefault(),
                        new SaveControlButtonsOrderAction(deviceCapabilities, newViewList, presenter, null));
                }
            }

            // Swipe is never enabled on this list, since only setDragEnabled is called for it, and
            // this callback is empty.
            @Override
            public void onWidthChanged(int position) {
            }
        }
        );
        final ItemTouchHelper controlButtonTouchHelper = new ItemTouchHelper(controlButtonSwipeCallback);
        controlButtonSwipeCallback.setDragEnabled(true);
        controlButtonTouchHelper.attachToRecyclerView(getBinding().controlButtonRecyclerView);

        getBinding().mainControlStatusesRecyclerView.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().mainControlStatusesRecyclerView.addItemDecoration(new DpSpacingDecoration(
                requireContext(),
                (int) getResources().getDimension(R.dimen.margin_small)
        ));
        getBinding().mainControlStatusesRecyclerView.setAdapter(getMainStatusAdapter());
        getBinding().mainControlStatusesRecyclerView.setHasFixedSize(true);
        SwipeCallback mainSwipeCallback = new SwipeCallback(new DimensionListener() {

            @Override
            public void onBoundsChanged(int fromPosition,
                                        int toPosition) {
                // Same swap-then-save pattern as the control buttons, saved under
                // mainStatusesOrderJob.
                Collections.swap(getMainStatusAdapter().items, fromPosition, toPosition);
                getMainStatusAdapter().notifyItemMoved(fromPosition, toPosition);

                AppControlSettingsPresenter presenter = getPresenter();
                List newViewList = getMainStatusAdapter().items;
                DeviceCapabilities deviceCapabilities = presenter.deviceCapabilities;
                if (deviceCapabilities != null) {
                    Job job = presenter.mainStatusesOrderJob;
                    if (job != null) {
                        job.cancel((CancellationException) null);
                    }
                    presenter.mainStatusesOrderJob = presenter.launchOn(kotlinx.coroutines.Dispatchers.getDefault(),
                        new SaveMainStatusesOrderAction(deviceCapabilities, newViewList, presenter, null));
                }
            }

            @Override
            public void onWidthChanged(int position) {
                // List.remove(Object) removes the first element equal to the one at position. With
                // no equal duplicates in the list, that is the swiped item itself. The list
                // changes before notifyItemRemoved, as RecyclerView expects.
                List items = getMainStatusAdapter().items;
                items.remove(items.get(position));
                getMainStatusAdapter().notifyItemRemoved(position);
            }
        }
        );
        final ItemTouchHelper mainStatusTouchHelper = new ItemTouchHelper(mainSwipeCallback);
        // Drag and swipe are both turned on here, unlike the control buttons list, which only
        // drags.
        mainSwipeCallback.setDragEnabled(true);
        mainSwipeCallback.setSwipeEnabled(true);
        mainStatusTouchHelper.attachToRecyclerView(getBinding().mainControlStatusesRecyclerView);

        getBinding().additionalControlStatusesRecyclerView.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().additionalControlStatusesRecyclerView.addItemDecoration(new DpSpacingDecoration(
            requireContext(),
            (int) getResources().getDimension(R.dimen.margin_small)
        ));
        getBinding().additionalControlStatusesRecyclerView.setAdapter(getAdditionalStatusAdapter());
        getBinding().additionalControlStatusesRecyclerView.setHasFixedSize(true);
        SwipeCallback additionalSwipeCallback = new SwipeCallback(new DimensionListener() {

            @Override
            public void onBoundsChanged(int fromPosition,
                                        int toPosition) {
                // Saved under additionalStatusesOrderJob, separate from the main statuses job, so
                // reordering one list never cancels a save for the other.
                Collections.swap(getAdditionalStatusAdapter().items, fromPosition, toPosition);
                getAdditionalStatusAdapter().notifyItemMoved(fromPosition, toPosition);

                AppControlSettingsPresenter presenter = getPresenter();
                List newViewList = getAdditionalStatusAdapter().items;
                DeviceCapabilities deviceCapabilities = presenter.deviceCapabilities;
                if (deviceCapabilities != null) {
                    Job job = presenter.additionalStatusesOrderJob;
                    if (job != null) {
                        job.cancel((CancellationException) null);
                    }
                    presenter.additionalStatusesOrderJob = presenter.launchOn(kotlinx.coroutines.Dispatchers.getDefault(),
                        new SaveAdditionalStatusesOrderAction(deviceCapabilities, newViewList, presenter, null));
                }
            }

            @Override
            public void onWidthChanged(int position) {
                // Same removal by value as the main statuses list: the first element equal to the
                // swiped one is removed, then the position is notified.
                List items = getAdditionalStatusAdapter().items;
                items.remove(items.get(position));
                getAdditionalStatusAdapter().notifyItemRemoved(position);
            }
        }
        );
        final ItemTouchHelper additionalStatusTouchHelper = new ItemTouchHelper(additionalSwipeCallback);
        additionalSwipeCallback.setDragEnabled(true);
        // Swipe is enabled so the callback above can remove items from this list.
        additionalSwipeCallback.setSwipeEnabled(true);
        additionalStatusTouchHelper.attachToRecyclerView(getBinding().additionalControlStatusesRecyclerView);

        // Each of the thirteen listeners below is built with this fragment as its only argument.
        // The binding view each is attached to is the row or button it serves.
        getBinding().addControlButton.setOnClickListener(new SaveControlClickListener(this));

        getBinding().deleteControlButton.setOnClickListener(new ApplyDistanceSourceClickListener(this));

        getBinding().engineTypeLayout.setOnClickListener(new RemoveStatusClickListener(this));

        getBinding().controlButtonTypeLayout.setOnClickListener(new ApplyMileageSourceClickListener(this));

        getBinding().mainStatusTemperatureSourceLayout.setOnClickListener(new AddStatusClickListener(this));

        getBinding().mainStatusOutTemperatureSourceLayout.setOnClickListener(new RemoveButtonClickListener(this));

        getBinding().mainStatusDistanceSourceLayout.setOnClickListener(new ApplyFuelSourceClickListener(this));

        getBinding().mainStatusMileageSourceLayout.setOnClickListener(new AddButtonClickListener(this));

        getBinding().mainStatusFuelSourceLayout.setOnClickListener(new DeleteControlButtonClickListener(this));

        getBinding().addMainControlStatus.setOnClickListener(new ClearControlClickListener(this));

        getBinding().deleteMainControlStatus.setOnClickListener(new ApplyEngineTypeClickListener(this));

        getBinding().addAdditionalStatus.setOnClickListener(new ResetControlClickListener(this));

        getBinding().deleteAdditionalStatus.setOnClickListener(new ApplyTemperatureSourceClickListener(this));

        // Requested last, after every adapter is attached and every listener is set, so a showData
        // call from the presenter finds the binding and lists ready. The true flag matches
        // onRetry's no-data case.
        getPresenter().loadData(true);
    }

    public final void dismissListDialog() {
        // Dismisses unless the dialog is both not visible and already being removed. For example,
        // a dialog whose show transaction has not run yet is neither visible nor removing, so it
        // is still dismissed. The field is cleared in every case.
        if (listDialog != null && (listDialog.isVisible() || !listDialog.isRemoving())) {
            listDialog.dismiss();
        }
        listDialog = null;
    }

    /**
     * Function0 handed to LazyKt.lazy that resolves an AdditionalItemsAdapter from the stored Koin
     * scope, with no qualifier and no parameters. The qualifier and parameters constructor
     * arguments are not stored.
     */
    public static final class ControlButtonAdapterProvider extends Lambda implements Function0 {
        public final org.koin.core.scope.Scope scope;

        @Override
        public final Object invoke() {
            return scope.get(Reflection.getOrCreateKotlinClass(AdditionalItemsAdapter.class), null, null);
        }

        public ControlButtonAdapterProvider(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            // super(0) gives the Lambda its arity, zero parameters, to match Function0.
            super(0);
            this.scope = scope;
        }
    }

    /**
     * Same shape as ControlButtonAdapterProvider, but it resolves a ControlButtonsAdapter.
     */
    public static final class MainStatusAdapterProvider extends Lambda implements Function0 {
        public final org.koin.core.scope.Scope scope;

        @Override
        public final Object invoke() {
            return scope.get(Reflection.getOrCreateKotlinClass(ControlButtonsAdapter.class), null, null);
        }

        public MainStatusAdapterProvider(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.scope = scope;
        }
    }

    /**
     * Same shape again, resolving a MainItemsAdapter from the fragment's lifecycle scope.
     */
    public static final class AdditionalStatusAdapterProvider extends Lambda implements Function0 {
        public final org.koin.core.scope.Scope scope;

        @Override
        public final Object invoke() {
            return scope.get(Reflection.getOrCreateKotlinClass(MainItemsAdapter.class), null, null);
        }

        public AdditionalStatusAdapterProvider(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.scope = scope;
        }
    }

    /**
     * Receives the fragment and binds the layout's binding class to its existing root view.
     * requireView throws IllegalStateException if this runs while the fragment has no view.
     */
    public static final class BindingFactory extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            Fragment fragment = (Fragment) obj;
            return FragmentAppControlSettingsBinding.bind(fragment.requireView());
        }

        public BindingFactory() {
            super(1);
        }
    }

    /**
     * Shared factory passed to the Moxy delegate. Each invoke builds a new presenter with its
     * no-argument constructor.
     */
    public static final class PresenterFactory extends Lambda implements Function0 {
        public static final PresenterFactory INSTANCE = new PresenterFactory();

        @Override
        public Object invoke() {
            return new AppControlSettingsPresenter();
        }

        public PresenterFactory() {
            super(0);
        }
    }

    static {
        // Slots 2-4 are left empty; only indices 0, 1 and 5 are read.
        delegatedProperties = new KProperty[]{
            (KProperty) Reflection.property1(
                new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AppControlSettingsFragment.class),
                    "binding",
                    "getBinding()Lru/melritra/pandoraevo/databinding/FragmentAppControlSettingsBinding;"
                )
            ),
            (KProperty) Reflection.property1(
                new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AppControlSettingsFragment.class),
                    "presenter",
                    "getPresenter()Lru/melritra/pandoraevo/ui/app/settings/control/AppControlSettingsPresenter;"
                )
            ),
            null,
            null,
            null,
            (KProperty) Reflection.mutableProperty1(
                new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AppControlSettingsFragment.class),
                    "appControlSettingsViewModel",
                    "getAppControlSettingsViewModel()Lru/melritra/pandoraevo/ui/app/settings/control/AppControlSettingsViewModel;"
                )
            )
        };
    }

    /**
     * Handles passed to the delegates as their KProperty argument: index 0 for the binding, 1 for
     * the presenter, and 5 for the saved view state. Index 5 carries the name
     * appControlSettingsViewModel, but it backs dataDelegate.
     */
    public static final KProperty<Object>[] delegatedProperties;
}
