// Stand-in: the minified name of Compose's MutableState; what mutableStateOf gives here (a MutableValue) is one,
// and so are State2, ObservableValue, mq1 and androidx's MutableState.
package unnamed;

public interface jg1 extends ObservableValue, mq1, androidx.compose.runtime.MutableState<Object> {
}
