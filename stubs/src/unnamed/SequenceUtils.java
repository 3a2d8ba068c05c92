// Stand-in: Kotlin's generateSequence(seed, next): seed, next(seed), ... up to the first null.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Sequence generate(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
