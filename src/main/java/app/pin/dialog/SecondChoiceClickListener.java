/*
 * Negative-button handler for a PromptDialogFragment. It calls the fragment's listener onNegative
 * when one is set and then dismisses the fragment, so the callback runs while the fragment is
 * still showing.
 */
package app.pin.dialog;

import android.content.DialogInterface;

public final class SecondChoiceClickListener implements DialogInterface.OnClickListener {
    public final PromptDialogFragment dialog;

    public SecondChoiceClickListener(PromptDialogFragment promptDialogFragment) {
        dialog = promptDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface p1, int p2) {
        PromptDialogFragment this$0 = this.dialog;
        PromptDialogFragment.Companion companion = PromptDialogFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        PromptDialogFragment.PromptListener listener = this$0.listener;
        if (listener != null) {
            listener.onNegative();
        }
        this$0.dismiss();
    }
}
