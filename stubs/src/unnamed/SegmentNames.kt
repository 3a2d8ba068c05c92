// Stand-in: the minified names of kotlinx.coroutines' segment (u82, one thing with Segment) and of the image
// loader's scale mode (v62, one thing with ScaleMode).
package unnamed

typealias u82 = Segment
typealias v62 = ScaleMode
