/*
 * Shows the first sign-up page, where the user types a first and second name under a looping,
 * theme-tinted Lottie animation before moving on. The three name values live in the saved-state
 * bundle through delegated properties. Text watchers keep them current, and onViewCreated writes
 * them back into the fields after recreation. The button and the keyboard's Go action both lead to
 * submitForm, which normalises and checks each name, hides the keyboard and sends openNewWindow
 * through the Moxy presenter's view state. That call builds SignUpSecondFragment with the names
 * and swaps it into fragmentContainer.
 */
package app.auth.signup.register

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.ColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.account.signup.secondpage.SignUpSecondFragment
import app.ui.base.fragment.BaseFragment
import app.state.bundle.BundleProperty.DefaultBundleProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import moxy.ktx.moxyPresenter
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.FragmentSignUpFirstBinding
import ru.melritra.pandoraevo.ui.account.login.signUp.firstPage.FirstPageSignUpPresenter

/**
 * Implements RegisterView so the presenter can call startAnimation, showRegisterForm and
 * openNewWindow on this fragment.
 */
class SignUpFirstFragment : BaseFragment(R.layout.fragment_sign_up_first), RegisterView {

    /**
     * Bound from the fragment's view, so it is usable only while the view exists; the nested
     * listener classes also reach the views through it.
     */
    val binding: FragmentSignUpFirstBinding by viewBinding(FragmentSignUpFirstBinding::bind)

    /**
     * Each defaults to an empty string and is stored in savedStateBundle, so the values outlive
     * recreation of the fragment.
     */
    private var firstNameString by DefaultBundleProperty(savedStateBundle, "")
    private var secondNameString by DefaultBundleProperty(savedStateBundle, "")
    private var middleNameString by DefaultBundleProperty(savedStateBundle, "")

    /**
     * Checked after trimming and collapsing whitespace, so "Al" fails at 2 characters while "A  B"
     * becomes "A B" at 3 characters and passes.
     */
    private val minNameLength: Int = 3
    /**
     * Path inside the app's assets, loaded by setAnimation.
     */
    private val animationFile = "lottieFiles/register_account.json"
    val presenter by moxyPresenter { FirstPageSignUpPresenter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // size the animation according to the screen orientation
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // -1 is MATCH_PARENT: in landscape the animation fills the height and takes the
                // fixed dimension as its width, while portrait swaps the two.
                binding.animationView.layoutParams.height = -1
                binding.animationView.layoutParams.width = resources.getDimension(R.dimen.login_animation_size).toInt()
            }

