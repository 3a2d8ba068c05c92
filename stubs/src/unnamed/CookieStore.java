// Stand-in: okhttp3.CookieJar under the name the HTTP codec's client gives it.
package unnamed;

public interface CookieStore extends okhttp3.CookieJar {
}
