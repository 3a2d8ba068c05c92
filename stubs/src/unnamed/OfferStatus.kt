// Stand-in: Compose foundation's deep-press test: the event is classified as a deep press (long press at once).
package unnamed

import android.view.MotionEvent

object OfferStatus {
    @JvmStatic fun isTerminal(event: ItemSnapshot): Boolean = event.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS
}
