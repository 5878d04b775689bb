/*
 * Binds the view_vehicle_model_preview layout, a MaterialCardView root holding a MaterialButton
 * control, two RelativeLayouts, two text views and two image views. Both inflate overloads inflate
 * the layout and delegate to bind. bind looks up these seven child views in a fixed order and
 * constructs the binding only when every one is found. The root is exposed through getRoot and
 * again as the public field parent.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewVehicleModelPreviewBinding implements ViewBinding {
    public final MaterialButton control;
    public final RelativeLayout descrLayout;
    public final MaterialCardView parent;
    private final MaterialCardView rootView;
    public final AppCompatTextView selectedModel;
    public final AppCompatImageView selectedModelIcon;
    public final RelativeLayout selectedModelLayout;
    public final AppCompatTextView title;
    public final AppCompatImageView vehicleImage;

    private ViewVehicleModelPreviewBinding(MaterialCardView rootView, MaterialButton control, RelativeLayout descrLayout, MaterialCardView parent, AppCompatTextView selectedModel, AppCompatImageView selectedModelIcon, RelativeLayout selectedModelLayout, AppCompatTextView title, AppCompatImageView vehicleImage) {
        this.rootView = rootView;
        this.control = control;
        this.descrLayout = descrLayout;
        this.parent = parent;
        this.selectedModel = selectedModel;
        this.selectedModelIcon = selectedModelIcon;
        this.selectedModelLayout = selectedModelLayout;
        this.title = title;
        this.vehicleImage = vehicleImage;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ViewVehicleModelPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent argument only supplies layout params at inflation. The root is added to it
     * afterwards when attachToParent is true, which then needs a non-null parent.
     */
    public static ViewVehicleModelPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_vehicle_model_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVehicleModelPreviewBinding bind(View rootView) {
        // id is updated before every lookup to the ID being searched, so after a null result the
        // nested ifs fall through with that ID. For example, when control, descrLayout and
        // selectedModel exist but selectedModelIcon does not, the exception names
        // R.id.selectedModelIcon.
        int id = R.id.control;
        MaterialButton control = (MaterialButton) rootView.findViewById(R.id.control);
        if (control != null) {
            id = R.id.descrLayout;
            RelativeLayout descrLayout = (RelativeLayout) rootView.findViewById(R.id.descrLayout);
            if (descrLayout != null) {
                // The root is cast here, after two lookups, so a missing control or descrLayout is
                // reported before a root that is not a MaterialCardView causes a
                // ClassCastException.
                MaterialCardView parent = (MaterialCardView) rootView;
                id = R.id.selectedModel;
                AppCompatTextView selectedModel = (AppCompatTextView) rootView.findViewById(R.id.selectedModel);
                if (selectedModel != null) {
                    id = R.id.selectedModelIcon;
                    AppCompatImageView selectedModelIcon = (AppCompatImageView) rootView.findViewById(R.id.selectedModelIcon);
                    if (selectedModelIcon != null) {
                        id = R.id.selectedModelLayout;
                        RelativeLayout selectedModelLayout = (RelativeLayout) rootView.findViewById(R.id.selectedModelLayout);
                        if (selectedModelLayout != null) {
                            id = R.id.title;
                            AppCompatTextView title = (AppCompatTextView) rootView.findViewById(R.id.title);
                            if (title != null) {
                                id = R.id.vehicleImage;
                                AppCompatImageView vehicleImage = (AppCompatImageView) rootView.findViewById(R.id.vehicleImage);
                                if (vehicleImage != null) {
                                    // Every lookup has succeeded at this point, and the root
                                    // object is passed both as rootView and as parent.
                                    return new ViewVehicleModelPreviewBinding((MaterialCardView) rootView, control, descrLayout, parent, selectedModel, selectedModelIcon, selectedModelLayout, title, vehicleImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName converts the last recorded
        // ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
