// Stand-in: the context object NavigationCallback kind 7's disposer holds (nothing reads it).
package unnamed;

public interface EffectContext {
}
