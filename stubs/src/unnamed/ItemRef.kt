// Stand-in: an object ref a gesture loop updates (the pointer it follows, the change it reports).
package unnamed

class ItemRef(@JvmField var value: Any?)
