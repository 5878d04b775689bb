/*
 * Runs the sign-in screen. When the view is created, startInit sizes and starts the header
 * animation, refills the login and password fields from the saved-state bundle and wires the
 * buttons. submitLogin checks the input and passes it to the presenter. The presenter then drives
 * the screen through the LoginView callbacks: startLogin locks the form and shows a progress
 * dialog, and successLogin, showError or showLoginForm end that state. progressDialog is the one
 * piece of shared mutable state, and dismissProgress clears it on every exit path, including
 * onDestroyView.
 */
package app.feature.signin

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.pin.dialog.ProgressDialog
import app.state.bundle.BundleProperty.DefaultBundleProperty
import app.toast.ToastAlignment
import app.toast.ToastLength
import app.ui.animation3.hideProgress
import app.ui.animation3.showProgress
import app.ui.base.fragment.BaseFragment
import app.ui.button.ProgressButtonBinder
import app.main.client.navigation.Navigator
import app.ui.restore.RestorePasswordFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.MoxyKtxDelegate
import java.util.regex.Pattern
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.FragmentSignInBinding
import ru.melritra.pandoraevo.ui.account.login.signIn.SignInPresenter
import ru.melritra.pandoraevo.ui.account.login.signUp.SignUpActivity

class SignInFragment : BaseFragment(R.layout.fragment_sign_in), LoginView {

    /**
     * Bound from requireView(), so it can only be used while the fragment has a view, from
     * onViewCreated until onDestroyView.
     */
    val binding: FragmentSignInBinding by viewBinding { fragment: Fragment ->
        FragmentSignInBinding.bind(fragment.requireView())
    }
    /**
     * Set only by startLogin and reset to null by dismissProgress, so a non-null value means a
     * dialog is currently showing.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * Backed by savedStateBundle with a default of "", so the typed login survives recreation.
     * startInit reads it back into the field, and the field's watcher writes each edit into it.
     */
    var loginString: String by DefaultBundleProperty(savedStateBundle, "")
    private var passwordString: String by DefaultBundleProperty(savedStateBundle, "")

    private val lottieFilePath = "lottieFiles/login_screen.json"

