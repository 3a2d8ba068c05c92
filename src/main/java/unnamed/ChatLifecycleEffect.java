package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The chat's lifecycle effect, keyed on the chat and the lifecycle owner: it registers an observer with the owner's
 * lifecycle for as long as the chat is shown, and removes it on dispose.
 */
public final class ChatLifecycleEffect implements Function1 {
    private final LifecycleHost owner;
    private final long chatId;

    public ChatLifecycleEffect(LifecycleHost owner, long chatId) {
        this.owner = owner;
        this.chatId = chatId;
    }

    @Override
    public Object invoke(Object scope) {
        StateObserver observer = (source, event) -> { };
        owner.getLifecycle().addObserver(observer);
        return new EffectDisposer(owner, observer, (byte) 0);
    }
}
