// Stand-in: maps-compose's MapType: code is the map type the map delegate takes.
package unnamed;

public enum MapTypeValue {
    NONE(0), NORMAL(1), SATELLITE(2), TERRAIN(3), HYBRID(4);

    public final byte code;

    MapTypeValue(int code) {
        this.code = (byte) code;
    }
}
