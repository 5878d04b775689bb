/*
 * Collects an email address for a password restore, checks it locally, and runs the restore
 * request through the presenter's interactor, moving the screen between form, loading, error and
 * success states. The presenter's view state calls back into startRestore, showRestoreForm,
 * showError or successRestorePassword, and these toggle the input, the button's loading look and a
 * modal progress dialog. Each keystroke is mirrored into a saved-state bundle property, and
 * onViewCreated writes it back into the field. A looping Lottie animation heads the screen, sized
 * by orientation and tinted with the theme's foreground colour.
 */
package app.ui.restore

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.account.param.EmailParam
import app.pin.dialog.ProgressDialog
import app.resetpassword.ResetPasswordFragment
import app.state.bundle.BundleProperty.DefaultBundleProperty
import app.ui.animation3.ButtonLoader
import app.ui.base.fragment.BaseFragment
import app.ui.button.ProgressButtonBinder
import app.toast.ToastAlignment
import app.toast.ToastLength
import app.usecase.base.Result
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import moxy.ktx.moxyPresenter
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.FragmentRestorePasswordBinding
import ru.melritra.pandoraevo.ui.account.login.resetPassword.RestorePasswordPresenter

class RestorePasswordFragment : BaseFragment(R.layout.fragment_restore_password), RestorePasswordView {
    companion object

    private val binding by viewBinding { fragment: Fragment ->
        FragmentRestorePasswordBinding.bind(fragment.requireView())
    }
    /**
     * Held so a later state callback or onDestroyView can dismiss the dialog opened by
     * startRestore; null whenever dismissProgress has run.
     */
    private var progressDialog: AlertDialog? = null
    private val animationFile = "lottieFiles/restore_password.json"
    /**
     * Backed by savedStateBundle with an empty-string default; the text watcher writes here on
     * every change and onViewCreated reads it back.
     */
    var emailString: String by DefaultBundleProperty(savedStateBundle, "")

    override fun getTitleId() = R.string.restore_password_title

    private val presenter by moxyPresenter { RestorePasswordPresenter() }

    /**
     * Input and button are locked before the dialog opens, so another submit can't be made from
     * the form while a request runs.
     */
    override fun startRestore() {
        setInputEnabled(false)
        ButtonLoader.showProgress(binding.restore) {
            buttonTextRes = R.string.text_button_loading_progress
            progressColor = attrColor(R.attr.colorPrimary, requireContext())
        }
        // The reference is simply overwritten here; dismissal happens in showRestoreForm,
        // showError, successRestorePassword and onDestroyView.
        progressDialog = ProgressDialog(requireContext()).buildProgressDialog(getString(R.string.text_default_lce_loading_hint))
        progressDialog?.show()
    }

    override fun showRestoreForm() {
        setInputEnabled(true)
        dismissProgress()
        ButtonLoader.hideProgress(binding.restore, R.string.text_button_restore_password)
    }

    /**
     * Input stays disabled because the screen is replaced by the reset step, which receives the
     * email through its delegated property.
     */
    override fun successRestorePassword(email: String) {
        ButtonLoader.hideProgress(binding.restore, R.string.text_button_restore_password)
        dismissProgress()
        val fragment = ResetPasswordFragment()
        fragment.emailStringDelegate.setValue(ResetPasswordFragment.delegatedProperties[1], email)
        listener!!.replaceTopFragment(R.id.fragmentContainer, fragment)
    }

