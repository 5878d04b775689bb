package ru.melritra.pandoraevo.ui.app.settings.menu;

import app.account.Account;
import app.device.config.RemoteDeviceProfile;
import app.settings.menu.load.AppSettingsLoadDataJob;
import app.settings.menu.load.MenuView;

import moxy.MvpView;
import moxy.PresenterScopeKt;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter;

import x.c_2;
import x.n.f;

import y.a.a2;
import y.a.g1;
import y.a.w_2;

/**
 * Loads the settings menu data each time a view attaches. The work runs in a job owned by this
 * presenter.
 */
public final class AppSettingsMenuPresenter extends BaseAuthPresenter {
    /**
     * Neither field is assigned in this class.
     */
    public RemoteDeviceProfile menuCache;
    public Account menuRouter;
    public final w_2 presenterJob;
    public final c_2 featureLazy;
    public final c_2 actionsLazy;
    public final c_2 routerLazy;

    public AppSettingsMenuPresenter() {
        f coroutineContext = PresenterScopeKt.getPresenterScope(this).getCoroutineContext();
        g1 parentJob = coroutineContext.get(g1.a.a);
        // Child job of the presenter scope, so its work ends with the presenter.
        this.presenterJob = new a2(parentJob);
        // Despite the field names, featureLazy yields GetPairedDevices, actionsLazy yields
        // GetCachedAccountUseCase and routerLazy yields CacheLongParamHandler.
        this.featureLazy = t.h.f.b.a.h.f.Z0(x.d.NONE, new MenuFeatureProvider(this, null, null));
        this.actionsLazy = t.h.f.b.a.h.f.Z0(x.d.NONE, new MenuActionsProvider(this, null, null));
        this.routerLazy = t.h.f.b.a.h.f.Z0(x.d.NONE, new MenuRouterProvider(this, null, null));
    }

    @Override
    public void attachView(MvpView view) {
        // The attached view must be a MenuView, otherwise this cast throws ClassCastException.
        super.attachView((MenuView) view);
        t.h.f.b.a.h.f.L(this.presenterJob, null, 1, null);
        // A new AppSettingsLoadDataJob starts on every attach, so the data reloads after each
        // reattach.
        launchWithContext(this.presenterJob, new AppSettingsLoadDataJob(this, null));
    }
}
