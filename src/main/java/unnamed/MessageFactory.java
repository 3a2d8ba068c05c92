package unnamed;

import java.util.logging.Logger;

/**
 * One shared instance. Both getPrimitiveClass() and getInputPrimitiveClass() report MessageType, and wrap() wraps
 * each input in a new MessageImpl.
 */
public final class MessageFactory implements MessageFactoryApi {
    public static final Logger logger = Logger.getLogger(MessageFactory.class.getName());
    public static final MessageFactory INSTANCE = new MessageFactory();

    @Override
    public final Class getPrimitiveClass() {
        return MessageType.class;
    }

    @Override
    public final Object wrap(MessageInput messageInput) {
        return new MessageImpl(messageInput);
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return MessageType.class;
    }
}
