/*
 * Shows the about screen as an activity extending BaseAuthPinLockedActivity, with an
 * AppAboutPresenter registered with Moxy when the activity is constructed. Its root view comes
 * from an ActivityAppAboutBinding that the binding delegate inflates, and getBinding reads it
 * using the descriptor in properties[0]. initViews sets up the toolbar and title, writes the
 * version line, and attaches one click listener, each built with this activity, to each of the
 * four action views. The toolbar home button acts as back.
 */
package ru.melritra.pandoraevo.ui.app.about;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui.about.AboutView;
import app.ui.about.CompanyWebsiteClickListener;
import app.ui.about.EmailClickListener;
import app.ui.about.RateAppClickListener;
import app.ui.about.ShareAppClickListener;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivityAppAboutBinding;
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedActivity;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class AppAboutActivity extends BaseAuthPinLockedActivity implements AboutView {

    /**
     * The lambda inflates the layout with this activity's inflater. The delegate runs it when the
     * binding is first read through getBinding or getRootView.
     */
    public final ViewBindingProperty binding = ActivityViewBindings.viewBindingActivity(this,
            (AppAboutActivity activity) -> ActivityAppAboutBinding.inflate(activity.getLayoutInflater()));

    public AppAboutActivity() {
        MvpDelegate mvpDelegate = getMvpDelegate();
        // Registers the presenter with Moxy under the "<presenter class>.presenter" tag.
        new MoxyKtxDelegate<>(mvpDelegate, AppAboutPresenter.class.getName() + "." + "presenter",
                AppAboutPresenterFactory.INSTANCE);
    }

    @Override
    public void setEnterTransition() {
        // Enter and exit use the same fade_in/fade_out pair, so opening and closing this screen
        // look alike.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public View getRootView() {
        return getBinding().getRoot();
    }

    @Override
    public void initViews() {
        // The toolbar view sits inside the included layout that has the same id.
        int toolbarId = R.id.toolbar;
        // The cast throws ClassCastException if the view found is not a Toolbar, and the outer
        // lookup returns null if no view carries that id.
        Toolbar toolbar = (Toolbar) findViewById(toolbarId).findViewById(toolbarId);
        setupToolbar(toolbar, true);
        setTitleResource(R.string.text_about_title);

        // Объявляем о версии приложения.
        getBinding().appVersion.setText(getString(R.string.text_about_title_version) + " 1.1.6(56)");

        // Подготавливаем клик по View 'оценить приложение'.
        getBinding().rate.setOnClickListener(new RateAppClickListener(this));

        // Подготавливаем клик по View 'поделиться приложением'.
        getBinding().share.setOnClickListener(new ShareAppClickListener(this));

        // Подготавливаем клик по View 'сайт компании'.
        getBinding().company.setOnClickListener(new CompanyWebsiteClickListener(this));

        // Подготавливаем клик по View 'написать разработчикам'.
        getBinding().writeDevelopers.setOnClickListener(new EmailClickListener(this));
    }

    /**
     * Reads the binding through the delegate, passing properties[0] as the property descriptor.
     * The cast matches the type the binding lambda inflates.
     */
    public final ActivityAppAboutBinding getBinding() {
        return (ActivityAppAboutBinding) binding.getValue(this, properties[0]);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button. It is handled as back, and true marks the
        // event consumed; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // region: - - - STATIC - - -

    public static final KProperty<Object>[] properties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AppAboutActivity.class),
                    "binding",
                    "getBinding()Lru/melritra/pandoraevo/databinding/ActivityAppAboutBinding;")
            ),
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AppAboutActivity.class),
                    "presenter",
                    "getPresenter()Lru/melritra/pandoraevo/ui/app/about/AppAboutPresenter;")
            )
    };

    // endregion
}
