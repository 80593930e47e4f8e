/*
 * Describes one asset as the backend sends it, with every field nullable and bound to its JSON
 * key, and maps it to a CommonAsset. Constructor defaults cover keys that are missing from the
 * JSON, while toModel supplies its own fallbacks for fields that arrive as explicit nulls. The
 * companion constants hold those fallbacks.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.google.gson.annotations.SerializedName as Aliases
import unnamed.CommonAsset

class AssetResponse(
    @Aliases("base_id")
    val baseId: Int? = 0,
    @Aliases("changes")
    val changes: Double? = 0.0,
    @Aliases("modeId")
    val modeId: Int? = 0,
    @Aliases("mode")
    val mode: String? = "",
    @Aliases("isVisible")
    val isVisible: Boolean? = false,
    @Aliases("purchase_time")
    val purchaseTime: Int? = 0,
    @Aliases("expiration_step")
    val expirationStep: Int? = 0,
    @Aliases("expiration_count")
    val expirationCount: Int? = 0,
    @Aliases("max_refund")
    val maxRefund: Int? = 0,
    @Aliases("profit")
    val profit: Int? = 0,
    @Aliases("is_active")
    val isActive: Int? = 0,
    @Aliases("min_bet")
    val minBet: Int? = 0,
    @Aliases("max_bet")
    val maxBet: Int? = 0,
    @Aliases("closetime")
    val closeTime: Int? = 0,
    @Aliases("opentime")
    val openTime: Int? = 0,
    @Aliases("usergroup_id")
    val userGroupId: Int? = 0,
    @Aliases("hard_asset_multiple")
    val hardAssetMultiple: Int? = 0,
    @Aliases("corner_asset_multiple")
    val cornerAssetMultiple: Int? = 0,
    @Aliases("max_profit")
    val maxProfit: Int? = 0,
    @Aliases("min_profit")
    val minProfit: Int? = 0,
    @Aliases("group_id")
    val groupId: Int? = 0,
    @Aliases("digits")
    val digits: Int? = 0,
    @Aliases("otc_asset_id")
    val otcAssetId: Int? = 0,
    @Aliases("asset_type")
    val assetType: Int? = 0,
    @Aliases("asset_group_id")
    val assetGroupId: String? = "",
    @Aliases("name")
    val name: String? = "",
    @Aliases("symbol")
    val symbol: String? = "",
    @Aliases("id")
    val id: Int? = 0,
) {
    // Replaces each null field with a fallback. baseId falls back to id, then to 0; isActive falls
    // back to 1; isVisible falls back to true; and purchaseTime falls back to 30. Because the
    // constructor defaults are 0, false or empty, these fallbacks apply only to explicit JSON
    // nulls. mode is passed as is and may be null. For example, groupId 5 gives category 1, while
    // groupId 3 or null gives 2.
    fun toModel(): CommonAsset {
        return CommonAsset(
            id ?: 0,
            baseId ?: id ?: 0,
            name ?: "",
            symbol ?: "",
            isActive ?: ACTIVE_STATE_ID,
            isVisible ?: true,
            modeId ?: DEFAULT_MODE_ID,
            // CommonAsset's minProfit takes the wire max_profit and its maxProfit the wire min_profit
            maxProfit ?: DEFAULT_MAX_PROFIT,
            minProfit ?: DEFAULT_MIN_PROFIT,
            profit ?: 0,
            mode,
            expirationStep ?: 0,
            expirationCount ?: 0,
            purchaseTime ?: DEFAULT_MAX_BUY_TIME,
            minBet ?: DEFAULT_MIN_BET,
            maxBet ?: DEFAULT_MAX_BET,
            // crypto assets get category 1, all other assets category 2
            if (groupId == CRYPTO_GROUP_ID) 1 else 2
        )
    }

    companion object {
        /**
         * Used only as fallbacks and as the crypto check in toModel.
         */
        private const val ACTIVE_STATE_ID = 1
        private const val DEFAULT_MODE_ID = 2
        private const val CRYPTO_GROUP_ID = 5

        /**
         * Because of the swap noted in toModel, DEFAULT_MAX_PROFIT fills CommonAsset's minProfit
         * slot when max_profit is null, and DEFAULT_MIN_PROFIT fills its maxProfit slot when
         * min_profit is null.
         */
        private const val DEFAULT_MIN_PROFIT = 0
        private const val DEFAULT_MAX_PROFIT = 100

        private const val DEFAULT_MAX_BUY_TIME = 30

        /**
         * Both bet limits become 0 when min_bet or max_bet arrive null.
         */
        private const val DEFAULT_MIN_BET = 0
        private const val DEFAULT_MAX_BET = 0
    }
}
