/*
 * Parses a websocket user-profile message and turns its profile into a ConfigItem. Gson
 * @SerializedName aliases map snake_case JSON keys to Profile fields. Profile.toUser derives the
 * flags, the registration time and the balances, and the outer toUser reaches the profile through
 * the inherited message.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketResponseImpl
import java.text.SimpleDateFormat
import java.util.TimeZone
import com.google.gson.annotations.SerializedName as Aliases
import unnamed.ConfigItem

class UserResponse() : WebSocketResponseImpl<UserResponse.Message>() {
    data class Message(
        var profile: Profile? = null
    )

    data class Profile(
        private val id: Long = 0L,
        private val email: String? = "",
        private val nickname: String? = "",
        private val country: String? = "",
        @Aliases("currency_id")
        private val currency: Int = 0,
        @Aliases("real_balance")
        private val realBalance: Double = 0.0,
        @Aliases("demo_balance")
        private val demoBalance: Double = 0.0,
        @Aliases("is_demo")
        private val isDemo: Int = 0,
        @Aliases("em_confirm")
        private val emailConfirm: Int = 0,
        @Aliases("id_confirm")
        private val documentsConfirm: Int = 0,
        @Aliases("regtime")
        private val registerTime: String? = null,
        private val phone: String? = null,
        @Aliases("bonus_balance")
        private val bonusBalance: Double = 0.0
    ) {
        fun toUser(): ConfigItem {
            // Only the exact value 1 counts as confirmed; 0, 2 or any other number gives false.
            val emailConfirm = this.emailConfirm == 1
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'").apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
            // Parses registerTime in GMT with a fixed pattern. When registerTime is null, the
            // fallback 2000-01-01T01:01:01.0Z gives 946688461000 ms. A non-null string that does
            // not match the pattern makes parse throw ParseException.
            val date = dateFormatter.parse(registerTime ?: "2000-01-01T01:01:01.0Z")?.time ?: 0L
            // Fully verified only with a phone, a confirmed e-mail and confirmed documents
            val documentsConfirm = !phone.isNullOrEmpty() && this.emailConfirm == 1 && this.documentsConfirm == 1
            val currency = this.currency.toString()
            val isRealAccount = this.currency.toString()
            // The bonus is folded into the real balance, so 10.0 real plus 2.5 bonus gives 12.5.
            val realBalance = this.realBalance + bonusBalance
            val demoBalance = this.demoBalance
            return ConfigItem(
                id,
                email ?: "",
                nickname ?: "",
                country ?: "",
                currency,
                isRealAccount,
                currency,
                realBalance,
                demoBalance,
                0L,
                0L,
                emailConfirm,
                date,
                documentsConfirm,
                phone
            )
        }
    }

    /**
     * Returns null when either the message or its profile is null.
     */
    fun toUser() = message?.profile?.toUser()
}
