package app.auth.signup.confirm.listeners;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.state.bundle.BundleProperty;
import app.ui.base.fragment.BaseFragment;
import app.util.support.AppUtils;

import r.v.n;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentConfirmSignUpBinding;

import x.q.b.f;
import x.q.b.m;
import x.q.b.q_2;
import x.q.b.w_2;
import x.t.g;

public final class ConfirmSignUpFragment extends BaseFragment
{

    public static final Companion Companion;

    /**
     * The order in properties is fixed: index 0 is binding and index 1 is emailString, matching
     * getBinding and emailDelegate.
     */
    static
    {
        g[] propertyArray = new g[2];
        q_2 mutablePropertyReference1Impl = new q_2(w_2.a(ConfirmSignUpFragment.class), "binding", "getBinding()Lru/melritra/pandoraevo/databinding/FragmentConfirmSignUpBinding;");
        propertyArray[0] = mutablePropertyReference1Impl;
        m mutableProperty1Impl = new m(w_2.a(ConfirmSignUpFragment.class), "emailString", "getEmailString()Ljava/lang/String;");
        propertyArray[1] = mutableProperty1Impl;
        properties = propertyArray;
        Companion = new Companion(null);
    }


    /**
     * Created through BindingFactory, which needs the fragment's view, so getBinding is only
     * usable after the view exists.
     */
    public final s.a.a.g binding$delegate = n.N(this, new BindingFactory());


    public final String animationFile = "lottieFiles/register_account.json";


    public static final g<Object>[] properties;


    /**
     * Defaults to "", which onViewCreated treats as "no email to show".
     */
    public final BundleProperty<String> emailDelegate = new BundleProperty<>(savedStateBundle, "");


    public ConfirmSignUpFragment()
    {
        super(R.layout.fragment_confirm_sign_up);
    }


    public final FragmentConfirmSignUpBinding getBinding()
    {
        return (FragmentConfirmSignUpBinding) this.binding$delegate.a(this, properties[0]);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // A value of 2 is landscape. There the animation fills the height with a fixed width; in
        // portrait it fills the width with a fixed height. A value of -1 is MATCH_PARENT.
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
        // Mode 1 restarts the animation from the start; a count of -1 repeats it forever.
        getBinding().animationView.setRepeatMode(1);
        getBinding().animationView.setRepeatCount(-1);
        Context requireContext = requireContext();
        TypedValue typedValue = AppUtils.newTypedValue(requireContext);
        requireContext.getTheme().resolveAttribute(R.attr.colorOnBackground, typedValue, true);
        // A color that resolves to 0 (fully transparent black) is also treated as missing.
        int data = typedValue.data;
        // Fall back to magenta when the theme attribute resolves to nothing
        if (data == 0)
        {
            data = -65281;
        }
        int argbColor = data;
        LottieAnimationView lottieAnimationView = getBinding().animationView;
        ConfirmAnimationListener confirmAnimationListener = new ConfirmAnimationListener(this, argbColor);
        // When v is already non-null, the tint is applied at once, and the listener is also added
        // for later loads. This covers an animation loaded before or after this point.
        t.a.a.g composition = lottieAnimationView.v;
        if (composition != null)
        {
            confirmAnimationListener.a(composition);
        }
        lottieAnimationView.s.add(confirmAnimationListener);
        getBinding().back.setOnClickListener(new BackClickListener(this));
        // With an empty stored email the field keeps the text from the layout.
        if ((((String) emailDelegate.getValue(properties[1])).length() > 0 ? 1 : 0) != 0)
        {
            getBinding().email.setText((String) emailDelegate.getValue(properties[1]));
        }
    }


    @Override
    public int getLayoutId()
    {
        return R.string.confirm_sign_up_title;
    }


    public static final class Companion
    {
        public Companion(f marker)
        {
        }

    }
}