    /**
     * The error path in submitEmail calls showRestoreForm just before this, so re-enabling and
     * dismissing repeat; the repeat does nothing more because dismissProgress clears the
     * reference.
     */
    override fun showError(throwable: Throwable) {
        setInputEnabled(true)
        dismissProgress()
        ButtonLoader.hideProgress(binding.restore, R.string.text_button_restore_password)
        // Resolves to the three-argument overload, not to this method, and shows the error as a
        // long toast at the bottom.
        showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG)
    }

    override fun startAnimation() = with(binding) {
        // Keeps a repeated call from restarting a loop that is already playing.
        if (!animationView.isAnimating) {
            animationView.playAnimation()
        }
    }

    /**
     * Dismissing before the view goes away keeps the dialog from outliving the fragment's view.
     */
    override fun onDestroyView() {
        dismissProgress()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Landscape fills the height with a fixed width; portrait fills the width with a fixed
        // height, both taken from login_animation_size.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            with(binding) {
                animationView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                animationView.layoutParams.width = resources.getDimension(R.dimen.login_animation_size).toInt()
            }
        } else {
            with(binding) {
                animationView.layoutParams.height = resources.getDimension(R.dimen.login_animation_size).toInt()
                animationView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        binding.animationView.apply {
            setAnimation(animationFile)
            repeatMode = LottieDrawable.RESTART
            repeatCount = LottieDrawable.INFINITE
        }
        // Resolved once here and captured by the callback, so the tint follows the theme active
        // when the view was created.
        val color = attrColor(R.attr.colorOnBackground, requireContext())
        val animationView = binding.animationView
        // tint the animation once its composition is available
        animationView.addLottieOnCompositionLoadedListener {
            // KeyPath "**" matches every layer, so the whole animation takes one colour, with
            // SRC_ATOP keeping each layer's own alpha shape.
            binding.animationView.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
        if (emailString.isNotEmpty()) {
            binding.inputEmail.setText(emailString)
            // Puts the cursor after the restored text, whose length is that of the saved email.
            binding.inputEmail.setSelection(binding.inputEmail.text?.length!!)
        }
        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Saving on each change, not only on submit, lets the address come back when the
                // view is created again.
                emailString = s.toString()
            }
        })
        binding.restore.setOnClickListener {
            submitEmail()
        }
        ProgressButtonBinder.bind(binding.restore)
        // Keyboard Done submits the same way as the button; true consumes the action, and any
        // other action is left to default handling.
        binding.inputEmail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitEmail()
                true
            } else {
                false
            }
        }
    }

    fun submitEmail() = with(binding) {
        val email = inputEmail.text.toString().trim().replace("\\s+", " ")
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Clearing first lets a quick second bad submit restart the shake from the beginning.
            inputLayoutEmail.editText!!.clearAnimation()
            val shake = AnimationUtils.loadAnimation(context, R.anim.edit_shake)
            inputLayoutEmail.editText!!.startAnimation(shake)
            inputLayoutEmail.error = getString(ru.melritra.pandoraevo.R.string.text_error_email_not_valid)
        } else {
            inputLayoutEmail.error = null
            // hiding the keyboard is best effort
            try {
                val inputMethodManager =
                    inputEmail.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(inputEmail.windowToken, 0)
            } catch (e: Exception) {
            }
            val restorePresenter = presenter
            restorePresenter.viewState.startRestore()
            // Cancelling the earlier job before launching means only the latest submit can deliver
            // a result.
            restorePresenter.loadJob?.cancel()
            restorePresenter.loadJob = restorePresenter.safeLaunch {
                // Success opens the reset screen with the trimmed email; Error restores the form
                // and then shows the cause, in that order.
                when (val result = restorePresenter.authInteractor.execute(EmailParam(email))) {
                    is Result.Success -> restorePresenter.viewState.successRestorePassword(email)
                    is Result.Error -> {
                        restorePresenter.viewState.showRestoreForm()
                        restorePresenter.viewState.showError(result.cause)
                    }
                }
            }
        }
    }

    private fun setInputEnabled(enabled: Boolean) {
        with(binding) {
            inputLayoutEmail.editText!!.isEnabled = enabled
            restore.isEnabled = enabled
        }
    }

    /**
     * Nulling after dismiss lets the several callers invoke this more than once without dismissing
     * a stale dialog.
     */
    private fun RestorePasswordFragment.dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    // resolves a theme colour attribute, falling back to magenta when it is unset
    private fun attrColor(attrRes: Int, context: Context): Int {
        val typedValue = TypedValue()
        // With resolveRefs true, references are followed so data holds the final colour value
        // rather than a resource reference.
        context.theme.resolveAttribute(attrRes, typedValue, true)
        val data = typedValue.data
        return if (data == 0) Color.MAGENTA else data
    }
}
