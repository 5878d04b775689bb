package app.account.signup.secondpage

import app.account.param.ProfileParam
import app.usecase.base.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.melritra.network.pon.exception.NetworkSignUpException
import ru.melritra.pandoraevo.ui.account.login.signUp.secondPage.SecondPageSignUpPresenter

suspend fun SecondPageSignUpPresenter.registerCoroutine(
  firstName: String,
  lastName: String,
  phone: String,
  email: String,
  password: String
) {
  // The third argument (named phone here) is the middle name, sent as such; language is always "ru".
  val result = signUpUseCase.run(
    ProfileParam(firstName, lastName, phone, email, password, "ru")
  )
  when (result) {
    is Result.Success -> {
      viewState.successRegister(email)
    }
    is Result.Failure -> {
      viewState.showRegisterForm()
      // Every failure shows the same sign-up error, and the failure's own cause is not passed on.
      viewState.showError(NetworkSignUpException())
    }
  }
}

/** Runs registerCoroutine as a coroutine body for the presenter's safeLaunch. */
class RegisterCoroutine(
  private val presenter: SecondPageSignUpPresenter,
  private val firstName: String,
  private val secondName: String,
  private val middleName: String,
  private val email: String,
  private val password: String,
  completion: Continuation<Unit>?
) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) =
    presenter.registerCoroutine(firstName, secondName, middleName, email, password)
}
