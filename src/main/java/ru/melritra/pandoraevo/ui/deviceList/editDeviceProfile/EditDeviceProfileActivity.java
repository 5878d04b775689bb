/*
 * Shows and edits one device's profile (name, number and photo) on a pin-locked screen that
 * switches between loading, content and error views. The presenter comes from a Moxy delegate,
 * loads the profile and calls back into showData, showError and the update and delete callbacks.
 * showData keeps the last profile in a bundle-backed property. The active flag of that stored
 * profile decides whether errors appear as a toast or as the full error panel, and whether a swipe
 * refresh reloads from scratch. hideUpdate closes the progress dialog, and onDestroy also closes
 * the delete dialog.
 */
package ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.state.bundle.BundleProperty.DefaultBundleProperty;
import app.ui.animation.LceViewSwitcher;
import app.ui.animation.ShowHideAnimatorListener;
import app.ui.lce.LceViewContainer;
import app.device.profile.DeleteProfileClickListener;
import app.device.profile.DeviceIconLoadListener;
import app.device.profile.DeviceInfo;
import app.device.profile.DeviceNameEditClickListener;
import app.devicelist.editprofile.view.EditDeviceProfileView;
import app.device.profile.PhotoResultListener;
import app.device.profile.StoragePermissionClickListener;
import app.pin.dialog.ProgressDialog;
import app.ui.util.ViewUtils2;
import app.device.profile.DeviceListView;
import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivityEditDeviceBinding;
import ru.melritra.pandoraevo.ui.base.lce.BaseAuthPinLockLceMvpActivity;
import ru.melritra.pandoraevo.ui.deviceList.DeviceListActivity;


/**
 * The activity is its own swipe-refresh listener, registered in initViews.
 */
