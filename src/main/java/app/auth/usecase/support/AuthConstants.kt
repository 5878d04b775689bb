package app.auth.usecase.support

/** The request for an app token; its callers build it with no arguments. */
class AuthConstants
