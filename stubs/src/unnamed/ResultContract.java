// Stand-in: activity-result contracts in a byte-kinded class: kind 1 is RequestPermission
// (input: the permission; result: whether it was granted).
package unnamed;

public class ResultContract {
    public static final byte REQUEST_PERMISSION = 1;

    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }
}
