/*
 * Holds a schema, its info string and objects, and decodes an integer flag word from the info
 * string's leading chars at construction so that getType can classify it.
 */
package unnamed;

public final class MessageSchemaInfo {
    public final MessageLite schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageSchemaInfo(MessageLite schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        // Flags are encoded in the leading chars; chars at or above 0xD800 carry 13 bits each
        char first = info.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Example: info starting with char 0xD801 then 0x0002 gives value 1, then flags 1 | (2 <<
        // 13) = 16385.
        int value = first & 8191;
        int index = 1;
        int shift = 13;
        while (true) {
            int nextIndex = index + 1;
            char next = info.charAt(index);
            if (next < 55296) {
                this.flags = value | (next << shift);
                return;
            } else {
                value |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            }
        }
    }

    public final int getType() {
        int flags = this.flags;
        // The lowest bit takes priority: flags 5 gives 1, flags 4 gives 3 and flags 2 gives 2.
        return (flags & 1) != 0 ? 1 : (flags & 4) == 4 ? 3 : 2;
    }
}
