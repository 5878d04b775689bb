/*
 * The view-binding delegate calls this function with the fragment, and it binds that fragment's
 * root view to the confirmation layout.
 */
package app.auth.signup.confirm.listeners;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.FragmentConfirmSignUpBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1
{


    @Override
    public Object invoke(Object obj)
    {
        return FragmentConfirmSignUpBinding.bind(((Fragment) obj).requireView());
    }


    public BindingFactory()
    {
        // Arity one, matching invoke's single argument.
        super(1);
    }
}
