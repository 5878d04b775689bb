/*
 * Shows an account's email and three name parts on a pull-to-refresh screen that has loading,
 * content and error states from BaseLceFragment. An AccountInfoPresenter, made by PresenterFactory
 * and bound through a Moxy delegate, loads the data and calls back showData or showError. The last
 * data shown is kept in a nullable bundle property. Whether that property is set decides two
 * things: whether an error replaces the screen or appears as a toast, and whether a retry reloads
 * quietly or does a full refresh. Tapping a name or password row hands navigation to the fragment
 * host through the click listener classes.
 */
package app.account.info;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentAccountInfoBinding;
import ru.melritra.pandoraevo.ui.account.account.accountInfo.AccountInfoPresenter;

import app.state.bundle.BundleProperty;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.lce.BaseLceFragment;
import app.ui.lce.LceViewContainer;
import app.ui.util.ViewUtils2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AccountInfoFragment extends BaseLceFragment<AccountInfoData> implements AccountInfoView<AccountInfoData>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Property references passed to the delegates' getValue and setValue: index 0 is the binding,
     * 1 the presenter and 2 the stored account data, and code elsewhere reads this array by these
     * positions.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Nullable store for the last data shown; null means no data is held, as right after
     * onRefresh.
     */
    public final BundleProperty.NullableBundleProperty accountInfoStore$delegate;
    /**
     * Built through BindingFactory, which calls requireView, so reading the binding while the
     * fragment has no view throws.
     */
    public final ViewBindingProperty binding$delegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    public final MoxyKtxDelegate presenter$delegate;

    static {
        KProperty[] properties = new KProperty[3];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountInfoFragment.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/FragmentAccountInfoBinding;");
        properties[1] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountInfoFragment.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/account/account/accountInfo/AccountInfoPresenter;");
        properties[2] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountInfoFragment.class), "accountInfoModel",
                "getAccountInfoModel()Lru/melritra/pandoraevo/ui/account/account/accountInfo/AccountInfoModel;");
        $$delegatedProperties = properties;
    }

    public AccountInfoFragment() {
        super(R.layout.fragment_account_info);
        PresenterFactory factoryPresenter = PresenterFactory.INSTANCE;
        MvpDelegate mvpDelegate = getMvpDelegate();
        Intrinsics.checkNotNullExpressionValue(mvpDelegate, "mvpDelegate");
        // Presenter tag: "<presenter class name>.presenter"
        String tag = AccountInfoPresenter.class.getName() + "." + "presenter";
        // The tag built above names this presenter within the Moxy delegate, and PresenterFactory
        // supplies a new AccountInfoPresenter when one is needed.
        this.presenter$delegate = new MoxyKtxDelegate<>(mvpDelegate, tag, factoryPresenter);
        this.accountInfoStore$delegate = createSavedProperty();
    }

    public final FragmentAccountInfoBinding getBinding() {
        return (FragmentAccountInfoBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public int getTitleId() {
        return R.string.text_account_info_title;
    }

    @Override
    public LceViewContainer createLceContainer() {
        // The loading and error panes come from included layouts, while the SwipeRefreshLayout
        // itself is the content pane, so showing content reveals the refreshable area.
        RelativeLayout loadingContainer = getBinding().loadingContainer.loadingContainer;
        Intrinsics.checkNotNullExpressionValue(loadingContainer, "binding.loadingContainer.loadingContainer");
        SwipeRefreshLayout contentContainer = getBinding().contentContainer;
        Intrinsics.checkNotNullExpressionValue(contentContainer, "binding.contentContainer");
        RelativeLayout errorContainer = getBinding().errorContainer.errorContainer;
        Intrinsics.checkNotNullExpressionValue(errorContainer, "binding.errorContainer.errorContainer");
        AppCompatTextView loadingHint = getBinding().loadingContainer.loadingHint;
        AppCompatTextView errorView = getBinding().errorContainer.errorView;
        MaterialButton fixView = getBinding().errorContainer.fixView;
        return new LceViewContainer(loadingContainer, contentContainer, errorContainer, loadingHint, errorView, fixView);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The fragment is its own refresh listener, so a swipe calls onRefresh below.
        getBinding().contentContainer.setOnRefreshListener(this);
        SwipeRefreshLayout contentContainer = getBinding().contentContainer;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The pull distance needed to start a refresh comes from the activity's screen size
        // through ViewUtils2.
        contentContainer.setDistanceToTriggerSync(ViewUtils2.getHalfScreenHeight(activity));
        // Each editable row gets a listener that opens its edit screen and an ic_edit icon tinted
        // with the theme's colorMainIconTint; the password row is set up the same way.
        getBinding().firstNameLayout.setOnClickListener(new FirstNameClickListener(this));
        AppCompatImageView firstNameEditIcon = getBinding().firstNameEditIcon;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        firstNameEditIcon.setImageDrawable(ViewUtils2.getTintedDrawable(R.drawable.ic_edit, context, ViewUtils2.getThemeColor(getContext(), R.attr.colorMainIconTint)));
        getBinding().secondNameLayout.setOnClickListener(new SecondNameClickListener(this));
        AppCompatImageView secondNameEditIcon = getBinding().secondNameEditIcon;
        Context context1 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
        secondNameEditIcon.setImageDrawable(ViewUtils2.getTintedDrawable(R.drawable.ic_edit, context1, ViewUtils2.getThemeColor(getContext(), R.attr.colorMainIconTint)));
        getBinding().middleNameLayout.setOnClickListener(new MiddleNameClickListener(this));
        AppCompatImageView middleNameEditIcon = getBinding().middleNameEditIcon;
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
        middleNameEditIcon.setImageDrawable(ViewUtils2.getTintedDrawable(R.drawable.ic_edit, context2, ViewUtils2.getThemeColor(getContext(), R.attr.colorMainIconTint)));
        getBinding().passwordLayout.setOnClickListener(new PasswordClickListener(this));
        AppCompatImageView passwordIcon = getBinding().passwordIcon;
        Context context3 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
        passwordIcon.setImageDrawable(ViewUtils2.getTintedDrawable(R.drawable.ic_edit, context3, ViewUtils2.getThemeColor(getContext(), R.attr.colorMainIconTint)));
    }

    @Override
    public void onRefresh() {
        // A refresh first clears the stored data, so until new data arrives hasAccountInfo is
        // false and a failure shows the full error pane instead of a toast.
        BundleProperty accountInfoProperty = this.accountInfoStore$delegate;
        KProperty<Object>[] properties = $$delegatedProperties;
        // The presenter is called only after the store is cleared, with true here; onRetry passes
        // false when data is held.
        accountInfoProperty.setValue(properties[2], null);
        ((AccountInfoPresenter) this.presenter$delegate.getValue(this, properties[1])).loadData(true);
    }

    @Override
    public void onRetry() {
        // With data held, a retry reloads through loadData(false) and keeps that data. Without it,
        // the retry goes through onRefresh, which clears the store and loads with true.
        if (hasAccountInfo()) {
            ((AccountInfoPresenter) this.presenter$delegate.getValue(this, $$delegatedProperties[1])).loadData(false);
        } else {
            onRefresh();
        }
    }

    @Override
    public void showData(AccountInfoData o) {
        AccountInfoData accountInfoData = (AccountInfoData) o;
        // Null data throws here, before anything is stored or shown.
        Intrinsics.checkNotNullParameter(accountInfoData, "data");
        // Storing the data first makes hasAccountInfo true, so later errors appear as toasts over
        // this content.
        this.accountInfoStore$delegate.setValue($$delegatedProperties[2], accountInfoData);
        getBinding().firstName.setText(accountInfoData.firstName);
        getBinding().secondName.setText(accountInfoData.secondName);
        // The patronymic goes into the view named middleName.
        getBinding().middleName.setText(accountInfoData.patronymic);
        getBinding().email.setText(accountInfoData.email);
        // showContent also stops the refresh spinner, as overridden below.
        showContent();
    }

    public boolean hasAccountInfo() {
        // Reads the store through the delegate on each call; true while a value is held, such as
        // after showData and before the next refresh.
        return (AccountInfoData) this.accountInfoStore$delegate.getValue($$delegatedProperties[2]) != null;
    }

    @Override
    public void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // With no data yet, the base class shows the error pane. With data present, the error is a
        // long toast at the bottom and the content stays visible.
        if (!hasAccountInfo()) {
            super.showError(throwable);
        } else {
            showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG);
        }
        // In both cases the swipe spinner stops, so a failed pull-to-refresh does not leave it
        // spinning.
        getBinding().contentContainer.setRefreshing(false);
    }

    @Override
    public void showContent() {
        super.showContent();
        // Stops the spinner after the base class reveals content, ending a pull-to-refresh that
        // succeeded.
        getBinding().contentContainer.setRefreshing(false);
    }
}
