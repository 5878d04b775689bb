/*
 * Shared factory that the activity hands to Moxy. Each invoke call builds a new AppAboutPresenter,
 * and the private constructor keeps INSTANCE the only instance.
 */
package ru.melritra.pandoraevo.ui.app.about;

import kotlin.jvm.functions.Function0;

final class AppAboutPresenterFactory implements Function0<AppAboutPresenter> {

    static final AppAboutPresenterFactory INSTANCE = new AppAboutPresenterFactory();

    private AppAboutPresenterFactory() {
        super();
    }

    @Override public AppAboutPresenter invoke() {
        return new AppAboutPresenter();
    }
}
