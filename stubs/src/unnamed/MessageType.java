// Stand-in: the primitive type MessageFactory wraps (a crypto library's primitive interface).
package unnamed;

public interface MessageType {
}
