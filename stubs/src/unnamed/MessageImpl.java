// Stand-in: the wrapped primitive MessageFactory.wrap gives: one MessageType standing for the whole input set.
package unnamed;

public final class MessageImpl implements MessageType {
    public final MessageInput input;

    public MessageImpl(MessageInput input) {
        this.input = input;
    }
}
