package unnamed;

import androidx.compose.runtime.MutableState;

public final class PinnableItem {
    public final ItemPool pool;
    public final MutableState parentState;
    public final Object key;
    public int index;
    public int pinCount;
    public PinnableItem parent;
    public boolean disposed;

    public PinnableItem(Object key, ItemPool pool) {
        this.key = key;
        this.pool = pool;
        // Stays -1 until an index is assigned.
        this.index = -1;
        this.parentState = ComposeHelper.mutableStateOf(null);
    }

    /**
     * Only the first pin joins pool.items and pins the current parentState value, remembering it as
     * parent. Later pins just count. Pinning a disposed item fails.
     */
    public final PinnableItem pin() {
        if (this.disposed) {
            InlineClassHelperKt.throwIllegalStateException("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.pool.items.add(this);
            PinnableItem value = (PinnableItem) this.parentState.getValue();
            if (value != null) {
                value.pin();
            }
            this.parent = value;
        }
        this.pinCount++;
        return this;
    }

    /**
     * Does nothing once disposed. The last release leaves pool.items and releases the parent that the
     * first pin took.
     */
    public final void release() {
        if (!this.disposed) {
            if (this.pinCount <= 0) {
                InlineClassHelperKt.throwIllegalStateException("Release should only be called once");
            }
            int count = this.pinCount - 1;
            this.pinCount = count;
            if (count == 0) {
                this.pool.items.remove(this);
                PinnableItem parent = this.parent;
                if (parent != null) {
                    parent.release();
                }
                this.parent = null;
            }
        }
    }
}
