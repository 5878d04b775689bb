package app.track.model;

import android.graphics.drawable.Drawable;

import java.util.Date;
import java.util.List;

import app.geo.location.Coordinates;
import app.list.model.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable card data for one track entry. Only coordinates may be left null.
 */
public final class TrackCardModel {

    public final Date time;

    public final String title;

    public final String subTitle;

    public final Drawable icon;

    public final List<ListItem> states;

    public final boolean showAddress;

    public final Coordinates gps;

    public TrackCardModel(long id, Date date, String title, String subTitle, Drawable drawable, List<? extends ListItem> list, boolean showAddress, Coordinates coordinates) {
        Intrinsics.checkNotNullParameter(date, "time");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(drawable, "icon");
        Intrinsics.checkNotNullParameter(list, "states");
        
        time = date;
        this.title = title;
        this.subTitle = subTitle;
        icon = drawable;
        // The unchecked cast keeps the caller's list instance as given.
        states = (List<ListItem>) list;
        this.showAddress = showAddress;
        // Unlike the other reference arguments, coordinates is not null-checked.
        gps = coordinates;
    }

    // Default-argument constructor: bit 64 of the mask selects the default for showAddress; coordinates are passed through as given
    public TrackCardModel(long id, Date date, String title, String subTitle, Drawable drawable, List<? extends ListItem> list, boolean showAddress, Coordinates coordinates, int mask) {
        // For example, mask = 64 forces showAddress to false whatever it is, and mask = 0 keeps it.
        this(id, date, title, subTitle, drawable, list, (mask & 64) != 0 ? false : showAddress, coordinates);
    }

}
