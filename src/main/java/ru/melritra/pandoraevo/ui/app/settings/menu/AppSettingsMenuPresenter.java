/*
 * Starts the settings menu data load each time a view attaches, running AppSettingsLoadDataJob
 * under a supervisor job that is a child of the presenter scope. Three dependencies are fetched
 * from Koin through provider lambdas the first time each lazy is read.
 */
package ru.melritra.pandoraevo.ui.app.settings.menu;

import app.account.Account;
import app.device.config.RemoteDeviceProfile;
import app.settings.menu.load.AppSettingsLoadDataJob;
import app.settings.menu.load.MenuView;

import moxy.MvpView;
import moxy.PresenterScopeKt;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter;

import app.account.interactor.GetCachedAccountUseCase;
import app.cache.handler.CacheLongParamHandler;
import app.device.usecase.GetPairedDevices;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class AppSettingsMenuPresenter extends BaseAuthPresenter {
    public RemoteDeviceProfile menuCache;
    public Account menuRouter;
    public final CompletableJob presenterJob;
    public final Lazy<GetPairedDevices> featureLazy;
    public final Lazy<GetCachedAccountUseCase> actionsLazy;
    public final Lazy<CacheLongParamHandler> routerLazy;

    public AppSettingsMenuPresenter() {
        CoroutineContext coroutineContext = PresenterScopeKt.getPresenterScope(this).getCoroutineContext();
        Job parentJob = coroutineContext.get(Job.Key);
        // Child job of the presenter scope, so its work ends with the presenter.
        this.presenterJob = SupervisorKt.SupervisorJob(parentJob);
        // NONE mode does no locking, so the first read of each lazy must not race on two threads.
        // Every provider receives this presenter as its Koin component.
        this.featureLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MenuFeatureProvider(this, null, null));
        this.actionsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MenuActionsProvider(this, null, null));
        this.routerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MenuRouterProvider(this, null, null));
    }

    @Override
    public void attachView(MvpView view) {
        super.attachView((MenuView) view);
        // Cancels any load still running from an earlier attach before starting a new one, so
        // re-attaching never runs two loads at once. presenterJob itself stays active, so it can
        // still take the new launch.
        JobKt.cancelChildren(this.presenterJob, (java.util.concurrent.CancellationException) null);
        safeLaunch(this.presenterJob, new AppSettingsLoadDataJob(this, null));
    }
}
