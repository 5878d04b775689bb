/*
 * Presenter for the first sign-up page: on the first view attach it tells the view state to show
 * the register form, then start the animation.
 */
package ru.melritra.pandoraevo.ui.account.login.signUp.firstPage;

import app.auth.signup.register.RegisterView;

import ru.melritra.pandoraevo.ui.base.BaseAppPresenter;

public final class FirstPageSignUpPresenter extends BaseAppPresenter<RegisterView> {

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().showRegisterForm();
        getViewState().startAnimation();
    }
}
