// Stand-in: Compose's State under another name (see State2).
package unnamed;

public interface ObservableValue extends State2 {
}
