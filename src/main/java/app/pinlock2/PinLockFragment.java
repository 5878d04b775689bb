/*
 * A PIN keypad fragment whose behaviour follows the mode in its saved configuration. The code view
 * reports a full code, and the fragment stores it in code. In MODE_AUTH the code is compared with
 * savedPin at once and pinListener hears of a match or mismatch; in MODE_CREATE the next button
 * appears. onCodeLengthChanged keeps the next, delete and right buttons in step with the number of
 * digits typed, and onClearClick empties both the view and the stored code. savedPin, pinListener
 * and leftButtonListener are public fields that the host fills in.
 */
package app.pinlock2;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import app.client.presentation.ui.pinlock.PinLockConfig;
import app.state.bundle.BundleProperty;
import app.ui.base.fragment.BaseFragment;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentPinLockBinding;
import ru.melritra.pandoraevo.ui.pinLock.view.PFCodeView;

/**
 * The PIN keypad. In MODE_AUTH a full code is checked against savedPin; in MODE_CREATE it is handed
 * to codeCallback by the next button.
 */
public final class PinLockFragment extends BaseFragment {

    public interface PinCodeCallback {
        void onCodeEntered(String pinCode);
    }

    public interface PinLockResultListener {
        void onCodeMismatch();

        void onCodeConfirmed(String pinCode);

        void onBiometricSucceeded();
    }

    /** Index 0 is the binding and index 1 the configuration. */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        // The delegate's getValue receives the KProperty for its property, so index 1 must stay
        // the configuration reference that getConfiguration reads.
        KProperty[] properties = new KProperty[2];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PinLockFragment.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/FragmentPinLockBinding;");
        properties[1] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PinLockFragment.class),
                "configuration", "getConfiguration()Lapp/client/presentation/ui/pinlock/PinLockConfig;");
        $$delegatedProperties = properties;
    }

    /**
     * The configuration is kept in the fragment's saved bundle. onViewCreated reads its title,
     * pinLength, mode and button texts, so it must be set before the view is created.
     */
    public final BundleProperty.NullableBundleProperty<PinLockConfig> configuration$delegate = createSavedProperty();
    public String savedPin;
    /**
     * Holds a digit string only while every box is filled; a shorter length or a clear resets it
     * to empty.
     */
    public String code = "";
    public PinCodeCallback codeCallback;
    public PinLockResultListener pinListener;
    /**
     * Attached to the left button only in onViewCreated, so it must be assigned before then.
     * Reassigning it later does not reach the button.
     */
    public View.OnClickListener leftButtonListener;

    public PinLockFragment() {
        super(R.layout.fragment_pin_lock);
    }

    public final FragmentPinLockBinding getBinding() {
        // Binds the current view on every call, so it works only while the view exists;
        // requireView throws when there is no view.
        return FragmentPinLockBinding.bind(requireView());
    }

    public final PinLockConfig getConfiguration() {
        return (PinLockConfig) configuration$delegate.getValue($$delegatedProperties[1]);
    }

    @Override
    public int getTitleId() {
        return R.string.text_pin_set_title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentPinLockBinding binding = getBinding();
        PinLockConfig config = getConfiguration();
        binding.title.setText(config.title);
        binding.codeView.setCodeLength(config.pinLength);
        binding.codeView.listener = new PFCodeView.Listener() {
            @Override
            public void onCodeCompleted(String completed) {
                code = completed;
                // In MODE_CREATE nothing is checked here; the full code simply stays in code for
                // the next button.
                if (config.mode == PinLockMode.MODE_AUTH) {
                    checkCode(completed);
                }
            }

            @Override
            public void onCodeCleared(String cleared) {
                code = "";
            }
        };
        for (TextView digit : new TextView[]{binding.buttonZero, binding.buttonOne, binding.buttonTwo, binding.buttonThree,
                binding.buttonFour, binding.buttonFive, binding.buttonSix, binding.buttonSeven, binding.buttonEight,
                binding.buttonNine}) {
            digit.setOnClickListener(new DigitClickListener(this));
        }
        binding.buttonDelete.setOnClickListener(new UpdateCodeClickListener(this));
        binding.buttonDelete.setOnLongClickListener(new ResetLongClickListener(this));
        binding.buttonRight.setOnClickListener(new ClearClickListener(this));
        binding.buttonRight.setOnLongClickListener(new ClearLongClickListener(this));
        binding.buttonNext.setText(config.nextButton);
        binding.buttonNext.setOnClickListener(new ActionClickListener(this));
        binding.buttonLeft.setText(config.leftButton);
        // With no left label, the button is removed from the layout rather than just hidden.
        binding.buttonLeft.setVisibility(config.leftButton == null ? View.GONE : View.VISIBLE);
        binding.buttonLeft.setOnClickListener(leftButtonListener);
        // The biometric button starts hidden whatever the mode.
        binding.buttonBiometric.setVisibility(View.GONE);
        // Puts the buttons in their empty-code state: next gone, delete and right invisible.
        onCodeLengthChanged(0);
    }

    /** A wrong code is refused: the boxes shake and empty for another try. */
    private void checkCode(String typed) {
        // A null savedPin never equals the typed string, so every code is then treated as a
        // mismatch.
        if (typed.equals(savedPin)) {
            if (pinListener != null) {
                pinListener.onCodeConfirmed(typed);
            }
            // On a match the boxes stay filled, and the listener decides what comes next.
            return;
        }
        getBinding().codeView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.edit_shake));
        // Clearing happens before onCodeMismatch, so the listener already sees an empty code view
        // and an empty code.
        onClearClick();
        if (pinListener != null) {
            pinListener.onCodeMismatch();
        }
    }

    public final void onClearClick() {
        PFCodeView codeView = getBinding().codeView;
        codeView.code = "";
        code = "";
        // codeView.code is reset directly, so each box is unchecked here to match it.
        for (CheckBox box : codeView.checkBoxes) {
            box.setChecked(false);
        }
        onCodeLengthChanged(0);
    }

    public final void onCodeLengthChanged(int length) {
        FragmentPinLockBinding binding = getBinding();
        // With codeLength 4, for example, lengths 0 to 3 clear code and hide next. Length 4 keeps
        // the code and shows next, but only in MODE_CREATE.
        if (length < binding.codeView.codeLength) {
            code = "";
        }
        boolean full = length == binding.codeView.codeLength;
        binding.buttonNext.setVisibility(full && getConfiguration().mode == PinLockMode.MODE_CREATE ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the space of the delete and right buttons in the layout
        // while no digit is typed.
        binding.buttonDelete.setVisibility(length > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.buttonRight.setVisibility(length > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
