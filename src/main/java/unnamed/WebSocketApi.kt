package unnamed

import com.telvevo.bot.core.backend.impl.modelsResponse.GetAvatarResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.GetCurrencyResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.TokenResponse
import kotlinx.coroutines.flow.Flow

/**
 * The platform websocket service as ApiForPlatformImpl reads it: the Scarlet proxy of
 * [BackendResponseFlows], with the other names its callers give some of the streams.
 */
typealias WebSocketApi = BackendResponseFlows

/** Login answers arrive as token responses. */
fun WebSocketApi.loginFlow(): Flow<TokenResponse> = tokenFlow()

/** Registration answers arrive as token responses too. */
fun WebSocketApi.registerFlow(): Flow<TokenResponse> = tokenFlow()

fun WebSocketApi.currencyFlow(): Flow<GetCurrencyResponse> = getCurrencyFlow()

fun WebSocketApi.avatarFlow(): Flow<GetAvatarResponse> = getAvatarFlow()
