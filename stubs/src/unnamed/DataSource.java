// Stand-in: another name of okio.BufferedSource (the pushed data a StreamDiscardTask skips); one class with BufferedInput.
package unnamed;

public final class DataSource extends BufferedInput {
    public DataSource(okio.BufferedSource source) {
        super(source);
    }
}
