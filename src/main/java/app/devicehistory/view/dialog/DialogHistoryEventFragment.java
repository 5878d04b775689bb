/*
 * Dialog that shows one history event for a Moxy presenter, which fills it through showEventData
 * and the address methods and closes it through onCloseDialog, openMap or openTrack.
 * onCreateDialog must run before any of these, because it creates binding and wires the click
 * listeners. The state cards come from a StatesAdapter that is resolved lazily from the fragment's
 * Koin scope. A map or track choice reaches eventCallbacks after the dialog is dismissed.
 */
package app.devicehistory.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.history.BaseDeviceHistoryEvent;
import app.ui.util.ViewUtils2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.MvpAppCompatDialogFragment;
import moxy.ktx.MoxyKtxDelegate;

import org.koin.androidx.scope.LifecycleOwnerExtKt;
import org.koin.core.scope.Scope;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.DialogDeviceHistoryEventBinding;
import ru.melritra.pandoraevo.ui.deviceHistory.dialog.event.DialogHistoryEventPresenter;

/**
 * The details of one history event: its title, texts, time, state cards and addresses, with
 * buttons that open the event on the map or its track through eventCallbacks.
 */
public final class DialogHistoryEventFragment extends MvpAppCompatDialogFragment implements DialogHistoryEventView {

    public static final Companion Companion = new Companion(null);
    /**
     * Property reference that presenterDelegate.getValue takes as its second argument.
     */
    public static final KProperty<Object> presenterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DialogHistoryEventFragment.class),
            "presenter", "getPresenter()Lru/melritra/pandoraevo/ui/deviceHistory/dialog/event/DialogHistoryEventPresenter;");

    /**
     * Set from outside; when it is null, openMap and openTrack still dismiss the dialog but report
     * nothing.
     */
    public EventActionCallbacks eventCallbacks;
    /**
     * Null until onCreateDialog runs; every show method dereferences it.
     */
    public DialogDeviceHistoryEventBinding binding;
    /**
     * The tag is the presenter's class name plus ".presenter"; DialogHistoryEventPresenter::new is
     * the factory the delegate builds the presenter with.
     */
    public final MoxyKtxDelegate<DialogHistoryEventPresenter> presenterDelegate =
            new MoxyKtxDelegate<>(getMvpDelegate(), DialogHistoryEventPresenter.class.getName() + ".presenter", DialogHistoryEventPresenter::new);
    /**
     * Built on the first getValue; mode NONE takes no lock, so the first read must not race
     * another thread.
     */
    public final Lazy<StatesAdapter> statesAdapter;

    public DialogHistoryEventFragment() {
        Scope scope = LifecycleOwnerExtKt.getLifecycleScope(this);
        statesAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> scope.get(Reflection.getOrCreateKotlinClass(StatesAdapter.class), null, null));
    }

    public final DialogHistoryEventPresenter getPresenter() {
        return presenterDelegate.getValue(this, presenterProperty);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent view, because the AlertDialog below takes the root as its whole
        // content.
        binding = DialogDeviceHistoryEventBinding.inflate(requireActivity().getLayoutInflater());
        // Horizontal and not reversed, so the state cards form one row that scrolls sideways.
        binding.mainStateRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // This is the first read of the lazy adapter, so Koin builds it here.
        binding.mainStateRecyclerView.setAdapter(statesAdapter.getValue());
        // Each listener gets this fragment; clicks on the map button, the track button and the
        // address block go through them.
        binding.openMap.setOnClickListener(new OnEventActionClickListener(this));
        binding.track.setOnClickListener(new OnEventRetryClickListener(this));
        binding.addressLayout.setOnClickListener(new OnEventCancelClickListener(this));
        return new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
    }

    @Override
    public void showEventData(EventData data) {
        binding.icon.setImageDrawable(data.getIcon());
        binding.eventTitle.setText(data.getTitle());
        binding.eventSubTitle.setText(data.getSubtitle());
        // An empty subtitle gives GONE; any text gives VISIBLE.
        binding.eventSubTitle.setVisibility(data.getSubtitle().isEmpty() ? View.GONE : View.VISIBLE);
        binding.additionalInfo.setText(data.getAdditionalInfo());
        binding.additionalInfo.setVisibility(data.getAdditionalInfo().isEmpty() ? View.GONE : View.VISIBLE);
        // Time and date come from the same Date with two patterns, so "HH:mm" shows, for example,
        // 09:05.
        binding.time.setText(ViewUtils2.formatDate(data.getDate(), "HH:mm", true));
        binding.date.setText(ViewUtils2.formatDate(data.getDate(), "dd MMMM yyyy", true));
        statesAdapter.getValue().setItems(data.getStates());
        binding.firstAddressLayout.setVisibility(data.getHasFirstMarker() ? View.VISIBLE : View.GONE);
        binding.secondAddressLayout.setVisibility(data.getHasSecondMarker() ? View.VISIBLE : View.GONE);
        // Worked case: with the first marker false and the second true, the address block and the
        // second line are shown, while the first line and the map button are hidden.
        binding.addressLayout.setVisibility(data.getHasFirstMarker() || data.getHasSecondMarker() ? View.VISIBLE : View.GONE);
        binding.openMap.setVisibility(data.getHasFirstMarker() ? View.VISIBLE : View.GONE);
        // A track (its start or its end) opens the track; other events show their place.
        binding.track.setVisibility(data.getHasMiddleMarker() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFirstAddress(String address) {
        binding.firstAddress.setText(address);
    }

    @Override
    public void showSecondAddress(String address) {
        binding.secondAddress.setText(address);
    }

    @Override
    public void onCloseDialog() {
        // Closes the dialog even after the fragment's state was saved, where dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void openMap(BaseDeviceHistoryEvent event) {
        // The dialog is dismissed first, then the event goes to eventCallbacks if that is set.
        dismiss();
        if (eventCallbacks != null) eventCallbacks.onShowOnMap(event);
    }

    @Override
    public void openTrack(BaseDeviceHistoryEvent event) {
        dismiss();
        if (eventCallbacks != null) eventCallbacks.onShowTrack(event);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
