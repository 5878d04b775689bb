/*
 * Static helpers that build strings, do small float and integer arithmetic, and wrap Android view,
 * resource and Koin lookups. The class has no fields, so calls share no state and can come in any
 * order. Many helpers take an extra String that is used only as the name or message in a Kotlin
 * null check, which throws before any other work when its checked value is null. Several helpers
 * append to a caller's StringBuilder, so that builder keeps the appended text.
 */
package app.util.support;

import app.ui.util.ViewUtils2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.JsonReader;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.filament.utils.Float2;
import com.google.android.filament.utils.Float3;
import com.google.android.filament.utils.Float4;

import org.koin.core.qualifier.StringQualifier;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;

import moxy.MvpDelegate;

import org.xmlpull.v1.XmlPullParser;

import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridScheduleItemBinding;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;

public class AppUtils {

    public static String concatTwo(String left, String right) {
        return left + right;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * A Class argument prints through Class.toString, so "T: " with String.class gives "T: class
     * java.lang.String".
     */
    public static String concatType(String prefix, Type type) {
        return prefix + type;
    }

    /**
     * Returns the builder's whole content, not only the appended part: a builder holding "id=", 5
     * and ';' gives "id=5;".
     */
    public static String appendIntChar(StringBuilder builder, int number, char suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * A boolean appends as its word, so true and ';' add "true;".
     */
    public static String appendBooleanChar(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Reads the w component of the Filament vector, scales it, then adds the offset: w=2, scale=3,
     * offset=1 gives 7.
     */
    public static float multiplyAddW(Float4 value, float scale, float offset) {
        return value.getW() * scale + offset;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Only the first length arguments reach the format; if length exceeds args.length, the copy is
     * padded with nulls. The last parameter is only the null-check message, so formatting follows
     * the default locale.
     */
    public static String formatArgs(Object[] args, int length, String format, String locale) {
        String formatted = String.format(format, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(formatted, locale);
        return formatted;
    }

    public static StringBuilder newBuilderOne(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder newBuilderStringIntString(String first, int second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder newBuilderTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * Only checks parent for null; the returned builder is always new and empty.
     */
    public static StringBuilder newBuilderForDelegate(MvpDelegate parent, String tag) {
        Intrinsics.checkNotNullExpressionValue(parent, tag);
        return new StringBuilder();
    }

    /**
     * If key1 equals key2, value2 replaces value1 and the map holds one entry; capacity sets only
     * the initial table size.
     */
    public static HashMap createByteMap(int capacity, Integer key1, Byte value1, Integer key2, Byte value2) {
        HashMap map = new HashMap(capacity);
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * The qualifier's value comes from canonicalName alone; className is only null-checked, with
     * simpleName as its name.
     */
    public static StringQualifier newParameterHolder(String className, String simpleName, String canonicalName) {
        Intrinsics.checkNotNullParameter(className, simpleName);
        return new StringQualifier(canonicalName);
    }

    /**
     * Each value goes under the key named one place later: first under secondKey, second under
     * thirdKey, and so on, all boxed as Integer. A repeated key keeps only the last value put
     * under it.
     */
    public static void putFourInts(int first, HashMap map, String secondKey, int second, String thirdKey, int third, String fourthKey, int fourth, String fifthKey) {
        map.put(secondKey, first);
        map.put(thirdKey, second);
        map.put(fourthKey, third);
        map.put(fifthKey, fourth);
    }

    public static float multiplyAddY(Float4 value, float scale, float offset) {
        return value.getY() * scale + offset;
    }

    /** A dimension in whole pixels (the side menus' icon sizes and margins). */
    public static int getDimen(Context context, int dimenId) {
        return ViewUtils2.getDimensionPixelSize(context, dimenId);
    }

    public static Drawable getDrawable(int id, Context context) {
        return ViewUtils2.getDrawable(id, context);
    }

    public static void startActivityOf(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        context.startActivity(intent);
    }

    /**
     * mutate() comes before setTint so the tint stays on this drawable instead of reaching others
     * that share its constant state.
     */
    public static void tintDrawable(Drawable drawable, String name, Context context, String param, int color, String nameParam, AppCompatImageView imageView) {
        Intrinsics.checkNotNullParameter(drawable, name);
        Intrinsics.checkNotNullParameter(context, param);
        Drawable mutated = drawable.mutate();
        mutated.setTint(color);
        Intrinsics.checkNotNullExpressionValue(mutated, nameParam);
        imageView.setImageDrawable(mutated);
    }

    /**
     * Appends the Koin full name of the class's Kotlin counterpart, then the suffix; unlike the
     * other append helpers it returns nothing.
     */
    public static void appendClassName(Class<?> value, StringBuilder builder, String suffix) {
        builder.append(KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(value)));
        builder.append(suffix);
    }

    /**
     * Subtracts before scaling: value=5, origin=1, scale=2, offset=3 gives (5-1)*2+3 = 11.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    public static float multiplyAddY2(Float2 value, float scale, float offset) {
        return value.getY() * scale + offset;
    }

    /**
     * String.valueOf turns a null text into "null", so null with offset 1 gives 5 rather than
     * throwing.
     */
    public static int lengthPlus(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }

    /**
     * Uses int arithmetic that wraps on overflow; "a" hashes to 97, so value=1, multiplier=31
     * gives (97+1)*31 = 3038.
     */
    public static int hashTimes(String text, int value, int multiplier) {
        return (text.hashCode() + value) * multiplier;
    }

    public static float multiplyAddZ(Float4 value, float scale, float offset) {
        return value.getZ() * scale + offset;
    }

    /**
     * Multiplies before adding and scaling: (3*4+1)*2 = 26; long overflow wraps silently.
     */
    public static long mulAddLongs(long left, long right, long offset, long multiplier) {
        return (left * right + offset) * multiplier;
    }

    /**
     * The color is resolved through the binding root's context, so that context's theme applies.
     */
    public static void setTextColorFromResource(ViewDeviceSettingsGridScheduleItemBinding binding, int colorResId, AppCompatTextView textView) {
        textView.setTextColor(binding.getRoot().getContext().getColor(colorResId));
    }

    /**
     * The context is only null-checked; the returned TypedValue is always fresh and unfilled.
     */
    public static TypedValue newTypedValue(Context context) {
        TypedValue value = new TypedValue();
        Intrinsics.checkNotNull(context);
        return value;
    }

    /**
     * Float.floatToIntBits maps every NaN to one bit pattern but keeps 0.0f and -0.0f distinct, so
     * those two give different results.
     */
    public static int floatBitsHashTimes(float value, int offset, int multiplier) {
        return (Float.floatToIntBits(value) + offset) * multiplier;
    }

    public static TypedValue newTypedValueFor(android.app.Activity activity) {
        TypedValue value = new TypedValue();
        Intrinsics.checkNotNull(activity);
        return value;
    }

    /**
     * Evaluates left to right in int math, truncating the division: 7*3/2+1 = 21/2+1 = 11. The
     * product can overflow before the division.
     */
    public static int scaleDivide(int value, int offset, int divisor, int rounding) {
        return value * offset / divisor + rounding;
    }

    /**
     * The inflater comes from parent's context, but attaching goes to root; when attachToRoot is
     * true the returned view is root, not the inflated layout.
     */
    public static View inflateView(ViewGroup parent, String param, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, param);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * Goes straight to Resources, which rounds to whole pixels and gives at least 1 for any
     * nonzero dimension.
     */
    public static int getDimensionPixelSize2(Context context, int resId) {
        Intrinsics.checkNotNull(context);
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * Stores the byte under key and returns result boxed, independent of the map.
     */
    public static Integer putAndNextKey(byte value, HashMap map, Integer key, int result) {
        map.put(key, value);
        return result;
    }

    /**
     * scope and qualifier are only null-checked; the lookup uses clazz's Kotlin class, the
     * Qualifier named parameters, and defaultValue, which supplies the definition parameters.
     */
    public static Object resolveWithParams(Scope scope, String name, DefinitionParameters qualifier, String type, Class<?> clazz, Qualifier parameters, Function0<DefinitionParameters> defaultValue) {
        Intrinsics.checkNotNullParameter(scope, name);
        Intrinsics.checkNotNullParameter(qualifier, type);
        return scope.get(Reflection.getOrCreateKotlinClass(clazz), parameters, defaultValue);
    }

    /**
     * The value is boxed and formatted by the given pattern, so pattern "0.00" with 1.5f gives
     * "1.50"; the last parameter is only the null-check message.
     */
    public static String formatFloat(float value, DecimalFormat format, String locale) {
        String formatted = format.format(Float.valueOf(value));
        Intrinsics.checkNotNullExpressionValue(formatted, locale);
        return formatted;
    }

    public static float multiplyAddY3(Float3 value, float scale, float offset) {
        return value.getY() * scale + offset;
    }

    /**
     * capacity sets only the builder's starting size and does not change the text; a negative
     * capacity throws.
     */
    public static String buildIntString(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    public static String buildThreeStrings(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * The name's hash is computed and dropped; the name itself is returned unchanged.
     */
    public static String readName(JsonReader reader) throws IOException {
        String name = reader.nextName();
        name.hashCode();
        return name;
    }

    public static String appendClassFullName(Class<?> value, StringBuilder builder, String first, String second) {
        builder.append(value.getName());
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * The simple name appears twice: String.class with "#" and "()" appends "String#String()".
     */
    public static String appendSimpleNames(Class<?> value, StringBuilder builder, String first, String second) {
        builder.append(value.getSimpleName());
        builder.append(first);
        builder.append(value.getSimpleName());
        builder.append(second);
        return builder.toString();
    }

    public static String concatStringInt(String text, int number) {
        return text + number;
    }

    public static String concatStringIntString(String first, int second, String third) {
        return first + second + third;
    }

    /**
     * Since the first operand is a String, numbers are joined, not summed: "a", 1, "b", 2 gives
     * "a1b2".
     */
    public static String concatStringIntStringInt(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    public static String concatStringLong(String text, long number) {
        return text + number;
    }

    public static float multiplyAddZ3(Float3 value, float scale, float offset) {
        return value.getZ() * scale + offset;
    }

    /**
     * A null uri joins as "null".
     */
    public static String concatUri(String text, Uri uri) {
        return text + uri;
    }

    public static String concatFragment(String first, Fragment fragment, String second) {
        return first + fragment + second;
    }
}
