/*
 * Builds the step list for the manual Bluetooth device scan screen. onViewCreated wires a
 * RecyclerView to a DeviceAdapter taken from the Koin lifecycle scope and fills it with eight rows
 * in a set order: an animation, text, a numbered item, a second animation, text, a numbered item,
 * a tinted image and closing text. Each animation row carries KeyPathCallback entries pairing
 * layer key paths with LottieProperty.COLOR_FILTER and a value callback that holds this fragment.
 * FragmentPrimaryColorFilter and FragmentPrimaryTintFilter call requireContext, so they rely on
 * the fragment staying attached while the animations render.
 */
package app.bluetooth.viewstate;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Objects;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentScanBluetoothDevicesManualBinding;

import app.auth.pinlock.check.BaseSignOutFragment;
import app.keypath.Flags;
import app.keypath.KeyPathCallback;
import app.list.adapter.ItemListAdapter;
import app.model.item.NumberedItem;
import app.model.item2.FileExchangeItem;
import app.model.item2.ImageItem;
import app.model.item2.TextItem;
import app.ui.util.ViewUtils2;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ScanManualFragment extends BaseSignOutFragment {
  /**
   * Kotlin property references passed as the key to the binding delegate's getValue; only index 0,
   * the binding property, is filled.
   */
  public static final KProperty<Object>[] delegatedProperties;
  public static final KProperty<Object>[] bindingProperties;
  /**
   * View binding delegate; reading it runs ScanDeviceFragmentBinder against the fragment's view,
   * so it is usable only while that view exists.
   */
  public final by.kirich1409.viewbindingdelegate.ViewBindingProperty threeHundred = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new ScanDeviceFragmentBinder());
  /**
   * NONE mode skips synchronization, so the adapter must be read from a single thread; the first
   * getValue runs the Koin lookup and later reads return that same instance.
   */
  public final Lazy new_Lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScanDeviceFragmentInjector(org.koin.androidx.scope.LifecycleOwnerExtKt.getLifecycleScope(this), null, null));
  /**
   * Passed unchanged to both NumberedItem rows.
   */
  public final int thirteen = 32;
  /**
   * Asset path of the first animation row; the one below feeds the row built with first argument
   * 3.
   */
  public final String five = "lottieFiles/enter_program_mode.json";
  public final String eleven = "lottieFiles/hold_valet_for_5_sec.json";

  static {
    // The array has two slots but only slot 0 is assigned, and delegatedProperties and
    // bindingProperties both refer to this same array.
    KProperty[] properties = new KProperty[2];
    PropertyReference1Impl binding = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScanManualFragment.class), "binding",
        "getBinding()Lru/melritra/pandoraevo/databinding/FragmentScanBluetoothDevicesManualBinding;");
    properties[0] = binding;
    delegatedProperties = properties;
    bindingProperties = properties;
  }

  public ScanManualFragment() {
    // The base class receives this layout id, which is the layout the generated binding class
    // expects in ScanDeviceFragmentBinder.
    super(R.layout.fragment_scan_bluetooth_devices_manual);
  }

  @Override
  public int getTitleId() {
    return R.string.scan_bluetooth_device_manual_title;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
    // Slot 0 is the binding property reference the delegate reads through; the view exists by now,
    // so requireView inside the binder succeeds.
    KProperty<Object>[] properties = delegatedProperties;
    ((FragmentScanBluetoothDevicesManualBinding) this.threeHundred.getValue(this, properties[0])).recyclerView.setLayoutManager(layoutManager);
    ((FragmentScanBluetoothDevicesManualBinding) this.threeHundred.getValue(this, properties[0])).recyclerView.setAdapter((DeviceAdapter) this.new_Lazy.getValue());
    // This second read of the lazy returns the same DeviceAdapter just attached to the
    // RecyclerView, so the rows set at the end land in the visible list.
    ItemListAdapter adapter = (DeviceAdapter) this.new_Lazy.getValue();
    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    Intrinsics.checkNotNullParameter(context, "context");
    // items collects the adapter rows in the order they are added; callbacks holds the first
    // animation's color callbacks.
    ArrayList items = new ArrayList<>();
    ArrayList callbacks = new ArrayList<>();
    // KeyPath names must match layer names in the animation JSON exactly; a name that matches no
    // layer applies nothing.
    KeyPath e = new KeyPath("BLUE_ARROW");
    ColorFilter filter = LottieProperty.COLOR_FILTER;
    callbacks.add(new KeyPathCallback(e, filter, new FragmentPrimaryTint(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_ARROW 1"), filter, new FragmentPrimaryTintB(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_ARROW 2"), filter, new FragmentPrimaryTintC(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_ARROW 3"), filter, new FragmentPrimaryTintD(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_ARROW 4"), filter, new FragmentPrimaryTintFilter(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_BUTTON"), filter, new FragmentPrimaryTintE(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_BUTTON 1"), filter, new FragmentPrimaryTintF(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_BUTTON 2"), filter, new FragmentPrimaryTintG(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_BUTTON 3"), filter, new FragmentPrimaryTintH(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_BUTTON 4"), filter, new FragmentPrimaryTintI(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_DOT1"), filter, new FragmentPrimaryTintJ(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_DOT2"), filter, new FragmentPrimaryTintProviderA(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_DOT3"), filter, new FragmentPrimaryTintProviderB(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_DOT4"), filter, new FragmentPrimaryTintProviderC(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_DOT5"), filter, new FragmentPrimaryTintProviderD(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_DOT6"), filter, new FragmentPrimaryTintProviderE(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_DOT7"), filter, new FragmentPrimaryTintProviderF(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("BLUE_DOT8"), filter, new FragmentPrimaryColorSupplier(this)));
    // "**" matches any depth of nesting, so these two entries reach every content named Stroke 1
    // or Ellipse Path 1 anywhere in the animation.
    callbacks.add(new KeyPathCallback(new KeyPath("**", "Stroke 1"), filter, new FragmentIconTint(this)));
    callbacks.add(new KeyPathCallback(new KeyPath("**", "Ellipse Path 1"), filter, new FragmentTintColorSupplier(this)));
    // Flags(true) and the callback list travel into the row together with the asset path; the
    // first argument is 0 here but 3 for the second animation.
    items.add(new FileExchangeItem(0, this.five, new Flags(true), callbacks));
    String string = context.getString(R.string.text_mobile_manual_ble_connection_signal_message_1);
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_mobile_manual_ble_connection_signal_message_1)");
    // The text color is resolved from colorTextPrimary once, while the list is built, so it stays
    // fixed until the view is created again.
    items.add(new TextItem(0, string, ViewUtils2.getThemeColor(context, R.attr.colorTextPrimary)));
    items.add(new NumberedItem(0, this.thirteen));
    // A separate list for the second animation; it pairs many of the same key paths with different
    // callback classes than the first list does.
    ArrayList callbacks2 = new ArrayList<>();
    // KeyPath("**") alone matches every content in the animation, so FragmentIconTint is applied
    // to all of it alongside the named entries below.
    callbacks2.add(new KeyPathCallback(new KeyPath("**"), filter, new FragmentIconTint(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_ARROW 1"), filter, new FragmentPrimaryColorFilter(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_ARROW 2"), filter, new FragmentPrimaryColorSupplierAlt(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_ARROW 3"), filter, new FragmentPrimaryColorSupplierC(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_ARROW 4"), filter, new FragmentTintColorSupplierAlt(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_BUTTON"), filter, new FragmentPrimaryColorFilter2(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_BUTTON 1"), filter, new FragmentPrimaryColorFilterAlt(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_BUTTON 2"), filter, new FragmentPrimaryTint(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_BUTTON 3"), filter, new FragmentPrimaryTintB(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_BUTTON 4"), filter, new FragmentPrimaryTintC(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_DOT1"), filter, new FragmentPrimaryTintD(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_DOT2"), filter, new FragmentPrimaryTintE(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_DOT3"), filter, new FragmentPrimaryTintF(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_DOT4"), filter, new FragmentPrimaryTintG(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_DOT5"), filter, new FragmentPrimaryTintH(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_DOT6"), filter, new FragmentPrimaryTintI(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_DOT7"), filter, new FragmentPrimaryTintJ(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("BLUE_DOT8"), filter, new FragmentPrimaryTintProviderA(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("**", "Stroke 1"), filter, new FragmentIconTint(this)));
    callbacks2.add(new KeyPathCallback(new KeyPath("**", "Ellipse Path 1"), filter, new FragmentTintColorSupplier(this)));
    items.add(new FileExchangeItem(3, this.eleven, new Flags(true), callbacks2));
    String string2 = context.getString(R.string.text_mobile_manual_ble_connection_signal_message_2);
    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.text_mobile_manual_ble_connection_signal_message_2)");
    items.add(new TextItem(0, string2, ViewUtils2.getThemeColor(context, R.attr.colorTextPrimary)));
    items.add(new NumberedItem(0, this.thirteen));
    // The drawable is tinted with colorMainIconTint while the list is built, the same attribute
    // ActivityIconTintFilter reads.
    Drawable tintedDrawable = ViewUtils2.getTintedDrawable(R.drawable.signal_select_device_in_search_window, context, ViewUtils2.getThemeColor(context, R.attr.colorMainIconTint));
    items.add(new ImageItem(0, tintedDrawable));
    String string3 = context.getString(R.string.text_mobile_manual_ble_connection_signal_message_3);
    Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.text_mobile_manual_ble_connection_signal_message_3)");
    items.add(new TextItem(0, string3, ViewUtils2.getThemeColor(context, R.attr.colorTextPrimary)));
    // The whole list is built before this single setItems call, so the adapter receives all eight
    // rows at once.
    adapter.setItems(items);
  }
}
