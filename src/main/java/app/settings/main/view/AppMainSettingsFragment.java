/*
 * Shows the app's main settings screen and lets the user change them, with loading, content and
 * error containers supplied to BaseLceFragment. The presenter comes from a Moxy delegate built
 * with PresenterFactory, and view access goes through a binding delegate built with
 * BindingFactory. The presenter pushes an AppSettingsState into showData, which fills the rows,
 * re-arms the checkbox listeners and stores the state for onRetry. Clicking a row goes to a
 * listener. The presenter answers through one of the showChange…Dialog methods, and picking a
 * NoticeItem launches a change task on the presenter. At most one item-list dialog and one restart
 * warning are tracked at a time, and both are closed in onDestroyView.
 */
package app.settings.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import java.util.List;
import java.util.Objects;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentAppMainSettingsBinding;
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter;
import ru.melritra.pandoraevo.ui.pinLock.PinLockActivity;

import app.list.model.ListItem;
import app.model.notice.NoticeItem;
import app.main.client.navigation.Navigator;
import app.pin.dialog.ItemListDialogFragment;
import app.pin.dialog.MaterialAlertDialog;
import app.state.bundle.BundleProperty.NullableBundleProperty;
import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.lce.BaseLceFragment;
import app.ui.lce.LceViewContainer;

import kotlinx.coroutines.Job;

/**
 * Fragment to operate settings.
 */
public final class AppMainSettingsFragment extends BaseLceFragment implements AppMainSettingsView {

