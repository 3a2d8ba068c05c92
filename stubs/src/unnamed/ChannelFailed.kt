// Stand-in: kotlinx.coroutines' ChannelResult.Failed: what a channel gives when it has no element.
package unnamed

object ChannelFailed
