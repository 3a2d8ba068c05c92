// Stand-in: the values of the map filterKeys reads: an entry whose flag is set is left out.
package unnamed;

public final class FlagHolder {
    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
