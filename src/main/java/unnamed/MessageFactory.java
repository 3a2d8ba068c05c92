package unnamed;

import java.util.logging.Logger;

/**
 * One shared instance. Both a() and c() report MessageType, and b() wraps each input in a new
 * MessageImpl.
 */
public final class MessageFactory implements MessageFactoryApi {
    public static final Logger logger = Logger.getLogger(MessageFactory.class.getName());
    public static final MessageFactory INSTANCE = new MessageFactory();

    @Override
    public final Class a() {
        return MessageType.class;
    }

    @Override
    public final Object b(MessageInput messageInput) {
        return new MessageImpl(messageInput);
    }

    @Override
    public final Class c() {
        return MessageType.class;
    }
}
