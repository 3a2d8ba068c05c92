// Stand-in: a boolean ref a gesture loop sets (a deep press was seen).
package unnamed

class ItemOwner {
    @JvmField var flag = false
}
