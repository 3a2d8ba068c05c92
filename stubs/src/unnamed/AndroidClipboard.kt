// Stand-in: Compose ui's AndroidClipboard over its AndroidClipboardManager (platform.manager is Android's ClipboardManager).
package unnamed

import android.content.ClipboardManager
import android.content.Context

class AndroidClipboard(@JvmField val platform: Platform) {
    constructor(context: Context) : this(Platform(context.getSystemService(ClipboardManager::class.java)!!))

    fun setClipContent(content: ClipContent?) {
        if (content == null) platform.manager.clearPrimaryClip() else platform.manager.setPrimaryClip(content.clipData)
    }

    class Platform(@JvmField val manager: ClipboardManager)
}
