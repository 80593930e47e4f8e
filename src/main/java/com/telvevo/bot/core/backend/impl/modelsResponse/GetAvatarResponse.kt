/*
 * Reads the avatar address nested in message.profile; toAvatar passes an empty string to Avatar
 * when the address is missing.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketResponseImpl
import com.google.gson.annotations.SerializedName as Aliases
import unnamed.Avatar

class GetAvatarResponse : WebSocketResponseImpl<GetAvatarResponse.Message>() {

	class Message {
		val profile: Profile? = null
	}

	data class Profile(@Aliases("avatar") val avatarUrl: String? = null) {
		fun toAvatar() = Avatar(avatarUrl.orEmpty())
	}
}
