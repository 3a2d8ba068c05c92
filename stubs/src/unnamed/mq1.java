// Stand-in: another minified name of Compose's MutableState; every jg1 (what mutableStateOf gives here) is one.
package unnamed;

public interface mq1 extends androidx.compose.runtime.MutableState<Object> {
}
