// Stand-in: Compose runtime-saveable's SaveableStateHolder, composition part: content provided under a key runs
// in a group moved with that key, so the state it remembers follows the key, not the position.
package unnamed;

import kotlin.jvm.functions.Function2;

public class StateHolder {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void Provide(Object key, Function2 content, Composer composer, int changed) {
        composer.startMovableGroup(key.hashCode(), key);
        content.invoke(composer, changed & 0xE);
        composer.end(false);
    }
}
