package app.account.signup.secondpage

import app.account.param.ProfileParam
import app.usecase.base.Result
import ru.melritra.network.pon.exception.NetworkSignUpException
import ru.melritra.pandoraevo.ui.account.login.signUp.secondPage.SecondPageSignUpPresenter

suspend fun SecondPageSignUpPresenter.registerCoroutine(
  firstName: String,
  lastName: String,
  phone: String,
  email: String,
  password: String
) {
  // Phone is sent as the login, and language is always "ru".
  val result = signUpUseCase.run(
    ProfileParam(
      firstName = firstName,
      lastName = lastName,
      login = phone,
      email = email,
      password = password,
      language = "ru"
    )
  )
  when (result) {
    is Result.Success -> {
      viewState.onRegisterSuccess(email)
    }
    is Result.Failure -> {
      viewState.showRegisterForm()
      // Every failure shows the same sign-up error, and the failure's own cause is not passed on.
      viewState.showError(NetworkSignUpException())
    }
  }
}