            else -> {
                binding.animationView.layoutParams.height = resources.getDimension(R.dimen.login_animation_size).toInt()
                binding.animationView.layoutParams.width = -1
            }
        }
        // The theme of the animation to be displayed depends on the theme of the application
        binding.animationView.setAnimation(animationFile)
        val animationView = binding.animationView
        animationView.setRepeatMode(LottieDrawable.RESTART)
        // Restart mode with an infinite count loops from the first frame; playback itself begins
        // only in startAnimation.
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        val context = requireContext()
        val typedValue = TypedValue()
        // resolveRefs is true, so a reference resolves to its final colour value; if the data
        // comes back as 0, magenta is used instead.
        context.theme.resolveAttribute(R.attr.colorOnBackground, typedValue, true)
        var themeColorLottie = typedValue.data
        if (themeColorLottie == 0) {
            themeColorLottie = Color.MAGENTA
        }
        // The tint is applied from RegisterAnimationListener once the composition has loaded.
        binding.animationView.addLottieOnCompositionLoadedListener(
            RegisterAnimationListener(
                this,
                themeColorLottie
            )
        )
        // Saved text is restored before the watcher is attached, so the restore does not write
        // back to the bundle; the cursor is then placed at the end.
        if (firstNameString.isNotEmpty()) {
            binding.inputFirstName.setText(firstNameString)
            binding.inputFirstName.setSelection(binding.inputFirstName.text?.length!!)
        }
        binding.inputFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke overwrites the bundle value with the raw text; trimming happens
                // only on submit.
                firstNameString = charSequence.toString()
            }
        })
        if (secondNameString.isNotEmpty()) {
            binding.inputSecondName.setText(secondNameString)
            binding.inputSecondName.setSelection(binding.inputSecondName.text?.length!!)
        }
        binding.inputSecondName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                secondNameString = charSequence.toString()
            }
        })

        // The button and the Go action on the second field both end in submitForm.
        binding.register.setOnClickListener(RegisterSubmitClickListener(this))
        binding.inputSecondName.setOnEditorActionListener(RegisterEditorActionListener(this))
    }

    fun submitForm() {
        // Trims the text, then collapses any run of whitespace to one space, e.g. "  Ann   Marie "
        // becomes "Ann Marie" (9 characters), which is stored back before the length check.
        firstNameString = binding.inputFirstName.text.toString().trim().replace("\\s+".toRegex(), " ")
        if (firstNameString.isEmpty() || firstNameString.length < minNameLength) {
            // Clearing first lets the shake restart if one is still running; the error names the
            // minimum length, and the method returns without checking the second name.
            binding.inputLayoutFirstName.editText!!.clearAnimation()
            val shake: Animation = AnimationUtils.loadAnimation(context, R.anim.edit_shake)
            binding.inputLayoutFirstName.editText!!.startAnimation(shake)
            binding.inputLayoutFirstName.error = getString(R.string.text_error_string_min_length, minNameLength.toString())
            return
        } else {
            binding.inputLayoutFirstName.error = null
        }
        // The second name gets the same normalise, store, shake and error handling, and is reached
        // only once the first name has passed.
        secondNameString = binding.inputSecondName.text.toString().trim().replace("\\s+".toRegex(), " ")
        if (secondNameString.isEmpty() || secondNameString.length < minNameLength) {
            binding.inputLayoutSecondName.editText!!.clearAnimation()
            val shake: Animation = AnimationUtils.loadAnimation(context, R.anim.edit_shake)
            binding.inputLayoutSecondName.editText!!.startAnimation(shake)
            binding.inputLayoutSecondName.error = getString(R.string.text_error_string_min_length, minNameLength.toString())
            return
        } else {
            binding.inputLayoutSecondName.error = null
        }
        // hide the keyboard, falling back to the second field if the first one fails
        val inputFirstName: View = binding.inputFirstName
        // Any exception while hiding through the first field's window token triggers a retry
        // through the second field; a failure there is ignored and submission continues.
        var keyboardHidden = true
        try {
            val inputMethodManager =
                inputFirstName.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(inputFirstName.windowToken, 0)
        } catch (e: Exception) {
            keyboardHidden = false
        }
        if (!keyboardHidden) {
            val inputSecondName: View = binding.inputSecondName
            try {
                val inputMethodManager =
                    inputSecondName.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(inputSecondName.windowToken, 0)
            } catch (e: Exception) {
            }
        }
        // Routed through the presenter's view state rather than called directly, so Moxy delivers
        // openNewWindow to the attached view.
        presenter.viewState.openNewWindow(firstNameString, secondNameString, middleNameString)
    }

    // start the animation if it is not already running
    override fun startAnimation() {
        // The guard keeps a repeated call from restarting playback that is already running.
        if (!binding.animationView.isAnimating) {
            binding.animationView.playAnimation()
        }
    }

    override fun openNewWindow(firstNameString: String, secondNameString: String, middleNameString: String) {
        // The names are set on the new fragment before replaceFragment places it in
        // fragmentContainer, with SignUpSecondFragment.PROPERTIES entries 1 to 3 passed as the
        // property metadata.
        listener!!.apply {
            val f = SignUpSecondFragment()
            f.firstNameString.setValue(SignUpSecondFragment.PROPERTIES[1], firstNameString)
            f.secondNameString.setValue(SignUpSecondFragment.PROPERTIES[2], secondNameString)
            f.middleNameString.setValue(SignUpSecondFragment.PROPERTIES[3], middleNameString)
            replaceFragment(R.id.fragmentContainer, f)
        }
    }

    /**
     * String resource used as this screen's title.
     */
    override fun getTitleId() = R.string.sign_up_title

    // Applies the theme colour to the animation once its composition is loaded
    class RegisterAnimationListener(val view: SignUpFirstFragment, private val themeColorLottie: Int) :
        LottieOnCompositionLoadedListener {

        /**
         * KeyPath "**" matches every element of the composition, so a colour filter draws the
         * whole animation in the single theme colour.
         */
        override fun onCompositionLoaded(composition: LottieComposition?) {
            view.binding.animationView.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                LottieValueCallback<ColorFilter>(SimpleColorFilter(themeColorLottie))
            )
        }

    }

    // enable the form
    override fun showRegisterForm() {
        binding.inputLayoutFirstName.editText!!.isEnabled = true
        binding.inputLayoutSecondName.editText!!.isEnabled = true
        binding.register.isEnabled = true
    }

    // Editor Action Listener
    class RegisterEditorActionListener(val f: SignUpFirstFragment) : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Only IME_ACTION_GO submits and returns true to consume the action; any other action
            // returns false so default handling goes on.
            return when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    f.submitForm()
                    true
                }
                else -> {
                    false
                }
            }
        }

    }

    /**
     * Holds the fragment and submits its form on every click.
     */
    class RegisterSubmitClickListener(val f: SignUpFirstFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            f.submitForm()
        }
    }

}
