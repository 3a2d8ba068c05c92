// Stand-in: Compose foundation's HandleState: which selection handles a text field shows.
package unnamed

enum class HandleMode { None, Selection, Cursor }
