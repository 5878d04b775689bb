/*
 * Shows the app settings menu as a vertical list of three entries and opens the matching settings
 * screen when one is tapped. The constructor registers the Moxy presenter and sets up a lazily
 * resolved Koin-scoped MenuAdapter. onViewCreated makes the fragment the adapter's click listener
 * and attaches the divider, layout manager and adapter to the bound RecyclerView. setData, called
 * through the presenter's view state, rebuilds the three items. onItemClick maps an item's id to
 * the fragment that replaces the content of fragmentContainer.
 */
package app.settings.menu.load;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.auth.pinlock.check.BaseSignOutFragment;
import app.list.model.ListItem;
import app.model.account.TypedItem;
import app.scene.view.VehicleConfiguratorFragment;
import app.settings.control.AppControlSettingsFragment;
import app.settings.main.view.AppMainSettingsFragment;
import app.ui.base.fragment.FragmentHost;
import app.util.support.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.appcompat.content.res.AppCompatResources;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentAppSettingsMenuBinding;
import ru.melritra.pandoraevo.ui.app.settings.menu.AppSettingsMenuPresenter;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.reflect.KProperty;

public final class MenuFragment extends BaseSignOutFragment implements MenuView, MenuAdapter.OnItemClick {

    /**
     * setData gives these ids to the TypedItems it builds, and onItemClick compares against them.
     * Both methods must use these same fields for a tap to reach the right screen.
     */
    public final int mainSettingsId = 1;

    public final int controlSettingsId = 2;

    public final int vehicleConfiguratorId = 3;

