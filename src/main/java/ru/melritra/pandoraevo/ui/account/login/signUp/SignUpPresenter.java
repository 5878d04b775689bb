/*
 * Sign-up presenter with no own members; behavior is inherited from BaseAppPresenter.
 */
package ru.melritra.pandoraevo.ui.account.login.signUp;

import ru.melritra.pandoraevo.ui.base.BaseAppPresenter;

public final class SignUpPresenter extends BaseAppPresenter {}
