/*
 * Binds the view_scan_device_item layout: a RelativeLayout root holding an icon, three text views
 * and a nested RelativeLayout with ID mainInfo. The inflate overloads build the hierarchy and pass
 * it to bind. bind looks up the five child views in a fixed order and creates the binding only
 * when all of them exist.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewScanDeviceItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatTextView deviceAddress;
    public final AppCompatImageView deviceIcon;
    public final AppCompatTextView deviceName;
    public final AppCompatTextView deviceType;
    public final RelativeLayout mainInfo;

    private ViewScanDeviceItemBinding(RelativeLayout rootView, AppCompatTextView deviceAddress, AppCompatImageView deviceIcon, AppCompatTextView deviceName, AppCompatTextView deviceType, RelativeLayout mainInfo) {
        this.rootView = rootView;
        this.deviceAddress = deviceAddress;
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.mainInfo = mainInfo;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewScanDeviceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewScanDeviceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately after inflation, so passing attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.view_scan_device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewScanDeviceItemBinding bind(View rootView) {
        // id always holds the resource ID of the lookup in progress, so when a lookup returns null
        // the nested ifs fall through with it still set. For example, if deviceAddress and
        // deviceIcon are found but deviceName is missing, id is R.id.deviceName and the exception
        // names that view.
        int id = R.id.deviceAddress;
        AppCompatTextView deviceAddress = (AppCompatTextView) rootView.findViewById(R.id.deviceAddress);
        if (deviceAddress != null) {
            id = R.id.deviceIcon;
            AppCompatImageView deviceIcon = (AppCompatImageView) rootView.findViewById(R.id.deviceIcon);
            if (deviceIcon != null) {
                id = R.id.deviceName;
                AppCompatTextView deviceName = (AppCompatTextView) rootView.findViewById(R.id.deviceName);
                if (deviceName != null) {
                    id = R.id.deviceType;
                    AppCompatTextView deviceType = (AppCompatTextView) rootView.findViewById(R.id.deviceType);
                    if (deviceType != null) {
                        id = R.id.mainInfo;
                        RelativeLayout mainInfo = (RelativeLayout) rootView.findViewById(R.id.mainInfo);
                        if (mainInfo != null) {
                            return new ViewScanDeviceItemBinding((RelativeLayout) rootView, deviceAddress, deviceIcon, deviceName, deviceType, mainInfo);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since every success path returns inside the
        // ifs. getResourceName turns the recorded ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
