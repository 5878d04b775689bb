package ru.melritra.pandoraevo.ui.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.tabs.TabLayout;

import app.controldevice.ControlDeviceFragment;
import app.devicehistory.DeviceHistoryFragment;
import app.main.client.navigation.Navigator;
import app.main.deviceaccount.DeviceProfileMenuFragment;
import app.main.coroutines.MainScreenState;
import app.main.coroutines.MainView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import moxy.ktx.MoxyKtxDelegate;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivityMainBinding;
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedActivity;

/**
 * The main screen of a signed-in user with a device: the control screen and the device history,
 * one tab each. Its presenter decides, from the start checks, whether it stays (MAIN) or hands
 * over to sign-in, the device list or the rooted-device warning. The side menus slide in from the
 * edges: the device and account menu (settings, about, sign out) and the device's own menu.
 */
public final class MainActivity extends BaseAuthPinLockedActivity implements MainView {

    /** Index 0 is the presenter. */
    public static final KProperty<Object>[] propertyRefs = new KProperty[]{
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "presenter",
                    "getPresenter()Lru/melritra/pandoraevo/ui/main/MainPresenter;")};

    public final MoxyKtxDelegate<MainPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            MainPresenter.class.getName() + ".presenter", (Function0<MainPresenter>) () -> new MainPresenter(false));

    /** The one dialog shown over this screen; a new one dismisses the old. */
    public Dialog dialog;

    public ActivityMainBinding binding;

    /**
     * The side menus, each opened by a swipe from its edge: the device and account menu at the
     * start, the device's own menu at the end.
     */
    public DrawerLayout drawerLayout;

    public MainPresenter getPresenter() {
        return presenterDelegate.getValue(this, propertyRefs[0]);
    }

    public Navigator router() {
        return getRouter();
    }

    @Override
    public View getRootView() {
        return null;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without the splash the state is MAIN at once, so the content is built here.
        if (getPresenter().getState().getValue() == MainScreenState.MAIN) {
            initContentView();
        }
    }

    /** Builds the screen: the control screen first, the history behind the second tab. */
    public void initContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        drawerLayout = (DrawerLayout) getLayoutInflater().inflate(R.layout.activity_main_menu, null);
        // The screen is the drawer layout's content, its first child.
        drawerLayout.addView(binding.getRoot(), 0, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(drawerLayout);
        getSupportFragmentManager().beginTransaction().replace(R.id.menuContainer, new DeviceProfileMenuFragment())
                .replace(R.id.deviceMenuContainer, new app.device.info.DeviceProfileMenuFragment()).commit();
        binding.tabControlLayout.addTab(binding.tabControlLayout.newTab().setText(R.string.control_title));
        binding.tabControlLayout.addTab(binding.tabControlLayout.newTab().setText(R.string.history_title));
        binding.tabControlLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    replaceFragment(R.id.fragmentContainer, new ControlDeviceFragment());
                } else {
                    replaceFragment(R.id.fragmentContainer, new DeviceHistoryFragment());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        replaceFragment(R.id.fragmentContainer, new ControlDeviceFragment());
    }

    @Override
    public void setEnterTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /** With one screen left, back goes through the presenter: press twice to close the app. */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            getPresenter().onBackPressed();
        }
    }

    @Override
    public void showClickBackAgain() {
        Toast.makeText(this, R.string.text_click_back_again, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeApp() {
        finishAffinity();
    }
}
