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

    public TrackCardModel(long l, Date date, String str, String str2, Drawable drawable, List<? extends ListItem> list, boolean z, Coordinates coordinates) {
        Intrinsics.checkNotNullParameter(date, "time");
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "subTitle");
        Intrinsics.checkNotNullParameter(drawable, "icon");
        Intrinsics.checkNotNullParameter(list, "states");
        
        time = date;
        title = str;
        subTitle = str2;
        icon = drawable;
        // The unchecked cast keeps the caller's list instance as given.
        states = (List<ListItem>) list;
        showAddress = z;
        // Unlike the other reference arguments, coordinates is not passed to j.e.
        gps = coordinates;
    }

    // Default-argument constructor: bit 64 of the mask selects the default for selected; coordinates are passed through as given
    public TrackCardModel(long l, Date date, String str, String str2, Drawable drawable, List<? extends ListItem> list, boolean z, Coordinates coordinates, int i) {
        // For example, i = 64 forces selected to false whatever z is, and i = 0 keeps z.
        this(l, date, str, str2, drawable, list, (i & 64) != 0 ? false : z, coordinates);
    }

}
