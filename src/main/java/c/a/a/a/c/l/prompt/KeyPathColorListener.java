/*
 * Runs once a Lottie composition has loaded and applies each KeyPathCallback from a
 * FileExchangeItem to the holder's animation view. For each entry it resolves the key path against
 * the loaded composition, logs every match under the KeyPath tag, and registers the entry's value
 * callback.
 */
package c.a.a.a.c.l.prompt;

import app.keypath.KeyPathCallback;
import app.model.item2.FileExchangeItem;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.model.KeyPath;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class KeyPathColorListener implements LottieOnCompositionLoadedListener {
    public final FileExchangeItem element;
    public final LottiePromptHolder holder;

    public KeyPathColorListener(FileExchangeItem fileExchangeItem, LottiePromptHolder lottiePromptHolder) {
        this.element = fileExchangeItem;
        this.holder = lottiePromptHolder;
    }

    @Override // t.a.a.LottieOnCompositionLoadedListener
    public final void onCompositionLoaded(LottieComposition composition) {
        FileExchangeItem fileExchangeItem = this.element;
        LottiePromptHolder lottiePromptHolder = this.holder;
        Intrinsics.checkNotNullParameter(fileExchangeItem, "$element");
        Intrinsics.checkNotNullParameter(lottiePromptHolder, "this$0");
        // Entries are handled in list order, and an empty list registers nothing.
        for (KeyPathCallback keyPathCallback : fileExchangeItem.listExchange) {
            // Resolution lists the concrete paths in the composition that match the entry's
            // possibly wildcard pattern.
            Iterable<KeyPath> resolved = lottiePromptHolder.binding.animationView.resolveKeyPath(keyPathCallback.keyPath);
            Intrinsics.checkNotNullExpressionValue(resolved, "binding.animationView.resolveKeyPath(keyPath.keyPath)");
            for (KeyPath keyPath : resolved) {
                String path = keyPath.toString();
                Intrinsics.checkNotNullExpressionValue(path, "it.toString()");
                Timber.tag("KeyPath").d(path);
                // The original keyPath is registered, not the resolved match, once for each match.
                // A pattern that resolves to three layers registers the same callback three times,
                // and one that matches nothing registers none.
                lottiePromptHolder.binding.animationView.addValueCallback(keyPathCallback.keyPath, keyPathCallback.value, keyPathCallback.callback);
            }
        }
    }
}
