/*
 * Function whose shared instance builds a new SplashPresenter on every invoke; SplashActivity
 * passes it to the Moxy delegate.
 */
package ru.melritra.pandoraevo.ui.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashPresenterFactory extends Lambda implements Function0 {
    public static final SplashPresenterFactory instance = new SplashPresenterFactory();

    public SplashPresenterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SplashPresenter();
    }
}
