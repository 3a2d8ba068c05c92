// Stand-in: kotlinx.coroutines' internal Symbol (a named marker object, compared by identity).
package unnamed;

public final class Sentinel {
    public final String symbol;
    public final byte kind;

    public Sentinel(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
