// Stand-in: a crypto library's primitive wrapper interface: getPrimitiveClass() the class wrap gives, wrap() wraps
// a primitive set, getInputPrimitiveClass() the class of the primitives in the set.
package unnamed;

public interface MessageFactoryApi {
    Class getPrimitiveClass();

    Object wrap(MessageInput messageInput);

    Class getInputPrimitiveClass();
}
