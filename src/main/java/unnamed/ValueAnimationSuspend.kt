package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

public suspend fun ProfileRepository.recordValue(
    amount: Long,
    source: MutableIntState,
    target: MutableState<String?>,
) {
    val wrapped = RepositoryCall(repository, amount, null, 1)
    val result = repository.executeRequest(wrapped)
    // Only a success raises the counter, by one; an error stores its message instead, and any
    // other result changes neither state.
    if (result is ApiSuccess) {
        val previousTotal = source.intValue
        val newTotal = previousTotal + 1
        source.intValue = newTotal
    } else if (result is ApiFailure) {
        target.value = result.message
    }
}

public suspend fun animateValue(
    source: OffsetProvider,
    amount: Long,
    target: AnimationTarget,
    input: AnimationInput,
) {
    // Animates from zero up to the offset computed for the given amount.
    val distance = source.offsetFor(amount)
    animate(0.0f, distance, block = AnimationStep(target, source, input, 5))
}
