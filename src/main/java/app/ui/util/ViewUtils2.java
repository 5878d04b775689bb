/*
 * Static Android view helpers that load and tint drawables, read colors, theme attributes and
 * dimensions, measure half the screen height, and format times and dates. The three drawable
 * loaders go through AppCompatResources and throw IllegalArgumentException when no drawable comes
 * back. The tinting loaders hand their result to tintDrawable.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils2 {

	public static final Drawable getDrawable(int id, Context context) {
		Drawable drawable = AppCompatResources.getDrawable(context, id);
		if (drawable == null) {
			throw new IllegalArgumentException("Required value was null.".toString());
		}
		return drawable;
	}

	public static final Drawable getTintedDrawable(int id, Context context, int color) {
		Drawable drawable = AppCompatResources.getDrawable(context, id);
		if (drawable == null) {
			throw new IllegalArgumentException("Required value was null.".toString());
		}
		return tintDrawable(drawable, context, color);
	}

	public static final int getColor(Context context, int androidColorId) {
		// Kotlin null check: a null context throws before the color lookup.
		Intrinsics.checkNotNull(context);
		return context.getColor(androidColorId);
	}

	/** Resolves a theme color attribute; falls back to magenta when it resolves to 0. */
	public static final int getThemeColor(Context context, int androidColorId) {
		TypedValue typedValue = new TypedValue();
		// With resolveRefs set to true, an attribute that points to a color resource is followed
		// to its final value in typedValue.data.
		context.getTheme().resolveAttribute(androidColorId, typedValue, true);
		int color = typedValue.data;
		return color == 0 ? Color.MAGENTA : color;
	}

	public static final float getDimen(Context context, int dimenId) {
		Intrinsics.checkNotNull(context);
		return context.getResources().getDimension(dimenId);
	}

	public static final int getThemeAttrValue(Context context, int attrResId) {
		Intrinsics.checkNotNull(context);
		// Reads attrResId as a dimension resource converted to whole pixels; getDimensionPixelSize
		// below only delegates here.
		return context.getResources().getDimensionPixelSize(attrResId);
	}

	public static final int getDimensionPixelSize(Context context, int dimenId) {
		return getThemeAttrValue(context, dimenId);
	}

	public static final float getDimenInDp(Context context, int dimenId) {
		Intrinsics.checkNotNull(context);
		// Divides pixels by density to get dp; for example, a 24dp dimension on a density 2.0
		// screen gives 48 / 2 = 24.
		return context.getResources().getDimension(dimenId) / context.getResources().getDisplayMetrics().density;
	}

	public static final int getHalfScreenHeight(Activity context) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Integer division floors an odd height; for example, 1921 pixels gives 960.
		return displayMetrics.heightPixels / 2;
	}

	public static final String formatTime(int hour, int minute) {
		// Pads both parts to two digits, so 7 and 5 give 07:05; values above 99 are not cut.
		return String.format("%02d:%02d", hour, minute);
	}

	public static final Drawable getTintedDrawableById(int id, Context context, int color) {
		Drawable drawable = AppCompatResources.getDrawable(context, id);
		if (drawable == null) {
			throw new IllegalArgumentException("Required value was null.".toString());
		}
		return tintDrawable(drawable, context, color);
	}

	public static final Drawable tintDrawable(Drawable $this$tintDrawable, Context context, int color) {
		// mutate gives this drawable its own state, so the tint does not spread to other drawables
		// loaded from the same resource.
		Drawable tintedDrawable = $this$tintDrawable.mutate();
		tintedDrawable.setTint(color);
		return tintedDrawable;
	}

	public static final String formatDate(Date $this$format, String pattern, boolean isGmt) {
		// The formatter uses the device's default time zone and locale unless isGmt switches the
		// zone to GMT.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		if (isGmt) {
			formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		}
		String format = formatter.format($this$format);
		return format;
	}
}
