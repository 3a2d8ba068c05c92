// Stand-in: Compose ui's ClipEntry: the platform ClipData a clipboard holds.
package unnamed

import android.content.ClipData

class ClipContent(@JvmField val clipData: ClipData)
