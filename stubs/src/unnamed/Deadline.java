// Stand-in: okio.Timeout under the name ByteSink gives it.
package unnamed;

public class Deadline extends okio.Timeout {
}
