package app.auth.signup.confirm;

import app.ui.base.fragment.BaseView;

import moxy.viewstate.MvpViewState;

/**
 * Adds no commands of its own, so it holds only what MvpViewState already provides.
 */
public class ConfirmSignUpViewState extends MvpViewState implements BaseView
{
}