    /**
     * Kotlin property metadata used by the delegates. Index 0 is the binding property, which
     * getBinding passes to the binding delegate, and index 1 is the presenter property.
     */
    public static final KProperty<Object>[] propertyDelegates;
    /**
     * BindingFactory binds from requireView(), so getBinding may only be called while the fragment
     * has a view. Calling it earlier or after the view is destroyed throws.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new MenuFragment.BindingFactory());

    // Property metadata for the delegated "binding" and "presenter" properties
    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MenuFragment.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/FragmentAppSettingsMenuBinding;");
        ReflectionFactory factory = new ReflectionFactory();
        Objects.requireNonNull(factory);
        properties[0] = bindingProperty;
        PropertyReference1Impl presenterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MenuFragment.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/app/settings/menu/AppSettingsMenuPresenter;");
        Objects.requireNonNull(factory);
        properties[1] = presenterProperty;
        propertyDelegates = properties;
    }

    public MenuFragment() {
        super(R.layout.fragment_app_settings_menu);
        Class<AppSettingsMenuPresenter> presenterClass = AppSettingsMenuPresenter.class;
        MenuFragment.PresenterFactory presenterFactory = MenuFragment.PresenterFactory.INSTANCE;
        MvpDelegate mvpDelegate = getMvpDelegate();
        MvpDelegate<?> parentDelegate = mvpDelegate;
        // Builds the key under which the presenter delegate is registered, from the MvpDelegate,
        // the presenter class, "." and "presenter".
        String id = AppUtils.appendClassFullName(presenterClass, AppUtils.newBuilderForDelegate(mvpDelegate, "mvpDelegate"),
                ".", "presenter");
        // The delegate is not kept in a field. PresenterFactory supplies the
        // AppSettingsMenuPresenter instance it manages.
        new MoxyKtxDelegate<>(parentDelegate, id, presenterFactory);
        org.koin.core.scope.Scope scope = org.koin.androidx.scope.LifecycleOwnerExtKt.getLifecycleScope(this);
        MenuFragment.AdapterProvider adapterProvider = new MenuFragment.AdapterProvider(scope, null, null);
        // With LazyThreadSafetyMode.NONE there is no locking. The adapter is resolved from the
        // fragment's lifecycle scope on the first getAdapter call and reused afterwards, so first
        // access must happen on a single thread.
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, adapterProvider);

        // Despite its name, this holds the lazily resolved MenuAdapter that getAdapter returns.
        this.presenterLazy = lazy;
    }

    public final Lazy presenterLazy;

    public final FragmentAppSettingsMenuBinding getBinding() {
        return (FragmentAppSettingsMenuBinding) bindingDelegate.getValue(this, propertyDelegates[0]);
    }

    public final MenuAdapter getAdapter() {
        return (MenuAdapter) presenterLazy.getValue();
    }

    @Override
    public int getTitleId() {
        return R.string.app_settings_menu_title;
    }

    @Override
    public void onItemClick(int position, View view, ListItem item) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getId();
        if (id == mainSettingsId) {
            // Navigation goes through the host in the inherited listener field. When it is null,
            // the tap has no effect.
            FragmentHost fragmentHost = this.listener;
            if (fragmentHost != null) {
                fragmentHost.replaceFragment(R.id.fragmentContainer, new AppMainSettingsFragment());
            }
        } else if (id == controlSettingsId) {
            FragmentHost fragmentHost = this.listener;
            if (fragmentHost != null) {
                fragmentHost.replaceFragment(R.id.fragmentContainer, new AppControlSettingsFragment());
            }
        } else if (id == vehicleConfiguratorId) {
            FragmentHost fragmentHost = this.listener;
            if (fragmentHost != null) {
                fragmentHost.replaceFragment(R.id.fragmentContainer, new VehicleConfiguratorFragment());
            }
        }
    }

    @Override
    public void setData(Object data) {
        Intrinsics.checkNotNullParameter((UserDeviceInfo) data, "data");
        this.getAdapter().clearItems();
        ArrayList items = new ArrayList();
        int id = mainSettingsId;
        // PRIMARY is a static field, so reading it through this null-typed variable does not
        // dereference the variable and cannot throw.
        TypedItem.ItemType type = (TypedItem.ItemType) null;
        String name = this.getString(R.string.text_menu_item_main_settings);
        Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.text_menu_item_main_settings)");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_settings);
        if (drawable != null) {
            Drawable icon = drawable;
            Context context2 = this.getContext();
            // requireContext() has already succeeded at this point, so this check only fails if
            // the fragment detaches in between.
            Intrinsics.checkNotNull(context2);
            int iconSize = context2.getResources().getDimensionPixelSize(R.dimen.icon_size_medium);
            // Each entry uses the PRIMARY type, its own icon, and the medium icon size in pixels.
            TypedItem item = new TypedItem(id, type.PRIMARY, name, icon, iconSize);
            Collection collection = (Collection) items;
            collection.add(item);
            id = controlSettingsId;
            name = this.getString(R.string.text_menu_item_control_settings);
            Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.text_menu_item_control_settings)");
            context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intrinsics.checkNotNullParameter(context, "context");
            drawable = AppCompatResources.getDrawable(context, R.drawable.ic_control_settings);
            if (drawable != null) {
                icon = drawable;
                context2 = this.getContext();
                Intrinsics.checkNotNull(context2);
                iconSize = context2.getResources().getDimensionPixelSize(R.dimen.icon_size_medium);
                item = new TypedItem(id, type.PRIMARY, name, icon, iconSize);
                collection.add(item);
                id = vehicleConfiguratorId;
                name = this.getString(R.string.text_menu_item_vehicle_configurator);
                Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.text_menu_item_vehicle_configurator)");
                context = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullParameter(context, "context");
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_vehicle_configurator);
                if (drawable != null) {
                    icon = drawable;
                    context2 = this.getContext();
                    Intrinsics.checkNotNull(context2);
                    iconSize = context2.getResources().getDimensionPixelSize(R.dimen.icon_size_medium);
                    item = new TypedItem(id, type.PRIMARY, name, icon, iconSize);
                    collection.add(item);
                    // Items reach the adapter only after all three are built. If any icon drawable
                    // resolves to null, the method throws before this line and the list stays
                    // empty because it was already cleared.
                    this.getAdapter().addItems(items);
                    return;
                }

                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }

            String message = "Required value was null.".toString();
            throw new IllegalArgumentException(message);
        }

        // Reached when the main settings icon cannot be loaded. The two throws above cover the
        // control settings and vehicle configurator icons.
        String message = "Required value was null.".toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The listener is set before the adapter is attached, so the first tap already reaches
        // onItemClick.
        getAdapter().listener = this;

        getActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed. The divider below reads the
        // same orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        Context context = this.getContext();
        int orientation = layoutManager.getOrientation();
        DividerItemDecoration divider = new DividerItemDecoration(context, orientation);
        Context themeContext = this.requireContext();
        TypedValue typedValue = AppUtils.newTypedValue(themeContext);
        // With resolveRefs set to true, a colour attribute that points to a resource is followed
        // to its final colour value, which ends up in data.
        themeContext.getTheme().resolveAttribute(R.attr.colorListDivider, typedValue, true);
        int dividerColor = typedValue.data;
        // Magenta fallback when the theme defines no divider color
        if (dividerColor == 0) {
            // A resolved colour that is exactly 0, meaning fully transparent, is also treated as
            // missing.
            dividerColor = -65281;
        }
        divider.setDrawable(new ColorDrawable(dividerColor));
        getBinding().recyclerView.addItemDecoration(divider);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        // The divider, layout manager and adapter are all set on the same binding, so this needs
        // an existing view.
        getBinding().recyclerView.setAdapter(this.getAdapter());
    }

    /**
     * One shared stateless instance. Each invoke creates a new AppSettingsMenuPresenter.
     */
    static final class PresenterFactory extends Lambda implements Function0 {
        public static final MenuFragment.PresenterFactory INSTANCE;

        PresenterFactory() {
            super(0);
        }

        static {
            MenuFragment.PresenterFactory factory = new MenuFragment.PresenterFactory();
            INSTANCE = factory;
        }

        @Override
        public Object invoke() {
            return new AppSettingsMenuPresenter();
        }
    }

    /**
     * Turns the fragment passed in by the binding delegate into a FragmentAppSettingsMenuBinding
     * bound to its current view.
     */
    static final class BindingFactory extends Lambda implements Function1 {
        BindingFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object it) {
            Fragment fragment = (Fragment) it;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentAppSettingsMenuBinding.bind(fragment.requireView());
        }
    }

    /**
     * The qualifier and parameters arguments are accepted but never stored. Resolution always uses
     * no qualifier and no parameters.
     */
    static final class AdapterProvider extends Lambda implements Function0 {
        private final org.koin.core.scope.Scope scope;

        AdapterProvider(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.scope = scope;
        }

        @Override
        public final Object invoke() {
            // Looks up MenuAdapter in the fragment's lifecycle scope, so the scope's definitions
            // decide which instance is returned.
            return scope.get(Reflection.getOrCreateKotlinClass(MenuAdapter.class), null, null);
        }
    }
}
