// Stand-in: protobuf's MessageLite: the default instance a message schema describes.
package unnamed;

public interface MessageLite {
}
