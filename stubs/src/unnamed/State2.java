// Stand-in: Compose's State (read side); the state objects the screens hold are all MutableValue.
package unnamed;

public interface State2 extends androidx.compose.runtime.State<Object> {
}
