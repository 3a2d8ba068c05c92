// Stand-in: Compose ui's AlignmentLines of a node (the app's code only checks it is there).
package unnamed;

public final class AlignmentInfo {
}
