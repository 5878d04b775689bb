/*
 * Bottom-sheet fragment that shows an alert dialog asking for a fixed-length code and hands the
 * code to a listener as soon as it is complete. Callers must set message, description and listener
 * before the dialog is created, because onCreateDialog reads message and description only once. A
 * text watcher submits the code and dismisses the dialog when the input reaches maxLength.
 */
package app.pin.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputLayout
import ru.melritra.pandoraevo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PinDialog : BottomSheetDialogFragment() {
    var message: String? = null
    var description: String? = null
    var listener: PinListener? = null
    /**
     * Sets both the counter shown by the input layout and the length that triggers auto-submit, so
     * changing it changes both.
     */
    private val maxLength = 4
    private var codeInput: AppCompatEditText? = null

    interface PinListener {
        fun onPinEntered(pin: String)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Asks for the soft keyboard to open together with the dialog, so the code can be typed at
        // once.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(message)

        val inflater = requireActivity().layoutInflater
        // Inflated with a null parent because the AlertDialog becomes the view's container once it
        // is set.
        val dialogView = inflater.inflate(R.layout.dialog_enter_pin, null)
        builder.setView(dialogView)

        val til = dialogView.findViewById<TextInputLayout>(R.id.inputLayout)
        til.counterMaxLength = maxLength

        codeInput = dialogView.findViewById(R.id.editCode)

        val descr: AppCompatTextView = dialogView.findViewById(R.id.descr)
        descr.text = description

        codeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                // Submit automatically once the full code has been typed
                codeInput?.text?.let {
                    // The length must equal maxLength exactly: typing the fourth digit of 1234
                    // calls onPinEntered("1234") and then dismisses the dialog, and the call is
                    // skipped silently if no listener is set.
                    if (it.length == maxLength) {
                        listener?.onPinEntered(it.toString())
                        dismiss()
                    }
                }
            }
        })

        builder.setNegativeButton(R.string.text_button_cancel, DismissListener.instance)

        return builder.create()
    }

    companion object {
        @JvmField
        var TAG: String = PinDialog::class.java.name
    }
}