    /**
     * Landscape gives the animation the full height and a fixed width from login_animation_size.
     * Portrait swaps these: fixed height, full width.
     */
    private fun startInit() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.animationView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.animationView.layoutParams.width =
                resources.getDimension(R.dimen.login_animation_size).toInt()
        } else {
            binding.animationView.layoutParams.height =
                resources.getDimension(R.dimen.login_animation_size).toInt()
            binding.animationView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.animationView.setAnimation(lottieFilePath)
        binding.animationView.repeatMode = ValueAnimator.RESTART
        binding.animationView.repeatCount = ValueAnimator.INFINITE
        val context = requireContext()
        val typedValue = TypedValue()
        // The final true resolves references, so typedValue.data holds the color itself rather
        // than a resource id.
        context.theme.resolveAttribute(R.attr.colorOnBackground, typedValue, true)
        // Fall back to magenta when the theme attribute resolves to nothing.
        val color = typedValue.data.takeIf { it != 0 } ?: Color.MAGENTA
        binding.animationView.addLottieOnCompositionLoadedListener(
            AnimationColorListener(
                this,
                color
            )
        )
        // The text is restored before the watcher is attached. The cursor is moved to the end so
        // typing continues after the restored text.
        if (loginString.isNotEmpty()) {
            binding.inputLogin.setText(loginString)
            binding.inputLogin.setSelection(binding.inputLogin.text!!.length)
        }
        binding.inputLogin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            // Receives the whole current text on every edit, so the bundle always matches the
            // field.
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                loginString = p0.toString()
            }
        })
        if (passwordString.isNotEmpty()) {
            binding.inputPassword.setText(passwordString)
            binding.inputPassword.setSelection(binding.inputPassword.text!!.length)
        }
        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                passwordString = p0.toString()
            }
        })
        // Registered after the click listener so the progress binder can manage the button's
        // progress state later.
        binding.login.setOnClickListener { submitLogin() }
        ProgressButtonBinder.bind(binding.login)

        // The action is reported as handled only for IME_ACTION_DONE. Other editor actions keep
        // their default behaviour.
        binding.inputPassword.setOnEditorActionListener { _, action, _ ->
            var handled = false
            if (action == EditorInfo.IME_ACTION_DONE) {
                submitLogin()
                handled = true
            }
            handled
        }
        binding.signup.setOnClickListener(ClearEmailListener(this))
        binding.restorePassword.setOnClickListener(ResetEmailClickListener(this))
        binding.demo.setOnClickListener(DemoLoginListener(this))
    }

    /**
     * The Moxy delegate keys the presenter by this tag, so a recreated fragment is attached to the
     * same presenter.
     */
    val presenter: SignInPresenter by MoxyKtxDelegate(
        mvpDelegate,
        SignInPresenter::class.java.name + ".presenter"
    ) { SignInPresenter() }

    override fun getTitleId(): Int = R.string.sign_in_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startInit()
    }

    override fun onDestroyView() {
        // Called before super so the dialog does not outlive the view it belongs to.
        dismissProgress()
        super.onDestroyView()
    }

    fun submitLogin() {
        // Trims the login and collapses each run of whitespace to one space, so "  a   b " becomes
        // "a b".
        var email = binding.inputLogin.text.toString().trim()
        email = email.replace(Regex("\\s+"), " ")
        var password = binding.inputPassword.text.toString().trim()
        password = password.replace("\\s+", " ")

        // Check for a valid login: an e-mail address or digits only.
        val validLogin = email.isNotEmpty() &&
            (Patterns.EMAIL_ADDRESS.matcher(email).matches() ||
                    Pattern.compile("\\d+").matcher(email).matches())
        if (!validLogin) {
            binding.inputLayoutLogin.editText!!.clearAnimation()
            val shake: Animation =
                AnimationUtils.loadAnimation(context, R.anim.edit_shake)
            binding.inputLayoutLogin.editText!!.startAnimation(shake)
            binding.inputLayoutLogin.error = getString(R.string.text_error_login_not_valid)
            return
        } else {
            binding.inputLayoutLogin.error = null
        }

        // Check that a password was entered.
        if (password.isEmpty()) {
            binding.inputLayoutPassword.editText!!.clearAnimation()
            val shake: Animation =
                AnimationUtils.loadAnimation(context, R.anim.edit_shake)
            binding.inputLayoutPassword.editText!!.startAnimation(shake)
            binding.inputLayoutPassword.error =
                getString(R.string.text_error_password_is_empty)
            return
        } else {
            binding.inputLayoutPassword.error = null
        }
        // The keyboard is hidden through the login field first. The password field is tried only
        // if that returns false.
        if (!binding.inputLogin.hideKeyboard()) {
            binding.inputPassword.hideKeyboard()
        }
        presenter.login(email, password)
    }

    // Returns true when the keyboard was hidden without an error.
    private fun View?.hideKeyboard(): Boolean {
        // A null view returns false, which lets submitLogin fall back to the other field.
        if (this == null) return false
        return try {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses this view's window token, and 0 means no extra hide flags.
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * startLogin disables the form, and showError and showLoginForm enable it again. The button is
     * included so a second submit cannot start while a request is in progress.
     */
    private fun setInputsEnabled(enable: Boolean) {
        binding.inputLayoutLogin.editText!!.setEnabled(enable)
        binding.inputLayoutPassword.editText!!.setEnabled(enable)
        binding.login.setEnabled(enable)
    }

    /**
     * Turns the button into a progress state with loading text and the theme's colorPrimary,
     * falling back to magenta. It also opens a modal progress dialog and keeps a reference to it
     * so the later callbacks can dismiss it.
     */
    override fun startLogin() {
        setInputsEnabled(false)
        binding.login.showProgress {
            buttonTextRes = R.string.text_button_loading_progress
            val typedValue = TypedValue()
            context!!.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            progressColor = typedValue.data.takeIf { it != 0 } ?: Color.MAGENTA
        }
        progressDialog =
            ProgressDialog(requireContext())
                .buildProgressDialog(getString(R.string.text_default_lce_loading_hint))
        progressDialog!!.show()
    }

    /**
     * Closes the dialog, opens the device list through Navigator, and then sends a back press to
     * the hosting activity to leave the sign-in screen.
     */
    override fun successLogin() {
        dismissProgress()
        Navigator.openDeviceList(settings.value, context, false, 2)
        (context as android.app.Activity).onBackPressed()
    }

    /**
     * Undoes what startLogin did: the inputs are enabled again, the button text is restored and
     * the dialog is closed. The three-argument overload then shows the error as a long toast at
     * the bottom.
     */
    override fun showError(throwable: Throwable) {
        setInputsEnabled(true)
        binding.login.hideProgress(R.string.text_button_login)
        dismissProgress()
        showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG)
    }

    /**
     * Performs the same reset as showError but shows no message.
     */
    override fun showLoginForm() {
        setInputsEnabled(true)
        dismissProgress()
        binding.login.hideProgress(R.string.text_button_login)
    }

    override fun openRegisterView(email: String) {
        val context = requireContext()
        context.startActivity(Intent(context, SignUpActivity::class.java))
    }

    /**
     * Replaces the content of fragmentContainer with a RestorePasswordFragment already filled with
     * the given email. listener must be set, or the !! throws.
     */
    override fun openRestorePasswordView(email: String) {
        listener!!.replaceFragment(R.id.fragmentContainer, RestorePasswordFragment().apply {
            emailString = email
        })
    }

    /**
     * Calling this a second time does nothing more, because the reference has already been
     * cleared.
     */
    private fun dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * The isAnimating check stops repeated calls from restarting the infinite loop set up in
     * startInit.
     */
    override fun startAnimation() {
        if (!binding.animationView.isAnimating) {
            binding.animationView.playAnimation()
        }
    }
}
