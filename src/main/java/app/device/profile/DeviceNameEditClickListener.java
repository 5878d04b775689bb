/*
 * Builds and shows the device-name edit dialog. The current name is prefilled, input is capped at
 * the activity's requestCode characters and checked against a pattern allowing one to that many,
 * and a valid entry goes to DeviceNameInputListener. A shared value holder links the text watcher,
 * the keyboard action listener and the OK button. The EditValueDialog object serves only to carry
 * the context and the view binding.
 */
package app.device.profile;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

import app.pin.dialog.EditValueDialog;
import app.pin.dialog.CloseDialogListener;
import app.pin.dialog.ValidatedInputClickListener;
import app.pin.dialog.ValidatedInputEditorActionListener;
import app.pin.dialog.ValidatingTextWatcher;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.DialogEditStringValueBinding;
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DeviceNameEditClickListener implements View.OnClickListener {

    public final EditDeviceProfileActivity activity;

    public DeviceNameEditClickListener(EditDeviceProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This object is never shown itself; its context inflates the layout, and its binding
        // field carries the views to the listeners created below.
        final EditValueDialog dialog = new EditValueDialog(activity);

        String title = activity.getString(R.string.text_device_profile_device_name);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_device_profile_device_name)");
        // The activity's third delegated property supplies the current name that prefills the
        // field.
        String name = activity.viewState.getValue(activity, EditDeviceProfileActivity.delegatedProperties[2]).name;

        String ok = activity.getString(R.string.text_button_ok);
        Intrinsics.checkNotNullExpressionValue(ok, "getString(R.string.text_button_ok)");

        String cancel = activity.getString(R.string.text_button_cancel);
        Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.text_button_cancel)");

        // A valid name has 1 to requestCode characters
        Pattern pattern = Pattern.compile("^.{1," + activity.requestCode + "}$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(\"^.{1,$length}$\")");
        // For requestCode 20 the pattern is ^.{1,20}$. An empty name fails and 20 characters pass,
        // while a 21st character is stopped by the length filter before the pattern sees it.
        // Because the dot does not match line breaks, text containing a newline fails too.
        int length = activity.requestCode;

        String message = activity.getString(R.string.text_error_device_name_not_valid);

        final EditValueDialog.ValueCallback callback = new DeviceNameInputListener(activity);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "value");
        Intrinsics.checkNotNullParameter(ok, "positiveButtonName");
        Intrinsics.checkNotNullParameter(cancel, "negativeButtonName");

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(dialog.context);
        View dialogView = LayoutInflater.from(dialog.context).inflate(R.layout.dialog_edit_string_value, null);
        Intrinsics.checkNotNullExpressionValue(dialogView, "inflater.inflate(R.layout.dialog_edit_string_value, null)");
        builder.setTitle(title);
        builder.setView(dialogView);

        // One mutable cell, starting as the current name, is handed to the watcher and to both
        // submit listeners.
        final Ref.ObjectRef<String> value = new Ref.ObjectRef<>();

        value.element = name;
        DialogEditStringValueBinding bind = DialogEditStringValueBinding.bind(dialogView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(dialogView)");
        // The binding must be set before the nested reads below; each read checks it again, and a
        // null binding ends in the uninitialized-property exception.
        dialog.binding = bind;
        // The counter limit is set only when the limit is above 1; with a limit of 1 the filter
        // still caps the input.
        if(length>1) {
            bind.editLayout.setCounterMaxLength(length);
        }
        
        
        InputFilter[] lengthFilters = {new InputFilter.LengthFilter(length)};
        final DialogEditStringValueBinding e4 = dialog.binding;
        if(e4!=null) {
            e4.value.setInputType(1);
            final DialogEditStringValueBinding e5 = dialog.binding;
            if(e5!=null) {
                final AppCompatEditText value2 = e5.value;
                // The text is set before the filters are installed, so the length filter does not
                // trim a longer stored name.
                value2.setText((CharSequence) value.element);
                final DialogEditStringValueBinding e6 = dialog.binding;
                if(e6!=null) {
                    final AppCompatEditText value3 = e6.value;
                    value3.setFilters(lengthFilters);
                    final DialogEditStringValueBinding e7 = dialog.binding;
                    if(e7!=null) {
                        final AppCompatEditText value4 = e7.value;
                        Editable text = value4.getText();
                        Integer num;
                        if(text==null) {
                            num=null;
                        }
                        else {
                            num=text.length();
                        }
                        Intrinsics.checkNotNull(num);
                        // Moves the cursor to the end of the prefilled text; a null Editable fails
                        // the null check.
                        value4.setSelection(num.intValue());
                        final DialogEditStringValueBinding e8 = dialog.binding;
                        if(e8!=null) {
                            final ValidatingTextWatcher watcher = new ValidatingTextWatcher(pattern, length, dialog, message, value);
                            // The watcher is added after setText, so filling in the initial name
                            // does not trigger it.
                            e8.value.addTextChangedListener(watcher);
                            final DialogEditStringValueBinding e9 = dialog.binding;
                            if(e9!=null) {
                                // The keyboard action and the OK button get the same pattern,
                                // limit, message, holder and callback, so both submit paths work
                                // from the same rule and value.
                                final ValidatedInputEditorActionListener editorListener = new ValidatedInputEditorActionListener(pattern, value, length, dialog, message, callback);
                                e9.value.setOnEditorActionListener(editorListener);
                                final ValidatedInputClickListener clickListener = new ValidatedInputClickListener(pattern, value, length, dialog, message, callback);
                                builder.setPositiveButton(ok, clickListener);
                                CloseDialogListener listener = CloseDialogListener.instance;
                                // Cancel uses one shared listener instance.
                                builder.setNegativeButton(cancel, listener);
                                Dialog created = builder.create();
                                Intrinsics.checkNotNullExpressionValue(created, "alertDialogBuilder.create()");
                                created.show();
                                // Returning here keeps the success path clear of the failure
                                // branches below.
                                return;
                            }
                            else {
                                // Reached only when the binding is null; the call throws, so the
                                // throw null after it does not run.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
