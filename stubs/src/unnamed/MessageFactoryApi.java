// Stand-in: a crypto library's primitive wrapper interface: a() the class wrap gives, b() wraps a primitive set,
// c() the class of the primitives in the set.
package unnamed;

public interface MessageFactoryApi {
    Class a();

    Object b(MessageInput messageInput);

    Class c();
}
