/*
 * A Moxy-backed alert dialog that shows a title, a scrolling list of instruction items, and up to
 * two buttons. The caller fills the public fields and the listener before the dialog is created,
 * because onCreateDialog reads them only once. Button presses and cancellation are reported to
 * PromptListener, and each report is skipped when no listener is set. The list adapter comes from
 * the fragment's Koin lifecycle scope.
 */
package app.pin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import moxy.MvpAppCompatDialogFragment;

import org.koin.androidx.scope.LifecycleOwnerExtKt;
import org.koin.core.scope.Scope;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.DialogMaterialPromptBinding;

import app.list.animation.TypedAdapter;
import app.list.model.ListItem;

public final class PromptDialogFragment extends MvpAppCompatDialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * The adapter is resolved once on first use; the NONE thread-safety mode means it must be read
     * only from one thread, here the main thread in onCreateDialog.
     */
    public final Lazy<TypedAdapter> instructionAdapter;

    public String title;
    public List<? extends ListItem> instructions;
    public String positiveText;
    public String negativeText;
    public PromptListener listener;

    public PromptDialogFragment() {
        Scope scope = LifecycleOwnerExtKt.getLifecycleScope(this);
        instructionAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> scope.get(Reflection.getOrCreateKotlinClass(TypedAdapter.class), null, null));
        // The defaults give an empty title and an empty list when the caller sets nothing, so
        // setText and setItems never receive null.
        title = "";
        instructions = new ArrayList<>();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The field is copied into a local before the null check, so the checked value is the one
        // that gets called.
        PromptListener listener = this.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MaterialAlertDialog);

        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        // The layout is inflated with no parent because AlertDialog.Builder attaches it as the
        // dialog's content view.
        View dialogView = layoutInflater.inflate(R.layout.dialog_material_prompt, null);
        builder.setView(dialogView);

        DialogMaterialPromptBinding binding = DialogMaterialPromptBinding.bind(dialogView);

        binding.title.setText(title);

        binding.instructionRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is enabled so the instruction list can scroll inside the dialog's own
        // scrolling content.
        binding.instructionRecyclerView.setNestedScrollingEnabled(true);
        binding.instructionRecyclerView.setAdapter(instructionAdapter.getValue());
        // The adapter is attached before its items are set; the instruction list passed in is the
        // same one shown.
        instructionAdapter.getValue().setItems(instructions);

        String positiveText = this.positiveText;
        // A button is added only when its text is non-null, so leaving positiveText or
        // negativeText null removes that button entirely.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (dialog, which) -> {
                PromptListener listener = this.listener;
                if (listener != null) {
                    listener.onPositive();
                }
            });
        }
        String negativeText = this.negativeText;
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                PromptListener listener = this.listener;
                if (listener != null) {
                    listener.onNegative();
                }
            });
        }
        // The listener is looked up at the moment of cancellation, so a listener assigned after
        // the dialog was built still receives the event.
        builder.setOnCancelListener(dialog -> {
            PromptListener listener = this.listener;
            if (listener != null) {
                listener.onCancel();
            }
        });

        return builder.create();
    }

    /**
     * Exactly one of these three callbacks fires for a button press. Cancellation also reaches
     * onCancel through the fragment's onCancel override.
     */
    public interface PromptListener {
        void onPositive();

        void onNegative();

        void onCancel();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
