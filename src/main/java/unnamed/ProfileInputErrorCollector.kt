/*
 * Shows or hides the nickname input error in ProfileFragment from a Boolean flow, collected only
 * while lifecycleOwner is at least minState. collect() restarts the collection each time that
 * state is reached and cancels it when the lifecycle falls below it. Every value goes to a
 * collector that either fills the error label with the nickname hint or fades the label out.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Класс-обработчик ошибки ввода данных в [ProfileFragment].
 */
class ProfileInputErrorCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: ProfileFragment,
) {
    /** Начать сбор состояния. */
    suspend fun collect() {
        // Suspends until the lifecycle is destroyed, so it should run in its own coroutine; each
        // restart collects the flow again from the start.
        lifecycleOwner.repeatOnLifecycle(state = minState) {
           ProfileErrorStateCollector(flow, fragment).collect(this)
        }
    }

    /** Вспомогательный класс для сбора состояний. */
    class ProfileErrorStateCollector(
        private val flow: Flow<Boolean>,
        private val fragment: ProfileFragment,
    ) {
        /** Стартовать сбор. */
        suspend fun collect(scope: CoroutineScope) = flow.collect(
            ProfileErrorLabelVisibilityCollector(scope, fragment)
        )

        /** Управление видимостью ошибки. */
        class ProfileErrorLabelVisibilityCollector(
            private val scope: CoroutineScope,
            private val fragment: ProfileFragment,
        ) : FlowCollector<Boolean> {
            /** Показать/скрыть ошибку ввода данных. */
            override suspend fun emit(value: Boolean) {
                // true means the nickname is invalid: bindNickname receives the fragment, the
                // error label binding and the hint text, which is read from resources on each
                // emission.
                if (value) {
                    ProfileFragment.bindNickname(
                        fragment,
                        fragment.binding.profileInputErrorLabel,
                        fragment.requireContext().getString(R.string.nickname_characters_hint_text), // Выставляем ошибку
                    )
                } else {
                    // false fades the label's root view out using default settings.
                    fragment.binding.profileInputErrorLabel.root.fadeHideWithDefaults() // Скрываем ошибку
                }
            }
        }
    }
}