public final class EditDeviceProfileActivity extends BaseAuthPinLockLceMvpActivity<DeviceInfo>
        implements EditDeviceProfileView, DeviceListView<DeviceInfo>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kotlin property references used as keys for the delegates: index 0 for the binding, 1 for
     * the presenter and 2 for the stored profile held in viewState.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditDeviceProfileActivity.class),
                    "binding", "getBinding()Lru/melritra/pandoraevo/databinding/ActivityEditDeviceBinding;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditDeviceProfileActivity.class),
                    "presenter",
                    "getPresenter()Lru/melritra/pandoraevo/ui/deviceList/editDeviceProfile/EditDeviceProfilePresenter;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditDeviceProfileActivity.class),
                    "editDeviceViewModel",
                    "getEditDeviceViewModel()Lru/melritra/pandoraevo/ui/deviceList/editDeviceProfile/EditDeviceProfileViewModel;"))
    };

    /**
     * Progress dialog
     */
    public AppCompatDialog progressDialog;

    /**
     * @see #dismissDeleteDialog()
     */
    public DialogFragment deleteDialog;

    /**
     * Inflates ActivityEditDeviceBinding from the layout inflater on first access; getBinding
     * casts the delegate's value to that type.
     */
    public final ViewBindingProperty binding = by.kirich1409.viewbindingdelegate.ActivityViewBindings.viewBindingActivity(this, (EditDeviceProfileActivity activity) -> ActivityEditDeviceBinding.inflate(activity.getLayoutInflater()));

    /**
     * The presenter is registered under the presenter class name plus ".presenter", and the shared
     * factory creates it when the delegate needs one.
     */
    public final MoxyKtxDelegate<EditDeviceProfilePresenter> presenterDelegate =
            new MoxyKtxDelegate<>(getMvpDelegate(), EditDeviceProfilePresenter.class.getName() + ".presenter",
                    EditDeviceProfilePresenterFactory.instance);

    /**
     * Device profile state kept in the instance bundle.
     */
    public final DefaultBundleProperty<DeviceInfo> viewState =
            new DefaultBundleProperty<>(instanceBundle, new DeviceInfo(false, "", "", ""));

    public final int requestCode = 36;

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started; results go to PhotoResultListener.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new PhotoResultListener(this));

    public int mode = 1;

    /**
     * Resets the stored profile and loads it again.
     */
    @Override
    public void onRetry() {
        // Writes back the same blank DeviceInfo that viewState starts with, so later refreshes and
        // errors behave as on a first load until showData stores real data.
        viewState.setValue(delegatedProperties[2], new DeviceInfo(false, "", "", ""));

        getPresenter().loadData(true);
    }

    @Override
    public void setEnterTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void showSuccessDeletedAndCloseWindow() {
        // Closes any progress dialog before the toast and finish so it does not outlive the
        // window.
        hideUpdate();
        showToast(MessageKind.SUCCESS, getString(R.string.text_device_profile_delete_device_success), ToastAlignment.BOTTOM, ToastLength.LONG);
        finish();
    }

    @Override
    public LceViewContainer createLceContainer() {
        // Argument order is loading container, content container, error container, loading hint,
        // error text view, fix view; showError reads these back from lceContainer.
        return new LceViewContainer(getBinding().loadingContainer.loadingContainer, getBinding().contentContainer,
                getBinding().errorContainer.errorContainer, getBinding().loadingContainer.loadingHint,
                getBinding().errorContainer.errorView, getBinding().errorContainer.fixView);
    }

    @Override
    public View getRootView() {
        return getBinding().getRoot();
    }

    @Override
    public void showError(Throwable throwable) {
        // With an active stored profile, the data stays on screen and only a bottom toast is
        // shown; otherwise the error panel replaces the content.
        if (viewState.getValue(this, delegatedProperties[2]).active) {
            showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG);
        } else {
            // Show the message inside the content area
            String message = ((app.error.ErrorMessageResolver) errorMapperLazy.getValue()).resolveErrorMessage(throwable);
            TextView errorView = lceContainer.errorTextMessage;
            // The container may have no error text view, in which case only the panel swap
            // happens.
            if (errorView != null) {
                errorView.setText(message);
            }
            View loadingView = lceContainer.loadingContainer;
            View contentView = lceContainer.contentContainer;
            View errorContainer = lceContainer.errorContainer;
            contentView.setVisibility(View.GONE);
            AnimatorSet animatorSet = new AnimatorSet();
            // Fades the error panel in and the loading view out together over 500 ms;
            // ShowHideAnimatorListener gets both views to finish the swap.
            animatorSet.playTogether(ObjectAnimator.ofFloat(errorContainer, View.ALPHA, 1.0F),
                    ObjectAnimator.ofFloat(loadingView, View.ALPHA, 0.0F));
            animatorSet.setDuration(500L);
            animatorSet.addListener(new ShowHideAnimatorListener(errorContainer, loadingView));
            animatorSet.start();
        }

        // Runs on both branches, so the swipe spinner stops after any failure.
        getBinding().refreshLayout.setRefreshing(false);
    }

    @Override
    public void showSuccessDeletedWithClearWindowTask() {
        hideUpdate();
        showToast(MessageKind.SUCCESS, getString(R.string.text_device_profile_delete_device_success), ToastAlignment.BOTTOM, ToastLength.LONG);

        // Go to the device list window in a new task, clearing the current one.
        Objects.requireNonNull(getRouter());

        Intent intent = new Intent(this, DeviceListActivity.class);
        // CLEAR_TASK with NEW_TASK clears the current task before the device list starts. The list
        // then becomes the only activity, and this screen is dropped without calling finish.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void showSuccessUpdated() {
        showToast(MessageKind.SUCCESS, getString(R.string.text_default_data_success_updated), ToastAlignment.BOTTOM, ToastLength.LONG);
    }

    @Override
    public void showData(final DeviceInfo deviceInfo) {
        // Stored before the views are filled, so onRefresh and showError see the new profile even
        // if the image load fails.
        viewState.setValue(delegatedProperties[2], deviceInfo);

        getBinding().deviceNameValue.setText(deviceInfo.name);
        getBinding().deviceNumberValue.setText(deviceInfo.number);
        // Glide loads the photo URL into the icon, center-cropped and without animation. The
        // placeholder shows while loading and also on failure, and DeviceIconLoadListener receives
        // the load result.
        Glide.with(getBinding().deviceIcon.getContext())
                .load(deviceInfo.photoUrl)
                .apply(
                        new RequestOptions().centerCrop().dontAnimate()
                                .placeholder(R.drawable.ic_place_holder)
                                .error(R.drawable.ic_place_holder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .priority(Priority.NORMAL))
                .listener(new DeviceIconLoadListener(this))
                .into(getBinding().deviceIcon);

        // Switches the view set so the content container is the one shown.
        LceViewSwitcher.toggleContentVisibility(lceContainer.loadingContainer, lceContainer.contentContainer, lceContainer.errorContainer);

        getBinding().refreshLayout.setRefreshing(false);
    }

    /**
     * Without loaded data the profile is loaded from scratch, otherwise it is refreshed.
     */
    @Override
    public void onRefresh() {
        if (!viewState.getValue(this, delegatedProperties[2]).active) {
            onRetry();
        } else {
            // Loaded data stays on screen while loadData runs with false; onRetry passes true
            // instead.
            getPresenter().loadData(false);
        }
    }

    public final void dismissDeleteDialog() {
        if (deleteDialog != null) {
            // Dismisses only when the dialog is visible and not already being removed. The field is
            // cleared either way, so a second call does nothing.
            if (deleteDialog.isVisible() && !deleteDialog.isRemoving()) {
                deleteDialog.dismiss();
            }

            deleteDialog = null;
        }
    }

    public final ActivityEditDeviceBinding getBinding() {
        return (ActivityEditDeviceBinding) binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void startUpdate() {
        // The built dialog is null-checked before show; hideUpdate later dismisses and clears this
        // same field.
        progressDialog = new ProgressDialog(this).buildProgressDialog(getString(R.string.text_default_lce_loading_hint));
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both dialogs are dismissed after the base teardown so neither outlives the activity;
        // each method does nothing when its field is null.
        dismissDeleteDialog();
        hideUpdate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes back on the home item and still passes the item to the base handler, whose
            // result is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        Toolbar toolbar = getBinding().toolbar.toolbar;
        setupToolbar(toolbar, true);
        setTitleResource(R.string.device_profile_title);
        getBinding().refreshLayout.setOnRefreshListener(this);
        // Both edit icons use the same drawable, tinted with the theme's main icon tint color.
        getBinding().editIcon.setImageDrawable(
                ViewUtils2.getTintedDrawable(R.drawable.ic_edit, this, ViewUtils2.getThemeColor(this, R.attr.colorMainIconTint)));
        // The photo edit icon, the name row and the delete button each get a listener built with
        // this activity.
        getBinding().editIcon.setOnClickListener(new StoragePermissionClickListener(this));
        getBinding().editNameIcon.setImageDrawable(
                ViewUtils2.getTintedDrawable(R.drawable.ic_edit, this, ViewUtils2.getThemeColor(this, R.attr.colorMainIconTint)));
        getBinding().deviceNameLayout.setOnClickListener(new DeviceNameEditClickListener(this));
        getBinding().deleteDevice.setOnClickListener(new DeleteProfileClickListener(this));
    }

    @Override
    public void hideUpdate() {
        // Does nothing when no dialog is showing; the field is cleared afterwards, so a repeated
        // call is a no-op.
        AppCompatDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        progressDialog = null;
    }

    public final EditDeviceProfilePresenter getPresenter() {
        // Reads the presenter through the Moxy delegate, using the presenter property reference.
        return presenterDelegate.getValue(this, delegatedProperties[1]);
    }
}
