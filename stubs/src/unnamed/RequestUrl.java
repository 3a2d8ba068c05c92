// Stand-in: okhttp3.HttpUrl, the request's URL a body source hands to the cookie jar; wraps the real (final) class.
package unnamed;

public final class RequestUrl {
    public final okhttp3.HttpUrl url;

    public RequestUrl(okhttp3.HttpUrl url) {
        this.url = url;
    }
}
