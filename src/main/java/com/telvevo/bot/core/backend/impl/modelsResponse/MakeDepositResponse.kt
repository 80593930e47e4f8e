/*
 * Reads the deposit result under message.deposit and maps it to CommonMakeDeposit. Of the seven
 * deposit fields parsed, only amount, currency id and status reach the common model.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketResponseImpl
import com.google.gson.annotations.SerializedName as Aliases
import unnamed.CommonMakeDeposit

class MakeDepositResponse : WebSocketResponseImpl<MakeDepositResponse.Message>() {

    inner class Message {
        val deposit: Deposit? = null
    }

    inner class Deposit {
        @Aliases("amount")
        private val amount: String? = null

        @Aliases("bank_descriptor")
        private val bankDescriptor: String? = null

        @Aliases("currency_id")
        private val currencyId: Int? = null

        @Aliases("real_money")
        private val realMoney: String? = null

        @Aliases("status")
        private val status: String? = null

        @Aliases("transaction_id")
        private val transactionId: Long? = null

        @Aliases("user_id")
        private val userId: String? = null

        /**
         * amount and status go through toString, so a missing value becomes the text "null", while
         * currencyId stays nullable.
         */
        fun toDepositInfo(): CommonMakeDeposit = CommonMakeDeposit(
            amount.toString(),
            currencyId,
            status.toString()
        )
    }
}
