/*
 * Base fragment that meets the sign-out view contract by calling openLogin on the BaseFragment
 * settings with the current context and true.
 */
package app.auth.pinlock.check;

import app.ui.base.fragment.BaseFragment;

public abstract class BaseSignOutFragment extends BaseFragment implements SignOutErrorView {
    public BaseSignOutFragment(int resId) {
        super(resId);
    }

    @Override // app.auth.pinlock.check.SignOutErrorView
    public void signOut() {
        getSettings().openLogin(getContext(), true);
    }
}
