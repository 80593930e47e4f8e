/*
 * Parses the platform currency list and maps each entry to a CommonCurrency, filling defaults for
 * missing fields so the conversion never throws on nulls.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketResponseImpl
import com.google.gson.annotations.SerializedName as Aliases
import unnamed.CommonCurrencies
import unnamed.CommonCurrency

class GetCurrencyResponse : WebSocketResponseImpl<GetCurrencyResponse.Message>() {
	/**
	 * A null message or null currency list gives an empty mutable list, not null.
	 */
	fun toCurrencyList(): CommonCurrencies {
		return CommonCurrencies(message?.currency?.map { it.toCurrency() }?.toMutableList() ?: mutableListOf())
	}

	data class Message(val currency: List<PlatformCurrency>)

	data class PlatformCurrency(
		private val id: Int? = 0,
		@Aliases("name")
		private val code: String? = "",
		@Aliases("sign")
		private val symbol: String? = "-",
	) {
		/**
		 * Nulls are replaced: id with 0 and symbol with "-"; the code is lowercased, so name "USD"
		 * and sign "$" give code "usd" and symbol "$".
		 */
		fun toCurrency(): CommonCurrency {
			return CommonCurrency(
				id ?: 0,
				code.orEmpty().lowercase(),
				symbol ?: "-"
			)
		}
	}
}
