// Stand-in: okhttp3.OkHttpClient as the HTTP/1 codec reads it: the client's cookie jar.
package unnamed;

public final class ClientConfig {
    public final CookieStore cookieJar;

    public ClientConfig(CookieStore cookieJar) {
        this.cookieJar = cookieJar;
    }
}
