/*
 * Renders a finished-track event as a history list row. bind casts the item to WorkoutEvent and
 * fills the title, subtitle, marker, time and date. It then shows or hides three optional parts: a
 * way-length card, a track-time card, and a finish-address row. When a finish address is wanted,
 * bind hands calories and minHeartRate to a coroutine-based loadAddress on the
 * HistoryTrackPresenter, and the answer comes back through setFinishAddress. A start-address block
 * is also cleared, but it always ends hidden.
 */
package app.ui.history.track;

import android.view.View;

import app.ui.history.mvp.FinishAddressView;
import app.ui.history.mvp.LoadAddressCoroutineKt;

import java.text.DecimalFormat;

import kotlin.NoWhenBranchMatchedException;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.timeline.TimelineView;
import ru.melritra.pandoraevo.databinding.ViewDeviceHistoryTrachFinishedEventItemBinding;
import ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp.HistoryTrackPresenter;

import app.list.holder.MvpItemViewHolder;
import app.model.activity.workout.WorkoutEvent;
import app.ui.util.ViewUtils2;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TrackFinishedViewHolder extends MvpItemViewHolder implements FinishAddressView {
    // Property reference the presenter delegate is resolved with
    public static final KProperty<Object>[] delegatedProperties;
    public final ViewDeviceHistoryTrachFinishedEventItemBinding binding;
    public final MoxyKtxDelegate<HistoryTrackPresenter> presenterDelegate;
    public final String timePattern;
    public final String datePattern;
    /**
     * Formats with at most three decimals and no trailing zeros, so 12.3456 becomes "12.346" and
     * 4.5 becomes "4.5".
     */
    public final DecimalFormat speedFormat;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TrackFinishedViewHolder.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/adapter/viewHolder/history/mvp/HistoryTrackPresenter;");
        delegatedProperties = properties;
    }

    public TrackFinishedViewHolder(ViewDeviceHistoryTrachFinishedEventItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        MvpDelegate<?> mvpDelegate = getMvpDelegate();
        // The key is the HistoryTrackPresenter full class name plus ".presenter", so it is the
        // same string for every holder of this class.
        String name = HistoryTrackPresenter.class.getName() + "." + "presenter";
        presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate, name, TrackFinishedPresenterFactory.INSTANCE);
        timePattern = "HH:mm";
        datePattern = "dd MMMM yyyy";
        speedFormat = new DecimalFormat("#.###");
        new DecimalFormat("#.##");
    }

    @Override
    public void bind(Object item) {
        // Any item that is not a WorkoutEvent makes this cast throw ClassCastException.
        WorkoutEvent element = (WorkoutEvent) item;
        super.bind(element);

        binding.eventTitle.setText(R.string.device_track_event_finished_title);
        // The subtitle is the ignition-off string in lower case, and every finished track uses the
        // START marker style.
        binding.eventSubTitle.setText(binding.eventSubTitle.getContext().getString(R.string.device_track_event_ignition_off_title).toLowerCase());
        binding.timeline.setMarker(ViewUtils2.getTintedDrawable(R.drawable.ic_event_track_finished, itemView.getContext(),
                ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
        binding.timeline.setMarkerStyle(TimelineView.MarkerStyle.START);
        binding.time.setText(ViewUtils2.formatDate(element.getTime(), timePattern, true));
        binding.date.setText(ViewUtils2.formatDate(element.getTime(), datePattern, true));

        // A zero averageSpeed hides the way-length text. Otherwise the text takes the accent
        // colour, and its background becomes a transparent card with an accent outline whose
        // stroke width is read from the default card stroke dimension.
        if (element.averageSpeed != 0f) {
            binding.wayLength.setTextColor(ViewUtils2.getThemeColor(binding.wayLength.getContext(), ru.melritra.pandoraevo.R.attr.colorAccent));
            binding.wayLengthBackground.setBackgroundColor(ViewUtils2.getColor(binding.wayLengthBackground.getContext(), android.R.color.transparent));
            binding.wayLengthBackground.setStrokeWidth(ViewUtils2.getThemeAttrValue(binding.wayLengthBackground.getContext(), R.dimen.default_cardview_stroke_width));
            binding.wayLengthBackground.setStrokeColor(ViewUtils2.getThemeColor(binding.wayLengthBackground.getContext(), ru.melritra.pandoraevo.R.attr.colorAccent));
            String length = speedFormat.format(element.averageSpeed);
            String unit;
            // 0 - kilometers, 1 - miles
            switch (element.distanceUnits.ordinal()) {
                case 0:
                    unit = binding.wayLength.getContext().getString(R.string.text_units_kilometer);
                    break;
                case 1:
                    unit = binding.wayLength.getContext().getString(R.string.text_units_mile);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            binding.wayLength.setText(length + unit);
            binding.wayLength.setVisibility(View.VISIBLE);
        } else binding.wayLength.setVisibility(View.GONE);

        // An empty trackTime hides its whole background card; otherwise the string is shown
        // exactly as given, with the same accent styling as the way length.
        if (!element.trackTime.isEmpty()) {
            binding.trackTime.setTextColor(ViewUtils2.getThemeColor(binding.wayLength.getContext(), ru.melritra.pandoraevo.R.attr.colorAccent));
            binding.trackTimeBackground.setBackgroundColor(ViewUtils2.getColor(binding.trackTimeBackground.getContext(), android.R.color.transparent));
            binding.trackTimeBackground.setStrokeWidth(ViewUtils2.getThemeAttrValue(binding.trackTimeBackground.getContext(), R.dimen.default_cardview_stroke_width));
            binding.trackTimeBackground.setStrokeColor(ViewUtils2.getThemeColor(binding.trackTimeBackground.getContext(), ru.melritra.pandoraevo.R.attr.colorAccent));
            binding.trackTime.setText(element.trackTime);
            binding.trackTimeBackground.setVisibility(View.VISIBLE);
        } else binding.trackTimeBackground.setVisibility(View.GONE);

        // The text is cleared on every bind because the views are reused, and any finish address
        // arrives later through setFinishAddress.
        binding.finishAddress.setText("");
        // The row is hidden only when both values are zero. If just one is non-zero, for example
        // calories 5 and minHeartRate 0, the row shows but an empty address is pushed instead of
        // running a lookup.
        if (element.calories == 0f && element.minHeartRate == 0f) {
            binding.finishLayout.setVisibility(View.GONE);
            binding.more.setVisibility(View.GONE);
        } else {
            binding.more.setImageDrawable(ViewUtils2.getTintedDrawable(R.drawable.ic_chevron_right, itemView.getContext(),
                    ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
            binding.more.setVisibility(View.VISIBLE);

            binding.finishLayout.setVisibility(View.VISIBLE);
            binding.finishAddressIcon.setImageDrawable(ViewUtils2.getTintedDrawable(R.drawable.ic_location_on, itemView.getContext(),
                    ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
            // The presenter comes from presenterDelegate, which is built by
            // TrackFinishedPresenterFactory when the delegate needs one.
            HistoryTrackPresenter presenter = presenterDelegate.getValue(this, delegatedProperties[0]);
            float calories = element.calories;
            float minHeartRate = element.minHeartRate;
            // The address is only looked up when both values are set
            if (calories != 0f && minHeartRate != 0f) {
                LoadAddressCoroutineKt.loadAddress(presenter, calories, minHeartRate);
            } else {
                // This goes through the presenter's view state, which calls setFinishAddress on
                // the attached view, so the empty string arrives the same way a loaded address
                // would.
                presenter.getViewState().setFinishAddress("");
            }
        }

        // startAddress is cleared, and startLayout ends hidden on both branches of the check
        // below, so this row never shows a start address.
        binding.startAddress.setText("");
        if (element.maxHeartRate == 0f && element.elevationGain == 0f) {
            binding.startLayout.setVisibility(View.GONE);
        } else {
            binding.startLayout.setVisibility(View.GONE);
        }
    }

    /**
     * This receives the finish address from the presenter side and changes only the text, not the
     * visibility.
     */
    @Override
    public void setFinishAddress(String address) {
        binding.finishAddress.setText(address);
    }
}
