// Stand-in: okhttp3.OkHttpClient as the HTTP/1 codec reads it: the client's cookie jar.
package unnamed;

import okhttp3.CookieJar;

public final class ClientConfig {
    public final CookieJar cookieJar;

    public ClientConfig(CookieJar cookieJar) {
        this.cookieJar = cookieJar;
    }
}
