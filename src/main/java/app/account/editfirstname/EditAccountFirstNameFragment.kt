/*
 * Lets the user edit the account's first name, load the current value into a text field and save a
 * new one through the presenter. Input is trimmed, inner whitespace runs are collapsed, and the
 * result must reach minLength before a save starts. A save hides the keyboard, cancels any earlier
 * save job and runs the presenter's save use case. The use case's result is routed back through
 * the view state to the update loading, success and error methods. Whether a value has already
 * been shown decides if errors replace the screen or appear as a toast.
 */
package app.account.editfirstname

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.account.param.AccountUpdateParam
import app.pin.dialog.ProgressDialog
import app.toast.MessageKind
import app.toast.ToastAlignment
import app.toast.ToastLength
import app.ui.lce.BaseLceFragment
import app.ui.lce.LceViewContainer
import app.ui.animation3.hideProgress
import app.ui.animation3.showProgress
import app.usecase.base.Result
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.FragmentEditAccountFirstNameBinding
import ru.melritra.pandoraevo.ui.account.account.edit.firstName.EditAccountFirstNamePresenter

class EditAccountFirstNameFragment : BaseLceFragment<String>(R.layout.fragment_edit_account_first_name), DataView<String> {

    private val bindingDelegate = viewBinding { fragment: Fragment -> FragmentEditAccountFirstNameBinding.bind(fragment.requireView()) }
    private val presenterDelegate = moxyPresenter { EditAccountFirstNamePresenter() }

    private val binding by bindingDelegate
    private val presenter by presenterDelegate

    private var loadingDialog: AlertDialog? = null

    /**
     * Survives recreation through createSavedProperty; it becomes non-null once showData has run,
     * and retry and error handling branch on that.
     */
    private var value: String? by createSavedProperty()
    /**
     * Counted on the normalized input, so surrounding and repeated spaces do not count toward the
     * three characters.
     */
    private val minLength = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            with(editLayout) {
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after submitValue.
                editText?.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE)
                        submitValue()
                    false
                }
            }

            updateButton.setOnClickListener {
                submitValue()
            }
        }
    }

    override fun createLceContainer() = with(binding) {
        LceViewContainer(
            loadingContainer.loadingContainer,
            contentContainer,
            errorContainer.errorContainer,
            loadingContainer.loadingHint,
            errorContainer.errorView,
            errorContainer.fixView,
        )
    }

    override fun getTitleId() = R.string.text_edit_account_first_name_title

    override fun onRetry() {
        hideUpdateLoading()
        // Passes true only while no value has been shown yet.
        presenter.loadData(!hasSavedValue())
    }

    override fun showContent() {
        super.showContent()
        hideUpdateLoading()
    }

    private fun hasSavedValue(): Boolean {
        return value != null
    }

    fun submitValue() {
        val input = getInputValue()
        // For example, "  Ann   Lee " becomes "Ann Lee" with length 7 and is saved, while "Al" has
        // length 2 and triggers the shake and error text.
        if (input.isNotEmpty() && input.length >= minLength) {
            binding.editLayout.error = null
            binding.editLayout.editText?.let { editText ->
                try {
                    val inputMethodManager =
                        editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                } catch (e: Exception) {
                    // Hiding the keyboard is best effort
                }
            }
            // The presenter's account, saveJob and saveUseCase are driven directly from the
            // fragment, and results go through viewState rather than straight to this view.
            val editPresenter = presenter
            val account = editPresenter.account
            // A save is allowed when no account is loaded or the account is not a demo one; demo
            // accounts get an error toast instead.
            if (account == null || !account.demo) {
                editPresenter.viewState.showUpdateLoading()
                // Cancelling first means only the latest submission can report success or error.
                editPresenter.saveJob?.cancel()
                editPresenter.saveJob = editPresenter.safeLaunch {
                    // Only the first name is filled; all other update fields are null.
                    val result = editPresenter.saveUseCase.execute(AccountUpdateParam(input, null, null, null, null, null, null, null, null, 510))
                    // Both the success and error branches hide the loading state before reporting,
                    // so the input is enabled again.
                    if (result is Result.Success) {
                        editPresenter.viewState.hideUpdateLoading()
                        editPresenter.viewState.showUpdateSuccess()
                    } else if (result is Result.Error) {
                        editPresenter.viewState.hideUpdateLoading()
                        editPresenter.viewState.showUpdateError(result.cause)
                    }
                }
            } else {
                editPresenter.viewState.showError(
                    DemoAccountNotAvailableFuncException(),
                    ToastAlignment.BOTTOM,
                    ToastLength.LONG
                )
            }
        } else {
            // Clearing the running animation first lets the shake restart on repeated failed
            // submits.
            binding.editLayout.editText?.clearAnimation()
            val animation = AnimationUtils.loadAnimation(context, R.anim.edit_shake)
            binding.editLayout.editText?.startAnimation(animation)
            binding.editLayout.error =
                getString(R.string.text_error_string_min_length, minLength.toString())
        }
    }

    private fun getInputValue(): String {
        return binding.editLayout.editText?.text.toString()
            .trim()
            .replace("\\s+".toRegex(), " ")
    }

    private fun setInputEnabled(isEnabled: Boolean) {
        // Needs the layout to contain an edit text, otherwise this throws.
        binding.editLayout.editText!!.isEnabled = isEnabled
        binding.updateButton.isEnabled = isEnabled
    }

    override fun showError(throwable: Throwable) {
        // With nothing shown yet, the whole screen switches to the LCE error state; once a value
        // exists, the form stays and the error is a toast.
        if (!hasSavedValue())
            super.showError(throwable)
        else
            showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG)
        hideUpdateLoading()
    }


    override fun showData(data: String) {
        // Recording the value makes later errors show as toasts instead of the error screen.
        value = data
        binding.editLayout.editText?.setText(data)
        super.showContent()
        hideUpdateLoading()
    }

    override fun showUpdateSuccess() {
        showToast(MessageKind.SUCCESS, getString(R.string.text_account_info_success), ToastAlignment.BOTTOM, ToastLength.LONG)
    }

    override fun showUpdateError(throwable: Throwable) {
        showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG)
    }

    override fun showUpdateLoading() {
        // Disables both the field and the button, so no second submit can start during a save.
        setInputEnabled(false)
        binding.updateButton.showProgress {
            buttonTextRes = R.string.text_button_loading_progress
            // Requires the fragment to be attached, otherwise this throws.
            val fragmentContext = this@EditAccountFirstNameFragment.context!!
            val typedValue = TypedValue()
            fragmentContext.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            val data = typedValue.data
            // Magenta stands out when the theme does not define colorPrimary
            progressColor = if (data == 0) Color.MAGENTA else data
        }
        // Any earlier dialog is dismissed before a new one is built, so at most one is tracked and
        // shown.
        loadingDialog?.dismiss()
        loadingDialog = null
        val dialog = ProgressDialog(requireContext())
            .buildProgressDialog(getString(R.string.text_default_lce_loading_hint))
        loadingDialog = dialog
        dialog.show()
    }

    override fun hideUpdateLoading() {
        setInputEnabled(true)
        binding.updateButton.hideProgress(R.string.text_button_change)
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Dismissing here keeps the dialog from outliving the view it belongs to.
     */
    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }
}
