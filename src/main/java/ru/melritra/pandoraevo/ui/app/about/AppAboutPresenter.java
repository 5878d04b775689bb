/*
 * Presenter for the about screen; it adds nothing to BaseAuthPinLockedPresenter bound to
 * AboutView.
 */
package ru.melritra.pandoraevo.ui.app.about;

import app.ui.about.AboutView;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedPresenter;

public final class AppAboutPresenter extends BaseAuthPinLockedPresenter<AboutView> {
}
