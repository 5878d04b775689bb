/*
 * Builds the settings screen's view binding by binding the given fragment's existing root view;
 * the fragment's binding delegate calls it.
 */
package app.settings.main.view;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.FragmentAppMainSettingsBinding;

public final class BindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public BindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        Fragment fragment = (Fragment) argument;
        return FragmentAppMainSettingsBinding.bind(fragment.requireView());
    }
}
