package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

public suspend fun ProfileRepository.recordValue(
    amount: Long,
    source: MutableIntState,
    target: MutableState<String?>,
) {
    val result = repository.executeRequest(RepositoryCall(repository, amount, null, 1))
    // Only a success raises the counter, by one; an error stores its message instead, and any
    // other result changes neither state.
    if (result is ApiSuccess) {
        source.intValue = source.intValue + 1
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
    animate(0.0f, source.offsetFor(amount), block = AnimationStep(target, source, input, 5))
}
