/*
 * Screen for editing the account's second name: it loads the initial value into a
 * loading/content/error container, then validates and normalises input and starts an update
 * through the presenter. The presenter's update coroutine calls back into this view, and the view
 * shows progress as a disabled form, a button spinner and a progress dialog. The saved value tells
 * a failed first load, which shows a full-screen error with retry, apart from later failures,
 * which show a toast. The fragment owns progressDialog and closes it on every path that ends
 * loading and when its view is destroyed.
 */
package app.ui.account.secondname

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.pin.dialog.ProgressDialog
import app.toast.MessageKind
import app.toast.ToastAlignment
import app.toast.ToastLength
import app.ui.animation3.hideProgress
import app.ui.animation3.showProgress
import app.ui.lce.BaseLceFragment
import app.ui.lce.LceViewContainer
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.FragmentEditAccountSecondNameBinding
import ru.melritra.pandoraevo.ui.account.account.edit.secondName.EditAccountSecondNamePresenter

class EditAccountSecondNameFragment :
    BaseLceFragment<Any>(R.layout.fragment_edit_account_second_name),
    UpdateView<Any> {

    /**
     * The binding is created with requireView, so it is only valid between view creation and
     * onDestroyView.
     */
    val binding by viewBinding(BindingFactory())

    /**
     * Each creation goes through the shared PresenterFactory instance, which builds a new
     * EditAccountSecondNamePresenter.
     */
    private val presenter by moxyPresenter {
        PresenterFactory.instance.invoke()
    }

    // Исходное значение; null, пока данные не загружены
    private var value: String? by createSavedProperty()
    /**
     * True once showData has stored the loaded name; this decides how errors are shown and what
     * onRetry passes to loadData.
     */
    fun hasSavedValue(): Boolean = value != null

    /**
     * Holds at most one dialog: showUpdateLoading replaces it, and hideUpdateLoading and
     * onDestroyView dismiss it and clear it.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * The argument order maps the binding's views onto the container's loading, content and error
     * slots.
     */
    override fun createLceContainer(): LceViewContainer = binding.run {
        LceViewContainer(
            loadingContainer.loadingContainer,
            contentContainer,
            errorContainer.errorContainer,
            loadingContainer.loadingHint,
            errorContainer.errorView,
            errorContainer.fixView
        )
    }

    @StringRes
    override fun getTitleId() = R.string.text_edit_account_second_name_title

    /**
     * Any update state is reset first; the argument is true only while no initial value has
     * arrived, for example after a failed first load.
     */
    override fun onRetry() {
        hideUpdateLoading()
        presenter.loadData(!hasSavedValue())
    }

    /**
     * Returning to content also ends any update loading, so the form is usable again.
     */
    override fun showContent() {
        super.showContent()
        hideUpdateLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.updateButton.setOnClickListener(SubmitClickListener(this))
        binding.editLayout.editText?.setOnEditorActionListener(DoneActionListener(this))
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view is torn down so that it does not outlive the
        // screen's window.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    /**
     * The limit is checked after normalisation, so trimmed and collapsed whitespace does not count
     * toward it.
     */
    private val maxLength = 50

    fun submitValue() {
        // Example: "  Ivan   Petrov " becomes "Ivan Petrov", which is 11 characters.
        val newName =
            binding.editLayout.editText?.text ?.trim().toString()  // строку с удаленными пробелами в начале и в конце
                .replace("\\s+".toRegex(), " ")  // заменяем множественные пробелы на один
        // Stops a shake that may still be running from an earlier rejected submit.
        binding.editLayout.editText!!.clearAnimation()
        // A 51-character name shakes the field, shows the limit error and stops here; a
        // 50-character name clears the error and continues.
        if (newName.length > maxLength) {
            binding.editLayout.editText?.clearAnimation()
            val shake = AnimationUtils.loadAnimation(context, R.anim.edit_shake)
            binding.editLayout.editText?.startAnimation(shake)
            binding.editLayout.error =
                getString(R.string.text_error_string_max_length, maxLength.toString())
            return
        } else {
            binding.editLayout.error = null
        }
        // Скрываем клавиатуру
        binding.editLayout.editText?.apply {
            try {
                // Failures while hiding the keyboard are swallowed, so they never block the
                // submit.
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, 0)
            } catch (e: Exception) {
                // Nothing to do
            }
        }

        val account = presenter.account

        // The update goes ahead when the account is not a demo account or has not been loaded yet;
        // demo accounts only get a toast.
        if (account?.demo == false || account == null ) {
            // Loading is shown before the job starts, because the coroutine ends it with
            // hideUpdateLoading; the earlier job is cancelled so only the latest submit reports
            // back.
            presenter.viewState.showUpdateLoading()
            presenter.pendingJob?.cancel()
            presenter.pendingJob = presenter.safeLaunch { SecondNameUpdateCoroutine(presenter, newName).invoke() }
        } else {
            val error = DemoAccountNotAvailableFuncException()
            presenter.viewState.showError(
                error,
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            )

        }
    }
    /**
     * Disabling both the field and the button blocks a second submit while an update runs.
     */
    fun setFormEnabled(enabled: Boolean) = binding.run {
        editLayout.editText!!.isEnabled = enabled
        updateButton.isEnabled = enabled
    }

    /**
     * Обработчик события о возникновении ошибки при СТАРТОВОЙ загрузке данных
     */
    override fun showError(throwable: Throwable) {
        // Ошибка происходит ПРИ загрузке ИСХОДНЫХ данных
        if (!hasSavedValue()) {
            // покажет ошибку с возможностью обновится, ручным нажатием
            super.showError(throwable)
        } else {
            // покажет toast
            showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG)
        }
        // Runs in both branches, so a failed load never leaves the form disabled.
        hideUpdateLoading()
    }

    /**
     * Событие о загрузке НАЧАЛЬНЫХ данных
     */
    override fun showData(data: Any?) {
        val newName: String = data as String
        // Storing the value marks the initial load as done, so later errors become toasts instead
        // of the full-screen error.
        value = newName
        binding.editLayout.editText?.let {
            it.setText(newName)
        }
        super.showContent()
        hideUpdateLoading()
    }

    /**
     * Обработчик события о успешном ОБНОВЛЕНИИ данных при смене name.
     */
    override fun showUpdateSuccess() {
        showToast(
            MessageKind.SUCCESS,
            getString(R.string.text_account_info_success),
            ToastAlignment.BOTTOM,
            ToastLength.LONG
        )
        // Здесь НЕ выходим из формы
    }

    /**
     * Обработчик события об ОШИБКЕ ОБНОВЛЕНИИ данных при смене name.
     */
    override fun showUpdateError(throwable: Throwable) {
        // Ошибка происходит ПРИ ОБНОВЛЕНИИ данных
        showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG)
    }

    /**
     * Обработчик события о НАЧАЛЕ ОБНОВЛЕНИИ данных при смене name.
     */
    override fun showUpdateLoading() {
        setFormEnabled(false)
        // Button text and colour change while the update runs; hideUpdateLoading restores the
        // button's normal text.
        binding.updateButton.showProgress {
            buttonTextRes = R.string.text_button_loading_progress
            // Цвет colorPrimary темы, либо MAGENTA, если атрибут не задан
            val context = this@EditAccountSecondNameFragment.context!!
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            val color = typedValue.data
            progressColor = if (color == 0) Color.MAGENTA else color
        }

        // Any previous dialog is closed first, so repeated calls never stack several dialogs.
        progressDialog?.dismiss()
        progressDialog = null
        progressDialog = ProgressDialog(requireContext()).buildProgressDialog(
            getString(R.string.text_default_lce_loading_hint)
        ).also {
            it.show()
        }
    }

    /**
     * Обработчик события об ЗАВЕРШЕНИИ ОБНОВЛЕНИИ данных при смене name.
     */
    override fun hideUpdateLoading() {
        // Reverses everything showUpdateLoading set: the form is enabled again, the button is
        // restored and the dialog is closed.
        setFormEnabled(true)
        binding.updateButton.hideProgress(R.string.text_button_change)

        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Binds to the fragment's existing view instead of inflating a new one.
     */
    class BindingFactory : (Fragment) -> FragmentEditAccountSecondNameBinding {
        override fun invoke(fragment: Fragment): FragmentEditAccountSecondNameBinding =
            FragmentEditAccountSecondNameBinding.bind(fragment.requireView())
    }

    /**
     * The companion instance is shared, but each invoke returns a new presenter.
     */
    class PresenterFactory : () -> EditAccountSecondNamePresenter {
        override fun invoke() = EditAccountSecondNamePresenter()

        companion object {
            @JvmField
            val instance = PresenterFactory()
        }
    }
}
