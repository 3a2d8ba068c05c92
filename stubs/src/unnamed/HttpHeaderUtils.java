// Stand-in: OkHttp's header helpers (okhttp3.internal.http.HttpHeaders), handing on to the real ones.
package unnamed;

import okhttp3.CookieJar;

public final class HttpHeaderUtils {
    private HttpHeaderUtils() {}

    /** Parses the Set-Cookie headers for url and gives the cookies to the jar. */
    public static void receiveHeaders(CookieJar cookieJar, RequestUrl url, HeaderList headers) {
        okhttp3.internal.http.HttpHeaders.receiveHeaders(cookieJar, url.url, headers.headers);
    }
}
