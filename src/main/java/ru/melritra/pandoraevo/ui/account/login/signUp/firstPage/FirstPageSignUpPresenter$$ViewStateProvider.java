/*
 * Supplies Moxy with the view state for the first sign-up page presenter: a new RegisterViewState
 * on each getViewState call.
 */
package ru.melritra.pandoraevo.ui.account.login.signUp.firstPage;

import app.auth.signup.register.RegisterViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FirstPageSignUpPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegisterViewState();
    }
}
