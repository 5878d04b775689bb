/*
 * Confirmation step of sign-up: a looping Lottie animation tinted with the theme's on-background
 * color, a back button leading to sign-in, and the email restored from the saved-state bundle. The
 * binding and the email are read through delegates keyed by entries of the static properties
 * array, so entry 0 must stay the binding and entry 1 the email. All wiring happens in
 * onViewCreated, once the view exists and the binding can resolve it.
 */
package app.auth.signup.confirm.listeners;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.state.bundle.BundleProperty;
import app.ui.base.fragment.BaseFragment;


import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentConfirmSignUpBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ConfirmSignUpFragment extends BaseFragment
{

    public static final Companion Companion;

    static
    {
        // One slot per delegated property: the binding first, the email string second, matching
        // the indices used by the getters below.
        KProperty[] propertyArray = new KProperty[2];
        PropertyReference1Impl mutablePropertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmSignUpFragment.class), "binding", "getBinding()Lru/melritra/pandoraevo/databinding/FragmentConfirmSignUpBinding;");
        propertyArray[0] = mutablePropertyReference1Impl;
        MutablePropertyReference1Impl mutableProperty1Impl = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmSignUpFragment.class), "emailString", "getEmailString()Ljava/lang/String;");
        propertyArray[1] = mutableProperty1Impl;
        properties = propertyArray;
        Companion = new Companion(null);
    }


    /**
     * Binds the layout through BindingFactory, which calls bind on the fragment's root view.
     */
    public final ViewBindingProperty binding$delegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());


    /**
     * Asset path handed to setAnimation in onViewCreated.
     */
    public final String animationFile = "lottieFiles/register_account.json";


    public static final KProperty<Object>[] properties;


    /**
     * Email kept in the saved-state bundle with an empty-string default, so an empty value means
     * nothing was stored.
     */
    public final BundleProperty.DefaultBundleProperty<String> emailDelegate = new BundleProperty.DefaultBundleProperty<>(savedStateBundle, "");


    public ConfirmSignUpFragment()
    {
        // Passes the confirmation layout to the base fragment.
        super(R.layout.fragment_confirm_sign_up);
    }


    public final FragmentConfirmSignUpBinding getBinding()
    {
        // Casts the delegate's value, looked up with the binding reference at properties[0].
        return (FragmentConfirmSignUpBinding) this.binding$delegate.getValue(this, properties[0]);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // 2 is Configuration.ORIENTATION_LANDSCAPE and -1 is MATCH_PARENT. In landscape the
        // animation fills the height at a fixed width; in portrait it fills the width at a fixed
        // height.
        if (getResources().getConfiguration().orientation == 2)
        {
            getBinding().animationView.getLayoutParams().height = -1;
            getBinding().animationView.getLayoutParams().width = (int) getResources().getDimension(R.dimen.login_animation_size);
        } else
        {
            getBinding().animationView.getLayoutParams().height = (int) getResources().getDimension(R.dimen.login_animation_size);
            getBinding().animationView.getLayoutParams().width = -1;
        }
        getBinding().animationView.setAnimation(animationFile);
        // 1 is RESTART and -1 is INFINITE, so the animation restarts from the beginning endlessly.
        getBinding().animationView.setRepeatMode(1);
        getBinding().animationView.setRepeatCount(-1);
        Context requireContext = requireContext();
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's colorOnBackground into typedValue.data as an ARGB int, following
        // attribute references.
        requireContext.getTheme().resolveAttribute(R.attr.colorOnBackground, typedValue, true);
        int data = typedValue.data;
        // Fall back to magenta when the theme attribute resolves to nothing
        if (data == 0)
        {
            data = -65281;
        }
        int argbColor = data;
        LottieAnimationView lottieAnimationView = getBinding().animationView;
        ConfirmAnimationListener confirmAnimationListener = new ConfirmAnimationListener(this, argbColor);
        // Handles a composition that is already set when this runs; the listener registered next
        // covers compositions loaded afterwards.
        LottieComposition composition = lottieAnimationView.getComposition();
        if (composition != null)
        {
            confirmAnimationListener.onCompositionLoaded(composition);
        }
        lottieAnimationView.addLottieOnCompositionLoadedListener(confirmAnimationListener);
        // Back returns to sign-in through BackClickListener.
        getBinding().back.setOnClickListener(new BackClickListener(this));
        // Writes the stored email into the field only when it is non-empty, otherwise leaving the
        // layout's own text in place.
        if ((((String) emailDelegate.getValue(properties[1])).length() > 0 ? 1 : 0) != 0)
        {
            getBinding().email.setText((String) emailDelegate.getValue(properties[1]));
        }
    }


    @Override
    public int getTitleId()
    {
        // String resource returned as this screen's title.
        return R.string.confirm_sign_up_title;
    }


    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker)
        {
        }

    }
}
