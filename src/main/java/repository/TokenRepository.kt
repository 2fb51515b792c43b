package repository

import session.SessionStore

/** The tokens EkaActivity reads and saves, kept in the [SessionStore]. */
class TokenRepository(private val sessionStore: SessionStore) {
    fun getAccessToken(): String = sessionStore.getAccessToken()

    fun saveFcmToken(token: String) = sessionStore.saveFcmToken(token)
}
