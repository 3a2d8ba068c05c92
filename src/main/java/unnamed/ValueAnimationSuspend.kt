/*
 * Two suspend helpers: one accepts an offer through the repository and reports the outcome into
 * Compose state, the other runs a float animation.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

public suspend fun ProfileRepository.acceptOffer(
    offerId: Long,
    refreshCounter: MutableIntState,
    error: MutableState<String?>,
) {
    val result = repository.executeRequest(RepositoryCall(repository, offerId, null, 1))
    // Success bumps the counter so observers refresh, failure only sets the error text, and any
    // other result changes nothing.
    if (result is ApiSuccess) {
        refreshCounter.intValue = refreshCounter.intValue + 1
    } else if (result is ApiFailure) {
        error.value = result.message
    }
}

/**
 * This suspends until the animation ends, and AnimationStep handles each frame value.
 */
public suspend fun animateValue(
    offsets: OffsetProvider,
    amount: Long,
    target: AnimationTarget,
    applied: AnimationInput,
) {
    // Animates from zero up to the offset computed for the given amount.
    animate(0.0f, offsets.offsetFor(amount), block = AnimationStep(target, offsets, applied, 5))
}
