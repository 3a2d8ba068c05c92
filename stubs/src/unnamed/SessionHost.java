// Stand-in: Compose ui's PlatformTextInputSessionHandler: what starts text input sessions for an owner.
package unnamed;

public interface SessionHost {
}
