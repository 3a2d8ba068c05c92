// Stand-in: OkHttp's HTTP/1 exchange codec (Http1ExchangeCodec), the parts its body sources use: the client,
// the connection carrier, the response source, the trailers and their reader (OkHttp's own HeadersReader).
package unnamed;

public final class HttpStreamCodec {
    /** The connection the exchange runs on. */
    public interface Carrier {
        /** No further exchange may use this connection. */
        void noNewExchanges();
    }

    public final ClientConfig client;
    public final Carrier carrier;
    public final BufferedInput source;
    public final TrailersReader headersReader;
    public HeaderList trailers;
    /** Set once a body source has read its body to the end or given it up. */
    public boolean bodyComplete;

    public HttpStreamCodec(ClientConfig client, Carrier carrier, BufferedInput source) {
        this.client = client;
        this.carrier = carrier;
        this.source = source;
        this.headersReader = new TrailersReader(new okhttp3.internal.http1.HeadersReader(source.source));
    }

    public static final class TrailersReader {
        private final okhttp3.internal.http1.HeadersReader reader;

        TrailersReader(okhttp3.internal.http1.HeadersReader reader) {
            this.reader = reader;
        }

        /** Header lines up to the first empty one. */
        public HeaderList readHeaders() {
            return new HeaderList(reader.readHeaders());
        }
    }
}
