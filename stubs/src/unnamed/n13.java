// Stand-in: protobuf's MessageLite under its minified name: the default instance a message schema describes.
package unnamed;

public interface n13 {
}
