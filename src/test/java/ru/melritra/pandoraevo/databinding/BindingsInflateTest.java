/*
 * Finds every generated view binding class beside ActivityMainBinding and inflates each through
 * its static inflate method into a themed context. It then checks that the root and every public
 * instance field are non-null, descending into nested bindings. Failures are gathered per class
 * and compared with an empty list at the end, so one run reports every broken layout.
 */
package ru.melritra.pandoraevo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.melritra.pandoraevo.R;

/** Every built binding class inflates its layout, and every view it binds is found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayoutWithEveryViewBound() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        List<String> names = bindingClassNames();
        // An empty list would mean the lookup found nothing, and the loop would then pass without
        // checking anything.
        assertFalse(names.isEmpty());
        for (String name : names) {
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name);
            try {
                ViewBinding binding = inflate(type, inflater, new FrameLayout(context));
                assertBound(binding);
            } catch (Throwable e) {
                // Reflective calls wrap the layout's own exception in InvocationTargetException,
                // so the cause is reported when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        assertEquals(Collections.emptyList(), failures);
    }

    /**
     * Prefers the one-argument inflate(LayoutInflater). The length test skips the other overloads,
     * and inflate(inflater, parent) is used only when no one-argument form exists.
     */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent)
            throws Exception {
        for (Method method : type.getMethods()) {
            if (!method.getName().equals("inflate")) {
                continue;
            }
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length == 1) {
                return (ViewBinding) method.invoke(null, inflater);
            }
        }
        // <merge> layouts have only inflate(inflater, parent): their views join the parent.
        return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                .invoke(null, inflater, parent);
    }

    private static void assertBound(ViewBinding binding) throws IllegalAccessException {
        assertNotNull(binding.getRoot());
        // getFields gives public fields only, inherited ones included, and static fields are
        // skipped. Each field must be non-null and is reported under its name. A nested binding is
        // checked the same way.
        for (Field field : binding.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value = field.get(binding);
            assertNotNull(field.getName(), value);
            if (value instanceof ViewBinding) {
                assertBound((ViewBinding) value);
            }
        }
    }

    /**
     * Locates the package folder through the ActivityMainBinding class file and lists it. This
     * needs the classes to lie in a directory, since File(URI) fails for an entry inside a jar.
     * Names are sorted so failures come in a stable order.
     */
    private List<String> bindingClassNames() throws Exception {
        URL folder = getClass().getClassLoader()
                .getResource(getClass().getPackage().getName().replace('.', '/') + "/ActivityMainBinding.class");
        List<String> names = new ArrayList<>();
        for (File file : new File(folder.toURI()).getParentFile().listFiles()) {
            String fileName = file.getName();
            if (fileName.endsWith("Binding.class")) {
                // "ActivityMainBinding.class" becomes "ActivityMainBinding".
                names.add(fileName.substring(0, fileName.length() - ".class".length()));
            }
        }
        Collections.sort(names);
        return names;
    }
}
