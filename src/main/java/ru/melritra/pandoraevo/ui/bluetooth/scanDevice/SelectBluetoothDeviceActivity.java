/*
 * Activity that hosts the Bluetooth device scan behind the PIN lock. onCreate first checks for
 * Bluetooth LE support and, if it is missing, shows a toast and finishes. The constructor hands
 * Moxy a presenter tag and factory. The view binding is created lazily through a delegate that is
 * read with the property table. initViews sets up the toolbar and title, then either adds
 * ScanBluetoothDeviceFragment on first start or restores the title. Enter and exit both use the
 * same fade animations.
 */
package ru.melritra.pandoraevo.ui.bluetooth.scanDevice;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.ui.bluetooth.view.BluetoothView;
import app.bluetooth.scan.ScanBluetoothDeviceFragment;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivitySelectBluetoothDeviceBinding;
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedActivity;


import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SelectBluetoothDeviceActivity extends BaseAuthPinLockedActivity implements BluetoothView {

  /**
   * Property descriptors for the delegated properties. Index 0, the binding, is read by
   * getBinding, and index 1 describes the presenter.
   */
  public static final KProperty<Object>[] $$delegatedProperties =
      new KProperty[] {
          new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectBluetoothDeviceActivity.class), "binding",
                  "getBinding()Lru/melritra/pandoraevo/databinding/ActivitySelectBluetoothDeviceBinding;"),
          new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectBluetoothDeviceActivity.class), "presenter",
                  "getPresenter()Lru/melritra/pandoraevo/ui/bluetooth/scanDevice/SelectBluetoothDevicePresenter;")
      };
  /**
   * The lambda inflates ActivitySelectBluetoothDeviceBinding with the activity's own layout
   * inflater when the delegate first needs it.
   */
  public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = by.kirich1409.viewbindingdelegate.ActivityViewBindings.viewBindingActivity(this, (SelectBluetoothDeviceActivity activity) -> ActivitySelectBluetoothDeviceBinding.inflate(activity.getLayoutInflater()));

  public SelectBluetoothDeviceActivity() {
    // Registers the presenter under the tag "<presenter class name>.presenter"
    MvpDelegate mvpDelegate = getMvpDelegate();
    String tag = SelectBluetoothDevicePresenter.class.getName() + "." + "presenter";
    // The tag here is
    // "ru.melritra.pandoraevo.ui.bluetooth.scanDevice.SelectBluetoothDevicePresenter.presenter".
    // PresenterFactory.INSTANCE supplies the presenter instance.
    new MoxyKtxDelegate<SelectBluetoothDevicePresenter>(mvpDelegate, tag, PresenterFactory.INSTANCE);
  }

  @Override
  public void setEnterTransition() {
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }


  @Override
  public View getRootView() {
    return getBinding().getRoot();
  }
  @Override
  public void setExitTransition() {
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The check runs before super.onCreate. Because the method does not return after finish,
    // super.onCreate is still called, which Android requires of every onCreate.
    if(!this.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
      Toast.makeText(this, R.string.text_error_ble_not_supported, Toast.LENGTH_LONG).show();
      this.finish();
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initViews() {
    Toolbar toolbar = this.getBinding().toolbar.toolbar;
    setupToolbar(toolbar, false);
    ActionBar supportActionBar = this.getSupportActionBar();
    if(supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    this.setTitleResource(R.string.scan_bluetooth_device_title);

    // A null savedState means a first start. On recreation, the fragment manager already restores
    // the fragment, so adding it again is skipped and only the title is restored.
    if (savedState == null) {
      // Load scan devices fragment on first start
      replaceTopFragment(R.id.fragmentContainer, new ScanBluetoothDeviceFragment());
    } else {
      // Restore title
      restoreTitle();
    }
  }

  /**
   * Reads the binding through the delegate with property 0. The first read inflates the layout, so
   * getRootView and initViews share one binding.
   */
  private ActivitySelectBluetoothDeviceBinding getBinding() {
    by.kirich1409.viewbindingdelegate.ViewBindingProperty delegate = this.bindingDelegate;
    KProperty<Object> property = $$delegatedProperties[0];
    return ((ActivitySelectBluetoothDeviceBinding)delegate.getValue(this, property));
  }


}
