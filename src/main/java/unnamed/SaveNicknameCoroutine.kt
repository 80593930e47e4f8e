/*
 * Saves the nickname only when app data is loaded, account info is present, and a non-null
 * nickname differs from the stored one; otherwise nothing happens.
 */
package unnamed

suspend fun SaveNicknameUseCase.saveNicknameIfChanged(nickname: String?) = when {
    appData.isLoaded.value == null || appData.accountInfoFlow.value == null -> {}
    appData.accountInfoFlow.value?.nickname != nickname -> nickname?.let {
        saveNickname(it)
    }
    else -> {}
}
