/*
 * Binds a FileExchangeItem to a looping Lottie animation view. It loads the animation from the
 * item's filepath and sets it to repeat forever. It hooks a KeyPathColorListener that applies the
 * item's key path callbacks once the composition is ready, then starts playback only if the view
 * is not already playing.
 */
package c.a.a.a.c.l.prompt;

import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import app.list.holder.ItemViewHolder;
import app.model.item2.FileExchangeItem;
import ru.melritra.pandoraevo.databinding.ViewPromptLottieAnimationBinding;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class LottiePromptHolder extends ItemViewHolder {
    public final ViewPromptLottieAnimationBinding binding;

    public LottiePromptHolder(ViewPromptLottieAnimationBinding viewPromptLottieAnimationBinding) {
        super(rootOf(viewPromptLottieAnimationBinding));
        this.binding = viewPromptLottieAnimationBinding;
    }

    public static RelativeLayout rootOf(ViewPromptLottieAnimationBinding viewPromptLottieAnimationBinding) {
        Intrinsics.checkNotNullParameter(viewPromptLottieAnimationBinding, "binding");
        RelativeLayout relativeLayout = viewPromptLottieAnimationBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
        return relativeLayout;
    }

    @Override // app.list.holder.ItemViewHolder
    public void bind(Object o) {
        FileExchangeItem fileExchangeItem = (FileExchangeItem) o;
        Intrinsics.checkNotNullParameter(fileExchangeItem, "element");
        this.binding.animationView.setAnimation(fileExchangeItem.filepath);
        // Binding fails with NullPointerException when the item has no configuration.
        Objects.requireNonNull(fileExchangeItem.configuration);
        // Repeat mode 1 restarts each loop from the beginning, and a repeat count of -1 loops
        // without end.
        this.binding.animationView.setRepeatMode(1);
        this.binding.animationView.setRepeatCount(-1);
        // Blank lines under the KeyPath tag set this bind's key path log apart from the previous
        // one.
        Timber.tag("KeyPath").d("\n\n");
        LottieAnimationView lottieAnimationView = this.binding.animationView;
        KeyPathColorListener keyPathColorListener = new KeyPathColorListener(fileExchangeItem, this);
        // Earlier listeners are cleared first, so a recycled row does not apply the previous
        // item's callbacks to this animation.
        lottieAnimationView.removeAllLottieOnCompositionLoadedListener();
        // Runs the listener at once when a composition is already loaded, then registers it for later loads.
        lottieAnimationView.addLottieOnCompositionLoadedListener(keyPathColorListener);
        // Playback is started only when the view is not already running an animation.
        if (!this.binding.animationView.isAnimating()) {
            this.binding.animationView.playAnimation();
        }
    }

    @Override // app.list.holder.ItemViewHolder
    public void release() {
    }
}
