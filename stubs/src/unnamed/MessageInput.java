// Stand-in: the set of primitives of one keyset that a primitive wrapper wraps into one primitive.
package unnamed;

import java.util.List;

public final class MessageInput {
    public final List<MessageType> primitives;

    public MessageInput(List<MessageType> primitives) {
        this.primitives = primitives;
    }
}
