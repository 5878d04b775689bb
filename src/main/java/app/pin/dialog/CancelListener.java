/*
 * Passes a dialog cancel event to the prompt listener of the PromptDialogFragment it was built
 * with. If that fragment has no listener, the cancel only closes the dialog and nothing is
 * reported.
 */
package app.pin.dialog;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final PromptDialogFragment dialog;

    public CancelListener(PromptDialogFragment promptDialogFragment) {
        dialog = promptDialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog2) {
        PromptDialogFragment this$0 = this.dialog;
        PromptDialogFragment.Companion companion = PromptDialogFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        PromptDialogFragment.PromptListener promptListener = this$0.listener;
        if (promptListener != null) {
            promptListener.onCancel();
        }
    }
}
