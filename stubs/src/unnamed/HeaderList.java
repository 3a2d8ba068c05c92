// Stand-in: okhttp3.Headers as the codec keeps the trailers; wraps the real (final) class.
package unnamed;

public final class HeaderList {
    public final okhttp3.Headers headers;

    public HeaderList(okhttp3.Headers headers) {
        this.headers = headers;
    }
}
