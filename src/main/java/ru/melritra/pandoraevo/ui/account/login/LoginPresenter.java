/*
 * Sign-in presenter with no members; BaseAppPresenter supplies all behavior.
 */
package ru.melritra.pandoraevo.ui.account.login;

import ru.melritra.pandoraevo.ui.base.BaseAppPresenter;

public final class LoginPresenter extends BaseAppPresenter {}
