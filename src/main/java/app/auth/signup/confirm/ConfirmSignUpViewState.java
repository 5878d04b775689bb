package app.auth.signup.confirm;

import app.ui.base.EmptyViewState;

/**
 * Adds no commands of its own, so it holds only BaseView's.
 */
public class ConfirmSignUpViewState extends EmptyViewState
{
}
