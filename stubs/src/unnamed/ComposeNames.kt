// Stand-in: Kotlin-only minified names of Compose runtime, ui, foundation and activity types, joined to the classes
// that stand for them.
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

typealias jz1 = RestartScope

/** The restart block under its minified name (see RestartScope.updateBlock). */
var RestartScope.d: Function2<Any?, Any?, Any?>?
    get() = @Suppress("UNCHECKED_CAST") (updateBlock as Function2<Any?, Any?, Any?>?)
    set(value) {
        updateBlock = value
    }

typealias be1 = Modifier
typealias yd1 = EmptyModifier
typealias kp1 = PaddingValues
typealias bk = Alignment
typealias ak = VerticalAlignment
typealias zj = HorizontalAlignment
typealias gf = Arrangement
typealias hf = Arrangement
typealias kf = SpacedArrangement
typealias jc1 = MeasurePolicy
typealias zt = ColumnPolicy
typealias a52 = RowPolicy
typealias gr1 = CompositionLocalMap
typealias gx = NodeFactory
typealias y7 = PropertyUpdater
typealias eb0 = ProvidableLocal
typealias oo2 = AppTheme
typealias po2 = ThemeHolder
typealias cl = TextColors
typealias xw0 = ComposeHelper
typealias oq2 = StringResources
typealias u51 = LifecycleHost
typealias o41 = LazyListState
typealias ov = ComposableBlock
typealias m91 = Launcher
typealias s2 = ResultContract
typealias FieldEntry = PhotoItem
typealias FieldList = SnapshotStateList<PhotoItem>
typealias FieldListIterator = MutableListIterator<PhotoItem>
