/*
 * Dialog fragment that shows a titled list of ListItem rows and reports the tapped row to an
 * OnItemSelectedListener. newInstance fills the title, items, neutral button label and listener.
 * onCreateDialog then inflates the list layout, attaches a lazily resolved TypedAdapter to a
 * vertical RecyclerView with themed dividers, gives it the items and builds an AlertDialog. The
 * adapter calls back into onItemClick, which forwards taps with a valid index and dismisses the
 * dialog in every case. These fields are plain instance state, so they must be set before
 * onCreateDialog runs.
 */
package app.pin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.list.animation.TypedAdapter;
import app.list.model.ListItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import moxy.MvpAppCompatDialogFragment;
import org.koin.androidx.scope.LifecycleOwnerExtKt;
import org.koin.core.scope.Scope;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.DialogMaterialListAlertDialogBinding;

public final class ItemListDialogFragment extends MvpAppCompatDialogFragment implements
        TypedAdapter.ItemClickListener {
    /**
     * Resolves the TypedAdapter from the fragment's lifecycle scope on the first getPresenter
     * call. NONE mode takes no lock, so access must stay on a single thread.
     */
    public final Lazy<TypedAdapter> presenter$delegate;
    /**
     * Assigned in onCreateDialog and null before it.
     */
    public DialogMaterialListAlertDialogBinding binding;
    public String title;
    /**
     * Starts as an empty list, so the range check and setItems still work when newInstance was not
     * used.
     */
    public List<? extends ListItem> items;
    /**
     * An empty label means no neutral button is added.
     */
    public String neutralButtonName;
    /**
     * May be null; taps then only dismiss the dialog.
     */
    public OnItemSelectedListener listener;

    public ItemListDialogFragment() {
        final Scope scope = LifecycleOwnerExtKt.getLifecycleScope(this);
        // The two nulls are the qualifier and the parameter supplier, which PresenterResolver does
        // not keep.
        presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PresenterResolver(scope, null, null));
        title = "";
        items = new ArrayList();
        neutralButtonName = "";
    }

    /**
     * Title, items and label must be non-null and are checked. The listener may be null. All four
     * values are written straight into the new instance's fields.
     */
    public static final ItemListDialogFragment newInstance(
            String title,
            List<? extends ListItem> items,
            String neutralButtonName,
            OnItemSelectedListener listener
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "list");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(neutralButtonName, "neutralButtonName");

        ItemListDialogFragment itemListDialogFragment = new ItemListDialogFragment();
        itemListDialogFragment.title = title;
        itemListDialogFragment.items = items;
        itemListDialogFragment.neutralButtonName = neutralButtonName;
        itemListDialogFragment.listener = listener;
        return itemListDialogFragment;
    }

    /**
     * The first call triggers the scope lookup, and later calls return the same adapter.
     */
    public final TypedAdapter getPresenter() {
        return presenter$delegate.getValue();
    }

    @Override
    public void onItemClick(int index, View view, ListItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // Guards against an index outside the list this fragment was given. With 3 items, index 3
        // or -1 is not forwarded, but the dismiss below still runs.
        if (index >= 0 && index < items.size()) {
            OnItemSelectedListener listener = this.listener;
            if (listener != null) {
                listener.onItemSelected(item, index);
            }
        }

        // Runs for every tap, valid or not, after the listener returns.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context,
                R.style.MaterialAlertDialog);
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutInflater, "requireActivity().layoutInflater");
        // Inflated with a null parent because the AlertDialog hosts the view once it is set on the
        // builder.
        View dialogView = layoutInflater.inflate(R.layout.dialog_material_list_alert_dialog, null);

        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setView(dialogView);

        DialogMaterialListAlertDialogBinding dialogBinding = DialogMaterialListAlertDialogBinding
                .bind(dialogView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialogBinding, "bind(dialogView)");
        binding = dialogBinding;

        // Routes adapter taps to onItemClick before any rows exist.
        getPresenter().clickListener = this;

        Context recyclerViewContext = getContext();
        int vertical = RecyclerView.VERTICAL;
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerViewContext, vertical, false);
        DialogMaterialListAlertDialogBinding materialListAlertDialogBinding = binding;
        if (materialListAlertDialogBinding != null) {
            materialListAlertDialogBinding.recyclerView.setLayoutManager(layoutManager);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DialogMaterialListAlertDialogBinding materialListAlertDialogBinding2 = binding;
        if (materialListAlertDialogBinding2 != null) {
            materialListAlertDialogBinding2.recyclerView.setAdapter(getPresenter());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context dividerContext = getContext();
        // Divider orientation follows the layout manager, so a line is drawn between vertical
        // rows.
        DividerItemDecoration divider = new DividerItemDecoration(dividerContext, layoutManager.getOrientation());
        Context drawableContext = requireContext();
        TypedValue drawableValue = new TypedValue();
        Resources.Theme theme = drawableContext.getTheme();
        int attrRef = R.attr.colorListDivider;
        boolean asReference = true;
        // With resolveRefs true, data holds the final colour. A theme without colorListDivider
        // leaves data at its initial 0, which gives a magenta divider. A colour that resolves to 0
        // (fully transparent) is replaced the same way.
        theme.resolveAttribute(attrRef, drawableValue, asReference);
        int drawableData = drawableValue.data;
        int defaultVal = Color.MAGENTA;
        if (drawableData == 0) {
            drawableData = defaultVal;
        }
        Drawable drawable = new ColorDrawable(drawableData);
        divider.setDrawable(drawable);
        DialogMaterialListAlertDialogBinding materialListAlertDialogBinding3 = binding;
        if (materialListAlertDialogBinding3 != null) {
            materialListAlertDialogBinding3.recyclerView.addItemDecoration(divider);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The items are handed over only after the listener and layout are in place.
        getPresenter().setItems(items);

        // A non-empty label adds a neutral button that closes the dialog without notifying the
        // listener.
        Boolean hasNeutral = neutralButtonName.length() > 0;
        if (hasNeutral) {
            alertDialogBuilder.setNeutralButton(neutralButtonName,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int id) {
                            dismiss();
                        }
                    });
        }

        AlertDialog.Builder alertDialogBuilder2 = alertDialogBuilder;
        AlertDialog dialog = alertDialogBuilder2.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        return dialog;
    }

    /**
     * Receives the tapped item and its index in the list given to newInstance.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(ListItem item, int position);
    }
}
