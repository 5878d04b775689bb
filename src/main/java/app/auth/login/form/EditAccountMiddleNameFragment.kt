/*
 * Lets the user edit one text value of the account and save it. The presenter delivers the current
 * value through showData, which stores it in a saved property and fills the edit field.
 * submitUpdate cleans up and checks the typed text, then for non-demo accounts starts a save job
 * on the presenter. That job reports back through the view state's loading, success and error
 * callbacks. Whether a value has been loaded decides if errors replace the whole screen or appear
 * as a toast, and the loading pair shares the progressDialog field.
 */
package app.auth.login.form

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import app.account.param.AccountUpdateParam
import app.pin.dialog.ProgressDialog
import app.ui.animation3.ButtonLoader
import app.ui.lce.BaseLceFragment
import app.ui.lce.LceViewContainer
import app.toast.MessageKind
import app.toast.ToastAlignment
import app.toast.ToastLength
import app.usecase.base.Result
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.FragmentEditAccountMiddleNameBinding
import ru.melritra.pandoraevo.ui.account.account.edit.middleName.EditAccountMiddleNamePresenter

class EditAccountMiddleNameFragment : BaseLceFragment<Any>(R.layout.fragment_edit_account_middle_name), DataView<Any> {

    private val binding by viewBinding { fragment ->
        FragmentEditAccountMiddleNameBinding.bind(fragment.requireView())
    }

    private val presenter by moxyPresenter { EditAccountMiddleNamePresenter() }

    private var progressDialog: AlertDialog? = null

    override fun createLceContainer(): LceViewContainer {
        return LceViewContainer(
            binding.loadingContainer.loadingContainer,
            binding.contentContainer,
            binding.errorContainer.errorContainer,
            binding.loadingContainer.loadingHint,
            binding.errorContainer.errorView,
            binding.errorContainer.fixView
        )
    }

    /**
     * A forced reload is requested only while nothing has loaded yet. After showData has stored a
     * value, retry passes force = false.
     */
    override fun onRetry() {
        hideUpdateLoading()
        presenter.loadData(force = !hasValue())
    }

    override fun showContent() {
        super.showContent()
        hideUpdateLoading()
    }

    /**
     * Persisted through createSavedProperty and null until showData runs, so it serves as the flag
     * for whether the first load succeeded.
     */
    private var value: String? by createSavedProperty()

    override fun getTitleId(): Int = R.string.text_edit_account_middle_name_title

    fun hasValue(): Boolean {
        return value != null
    }

    private val maxLength = 50

    /**
     * The text is trimmed and every run of whitespace becomes one space, so "  a   b " turns into
     * "a b" (3 chars). The length check runs on this cleaned text: 50 chars pass, 51 shake the
     * field and show the limit error.
     */
    fun submitUpdate() {
        val text = binding.editLayout.editText?.text.toString()
            .trim()
            .replace("\\s+".toRegex(), " ")
        if (text.length > maxLength) {
            binding.editLayout.editText?.clearAnimation()
            val shake = AnimationUtils.loadAnimation(context, R.anim.edit_shake)
            binding.editLayout.editText?.startAnimation(shake)
            binding.editLayout.error =
                getString(R.string.text_error_string_max_length, maxLength.toString())

            return
        } else {
            // A valid entry clears any error left by an earlier too-long attempt.
            binding.editLayout.error = null
        }
        // The keyboard is hidden before saving. Any exception from the service lookup is caught
        // and ignored, so submission still goes on.
        binding.editLayout.editText?.let {
            try {
                val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            } catch (e: Exception) {
            }

        }

        val account = presenter.account
        // A null account is handled like a non-demo one, so the save still runs. A demo account
        // gets a bottom toast and no request is made.
        if (account == null || !account.demo) {
            presenter.viewState.showUpdateLoading()
            // Any earlier save job is cancelled first, so only the latest submission reports its
            // result.
            presenter.saveJob?.cancel()
            presenter.saveJob = presenter.safeLaunch {
                // The cleaned text goes in as the third constructor argument, and the other fields
                // are left null.
                val result = presenter.saveUseCase.execute(
                    AccountUpdateParam(null, null, text, null, null, null, null, null, null, 507)
                )
                if (result is Result.Success) {
                    presenter.viewState.hideUpdateLoading()
                    presenter.viewState.showUpdateSuccess()
                } else if (result is Result.Failure) {
                    presenter.viewState.hideUpdateLoading()
                    presenter.viewState.showUpdateError(result.cause)
                }
            }
        } else {
            presenter.viewState.showError(
                DemoAccountNotAvailableFuncException(),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            )
        }
    }

    fun setInputEnabled(enabled: Boolean) {
        binding.editLayout.editText!!.isEnabled = enabled
        binding.updateButton.isEnabled = enabled
    }

    /**
     * Before any value is loaded, the error takes over the screen through the base LCE handling.
     * Once a value exists, the error is shown as a long bottom toast and the form stays visible.
     */
    override fun showError(throwable: Throwable) {
        if (!hasValue()) {
            super.showError(throwable)
        } else {
            showError(
                throwable,
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            )
        }
        hideUpdateLoading()
    }

    /**
     * The incoming data is cast to String, so any other type throws ClassCastException here.
     * Content is shown through the base method and update loading is cleared afterwards.
     */
    override fun showData(data: Any) {
        value = data as String
        binding.editLayout.editText?.setText(data)
        super.showContent()
        hideUpdateLoading()
    }

    override fun showUpdateSuccess() {
        showToast(
            MessageKind.SUCCESS,
            getString(R.string.text_account_info_success),
            ToastAlignment.BOTTOM,
            ToastLength.LONG
        )
    }

    override fun showUpdateError(throwable: Throwable) {
        showError(
            throwable,
            ToastAlignment.BOTTOM,
            ToastLength.LONG
        )
    }

    /**
     * Input and the button are disabled, and the button shows a spinner tinted with the theme's
     * colorPrimary. Any open progress dialog is dismissed before a new one is built, so at most
     * one stays referenced.
     */
    override fun showUpdateLoading() {
        setInputEnabled(false)
        ButtonLoader.showProgress(binding.updateButton) {
            buttonTextRes = R.string.text_button_loading_progress
            val themeContext = this@EditAccountMiddleNameFragment.context!!
            val typedValue = TypedValue()
            themeContext.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            val data = typedValue.data
            // unresolved colorPrimary falls back to magenta
            progressColor = if (data == 0) Color.MAGENTA else data
        }
        progressDialog?.dismiss()
        progressDialog = null
        progressDialog =
            ProgressDialog(requireContext()).buildProgressDialog(getString(R.string.text_default_lce_loading_hint))
        progressDialog?.show()
    }

    /**
     * Re-enables input, restores the button label and drops the dialog. Calling it when nothing is
     * loading just leaves the form enabled.
     */
    override fun hideUpdateLoading() {
        setInputEnabled(true)
        ButtonLoader.hideProgress(binding.updateButton, R.string.text_button_change)
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * The dialog is dismissed before the view is torn down so it does not outlive the view.
     */
    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.updateButton.setOnClickListener {
            submitUpdate()
        }
        // Only the IME send action submits. Returning false for other actions leaves them to
        // default handling.
        binding.editLayout.editText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitUpdate()
                return@setOnEditorActionListener true
            }
            false
        }

    }
}