    /**
     * Property references for binding, presenter and appMainSettingsViewModel, in that order.
     * Their indexes 0, 1 and 2 are the keys passed to the delegates' getValue and setValue below,
     * and index 2 is the one used with settingsState.
     */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppMainSettingsFragment.class), "binding", "getBinding()Lru/melritra/pandoraevo/databinding/FragmentAppMainSettingsBinding;"), new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppMainSettingsFragment.class), "presenter", "getPresenter()Lru/melritra/pandoraevo/ui/app/settings/main/AppMainSettingsPresenter;"), new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppMainSettingsFragment.class), "appMainSettingsViewModel", "getAppMainSettingsViewModel()Lru/melritra/pandoraevo/ui/app/settings/main/AppMainSettingsViewModel;")};
    /**
     * The binding is produced lazily by BindingFactory from the fragment's root view, so
     * getBinding is only usable once the view exists.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding$delegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * Scoped to this fragment's MvpDelegate, so the presenter instance is managed by Moxy rather
     * than created on each access.
     */
    public final MoxyKtxDelegate presenter$delegate;
    /**
     * The restart warning currently shown, kept so that a second warning or onDestroyView can
     * cancel it first.
     */
    public Dialog restartDialog;
    /**
     * The item-list dialog most recently opened by a showChange…Dialog method, or null after
     * dismissChildDialog.
     */
    public androidx.fragment.app.DialogFragment childDialog;
    /**
     * The last AppSettingsState passed to showData, or null if none has been stored; onRetry tests
     * it.
     */
    public final NullableBundleProperty settingsState;

    public AppMainSettingsFragment() {
        super(R.layout.fragment_app_main_settings);
        MvpDelegate mvpDelegate = getMvpDelegate();
        // The Moxy tag is the presenter class's full name plus ".presenter", for example
        // "ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter.presenter".
        String tag = AppMainSettingsPresenter.class.getName() + "." + "presenter";
        this.presenter$delegate = new MoxyKtxDelegate<>(mvpDelegate, tag, PresenterFactory.INSTANCE);
        this.settingsState = createSavedProperty();
    }

    /**
     * Reads through the binding delegate with reference index 0.
     */
    public final FragmentAppMainSettingsBinding getBinding() {
        return (FragmentAppMainSettingsBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Reads through the Moxy delegate with reference index 1; each call returns the delegate's
     * presenter rather than a new one.
     */
    public final AppMainSettingsPresenter getPresenter() {
        return (AppMainSettingsPresenter) this.presenter$delegate.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * Expects an AppSettingsState and throws ClassCastException for any other type. It copies
     * every field into its row and then switches the LCE container to content.
     */
    @Override
    public void showData(Object data) {
        AppSettingsState state = (AppSettingsState) data;
        // Stored before the views are filled, so a retry after this point sees a non-null state.
        this.settingsState.setValue($$delegatedProperties[2], state);
        getBinding().appLangValue.setText(state.appLang);
        getBinding().appThemeValue.setText(state.appTheme);
        // Each checkbox listener is removed before setChecked, so setting the checkbox from code
        // does not fire a toggle and send the loaded value back to the presenter. A fresh listener
        // is then attached. The same three steps repeat for each checkbox below.
        getBinding().appSoundEnableCheckBox.setOnCheckedChangeListener(null);
        getBinding().appSoundEnableCheckBox.setChecked(state.soundEnabled);
        getBinding().appSoundEnableCheckBox.setOnCheckedChangeListener(new SoundToggleListener(this));
        getBinding().appBackgroundEnableCheckBox.setOnCheckedChangeListener(null);
        getBinding().appBackgroundEnableCheckBox.setChecked(state.backgroundModeEnabled);
        getBinding().appBackgroundEnableCheckBox.setOnCheckedChangeListener(new ExtraToggleListener(this));
        getBinding().notificationEnableCheckBox.setOnCheckedChangeListener(null);
        getBinding().notificationEnableCheckBox.setChecked(state.notificationsEnabled);
        getBinding().notificationEnableCheckBox.setOnCheckedChangeListener(new PushToggleListener(this));
        getBinding().notificationSoundEnableCheckBox.setOnCheckedChangeListener(null);
        getBinding().notificationSoundEnableCheckBox.setChecked(state.notificationSoundEnabled);
        getBinding().notificationSoundEnableCheckBox.setOnCheckedChangeListener(new VibrationToggleListener(this));
        getBinding().notificationVibrationEnableCheckBox.setOnCheckedChangeListener(null);
        getBinding().notificationVibrationEnableCheckBox.setChecked(state.vibrationEnabled);
        getBinding().notificationVibrationEnableCheckBox.setOnCheckedChangeListener(new AutoUpdateToggleListener(this));
        getBinding().notificationRuleValue.setText(state.appNotificationRule);
        getBinding().appMapValue.setText(state.appMapType);
        getBinding().appMapThemeValue.setText(state.appMapThemeType);
        // The PIN checkbox gets a RenderQualityToggleListener, wired in the same remove, set and
        // reattach order.
        getBinding().pinCheckBox.setOnCheckedChangeListener(null);
        getBinding().pinCheckBox.setChecked(state.pinLockEnabled);
        getBinding().pinCheckBox.setOnCheckedChangeListener(new RenderQualityToggleListener(this));
        getBinding().renderQualityValue.setText(state.renderQualityLevel);
        showContent();
    }

    /**
     * Closes the tracked item-list dialog if it is visible or not already being removed, then
     * always forgets it. Calling it with no dialog is a no-op.
     */
    public final void dismissChildDialog() {
        androidx.fragment.app.DialogFragment dialog = this.childDialog;
        if (dialog != null && (dialog.isVisible() || !dialog.isRemoving())) {
            dialog.dismiss();
        }
        this.childDialog = null;
    }

    /**
     * Maps the binding's views into the LCE container: the loading layout with its hint, the
     * scroll view as content, and the error layout with its error and fix views.
     */
    @Override
    public LceViewContainer createLceContainer() {
        NestedScrollView nestedScrollView = getBinding().contentContainer;
        RelativeLayout relativeLayout = getBinding().loadingContainer.loadingContainer;
        AppCompatTextView appCompatTextView = getBinding().loadingContainer.loadingHint;
        RelativeLayout relativeLayout2 = getBinding().errorContainer.errorContainer;
        return new LceViewContainer(relativeLayout, nestedScrollView, relativeLayout2, appCompatTextView, getBinding().errorContainer.errorView, getBinding().errorContainer.fixView);
    }

    /**
     * Passes true when settingsState is still null, which means showData has not stored a state
     * yet, and false once one has been shown.
     */
    @Override
    public void onRetry() {
        getPresenter().loadData(this.settingsState.getValue($$delegatedProperties[2]) == null);
    }

    /**
     * Row click listeners are set once per view. The notification section then depends on the API
     * level.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getBinding().appLangLayout.setOnClickListener(new AppLangClickListener(this));
        getBinding().appThemeLayout.setOnClickListener(new AppThemeClickListener(this));
        getBinding().notificationRuleLayout.setOnClickListener(new NotificationRuleClickListener(this));
        getBinding().appMapLayout.setOnClickListener(new MapClickListener(this));
        getBinding().appMapThemeLayout.setOnClickListener(new MapThemeClickListener(this));
        getBinding().renderQualityLayout.setOnClickListener(new RenderQualityClickListener(this));
        // On API 26 (Android O) and above, the in-app notification switches are hidden (GONE) and
        // the channel rows are shown (VISIBLE). Each channel row opens its own channel-settings
        // listener.
        if (Build.VERSION.SDK_INT >= 26) {
            getBinding().mainNotificationSettingsLayout.setVisibility(8);
            getBinding().mainAndroidONotificationSettingsLayout.setVisibility(0);
            getBinding().eventAndroidONotificationLayout.setOnClickListener(new OpenEventChannelSettingsListener(this));
            getBinding().alarmAndroidONotificationLayout.setOnClickListener(new OpenAlarmChannelSettingsListener(this));
            return;
        }
        // Below API 26, the reverse applies: the in-app notification switches are shown and the
        // channel rows stay hidden.
        getBinding().mainNotificationSettingsLayout.setVisibility(0);
        getBinding().mainAndroidONotificationSettingsLayout.setVisibility(8);
    }

    /**
     * An empty list shows a long warning toast and opens nothing. Otherwise any open list dialog
     * is closed and a new one is shown, titled for the app theme, with a cancel button.
     */
    @Override
    public void showChangeAppThemeDialog(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING, getString(R.string.text_no_more_elements), ToastAlignment.BOTTOM, ToastLength.LONG);
            return;
        }
        dismissChildDialog();
        String string = getString(R.string.text_setting_app_theme_title);
        String string2 = getString(R.string.text_button_cancel);

        ItemListDialogFragment.OnItemSelectedListener listener = new ItemListDialogFragment.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ListItem item, int position) {
                // Items that are not NoticeItem are ignored. A NoticeItem starts a
                // ChangeAppThemeTask on the presenter.
                if (item instanceof NoticeItem) {
                    AppMainSettingsPresenter presenter = AppMainSettingsFragment.this.getPresenter();
                    NoticeItem noticeItem = (NoticeItem) item;
                    presenter.launch(new ChangeAppThemeTask(noticeItem, presenter, null));
                }
            }
        };

        ItemListDialogFragment dialog = new ItemListDialogFragment();
        dialog.title = string;
        dialog.items = items;
        dialog.neutralButtonName = string2;
        dialog.listener = listener;
        // Tracked before show, so a later dialog or onDestroyView can dismiss this one.
        this.childDialog = dialog;
        // Shown in the child fragment manager with an empty tag, so its lifetime follows this
        // fragment.
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Same flow as showChangeAppThemeDialog, titled for the language; a picked NoticeItem launches
     * a ChangeAppLangTask.
     */
    @Override
    public void showChangeAppLangDialog(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING, getString(R.string.text_no_more_elements), ToastAlignment.BOTTOM, ToastLength.LONG);
            return;
        }
        dismissChildDialog();
        String string = getString(R.string.text_setting_app_lang_title);
        String string2 = getString(R.string.text_button_cancel);

        ItemListDialogFragment.OnItemSelectedListener listener = new ItemListDialogFragment.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ListItem item, int position) {
                if (item instanceof NoticeItem) {
                    AppMainSettingsPresenter presenter = AppMainSettingsFragment.this.getPresenter();
                    NoticeItem noticeItem = (NoticeItem) item;
                    presenter.launch(new ChangeAppLangTask(noticeItem, presenter, null));
                }
            }
        };

        ItemListDialogFragment dialog = new ItemListDialogFragment();
        dialog.title = string;
        dialog.items = items;
        dialog.neutralButtonName = string2;
        dialog.listener = listener;
        this.childDialog = dialog;
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public int getTitleId() {
        return R.string.main_settings_title;
    }

    /**
     * Cancels any earlier restart warning before building a new one, so warnings do not stack and
     * the old reference is not lost.
     */
    @Override
    public void showRebootDialog() {
        Dialog dialog = this.restartDialog;
        if (dialog != null) {
            dialog.cancel();
        }
        Context requireContext = requireContext();
        MaterialAlertDialog materialAlertDialog = new MaterialAlertDialog(requireContext);
        String string = getString(R.string.text_dialog_warning_title);
        String string2 = getString(R.string.text_need_restart_application);
        // The callback's three actions are empty, so pressing any dialog button runs no extra code
        // here.
        this.restartDialog = MaterialAlertDialog.buildAlertDialog$default(materialAlertDialog, string, string2, null, null, null, null, new EmptyDialogCallback(), 60);
        Dialog dialog2 = this.restartDialog;
        if (dialog2 != null) {
            dialog2.show();
        }
    }

    /**
     * Same flow as the theme dialog, titled for the map; a picked NoticeItem launches a
     * ChangeAppMapTask.
     */
    @Override
    public void showChangeMapDialog(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING, getString(R.string.text_no_more_elements), ToastAlignment.BOTTOM, ToastLength.LONG);
            return;
        }
        dismissChildDialog();
        String string = getString(R.string.text_setting_app_map_title);
        String string2 = getString(R.string.text_button_cancel);

        ItemListDialogFragment.OnItemSelectedListener listener = new ItemListDialogFragment.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ListItem item, int position) {
                if (item instanceof NoticeItem) {
                    AppMainSettingsPresenter presenter = AppMainSettingsFragment.this.getPresenter();
                    NoticeItem noticeItem = (NoticeItem) item;
                    presenter.launch(new ChangeAppMapTask(noticeItem, presenter, null));
                }
            }
        };
        ItemListDialogFragment dialog = new ItemListDialogFragment();
        dialog.title = string;
        dialog.items = items;
        dialog.neutralButtonName = string2;
        dialog.listener = listener;
        this.childDialog = dialog;
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Same flow as the theme dialog, titled for the notification rule; a picked NoticeItem
     * launches a ChangeNotificationRuleTask.
     */
    @Override
    public void showChangeNotificationRuleDialog(List list) {
        if (list.isEmpty()) {
            showToast(MessageKind.WARNING, getString(R.string.text_no_more_elements), ToastAlignment.BOTTOM, ToastLength.LONG);
            return;
        }
        dismissChildDialog();
        String string = getString(R.string.text_setting_app_notification_rule_title);
        String string2 = getString(R.string.text_button_cancel);

        ItemListDialogFragment.OnItemSelectedListener listener = new ItemListDialogFragment.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ListItem item, int position) {
                if (item instanceof NoticeItem) {
                    AppMainSettingsPresenter presenter = AppMainSettingsFragment.this.getPresenter();
                    NoticeItem noticeItem = (NoticeItem) item;
                    presenter.launch(new ChangeNotificationRuleTask(noticeItem, presenter, null));
                }
            }
        };
        ItemListDialogFragment dialog = new ItemListDialogFragment();
        dialog.title = string;
        dialog.items = list;
        dialog.neutralButtonName = string2;
        dialog.listener = listener;
        this.childDialog = dialog;
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Same flow as the theme dialog, titled for the map theme; a picked NoticeItem launches a
     * ChangeAppMapThemeTask.
     */
    @Override
    public void showChangeMapThemeDialog(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING, getString(R.string.text_no_more_elements), ToastAlignment.BOTTOM, ToastLength.LONG);
            return;
        }
        dismissChildDialog();
        String string = getString(R.string.text_setting_app_map_theme_title);
        String string2 = getString(R.string.text_button_cancel);

        ItemListDialogFragment.OnItemSelectedListener listener = new ItemListDialogFragment.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ListItem item, int position) {
                if (item instanceof NoticeItem) {
                    AppMainSettingsPresenter presenter = AppMainSettingsFragment.this.getPresenter();
                    NoticeItem noticeItem = (NoticeItem) item;
                    presenter.launch(new ChangeAppMapThemeTask(noticeItem, presenter, null));
                }
            }
        };
        ItemListDialogFragment dialog = new ItemListDialogFragment();
        dialog.title = string;
        dialog.items = items;
        dialog.neutralButtonName = string2;
        dialog.listener = listener;
        this.childDialog = dialog;
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Same flow as the theme dialog, titled for render quality. A pick here also replaces the
     * presenter's running render-quality job.
     */
    @Override
    public void showChangeRenderQualityDialog(List items) {
        if (items.isEmpty()) {
            showToast(MessageKind.WARNING, getString(R.string.text_no_more_elements), ToastAlignment.BOTTOM, ToastLength.LONG);
            return;
        }
        dismissChildDialog();
        String string = getString(R.string.text_setting_app_render_quality_title);
        String string2 = getString(R.string.text_button_cancel);

        ItemListDialogFragment.OnItemSelectedListener listener = new ItemListDialogFragment.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ListItem item, int position) {
                if (item instanceof NoticeItem) {
                    AppMainSettingsPresenter presenter = AppMainSettingsFragment.this.getPresenter();
                    NoticeItem noticeItem = (NoticeItem) item;
                    // Cancel a still running render quality change before starting a new one
                    Job job = presenter.renderQualityJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The returned Job is stored on the presenter, so the next pick can cancel
                    // this one before its own task starts.
                    presenter.renderQualityJob = presenter.launch(new ChangeRenderQualityTask(noticeItem, presenter, null));
                }
            }
        };
        ItemListDialogFragment dialog = new ItemListDialogFragment();
        dialog.title = string;
        dialog.items = items;
        dialog.neutralButtonName = string2;
        dialog.listener = listener;
        this.childDialog = dialog;
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Starts PinLockActivity from the fragment's context. The navigator is only checked for null
     * and is not otherwise used.
     */
    @Override
    public void showCreatePin() {
        Navigator navigator = getSettings();
        Context context = requireContext();
        Objects.requireNonNull(navigator);
        if (context != null) {
            context.startActivity(new Intent(context, PinLockActivity.class));
        }
    }

    /**
     * Closes the list dialog and the restart warning, which were both opened from this view, once
     * the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissChildDialog();
        Dialog dialog = this.restartDialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
