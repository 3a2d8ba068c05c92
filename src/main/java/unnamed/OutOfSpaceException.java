/*
 * An IOException for a write into a fixed-size byte array that ran past its end, keeping the
 * IndexOutOfBoundsException as its cause.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public OutOfSpaceException(String message, IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(message), cause);
    }

    /**
     * Position 10, limit 12 and length 4 give the message "...ran out of space.: Pos: 10, limit:
     * 12, len: 4".
     */
    public OutOfSpaceException(long position, long limit, int length, IndexOutOfBoundsException cause) {
        this("Pos: " + position + ", limit: " + limit + ", len: " + length, cause);
    }
}
