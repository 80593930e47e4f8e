/*
 * Declares the socket endpoints as a Scarlet service interface: each @Receive method (imported as
 * ResponseFlow) yields a Flow of incoming messages converted to its return type, and the @Send
 * method (imported as MethodMarker) pushes an outgoing message. Callers collect only the flows
 * they need and send through checkData, while Scarlet builds the implementation from these
 * annotations.
 */
package unnamed

import com.telvevo.bot.core.backend.impl.modelsResponse.AllAssetsResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.AssetRateResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.BuySuccessfulResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ChartEntryPointResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ErrorBetResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ErrorResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ForgotPasswordResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.GetAvatarResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.GetCurrencyResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.MakeDepositResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.OptionsFinishedResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.SetContextResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.TokenResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.UserResponse
import kotlinx.coroutines.flow.Flow
import com.google.gson.JsonObject as UpdateResponse
import com.tinder.scarlet.WebSocket.Event as ResultResponse
import com.tinder.scarlet.ws.Receive as ResponseFlow
import com.tinder.scarlet.ws.Send as MethodMarker

interface BackendResponseFlows {

    @ResponseFlow
    fun forgotPasswordFlow(): Flow<ForgotPasswordResponse>

    @ResponseFlow
    fun setContextFlow(): Flow<SetContextResponse>

    /**
     * ResultResponse is Scarlet's WebSocket.Event, so this flow carries connection lifecycle
     * events such as open, message and close rather than a parsed payload.
     */
    @ResponseFlow
    fun resultFlow(): Flow<ResultResponse>

    @ResponseFlow
    fun optionsFinishedFlow(): Flow<OptionsFinishedResponse>

    @ResponseFlow
    fun chartEntryPointFlow(): Flow<ChartEntryPointResponse>

    @ResponseFlow
    fun tokenFlow(): Flow<TokenResponse>

    @ResponseFlow
    fun errorBetFlow(): Flow<ErrorBetResponse>

    @ResponseFlow
    fun assetRateFlow(): Flow<AssetRateResponse>

    @ResponseFlow
    fun errorFlow(): Flow<ErrorResponse>

    @ResponseFlow
    fun userFlow(): Flow<UserResponse>

    @ResponseFlow
    fun makeDepositFlow(): Flow<MakeDepositResponse>

    @ResponseFlow
    fun getCurrencyFlow(): Flow<GetCurrencyResponse>

    /**
     * UpdateResponse is Gson's JsonObject, so updates arrive unparsed and readers must pick fields
     * out themselves.
     */
    @ResponseFlow
    fun updateFlow(): Flow<UpdateResponse>

    @ResponseFlow
    fun buySuccessfulFlow(): Flow<BuySuccessfulResponse>

    @ResponseFlow
    fun allAssetsFlow(): Flow<AllAssetsResponse>

    /**
     * Serialises the argument and sends it; Scarlet's Send returns whether the message was
     * enqueued, not whether the server received it.
     */
    @MethodMarker
    fun checkData(data: Any?): Boolean

    @ResponseFlow
    fun getAvatarFlow(): Flow<GetAvatarResponse>

    /**
     * Shares TokenResponse with tokenFlow, so the two signatures alone don't tell their messages
     * apart.
     */
    @ResponseFlow
    fun refreshTokenFlow(): Flow<TokenResponse>
}
