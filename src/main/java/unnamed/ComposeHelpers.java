/*
 * Collects static helpers for an Android app built on Jetpack Compose: paint, trace and
 * layout-constraint utilities, focus-direction mapping, a semantics-tree walk, a lock-free segment
 * lookup, drawable-to-bitmap rendering, and the composable screens for registering and for
 * creating or editing a request. The static caches for process name, process id, the reflected
 * trace method and the trace tag are filled lazily on first use and read afterwards without
 * locking. Every composable follows one shape: open a restart group, fold argument changes into a
 * dirty mask, remember state and callbacks in a fixed slot order, emit layout nodes, then register
 * a restart block that reruns the function with the same arguments. The trailing instance methods
 * perform atomic swaps, lazy sets and compare-and-set on the listener, waiter and value fields of
 * futures through shared field updaters.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.StrictMode;
import android.os.Trace;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.Log;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.belrotro.homecrafter.R;
import com.belrotro.homecrafter.data.model.Category;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

import sun.misc.Unsafe;

/**
 * Holds static helpers and caches; because the class is abstract, the instance methods at the end
 * can only be reached through a subclass instance.
 */
public abstract class ComposeHelpers {
    public static Boolean cachedFlag;
    /**
     * Cached pid for getProcessName; 0 means not yet read, since that method queries
     * Process.myPid() only while this field is 0.
     */
    public static int processId;
    /**
     * Cached result of getProcessName; null means unknown, so a lookup that failed is tried again
     * on the next call.
     */
    public static String processName;

    public static Boolean tracingCached;
    /**
     * Reflected Trace.isTagEnabled, looked up by isTraceEnabled on releases below API 29; it stays
     * null until the first lookup succeeds.
     */
    public static Method isTagEnabledMethod;
    /**
     * Value of Trace.TRACE_TAG_APP, read by reflection together with isTagEnabledMethod and passed
     * to it on every call.
     */
    public static long traceTagApp;

    /**
     * Singleton marker that findSegment returns when it meets it in a next link instead of a
     * segment; callers compare against it by identity.
     */
    public static final Sentinel closedSentinel = new Sentinel("CLOSED", (byte) 6);
    public static final Marker nullSentinel = new Marker((byte) 4);

    public static final float[] scratchFloats = new float[91];
    /**
     * Shared empty table built with size 0 and zero-length long and object arrays.
     */
    public static final SegmentTable emptyTable = new SegmentTable(0, new long[0], new Object[0]);

    public static Context applicationContext;

    public static final void setPaintAlpha(TextPaint paint, float alpha) {
        // NaN leaves the paint's alpha unchanged; otherwise alpha is clamped to 0..1 and scaled to
        // 0..255 with rounding, so 0.5 gives round(127.5) = 128 and 1.7 gives 255.
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    /**
     * Unpacks the four bounds with Bits and repacks them with Pack.constraints, so the result
     * depends only on the minimum and maximum width and height, not on how the input was encoded.
     */
    public static long normalizeConstraints(long constraints) {
        return Pack.constraints(Bits.minWidth(constraints), Bits.maxWidth(constraints), Bits.minHeight(constraints),
                Bits.maxHeight(constraints));
    }

    public static void beginTraceSection(String sectionName) {
        // Names longer than 127 characters are cut to their first 127, the longest name
        // Trace.beginSection accepts; a 200-character name is traced as its prefix.
        int maxLength = 127;
        if (sectionName.length() > maxLength) {
            sectionName = sectionName.substring(0, maxLength);
        }
        Trace.beginSection(sectionName);
    }

    public static final String toHexString(int value) {
        // Zero is returned directly, because stripping every leading zero from an all-zero buffer
        // would leave an empty string.
        if (value == 0) {
            return "0";
        }
        char[] digits = Preconditions.hexDigits;
        char[] chars = new char[8];
        // Each character holds one nibble, most significant first; masking with 0xf discards the
        // sign bits that the arithmetic shift copies in, so a negative value prints as all eight
        // digits.
        chars[0] = digits[value >> 28 & 0xf];
        chars[1] = digits[value >> 24 & 0xf];
        chars[2] = digits[value >> 20 & 0xf];
        chars[3] = digits[value >> 16 & 0xf];
        chars[4] = digits[value >> 12 & 0xf];
        chars[5] = digits[value >> 8 & 0xf];
        chars[6] = digits[value >> 4 & 0xf];
        chars[7] = digits[value & 0xf];
        // Skip leading zeros
        int start = 0;
        // Counts the leading characters equal to '0' so they can be dropped; the returned string
        // runs from start to the end of the eight-character buffer.
        for (; start < 8 && chars[start] == '0'; start++) {}
        if (start >= 0) {
            if (start <= 8) {
                return new String(chars, start, 8 - start);
            }
            Errors.illegalArgument(Messages.withIndex(start, "startIndex: ", " > endIndex: 8"));
            return null;
        }
        Errors.indexOutOfBounds(Messages.withIndex(start, "startIndex: ", ", endIndex: 8, size: 8"));
        return null;
    }

    public static final void checkLineLimits(int minLines, int maxLines) {
        // Non-positive counts are rejected first, so (0, 5) reports both values; then minLines
        // must not exceed maxLines, so (3, 2) fails with the second message and (2, 2) passes.
        if (minLines <= 0 || maxLines <= 0) {
            RuntimeHelpers.throwIllegalArgument("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }

        if (minLines <= maxLines) {
            return;
        }

        RuntimeHelpers.throwIllegalArgument("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
    }

    public static final RichText createRichText(TextInput input, StyledText owner, Spanned spanned, FontResolver resolver, Composer composer) {
        final TextBuilder result;

        // The builder is chosen by input: explicit spanned text wins; otherwise a StyledSpan owner
        // contributes its paragraph style; any other owner goes through RichTextFactory.create.
        // Whichever branch runs, the text comes from a single build(input) call.
        if (spanned != null) {
            TextAttributes attributes = owner.getAttributes();
            result = new TextBuilder(attributes, spanned, resolver);
        } else if (owner instanceof StyledSpan) {
            TextAttributes attributes = owner.getAttributes();
            ParagraphStyle paragraphStyle = ((StyledSpan) owner).getParagraphStyle();
            result = new TextBuilder(attributes, paragraphStyle, resolver);
        } else {
            result = RichTextFactory.create(owner, null, 6);
        }

        return result.build(input);
    }

    /**
     * Runs function(receiver, continuation) with coroutineContext entered. The previous context
     * marker is restored on every exit, including when function throws. A COROUTINE_SUSPENDED
     * result is returned unchanged so the caller suspends as well.
     */
    public static final Object invokeWithContext(CoroutineContext coroutineContext, Object receiver, Object countOrElement, Function2 function, CoroutineFrame frame) {

        // The marker returned by enterContext is what exitContext needs to restore the previous
        // state, so it is captured before the try and handed back in finally.
        Object previousContextMarker = ComposeUtils.enterContext(coroutineContext, countOrElement);
        Object result;

        try {
            // The callee gets a continuation carrying coroutineContext, so a later resumption runs
            // with the same context as this call.
            ContinuationWrapper wrapper = new ContinuationWrapper(frame, coroutineContext);

            // Checks that function takes two arguments before the raw invoke with receiver and
            // continuation.
            BoundsCheck.ensureArity(2, function);
            result = function.invoke(receiver, wrapper);

        } finally {
            ComposeUtils.exitContext(coroutineContext, previousContextMarker);
        }

        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            frame.getClass();
        }

        return result;
    }

    public static final void collectVisibleNodes(SemanticsNode root, int depth, NodeList results) {
        // Explicit stack of nodes still to visit; nodes are popped from the end, so the
        // last-pushed sibling is handled first.
        NodeList pending = new NodeList(new SemanticsNode[16]);

        // The walk starts from the root's children; the root itself is never added to results.
        List children = root.getChildren(false, false);

        while (true) {
            // Each pass of the outer loop pushes the children of the node last accepted, which
            // makes this an iterative depth-first traversal.
            pending.addAll(pending.size, children);

            while (true) {
                int index = pending.size;
                // An empty stack ends the walk for this level; a recursive call returns into the
                // inner loop of its caller, which then pops its next node.
                if (index == 0) {
                    return;
                }
                index--;
                SemanticsNode node = (SemanticsNode) pending.removeAt(index);

                boolean hidden = SemanticsUtils.isHidden(node);

                SemanticsData data = node.data;
                PropertyMap props = data.properties;

                // Hidden nodes and nodes carrying the excluded property are dropped with their
                // descendants, because their children are never pushed.
                if (!hidden && !props.contains(SemanticsProperties.excluded)) {
                    LayoutCoordinates coordinator = node.findCoordinator();
                    if (coordinator == null) {
                        // A node that got this far must be placed in layout; a missing coordinator
                        // raises an error instead of being skipped.
                        throw RuntimeSupport.illegalState("Expected semantics node to have a coordinator.");
                    }

                    FloatRect boundsInRoot = StringResources.boundsInRoot(coordinator);

                    // Bounds are rounded to whole pixels before the emptiness test, so a node from
                    // x 10.2 to 10.4 rounds to 10 and 10 and counts as empty.
                    int left = Math.round(boundsInRoot.left);
                    int top = Math.round(boundsInRoot.top);
                    int right = Math.round(boundsInRoot.right);
                    int bottom = Math.round(boundsInRoot.bottom);
                    IntRect rect = new IntRect(left, top, right, bottom);

                    // Nodes with empty bounds are skipped together with their children
                    if (left < right && top < bottom) {
                        Function2 scrollAction = (Function2) data.properties.get(SemanticsActions.scrollBy);
                        RangeInfo rangeInfo = (RangeInfo) props.get(SemanticsProperties.scrollRange);

                        // Only scrollable containers are recorded: a scrollBy action plus a scroll
                        // range whose maximum is above zero. Such a node is stored at depth + 1
                        // and its subtree is searched by recursion with that depth, so a scroller
                        // inside a scroller reached from depth 0 is recorded at 1 and then 2.
                        if (scrollAction != null && rangeInfo != null && ((Number) rangeInfo.maxValue.invoke()).floatValue() > 0.0f) {
                            int nextDepth = depth + 1;
                            results.add(new NodeEntry(node, nextDepth, rect, coordinator));
                            collectVisibleNodes(node, nextDepth, results);
                            // continue pops the next sibling without pushing this node's children,
                            // because the recursive call has already handled them.
                            continue;
                        }

                        // A visible node that does not scroll is not recorded; its children are
                        // pushed by the outer loop, so scrollers inside it are still found at the
                        // current depth.
                        children = node.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    public static final Object visitAncestorNodes(ModifierNodeRef modifierNode, Function0 visitor, Continuation continuation) {

        // An unattached node has no ancestors to search, so the call returns Unit at once.
        if (((ModifierNode) modifierNode).node.isAttached) {

            ModifierNode self = (ModifierNode) modifierNode;
            if (!self.node.isAttached) {
                InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
            }

            // The search starts at the parent of this node within its own chain, so the node
            // itself is never chosen.
            ModifierNode current = self.node.parent;
            LayoutNode layoutNode = ComposeCore.requireLayoutNode(modifierNode);
            ModifierNode found = null;

            search:
            while (layoutNode != null) {
                // aggregateChildKindSet lets a whole layout node be skipped when none of its
                // modifier nodes carries the 0x80000 kind bit.
                if ((layoutNode.nodes.head.aggregateChildKindSet & 0x80000) != 0) {
                    for (; current != null; current = current.parent) {
                        // Only chain nodes whose kindSet has the 0x80000 bit are examined; the
                        // loop below expands delegating nodes to find an actual
                        // SuspendingPointerNode.
                        if ((current.kindSet & 0x80000) != 0) {
                            ModifierNode candidate = current;
                            NodeList stack = null;
                            while (candidate != null) {
                                if (candidate instanceof SuspendingPointerNode) {
                                    found = candidate;
                                    break search;
                                }
                                // A delegating node with the kind bit is replaced by its matching
                                // delegates: with exactly one, candidate becomes that delegate and
                                // the loop continues; with two or more, all of them go onto stack
                                // and are taken off one by one.
                                if ((candidate.kindSet & 0x80000) != 0 && candidate instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x80000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeList(new ModifierNode[16]);
                                                }
                                                // When a second match appears, the first one, still
                                                // held in candidate, is moved onto the stack too, so
                                                // no match is lost.
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // When a candidate yields nothing, the next one is taken from the
                                // stack; the expansion for this chain node ends once that gives
                                // null.
                                candidate = ComposeCore.popOrNull(stack);
                            }
                        }
                    }
                }

                // Moves to the parent layout node and resumes at the tail of its chain, walking
                // back through parent links.
                layoutNode = layoutNode.getParent();
                NodeChain chain = layoutNode != null ? layoutNode.nodes : null;
                current = chain != null ? chain.tail : null;
            }

            // found is the first SuspendingPointerNode met while walking upward, or null when the
            // walk reached the top without one.
            SuspendingPointerNode pointerNode = (SuspendingPointerNode) found;
            if (pointerNode != null) {

                LayoutCoordinates coordinates = ComposeCore.requireCoordinates(modifierNode);

                // The lambda pairs visitor with this node's coordinates; the found node receives
                // both and may suspend.
                RectProviderLambda lambda = new RectProviderLambda(visitor, coordinates, (byte) 6);
                Object result = pointerNode.bringChildIntoView(coordinates, lambda, continuation);
                // A suspended result is passed back unchanged so the caller suspends as well; any
                // other result is replaced by Unit.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
        }

        return Unit.INSTANCE;
    }

    public static final int findLongIndex(long[] longArray, long targetLong) {
        int low = 0;
        int high = longArray.length - 1;

        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high exceeds
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            long midVal = longArray[mid];

            if (targetLong > midVal) {
                low = mid + 1;
            } else if (targetLong < midVal) {
                high = mid - 1;
            } else {
                return mid;
            }
        }

        // A miss returns -(insertion point + 1), which is always negative. For {10, 20, 30} and
        // 25: mid 1 moves low to 2, mid 2 moves high to 1, so the result is -3, and -(-3) - 1 = 2
        // is where 25 belongs. The array must be sorted ascending; with duplicates any matching
        // index may be returned.
        return -(low + 1);
    }

    public static final void checkBounds(long sizeBytes, long offsetBytes, long byteCount) {
        // OR-ing offset and byteCount is negative if either one is, so one test covers both.
        // Comparing sizeBytes - offsetBytes with byteCount avoids overflowing offset + byteCount.
        // Example: size 10, offset 4, count 7 leaves 6 < 7 and throws; count 6 passes.
        if ((offsetBytes | byteCount) < 0 || offsetBytes > sizeBytes || sizeBytes - offsetBytes < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    "size=" + sizeBytes +
                            " offset=" + offsetBytes +
                            " byteCount=" + byteCount
            );
        }
    }

    public static final boolean regionMatches(int startA, int startB, int length, byte[] a, byte[] b) {
        // There are no bounds checks: callers must make sure startA + length and startB + length
        // fit their arrays, or an ArrayIndexOutOfBoundsException escapes. A length of zero or less
        // returns true.
        for (int i = 0; i < length; i++) {
            if (a[i + startA] != b[i + startB]) {
                return false;
            }
        }

        return true;
    }

    public static final FocusNode findRootNode(FocusNode startFocusNode) {

        // Climbs from the focus node's layout node: while the parent has a lookaheadRoot, jump to
        // that root and repeat; the loop stops at the first node whose parent is null or has no
        // lookaheadRoot.
        LayoutNode node = startFocusNode.coordinator.layoutNode;
        while (true) {
            LayoutNode parent = node.getParent();

            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                break;
            }

            LayoutNode next = node.getParent().lookaheadRoot;
            // getClass() here and below only forces a NullPointerException on a null value.
            next.getClass();
            node = next;
        }

        // The result is the lookahead delegate of the outer coordinator of the top node reached.
        FocusNode result = node.nodes.outerCoordinator.getLookaheadDelegate();
        result.getClass();

        return result;
    }

    public static final String formatDuration(long nanoseconds) {
        String result; // will be set based on the value of time

        // The unit is picked by magnitude, and each threshold sits half a unit below the next unit
        // so values that would round to 1000 move up: 999_499 ns gives 999 µs while 999_500 ns
        // gives 1 ms.
        if (nanoseconds <= -999_500_000L) {
            result = ((nanoseconds - 500_000_000L) / 1_000_000_000L) + " s ";
        } else if (nanoseconds <= -999_500L) {
            result = ((nanoseconds - 500_000L) / 1_000_000L) + " ms";
        } else if (nanoseconds <= 0L) {
            // For negatives half a unit is subtracted and Java division truncates toward zero, so
            // results round half away from zero: -1_500 ns gives -2_000 / 1000 = -2 µs.
            result = ((nanoseconds - 500L) / 1000L) + " µs";
        } else if (nanoseconds < 999_500L) {
            result = ((nanoseconds + 500L) / 1000L) + " µs";
        } else if (nanoseconds < 999_500_000L) {
            result = ((nanoseconds + 500_000L) / 1_000_000L) + " ms";
        } else {
            // Seconds carry a trailing space so each unit suffix is three characters wide,
            // matching " ms" and " µs".
            result = ((nanoseconds + 500_000_000L) / 1_000_000_000L) + " s ";
        }

        // %6s right-aligns to six characters, so 1_234_567 ns becomes "  1 ms"; longer results are
        // not cut.
        return String.format("%6s", result);
    }

    public static String getProcessName() {
        String name = processName;
        if (name != null) {
            return name;
        }

        // API 28 and above report the name directly, and that value is cached even if it is null.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
            return processName;
        }

        int pid = processId;
        if (pid == 0) {
            // myPid() is read once and kept in processId.
            pid = android.os.Process.myPid();
            processId = pid;
        }

        // A non-positive pid leaves the name null, because name is still null at this point.
        if (pid <= 0) {
            processName = name;
            return name;
        }

        // Older releases read the first line of /proc/<pid>/cmdline; trim() also strips the NUL
        // bytes that end entries in that file, since they lie below U+0020.
        BufferedReader reader = null;
        try {
            String path = "/proc/" + pid + "/cmdline";
            // Disk reads are allowed only while the file is opened, and the previous StrictMode
            // policy is restored in finally even if opening fails.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();

            try {
                reader = new BufferedReader(new FileReader(path));
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }

            String line = reader.readLine();
            // An empty file makes readLine return null, and that value is what checkNotNull
            // receives.
            Preconditions.checkNotNull(line);
            name = line.trim();
        } catch (IOException e) {
            // Fallback to default cmdline if proc read fails
        } finally {
            // The reader is closed whether or not reading succeeded; a failure while closing is
            // ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }

        // After a read failure name is still null, so processName stays null and the next call
        // tries again.
        processName = name;
        return name;
    }

    public static final boolean requestFocusWithDirection(View view, Integer direction, Rect previouslyFocusedRect) {
        // A null direction means a plain requestFocus with no direction and no rect.
        if (direction == null) {
            return view.requestFocus();
        }

        // A view that is not a group gets the direction and rect unchanged.
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), previouslyFocusedRect);
        }

        ViewGroup group = (ViewGroup) view;

        // A group that is itself focused reports success without moving focus.
        if (group.isFocused()) {
            return true;
        }

        // A focusable group that does not yet hold focus, and any OwnerView, is asked directly,
        // leaving the choice of target to its own logic.
        if (group.isFocusable() && !view.hasFocus()) {
            return view.requestFocus(direction.intValue(), previouslyFocusedRect);
        } else if (view instanceof OwnerView) {
            return view.requestFocus(direction.intValue(), previouslyFocusedRect);
        } else if (previouslyFocusedRect != null) {
            View nextFocus = FocusFinder.getInstance().findNextFocusFromRect(
                    group, previouslyFocusedRect, direction.intValue());

            if (nextFocus != null) {
                return nextFocus.requestFocus(direction.intValue(), previouslyFocusedRect);
            } else {
                return view.requestFocus(direction.intValue(), previouslyFocusedRect);
            }
        } else {
            // Without a rect the search starts from the currently focused descendant, or from
            // nothing when the group holds no focus, and the request carries no rect.
            View currentFocus = view.hasFocus() ? view.findFocus() : null;
            View nextFocus = FocusFinder.getInstance().findNextFocus(group, currentFocus, direction.intValue());

            if (nextFocus != null) {
                return nextFocus.requestFocus(direction.intValue());
            } else {
                return view.requestFocus(direction.intValue());
            }
        }
    }

    public static final Integer toFocusDirection(int focusKey) {
        // Maps the keys 1 to 6 (forward, backward, left, right, up, down) to View focus constants;
        // any other value gives null. toFocusKey below performs the reverse mapping.
        if (focusKey == 5) {
            return View.FOCUS_UP;
        }

        if (focusKey == 6) {
            return View.FOCUS_DOWN;
        }

        if (focusKey == 3) {
            return View.FOCUS_LEFT;
        }

        if (focusKey == 4) {
            return View.FOCUS_RIGHT;
        }

        if (focusKey == 1) {
            return View.FOCUS_FORWARD;
        }

        if (focusKey == 2) {
            return View.FOCUS_BACKWARD;
        }

        return null;
    }

    public static final EntityActionMode toFocusKey(int viewFocusDirection) {
        // Reverse of toFocusDirection: wraps the matching key 1 to 6 in a new EntityActionMode, or
        // returns null for an unknown View direction such as 0.
        if (viewFocusDirection == View.FOCUS_UP) {
            return new EntityActionMode(5);
        }
        if (viewFocusDirection == View.FOCUS_DOWN) {
            return new EntityActionMode(6);
        }
        if (viewFocusDirection == View.FOCUS_LEFT) {
            return new EntityActionMode(3);
        }
        if (viewFocusDirection == View.FOCUS_RIGHT) {
            return new EntityActionMode(4);
        }
        if (viewFocusDirection == View.FOCUS_FORWARD) {
            return new EntityActionMode(1);
        }
        if (viewFocusDirection == View.FOCUS_BACKWARD) {
            return new EntityActionMode(2);
        }
        return null;
    }

    public static final boolean isTraceEnabled() {
        // API 29 and above delegate to TraceApi29; older releases call Trace.isTagEnabled through
        // reflection.
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        try {
            Method isTagEnabled = isTagEnabledMethod;
            // The field and method are looked up once and kept in statics; concurrent first calls
            // may each perform the lookup.
            if (isTagEnabled == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);

                isTagEnabled = Trace.class.getMethod("isTagEnabled", long.class);
                isTagEnabledMethod = isTagEnabled;
            }

            if (isTagEnabled == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            // Called as a static method with the cached app tag; the boxed Boolean result is
            // unboxed.
            Object result = isTagEnabled.invoke(null, traceTagApp);
            result.getClass();
            return ((Boolean) result).booleanValue();
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is rethrown, a RuntimeException as itself
            // and anything else wrapped. Any other failure, such as a missing field or method, is
            // logged and reported as tracing off.
            if (e instanceof InvocationTargetException) {
                Throwable cause = ((InvocationTargetException) e).getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    public static final Object findSegment(Segment segment, long id, Function2 createNext) {
        // Walks the segment list from segment and returns the first segment whose id is at least
        // id and that is not removed, appending segments as needed. Removed segments are stepped
        // over, so the result can have a larger id than requested.
        while (true) {
            Segment currentSegment = segment;
            while (true) {
                if (currentSegment.id >= id && !currentSegment.isRemoved()) {
                    return currentSegment;
                }

                // next is read with a volatile load through Unsafe at Link.NEXT_OFFSET, so links
                // written by other threads are seen.
                Object nextObj = UnsafeHolder.UNSAFE.getObjectVolatile(currentSegment, Link.NEXT_OFFSET);
                Sentinel closedToken = ComposeHelpers.closedSentinel;

                // A closed list yields closedSentinel instead of a segment, and callers must test
                // for it by identity.
                if (nextObj == closedToken) {
                    return closedToken;
                }

                segment = (Segment) nextObj;
                // An existing successor restarts the scan from it.
                if (segment != null) {
                    break;
                }

                // At the end of the list a successor numbered currentSegment.id + 1 is built; for
                // a list ending at id 4 and a request for 5 this creates segment 5, which the next
                // check returns.
                Segment newSegment = (Segment) createNext.invoke(currentSegment.id + 1L, currentSegment);

                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    offset = Link.NEXT_OFFSET;

                    // Only one thread can install the successor. On success the scan moves to the
                    // new segment; on failure next is read again and, once it is non-null, the
                    // do-while exits so the winner's segment is used and the one built here is
                    // dropped.
                    if (unsafe.compareAndSwapObject(currentSegment, offset, null, newSegment)) {
                        // A tail that was marked removed has remove() called now that it has a
                        // successor.
                        if (currentSegment.isRemoved()) {
                            currentSegment.remove();
                        }
                        currentSegment = newSegment;
                        break;
                    }
                } while (unsafe.getObjectVolatile(currentSegment, offset) == null);
            }
        }
    }

    public static FloatRect boundsRelativeTo(android.view.View view, OwnerView viewTo) {
        // Preconditions.tmpLocation is a shared scratch array, so each pair of coordinates is
        // copied out before the next getLocationInWindow overwrites it.
        int[] location = Preconditions.tmpLocation;

        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];

        viewTo.getLocationInWindow(location);
        int relX = location[0];
        int relY = location[1];

        // Subtracting viewTo's window position gives the view's offset inside viewTo: a view at
        // (100, 250) against (0, 50) starts at (100, 200) and spans its own width and height.
        float startX = left - relX;
        float startY = top - relY;

        return new FloatRect(
                startX,
                startY,
                startX + view.getWidth(),
                startY + view.getHeight()
        );
    }

    public static final Object readCompositionLocal(CompositionLocalConsumerNode consumer, CompositionLocal local) {

        // Reading needs an attached node; otherwise the helper throws an IllegalStateException
        // with this message.
        if (!((ModifierNode) consumer).node.isAttached) {
            InlineClassHelperKt.throwIllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        LayoutNode layoutNode = ComposeCore.requireLayoutNode(consumer);
        Owner localMap = layoutNode.compositionLocalMap;
        // getClass() only makes a null map fail with a NullPointerException before the lookup.
        localMap.getClass();
        return ComposeHelper.readLocal(localMap, local);
    }

    public static final boolean invertMatrix(float[] source, float[] inverse) {
        // Both arrays need at least 16 floats; shorter input returns false and writes nothing.
        if (source.length < 16 || inverse.length < 16) return false;

        // Extract matrix elements
        float m00 = source[0], m01 = source[1], m02 = source[2], m03 = source[3];
        float m10 = source[4], m11 = source[5], m12 = source[6], m13 = source[7];
        float m20 = source[8], m21 = source[9], m22 = source[10], m23 = source[11];
        float m30 = source[12], m31 = source[13], m32 = source[14], m33 = source[15];

        // 2x2 minors of the upper and lower rows
        float a0 = m00 * m11 - m01 * m10;
        float a1 = m00 * m12 - m02 * m10;
        float a2 = m00 * m13 - m03 * m10;
        float a3 = m01 * m12 - m02 * m11;
        float a4 = m01 * m13 - m03 * m11;
        float a5 = m02 * m13 - m03 * m12;
        float b0 = m20 * m31 - m21 * m30;
        float b1 = m20 * m32 - m22 * m30;
        float b2 = m20 * m33 - m23 * m30;
        float b3 = m21 * m32 - m22 * m31;
        float b4 = m21 * m33 - m23 * m31;
        float b5 = m22 * m33 - m23 * m32;

        // The determinant is assembled from the twelve 2x2 minors as a0*b5 - a1*b4 + a2*b3 + a3*b2
        // - a4*b1 + a5*b0; for the identity only a0 and b5 are nonzero, giving 1.
        float det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1);

        // Each output entry is a 3x3 cofactor written through the same minors and divided by det.
        // Since inverting and transposing commute, the result is correct for row-major or
        // column-major arrays, as long as both use the same order.
        if (det != 0.0F) {
            float invDet = 1.0F / det;
            inverse[0] = (m13 * b3 + (m11 * b5 - m12 * b4)) * invDet;
            inverse[1] = (m02 * b4 + -m01 * b5 - m03 * b3) * invDet;
            inverse[2] = (m33 * a3 + (m31 * a5 - m32 * a4)) * invDet;
            inverse[3] = (m22 * a4 + -m21 * a5 - m23 * a3) * invDet;
            float negM10 = -m10;
            inverse[4] = (m12 * b2 + negM10 * b5 - m13 * b1) * invDet;
            inverse[5] = (m03 * b1 + (b5 * m00 - m02 * b2)) * invDet;
            float negM30 = -m30;
            inverse[6] = (m32 * a2 + negM30 * a5 - m33 * a1) * invDet;
            inverse[7] = (m23 * a1 + (a5 * m20 - m22 * a2)) * invDet;
            inverse[8] = (m13 * b0 + (m10 * b4 - m11 * b2)) * invDet;
            inverse[9] = (b2 * m01 + -m00 * b4 - m03 * b0) * invDet;
            inverse[10] = (m33 * a0 + (m30 * a4 - m31 * a2)) * invDet;
            inverse[11] = (a2 * m21 + -m20 * a4 - m23 * a0) * invDet;
            inverse[12] = (m11 * b1 + negM10 * b3 - m12 * b0) * invDet;
            inverse[13] = (m02 * b0 + (m00 * b3 - m01 * b1)) * invDet;
            inverse[14] = (m31 * a1 + negM30 * a3 - m32 * a0) * invDet;
            inverse[15] = (m22 * a0 + (m20 * a3 - m21 * a1)) * invDet;
        }

        // A zero determinant returns false and leaves inverse untouched.
        return !(det == 0.0F);
    }

    /**
     * Logs at FINE: the queue name, then message left-aligned in 22 characters, then the task
     * name. A message of "load" is followed by 18 spaces.
     */
    public static final void logDebug(LogRecord task, LogLevel queue, String message) {
        TaskLogger instance = TaskLogger.INSTANCE;

        // %-22s pads short messages on the right but never truncates, so a longer message pushes
        // the task name further along.
        String paddedMessage = String.format("%-22s", message);

        // java.util.logging writes nothing unless the logger's FINE level is enabled.
        TaskLogger.logger.fine(queue.name + " " + paddedMessage + ": " + task.name);
    }

    public static long toAxisConstraints(long constraints, Orientation orientation) {
        // Horizontal keeps width as the first pair; any other orientation swaps the width and
        // height bounds. Example: min and max width 0 and 100 with min and max height 20 and 300,
        // packed for a vertical axis, become 20, 300, 0, 100.
        boolean horizontal = orientation == Orientation.Horizontal;

        return Pack.constraints(horizontal ? Bits.minWidth(constraints) : Bits.minHeight(constraints),
                horizontal ? Bits.maxWidth(constraints) : Bits.maxHeight(constraints),
                horizontal ? Bits.minHeight(constraints) : Bits.minWidth(constraints),
                horizontal ? Bits.maxHeight(constraints) : Bits.maxWidth(constraints));
    }

    public static long zeroMinConstraints(int flag, long constraints) {
        // Minimum width always becomes 0; minimum height is kept only when bit 0x4 of flag is set,
        // and both maximums are kept as they are.
        boolean keepMinHeight = (flag & 0x4) != 0;

        return Pack.constraints(0, Bits.maxWidth(constraints),
                keepMinHeight ? Bits.minHeight(constraints) : 0, Bits.maxHeight(constraints));
    }

    public static Bitmap toBitmap(Drawable drawable, Bitmap.Config config, TargetSize size, ScaleMode scale, boolean allowInexactSize) {
        // Fast path: a BitmapDrawable whose bitmap already has the wanted config is returned
        // itself, not copied, when inexact size is allowed or its scale to the target is exactly
        // 1.0.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null or HARDWARE config is treated as ARGB_8888 here and below, because the
            // fallback draws through a software Canvas, which needs a software bitmap.
            if (bitmap.getConfig()
                    == (config != null && config != Bitmap.Config.HARDWARE ? config : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                TargetSize original = TargetSize.ORIGINAL;
                // TargetSize.ORIGINAL uses the bitmap's own dimensions as the target; any other
                // size is converted to pixels with scale.
                if (Scaling.computeScale(width, height,
                        ComposeHelper.areEqual(size, original) ? bitmap.getWidth() : BitmapUtils.toPx(size.width, scale),
                        ComposeHelper.areEqual(size, original) ? bitmap.getHeight() : BitmapUtils.toPx(size.height, scale),
                        scale) == 1.0) {
                    return bitmap;
                }
            }
        }
        // Rendering path: the drawable is mutated and then drawn into a newly created bitmap.
        Drawable mutable = drawable.mutate();
        BitmapDrawable bitmapDrawable = mutable instanceof BitmapDrawable ? (BitmapDrawable) mutable : null;

        // Fall back to 512 px when the drawable has no intrinsic size
        Bitmap source;
        int width;
        if (bitmapDrawable != null && (source = bitmapDrawable.getBitmap()) != null) {
            width = source.getWidth();
        } else {
            width = mutable.getIntrinsicWidth();
        }
        if (width <= 0) {
            width = 512;
        }
        int height;
        if (bitmapDrawable != null && (source = bitmapDrawable.getBitmap()) != null) {
            height = source.getHeight();
        } else {
            height = mutable.getIntrinsicHeight();
        }
        if (height <= 0) {
            height = 512;
        }

        TargetSize original = TargetSize.ORIGINAL;
        double factor = Scaling.computeScale(width, height,
                ComposeHelper.areEqual(size, original) ? width : BitmapUtils.toPx(size.width, scale),
                ComposeHelper.areEqual(size, original) ? height : BitmapUtils.toPx(size.height, scale), scale);
        // The factor applies to both sides and each is rounded: 100x50 with factor 1.5 gives a
        // 150x75 bitmap.
        int scaledWidth = MathKt.roundToInt(width * factor);
        int scaledHeight = MathKt.roundToInt(factor * height);
        Bitmap result = Bitmap.createBitmap(scaledWidth, scaledHeight,
                config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
        // The current bounds are saved and restored after drawing, so the drawable is left
        // positioned as before.
        Rect bounds = mutable.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // Setting bounds to the full new size makes the drawable fill the bitmap when drawn.
        mutable.setBounds(0, 0, scaledWidth, scaledHeight);
        mutable.draw(new Canvas(result));
        mutable.setBounds(left, top, right, bottom);
        return result;
    }

    public static final ArrayList filterKeys(Map map, Function1 predicate) {
        // The first pass keeps entries whose FlagHolder flag is false, in the map's iteration
        // order.
        LinkedHashMap matching = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            FlagHolder value = (FlagHolder) entry.getValue();
            Boolean missing = value != null ? Boolean.FALSE : null;
            missing.getClass();
            if (!missing && !value.flag) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList keys = new ArrayList<>();
        // The second pass hands each kept key, cast to String, to predicate and collects the
        // accepted keys; for a map iterating a (flag false), b (flag true), c (flag false) and a
        // predicate accepting all, the result is [a, c].
        for (Object key : matching.keySet()) {
            if ((Boolean) predicate.invoke((String) key)) {
                keys.add(key);
            }
        }
        return keys;
    }

    public static final void PhotoRow(SnapshotStateList photoUris, boolean enabled, Function0 onAdd, Function1 onRemove, Composer composer, int changed) {
        // The restart group lets the runtime rerun just this function; its key must stay unique to
        // this call site.
        composer.startRestartGroup(307684480);
        // Each parameter owns a 3-bit slot in the mask: enabled sits at bits 4 to 6 and onAdd at 7
        // to 9, set to the changed value (32, 256) or the same value (16, 128). photoUris and
        // onRemove rely on the bits the caller passed in changed.
        int dirty = changed | (composer.changedBoolean(enabled) ? 32 : 16) | (composer.changedInstance(onAdd) ? 256 : 128);

        // 0x493 selects bit 0 plus the low bit of the four slots; the body is skipped only when
        // the masked value equals 1170, meaning every slot reports unchanged, and then
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SpacedArrangement spacing = new SpacedArrangement(10.0F);

            // The row content lambda is rebuilt when enabled, onAdd or the photoUris instance
            // changes; otherwise the remembered one is reused.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(photoUris) | (dirty & 0x380) == 256;
            Object rowContent = composer.rememberedValue();
            if (invalid || rowContent == EmptyValue.INSTANCE) {
                rowContent = new PhotoRowLambda(photoUris, enabled, onRemove, onAdd);
                composer.updateRememberedValue(rowContent);
            }

            OfferStatusChip.LazyRow(null, null, null, spacing, null, null, false, null, (Function1) rowContent,
                    composer, 24576, 495);
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing can restart this group; otherwise its
        // updateBlock calls PhotoRow again with the same arguments and the original changed bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PhotoRowRestart(photoUris, enabled, onAdd, onRemove, changed);
        }
    }

    public static final void RoleOption(String label, boolean selected, UiModifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(349183894);
        // label, selected, modifier and onClick occupy slots 0 to 3, with bit values 4/2, 32/16,
        // 256/128 and 2048/1024 for changed and unchanged.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A selected option draws its border in the accent color on the selected surface;
            // others use the border color on the plain surface.
            long contentColor = selected ? TextColors.accent : TextColors.border;
            long containerColor = selected ? TextColors.surfaceSelected : TextColors.surface;

            // The modifier is applied from the inside out: clip to a 4 dp rounded shape, fill the
            // background, draw a border of the same shape, make it clickable, then add padding.
            UiModifier optionModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.foundation.ClickableKt.clickable(
                            ModifierSupport.border(
                                    androidx.compose.foundation.BackgroundKt.background(ComposeUtils.clip(modifier, RoundedShapes.rounded(4.0F)),
                                            containerColor, Shapes.rectangle),
                                    contentColor, RoundedShapes.rounded(4.0F)),
                            null, onClick, 7),
                    0.0F, 12.0F, 1);

            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            Owner locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, optionModifier);
            NodeFactory factory = Nodes.constructor;
            // startReusableNode followed by createNode or useNode inserts a layout node on first
            // composition or reuses the existing one; the Updaters.set calls then apply measure
            // policy, locals, key hash and modifier, and composer.end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, Nodes.setMeasurePolicy, boxPolicy);
            Updaters.set(composer, Nodes.setResolvedCompositionLocals, locals);
            PropertyUpdater setKeyHash = Nodes.setCompositeKeyHash;
            // The compound key hash is written only on insert or when the stored value differs.
            if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), keyHash)) {
                RuntimeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(composer, Nodes.setModifier, materialized);

            // Locale.ROOT keeps the upper-casing independent of the device language, so an 'i'
            // always becomes 'I'.
            String upperCaseLabel = label.toUpperCase(Locale.ROOT);
            long textColor = selected ? TextColors.accent : TextColors.secondary;

            TextView.Text(upperCaseLabel, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTheme) composer.consume(ThemeHolder.LocalTheme)).labelStyle, composer, 0, 0, 65530);

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RoleOptionLambda(label, selected, modifier, onClick, changed);
        }
    }

    public static final void RoleSelector(String selectedRole, Function1 onRoleChange, Composer composer, int changed) {
        composer.startRestartGroup(-543211205);
        // Only selectedRole is compared here; onRoleChange's slot comes from the changed bits
        // passed in, and 0x13 tests bit 0 plus slots 0 and 1 against 18.
        int dirty = (composer.changed(selectedRole) ? 4 : 2) | changed;

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillElement maxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(ComposeHelper.start, Alignments.top, composer, 0);
            int keyHash = composer.compoundKeyHash;
            Owner locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, maxWidth);
            NodeFactory factory = Nodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, Nodes.setMeasurePolicy, rowPolicy);
            Updaters.set(composer, Nodes.setResolvedCompositionLocals, locals);
            PropertyUpdater setKeyHash = Nodes.setCompositeKeyHash;
            if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), keyHash)) {
                RuntimeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(composer, Nodes.setModifier, materialized);

            String clientRole = StringResources.stringResource(R.string.register_role_client, composer);
            // Role values are the plain strings "client" and "pro"; any other value leaves both
            // options unselected.
            boolean isClient = ComposeHelper.areEqual(selectedRole, "client");
            UiModifier clientModifier = androidx.compose.foundation.layout.PaddingKt.padding(RowWeights.weight(), 0.0F, 0.0F, 6.0F, 0.0F, 11);

            // Each option's click lambda is built on first composition and then reused from its
            // own remembered slot; selector 0 and selector 1 tell the two RoleLambda instances
            // apart.
            Object onClientClick = composer.rememberedValue();
            EmptyValue empty = EmptyValue.INSTANCE;
            if (onClientClick == empty) {
                onClientClick = new RoleLambda(onRoleChange, (byte) 0);
                composer.updateRememberedValue(onClientClick);
            }

            RoleOption(clientRole, isClient, clientModifier, (Function0) onClientClick, composer, 0);

            String proRole = StringResources.stringResource(R.string.register_role_pro, composer);
            boolean isPro = ComposeHelper.areEqual(selectedRole, "pro");
            UiModifier proModifier = androidx.compose.foundation.layout.PaddingKt.padding(RowWeights.weight(), 6.0F, 0.0F, 0.0F, 0.0F, 14);

            Object onProClick = composer.rememberedValue();
            if (onProClick == empty) {
                onProClick = new RoleLambda(onRoleChange, (byte) 1);
                composer.updateRememberedValue(onProClick);
            }

            RoleOption(proRole, isPro, proModifier, (Function0) onProClick, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RoleSelectorLambda((byte) 4, changed, selectedRole, onRoleChange);
        }
    }

    public static final void RegisterForm(ProfileRepository repository, Function0 onRegistered, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(511353475);
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2) | (composer.changedInstance(onRegistered) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128);

        // 0x93 covers bit 0 and slots 0 to 2; the body is skipped only when repository,
        // onRegistered and onBack all report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyValue empty = EmptyValue.INSTANCE;

            // Form state is remembered in a fixed order: name, email, password, mobile and
            // landline phones (all empty), role ("client"), submitting (false), error (null) and
            // the selected category set (empty). rememberedValue reads slots in call order, so
            // inserting or moving one shifts every later slot.
            Object cachedName = composer.rememberedValue();
            if (cachedName == empty) {
                cachedName = ComposeHelper.mutableStateOf("");
                composer.updateRememberedValue(cachedName);
            }
            MutableState name = (MutableState) cachedName;

            Object cachedEmail = composer.rememberedValue();
            if (cachedEmail == empty) {
                cachedEmail = ComposeHelper.mutableStateOf("");
                composer.updateRememberedValue(cachedEmail);
            }
            MutableState email = (MutableState) cachedEmail;

            Object cachedPassword = composer.rememberedValue();
            if (cachedPassword == empty) {
                cachedPassword = ComposeHelper.mutableStateOf("");
                composer.updateRememberedValue(cachedPassword);
            }
            MutableState password = (MutableState) cachedPassword;

            Object cachedMobilePhone = composer.rememberedValue();
            if (cachedMobilePhone == empty) {
                cachedMobilePhone = ComposeHelper.mutableStateOf("");
                composer.updateRememberedValue(cachedMobilePhone);
            }
            MutableState mobilePhone = (MutableState) cachedMobilePhone;

            Object cachedLandlinePhone = composer.rememberedValue();
            if (cachedLandlinePhone == empty) {
                cachedLandlinePhone = ComposeHelper.mutableStateOf("");
                composer.updateRememberedValue(cachedLandlinePhone);
            }
            MutableState landlinePhone = (MutableState) cachedLandlinePhone;

            Object cachedRole = composer.rememberedValue();
            if (cachedRole == empty) {
                cachedRole = ComposeHelper.mutableStateOf("client");
                composer.updateRememberedValue(cachedRole);
            }
            MutableState role = (MutableState) cachedRole;

            Object cachedSubmitting = composer.rememberedValue();
            if (cachedSubmitting == empty) {
                cachedSubmitting = ComposeHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedSubmitting);
            }
            MutableState submitting = (MutableState) cachedSubmitting;

            Object cachedError = composer.rememberedValue();
            if (cachedError == empty) {
                cachedError = ComposeHelper.mutableStateOf(null);
                composer.updateRememberedValue(cachedError);
            }
            MutableState error = (MutableState) cachedError;

            Object cachedSelectedCategories = composer.rememberedValue();
            if (cachedSelectedCategories == empty) {
                cachedSelectedCategories = ComposeHelper.mutableStateOf(SetsKt.emptySet());
                composer.updateRememberedValue(cachedSelectedCategories);
            }
            MutableState selectedCategories = (MutableState) cachedSelectedCategories;

            // Categories are collected from repository.categories as state, so each new emission
            // recomposes the form.
            MutableState categoriesState = MapHelper.collectAsState(repository.categories, composer);

            boolean repositoryChanged = composer.changedInstance(repository);
            Object loadCategories = composer.rememberedValue();
            // The category loader is rebuilt when the repository instance changes and launched
            // with Unit as its key, so it runs once while this call stays in composition.
            if (repositoryChanged || loadCategories == empty) {
                loadCategories = new LoadCategoriesLambda(repository, null, (byte) 2);
                composer.updateRememberedValue(loadCategories);
            }
            Updaters.launchedEffect(composer, (Function2) loadCategories, Unit.INSTANCE);

            List categories = (List) categoriesState.getValue();
            String currentRoleValue = (String) role.getValue();
            boolean categoriesChanged = composer.changed(categoriesState);
            Object pruneCategories = composer.rememberedValue();
            // This effect is keyed on both the category list and the current role, so it restarts
            // whenever either changes; it receives role, the selected categories and the category
            // state.
            if (categoriesChanged || pruneCategories == empty) {
                pruneCategories = new RegisterLambda(role, selectedCategories, categoriesState, null, (byte) 8);
                composer.updateRememberedValue(pruneCategories);
            }
            Updaters.launchedEffectTwoKeys(categories, currentRoleValue, (Function2) pruneCategories, composer);

            UiModifier formModifier = androidx.compose.foundation.layout.PaddingKt.padding(MapHelper.verticalScroll(
                    OfferStatusChip.insetsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxSize),
                    MapHelper.rememberScrollState(composer)), 24.0F);
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            Owner locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, formModifier);
            NodeFactory factory = Nodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            PropertyUpdater setMeasurePolicy = Nodes.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            PropertyUpdater setLocals = Nodes.setResolvedCompositionLocals;
            Updaters.set(composer, setLocals, locals);
            PropertyUpdater setKeyHash = Nodes.setCompositeKeyHash;
            if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), keyHash)) {
                RuntimeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            PropertyUpdater setModifier = Nodes.setModifier;
            Updaters.set(composer, setModifier, materialized);

            ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(24.0F));

            String upperTitle = StringResources.stringResource(R.string.register_title, composer).toUpperCase(Locale.ROOT);
            String titleText = "// ".concat(upperTitle);
            ProvidableLocal themeLocal = ThemeHolder.LocalTheme;
            TextStyle headlineStyle = ((AppTheme) composer.consume(themeLocal)).titleStyle;
            long accentColor = TextColors.accent;
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;

            TextView.Text(titleText, androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 24.0F, 7),
                    accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 432, 0, 65528);

            // Role selector row
            String currentRole = (String) role.getValue();
            Object onRoleChange = composer.rememberedValue();
            if (onRoleChange == empty) {
                onRoleChange = new FormValueAction(role, (byte) 8);
                composer.updateRememberedValue(onRoleChange);
            }
            // 48 marks onRoleChange's slot as static, as the remembered FormValueAction is built
            // only once.
            RoleSelector(currentRole, (Function1) onRoleChange, composer, 48);

            ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(16.0F));

            // The category section appears only for the "pro" role; each branch opens a replace
            // group with its own key so switching roles swaps the content, and the single
            // end(false) after the if closes whichever group was opened.
            if (ComposeHelper.areEqual((String) role.getValue(), "pro")) {
                composer.startReplaceGroup(-1457084334);
                OfferStatusChip.SectionLabel(StringResources.stringResource(R.string.profile_categories, composer), 0L, composer, 0, 2);
                ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(10.0F));

                List categoryList = (List) categoriesState.getValue();
                Set selectedIds = (Set) selectedCategories.getValue();

                Object onToggle = composer.rememberedValue();
                if (onToggle == empty) {
                    onToggle = new FormValueAction(selectedCategories, (byte) 9);
                    composer.updateRememberedValue(onToggle);
                }

                boolean listChanged = composer.changed(categoriesState);
                Object onSelectAll = composer.rememberedValue();
                // Select-all is rebuilt when the category state changes; toggle and clear are
                // built once because they capture only selectedCategories.
                if (listChanged || onSelectAll == empty) {
                    onSelectAll = new ChipLambda(categoriesState, selectedCategories, (byte) 1);
                    composer.updateRememberedValue(onSelectAll);
                }

                Object onClear = composer.rememberedValue();
                if (onClear == empty) {
                    onClear = new FormClickAction(selectedCategories, (byte) 5);
                    composer.updateRememberedValue(onClear);
                }

                ComposableLambdas.CategoryChips(categoryList, selectedIds, (Function1) onToggle, (Function0) onSelectAll,
                        (Function0) onClear, null, composer, 24960);

                ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(20.0F));
            } else {
                composer.startReplaceGroup(-1459858059);
            }
            composer.end(false);

            String nameValue = (String) name.getValue();
            Object onNameChange = composer.rememberedValue();
            if (onNameChange == empty) {
                // Name, email and password changes use OfferEditAction, which also receives the
                // error state; the landline field further down uses FormValueAction with only its
                // own state.
                onNameChange = new OfferEditAction(name, error, (byte) 11);
                composer.updateRememberedValue(onNameChange);
            }
            OfferStatusChip.TextField(nameValue, (Function1) onNameChange,
                    StringResources.stringResource(R.string.register_name, composer),
                    androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                    false, 0, false, 0, composer, 3120, 240);

            String emailValue = (String) email.getValue();
            String emailLabel = StringResources.stringResource(R.string.login_email, composer);
            UiModifier emailModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7);
            Object onEmailChange = composer.rememberedValue();
            if (onEmailChange == empty) {
                onEmailChange = new OfferEditAction(email, error, (byte) 12);
                composer.updateRememberedValue(onEmailChange);
            }
            OfferStatusChip.TextField(emailValue, (Function1) onEmailChange, emailLabel, emailModifier,
                    false, 6, false, 0, composer, 199728, 208);

            String mobileValue = (String) mobilePhone.getValue();
            String mobileLabel = StringResources.stringResource(R.string.register_phone_mobile, composer);
            UiModifier mobileModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7);
            Object onMobileChange = composer.rememberedValue();
            if (onMobileChange == empty) {
                onMobileChange = new OfferEditAction(mobilePhone, error, (byte) 13);
                composer.updateRememberedValue(onMobileChange);
            }
            OfferStatusChip.TextField(mobileValue, (Function1) onMobileChange, mobileLabel, mobileModifier,
                    false, 4, false, 0, composer, 199728, 208);

            String landlineValue = (String) landlinePhone.getValue();
            String landlineLabel = StringResources.stringResource(R.string.register_phone_landline, composer);
            UiModifier landlineModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7);
            Object onLandlineChange = composer.rememberedValue();
            if (onLandlineChange == empty) {
                onLandlineChange = new FormValueAction(landlinePhone, (byte) 10);
                composer.updateRememberedValue(onLandlineChange);
            }
            OfferStatusChip.TextField(landlineValue, (Function1) onLandlineChange, landlineLabel, landlineModifier,
                    false, 4, false, 0, composer, 199728, 208);

            String passwordValue = (String) password.getValue();
            String passwordLabel = StringResources.stringResource(R.string.login_password, composer);
            UiModifier passwordModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7);
            Object onPasswordChange = composer.rememberedValue();
            if (onPasswordChange == empty) {
                onPasswordChange = new OfferEditAction(password, error, (byte) 14);
                composer.updateRememberedValue(onPasswordChange);
            }
            OfferStatusChip.TextField(passwordValue, (Function1) onPasswordChange, passwordLabel, passwordModifier,
                    true, 0, false, 0, composer, 27696, 224);

            // The error text is shown only when error holds a message; the empty branch still
            // opens and closes its own group so later slots stay aligned.
            String errorValue = (String) error.getValue();
            if (errorValue == null) {
                composer.startReplaceGroup(-1455019642);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1455019641);
                long errorColor = TextColors.error;
                TextStyle errorStyle = ((AppTheme) composer.consume(themeLocal)).smallStyle;
                TextView.Text(errorValue, androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                        errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 432, 0, 65528);
                composer.end(false);
            }

            String submitText = StringResources.stringResource(R.string.register_submit, composer);

            boolean canSubmit;
            // Submitting needs: not already submitting, non-blank name and email, a password of at
            // least 8 characters, and a trimmed mobile number matching PasswordRules.pattern;
            // landline and categories are not checked. A 7-character password keeps the button
            // disabled.
            if (!(Boolean) submitting.getValue() && !StringUtils.isBlank((String) name.getValue())
                    && !StringUtils.isBlank((String) email.getValue())
                    && ((String) password.getValue()).length() >= 8) {
                String mobile = (String) mobilePhone.getValue();
                canSubmit = PasswordRules.pattern.matches(StringUtils.trim(mobile).toString());
            } else {
                canSubmit = false;
            }

            // The submit lambda is rebuilt when the repository changes or onRegistered's slot
            // reads changed (slot 1 equal to 32); the other captured values are state objects that
            // keep their identity.
            boolean submitChanged = composer.changedInstance(repository) | (dirty & 0x70) == 32;
            Object onSubmit = composer.rememberedValue();
            if (submitChanged || onSubmit == empty) {
                onSubmit = new RegisterSubmit(repository, submitting, email, password, name, role, mobilePhone,
                        landlinePhone, selectedCategories, onRegistered, error);
                composer.updateRememberedValue(onSubmit);
            }

            OfferStatusChip.PrimaryButton(submitText, null, canSubmit, (Function0) onSubmit, composer, 0, 2);

            UiModifier footerModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth,
                    0.0F, 16.0F, 0.0F, 24.0F, 5);
            // The footer row centers its content and reuses the node factory and updaters obtained
            // for the column.
            RowPolicy footerPolicy = Rows.rowMeasurePolicy(ComposeHelper.center, Alignments.top, composer, 6);
            int footerKeyHash = composer.compoundKeyHash;
            Owner footerLocals = composer.currentCompositionLocalMap();
            UiModifier footerMaterialized = ModifierSupport.materialize(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, footerPolicy);
            Updaters.set(composer, setLocals, footerLocals);
            if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), footerKeyHash)) {
                RuntimeSupport.updateCompositeKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, footerMaterialized);

            // dirty >> 6 & 0xe moves onBack's bits from slot 2 into IconButton's first slot, so
            // its change state is forwarded.
            ComposeUtils.IconButton(onBack, null, false, null, null, null, BoundsCheck.backIconContent, composer,
                    dirty >> 6 & 0xe | 0x30000000, 510);
            // Two ends close the footer row and then the form column, in reverse order of opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RegisterFormRestart(repository, onRegistered, onBack, changed, (byte) 1);
        }
    }

    public static final void CategoryPicker(List categories, Category category, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(533615205);
        int dirty = changed | (composer.changedInstance(categories) ? 4 : 2) | (composer.changed(category) ? 32 : 16);

        // 0x93 covers bit 0 and slots 0 to 2; categories and category are compared here, while
        // onSelect's bits come only from changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // expandedState drives the dropdown; it starts false and is also handed to the two
            // FormClickAction callbacks and to the menu content.
            Object expanded = composer.rememberedValue();
            EmptyValue empty = EmptyValue.INSTANCE;
            if (expanded == empty) {
                expanded = ComposeHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expanded);
            }

            MutableState expandedState = (MutableState) expanded;

            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            Owner boxLocals = composer.currentCompositionLocalMap();
            UiModifier boxModifier = ModifierSupport.materialize(composer, EmptyModifier.INSTANCE);
            NodeFactory factory = Nodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            PropertyUpdater setMeasurePolicy = Nodes.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, boxPolicy);
            PropertyUpdater setLocals = Nodes.setResolvedCompositionLocals;
            Updaters.set(composer, setLocals, boxLocals);
            PropertyUpdater setKeyHash = Nodes.setCompositeKeyHash;
            if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), boxKeyHash)) {
                RuntimeSupport.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            PropertyUpdater setModifier = Nodes.setModifier;
            Updaters.set(composer, setModifier, boxModifier);

            UiModifier fieldModifier = ModifierSupport.border(
                    androidx.compose.foundation.BackgroundKt.background(ComposeUtils.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth,
                            RoundedShapes.rounded(4.0F)), TextColors.surface, Shapes.rectangle),
                    TextColors.border, RoundedShapes.rounded(4.0F));

            Object onOpen = composer.rememberedValue();
            if (onOpen == empty) {
                onOpen = new FormClickAction(expandedState, (byte) 0);
                composer.updateRememberedValue(onOpen);
            }

            // Clicking anywhere in the bordered, padded row runs onOpen.
            UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.foundation.ClickableKt.clickable(fieldModifier, null, (Function0) onOpen, 7), 16.0F, 14.0F);

            RowPolicy rowPolicy = Rows.rowMeasurePolicy(ComposeHelper.spaceBetween, Alignments.centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            Owner rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierSupport.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            Updaters.set(composer, setLocals, rowLocals);
            if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), rowKeyHash)) {
                RuntimeSupport.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, rowMaterialized);

            String localizedName;
            // A null category, or one without a localized name, shows a dash placeholder.
            if (category == null || (localizedName = category.getLocalizedName()) == null) {
                localizedName = "—";
            }

            TextView.Text(localizedName, null, TextColors.primary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTheme) composer.consume(ThemeHolder.LocalTheme)).bodyStyle, composer, 0, 0, 65530);

            TextView.Text("▾", null, TextColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);

            // Closes the row; the dropdown is then emitted as a sibling inside the box, which the
            // final end(true) closes.
            composer.end(true);

            boolean currentExpanded = (Boolean) expandedState.getValue();

            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new FormClickAction(expandedState, (byte) 1);
                composer.updateRememberedValue(onDismiss);
            }

            // Menu items come from ProsListContent, which receives the categories, onSelect and
            // expandedState; the block is remembered under a fixed key.
            Menus.DropdownMenu(currentExpanded, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableBlock.remember(1213264922, new ProsListContent(categories, onSelect, expandedState), composer),
                    composer, 48);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProsMapContentLambda(categories, category, onSelect, changed, (byte) 0);
        }
    }

    public static final void RequestForm(ProfileRepository repository, Function0 onDone, Function0 onBack, Long requestId,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-900715443);
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2) | (composer.changedInstance(onDone) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128);
        // Bit 8 of defaults means requestId was omitted; its slot is then marked static (0xc00)
        // and the value treated as null, which puts the form in create mode.
        int requestIdDefault = defaults & 8;
        Long requestIdValue = requestId;
        if (requestIdDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(requestId) ? 2048 : 1024;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (requestIdDefault != 0) {
                requestIdValue = null;
            }
            // editing is true exactly when a request id is present.
            boolean editing = requestIdValue != null;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            EmptyValue empty = EmptyValue.INSTANCE;

            // The coroutine scope is remembered so the launcher callbacks and submit share one
            // scope across recompositions.
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = Updaters.rememberCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) cachedScope;

            MutableState categoriesState = MapHelper.collectAsState(repository.categories, composer);

            // State is remembered in a fixed order: selected category, title, description,
            // latitude, longitude, submitting, error, location message, loading and the photo
            // list; keep this order when editing, because each rememberedValue reads the next
            // slot.
            Object cachedSelectedCategory = composer.rememberedValue();
            if (cachedSelectedCategory == empty) {
                cachedSelectedCategory = ComposeHelper.mutableStateOf(null);
                composer.updateRememberedValue(cachedSelectedCategory);
            }
            MutableState selectedCategory = (MutableState) cachedSelectedCategory;

            Object cachedTitle = composer.rememberedValue();
            if (cachedTitle == empty) {
                cachedTitle = ComposeHelper.mutableStateOf("");
                composer.updateRememberedValue(cachedTitle);
            }
            MutableState title = (MutableState) cachedTitle;

            Object cachedDescription = composer.rememberedValue();
            if (cachedDescription == empty) {
                cachedDescription = ComposeHelper.mutableStateOf("");
                composer.updateRememberedValue(cachedDescription);
            }
            MutableState description = (MutableState) cachedDescription;

            Object cachedLatitude = composer.rememberedValue();
            if (cachedLatitude == empty) {
                cachedLatitude = ComposeHelper.mutableStateOf(null);
                composer.updateRememberedValue(cachedLatitude);
            }
            MutableState latitude = (MutableState) cachedLatitude;

            Object cachedLongitude = composer.rememberedValue();
            if (cachedLongitude == empty) {
                cachedLongitude = ComposeHelper.mutableStateOf(null);
                composer.updateRememberedValue(cachedLongitude);
            }
            MutableState longitude = (MutableState) cachedLongitude;

            Object cachedSubmitting = composer.rememberedValue();
            if (cachedSubmitting == empty) {
                cachedSubmitting = ComposeHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedSubmitting);
            }
            MutableState submitting = (MutableState) cachedSubmitting;

            Object cachedError = composer.rememberedValue();
            if (cachedError == empty) {
                cachedError = ComposeHelper.mutableStateOf(null);
                composer.updateRememberedValue(cachedError);
            }
            MutableState error = (MutableState) cachedError;

            Object cachedLocationMessage = composer.rememberedValue();
            if (cachedLocationMessage == empty) {
                cachedLocationMessage = ComposeHelper.mutableStateOf(null);
                composer.updateRememberedValue(cachedLocationMessage);
            }
            MutableState locationMessage = (MutableState) cachedLocationMessage;

            Object cachedLoading = composer.rememberedValue();
            if (cachedLoading == empty) {
                // loading starts true only when editing, so an edit screen shows the progress
                // indicator instead of the form until loading is set false; LoadRequestEffect
                // receives this state.
                cachedLoading = ComposeHelper.mutableStateOf(editing);
                composer.updateRememberedValue(cachedLoading);
            }
            MutableState loading = (MutableState) cachedLoading;

            Object cachedPhotos = composer.rememberedValue();
            if (cachedPhotos == empty) {
                cachedPhotos = new SnapshotStateList();
                composer.updateRememberedValue(cachedPhotos);
            }
            SnapshotStateList photos = (SnapshotStateList) cachedPhotos;

            boolean repositoryChanged = composer.changedInstance(repository);
            Object loadCategories = composer.rememberedValue();
            if (repositoryChanged || loadCategories == empty) {
                loadCategories = new LoadCategoriesLambda(repository, null, (byte) 0);
                composer.updateRememberedValue(loadCategories);
            }
            Updaters.launchedEffect(composer, (Function2) loadCategories, Unit.INSTANCE);

            int requestIdBits = dirty & 0x1c00;
            // The request loader is rebuilt when requestId's slot reads changed (2048) or the
            // repository changes, and it is keyed on requestIdValue, so a new id restarts the
            // load.
            boolean requestChanged = requestIdBits == 2048 | composer.changedInstance(repository);
            Object loadRequest = composer.rememberedValue();
            if (requestChanged || loadRequest == empty) {
                loadRequest = new LoadRequestEffect(requestIdValue, repository, photos, title, description, latitude,
                        longitude, locationMessage, selectedCategory, error, loading, null);
                composer.updateRememberedValue(loadRequest);
            }
            Updaters.launchedEffect(composer, (Function2) loadRequest, requestIdValue);

            List categories = (List) categoriesState.getValue();
            // The default-category effect is keyed on the category list, so it reruns for each new
            // list; it is rebuilt when editing or the category state changes.
            boolean categoriesChanged = composer.changedBoolean(editing) | composer.changed(categoriesState);
            Object defaultCategory = composer.rememberedValue();
            if (categoriesChanged || defaultCategory == empty) {
                defaultCategory = new DefaultCategoryEffect(editing, selectedCategory, categoriesState, loading, null);
                composer.updateRememberedValue(defaultCategory);
            }
            Updaters.launchedEffect(composer, (Function2) defaultCategory, categories);

            // Location results go to LocationResultLambda, which receives the latitude, longitude
            // and location message states; it is rebuilt when the scope or context changes.
            ResultContract locationContract = new ResultContract((byte) 1);
            boolean locationChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            Object onLocationResult = composer.rememberedValue();
            if (locationChanged || onLocationResult == empty) {
                onLocationResult = new LocationResultLambda(scope, context, latitude, longitude, locationMessage, (byte) 0);
                composer.updateRememberedValue(onLocationResult);
            }
            Launcher locationLauncher = ComposeCore.rememberLauncher(locationContract, (Function1) onLocationResult, composer, 0);

            // The image picker allows only the slots left out of 5: with 2 photos it may return 3
            // more. The contract is rebuilt on each composition from the current count.
            PickImagesContract photoContract = new PickImagesContract(5 - photos.size());
            boolean photosChanged = composer.changedInstance(scope) | composer.changedInstance(context)
                    | composer.changedInstance(repository);
            Object onPhotosResult = composer.rememberedValue();
            if (photosChanged || onPhotosResult == empty) {
                onPhotosResult = new PhotosResultLambda(photos, scope, repository, context, (byte) 0);
                composer.updateRememberedValue(onPhotosResult);
            }
            Launcher photoLauncher = ComposeCore.rememberLauncher(photoContract, (Function1) onPhotosResult, composer, 0);

            FillElement maxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize;
            UiModifier screenModifier = OfferStatusChip.insetsPadding(maxSize);
            VerticalArrangement top = ComposeHelper.top;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy screenPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int screenKeyHash = composer.compoundKeyHash;
            Owner screenLocals = composer.currentCompositionLocalMap();
            UiModifier screenMaterialized = ModifierSupport.materialize(composer, screenModifier);
            NodeFactory factory = Nodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            PropertyUpdater setMeasurePolicy = Nodes.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, screenPolicy);
            PropertyUpdater setLocals = Nodes.setResolvedCompositionLocals;
            Updaters.set(composer, setLocals, screenLocals);
            PropertyUpdater setKeyHash = Nodes.setCompositeKeyHash;
            if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), screenKeyHash)) {
                RuntimeSupport.updateCompositeKeyHash(screenKeyHash, composer, screenKeyHash, setKeyHash);
            }
            PropertyUpdater setModifier = Nodes.setModifier;
            Updaters.set(composer, setModifier, screenMaterialized);

            // Group 1364173676 spans the header and whichever body follows; both branches below
            // close it with an end(false).
            composer.startReplaceGroup(1364173676);
            UiModifier headerModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth,
                    12.0F, 20.0F, 20.0F, 0.0F, 8);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy headerPolicy = Rows.rowMeasurePolicy(ComposeHelper.start, centerVertically, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            Owner headerLocals = composer.currentCompositionLocalMap();
            UiModifier headerMaterialized = ModifierSupport.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, headerPolicy);
            Updaters.set(composer, setLocals, headerLocals);
            if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), headerKeyHash)) {
                RuntimeSupport.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, headerMaterialized);

            // onBack's slot 2 bits are moved into IconButton's first slot, as in RegisterForm.
            ComposeUtils.IconButton(onBack, null, false, null, null, null, BoundsCheck.backIconContent, composer,
                    dirty >> 6 & 0xe | 0x30000000, 510);

            // The header switches between the edit and create titles, upper-cased with Locale.ROOT
            // and prefixed with "// ".
            String header = StringResources.stringResource(editing ? R.string.edit_request_title : R.string.create_request_title,
                    composer).toUpperCase(Locale.ROOT);
            String headerText = "// ".concat(header);
            ProvidableLocal themeLocal = ThemeHolder.LocalTheme;
            TextStyle titleStyle = ((AppTheme) composer.consume(themeLocal)).titleStyle;
            long accentColor = TextColors.accent;
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            TextView.Text(headerText, androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 4.0F, 0.0F, 0.0F, 0.0F, 14),
                    accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65528);
            composer.end(true);

            // While loading, a full-size centered progress indicator replaces the form. The three
            // ends close the box, this branch's replace group and the header group.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(1364697513);
                MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
                int boxKeyHash = composer.compoundKeyHash;
                Owner boxLocals = composer.currentCompositionLocalMap();
                UiModifier boxMaterialized = ModifierSupport.materialize(composer, maxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, boxPolicy);
                Updaters.set(composer, setLocals, boxLocals);
                if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    RuntimeSupport.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                Updaters.set(composer, setModifier, boxMaterialized);
                Progress.CircularIndicator(null, accentColor, 0.0F, 0L, 0, composer, 0, 29);
                composer.end(true);
                composer.end(false);
                composer.end(false);
            } else {
                // The form branch closes its own empty replace group at once; the form column and
                // the outer header group are closed at the end of this branch.
                composer.startReplaceGroup(1358048447);
                composer.end(false);
                // The form column takes weight 1 within the screen column, scrolls vertically and
                // is padded by 24 dp.
                UiModifier formModifier = androidx.compose.foundation.layout.PaddingKt.padding(MapHelper.verticalScroll(
                        new LayoutWeightElement(1.0F, true), MapHelper.rememberScrollState(composer)), 24.0F);
                ColumnPolicy formPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
                int formKeyHash = composer.compoundKeyHash;
                Owner formLocals = composer.currentCompositionLocalMap();
                UiModifier formMaterialized = ModifierSupport.materialize(composer, formModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, formPolicy);
                Updaters.set(composer, setLocals, formLocals);
                if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), formKeyHash)) {
                    RuntimeSupport.updateCompositeKeyHash(formKeyHash, composer, formKeyHash, setKeyHash);
                }
                Updaters.set(composer, setModifier, formMaterialized);

                OfferStatusChip.SectionLabel(StringResources.stringResource(R.string.create_request_category, composer),
                        0L, composer, 0, 2);
                ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(6.0F));

                List categoryList = (List) categoriesState.getValue();
                Category selected = (Category) selectedCategory.getValue();
                Object onCategorySelect = composer.rememberedValue();
                if (onCategorySelect == empty) {
                    onCategorySelect = new FormValueAction(selectedCategory, (byte) 1);
                    composer.updateRememberedValue(onCategorySelect);
                }
                // 384 marks onSelect's slot as static, since its remembered action is built only
                // once.
                CategoryPicker(categoryList, selected, (Function1) onCategorySelect, composer, 384);

                ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(16.0F));

                String titleValue = (String) title.getValue();
                Object onTitleChange = composer.rememberedValue();
                if (onTitleChange == empty) {
                    onTitleChange = new FormValueAction(title, (byte) 2);
                    composer.updateRememberedValue(onTitleChange);
                }
                OfferStatusChip.TextField(titleValue, (Function1) onTitleChange,
                        StringResources.stringResource(R.string.create_request_field_title, composer),
                        androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                        false, 0, false, 0, composer, 3120, 240);

                String descriptionValue = (String) description.getValue();
                String descriptionLabel = StringResources.stringResource(R.string.create_request_description, composer);
                UiModifier descriptionModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                Object onDescriptionChange = composer.rememberedValue();
                if (onDescriptionChange == empty) {
                    onDescriptionChange = new FormValueAction(description, (byte) 3);
                    composer.updateRememberedValue(onDescriptionChange);
                }
                OfferStatusChip.TextField(descriptionValue, (Function1) onDescriptionChange, descriptionLabel,
                        descriptionModifier, false, 0, false, 3, composer, 14158896, 48);

                OfferStatusChip.SectionLabel(StringResources.stringResource(R.string.create_request_photos, composer),
                        0L, composer, 0, 2);
                ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(8.0F));

                boolean canAddPhotos = photos.size() < 5;
                boolean photoLauncherChanged = composer.changedInstance(photoLauncher);
                Object onAddPhoto = composer.rememberedValue();
                if (photoLauncherChanged || onAddPhoto == empty) {
                    onAddPhoto = new LaunchLambda(photoLauncher, (byte) 0);
                    composer.updateRememberedValue(onAddPhoto);
                }
                Object onRemovePhoto = composer.rememberedValue();
                if (onRemovePhoto == empty) {
                    onRemovePhoto = new ListLambda(photos, (byte) 2);
                    composer.updateRememberedValue(onRemovePhoto);
                }
                // 3078 marks photos (slot 0) and onRemove (slot 3) as static; enabled and onAdd
                // are compared inside PhotoRow.
                PhotoRow(photos, canAddPhotos, (Function0) onAddPhoto, (Function1) onRemovePhoto, composer, 3078);

                ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(16.0F));

                String locationText;
                // With a latitude set, the button shows both coordinates at four decimals in the
                // default locale, so 48.85661 and 2.35222 give 48.8566, 2.3522 after the prefix;
                // otherwise it shows the use-location label.
                if ((Double) latitude.getValue() != null) {
                    composer.startReplaceGroup(1631806185);
                    composer.end(false);
                    locationText = String.format("\ud83d\udccd %.4f, %.4f",
                            (Double) latitude.getValue(), (Double) longitude.getValue());
                } else {
                    composer.startReplaceGroup(1631806925);
                    locationText = StringResources.stringResource(R.string.create_request_use_location, composer);
                    composer.end(false);
                }

                boolean locationLauncherChanged = composer.changedInstance(locationLauncher);
                Object onUseLocation = composer.rememberedValue();
                if (locationLauncherChanged || onUseLocation == empty) {
                    onUseLocation = new LaunchLambda(locationLauncher, (byte) 1);
                    composer.updateRememberedValue(onUseLocation);
                }
                OfferStatusChip.PrimaryButton(locationText, null, false, (Function0) onUseLocation, composer, 0, 6);

                String errorValue = (String) error.getValue();
                if (errorValue == null) {
                    composer.startReplaceGroup(-953416579);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-953416578);
                    long errorColor = TextColors.error;
                    TextStyle errorStyle = ((AppTheme) composer.consume(themeLocal)).smallStyle;
                    TextView.Text(errorValue, androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                            errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 48, 0, 65528);
                    composer.end(false);
                }

                ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(20.0F));

                String submitText = StringResources.stringResource(
                        editing ? R.string.edit_request_submit : R.string.create_request_submit, composer);

                // Submitting is blocked while any photo is still uploading
                boolean canSubmit = false;
                // Submission requires: not submitting, a chosen category, non-blank title and
                // description, and both coordinates.
                if (!(Boolean) submitting.getValue() && (Category) selectedCategory.getValue() != null
                        && !StringUtils.isBlank((String) title.getValue())
                        && !StringUtils.isBlank((String) description.getValue())
                        && (Double) latitude.getValue() != null && (Double) longitude.getValue() != null) {
                    canSubmit = true;
                    if (!photos.isEmpty()) {
                        // The scan stops at the first photo whose uploading state is true.
                        ListIterator iterator = photos.listIterator();
                        while (iterator.hasNext()) {
                            if ((Boolean) ((PhotoItem) iterator.next()).uploading.getValue()) {
                                canSubmit = false;
                                break;
                            }
                        }
                    }
                }

                // The submit lambda is rebuilt when the scope, requestId (slot 3 equal to 2048),
                // the repository or onDone (slot 1 equal to 32) changes; the captured states keep
                // their identity.
                boolean submitChanged = composer.changedInstance(scope) | requestIdBits == 2048
                        | composer.changedInstance(repository) | (dirty & 0x70) == 32;
                Object onSubmit = composer.rememberedValue();
                if (submitChanged || onSubmit == empty) {
                    onSubmit = new SubmitRequestLambda(scope, submitting, photos, requestIdValue, repository, onDone,
                            selectedCategory, title, description, latitude, longitude, locationMessage, error);
                    composer.updateRememberedValue(onSubmit);
                }
                OfferStatusChip.PrimaryButton(submitText, null, canSubmit, (Function0) onSubmit, composer, 0, 2);
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets the resolved requestIdValue together with the original
            // defaults, so a defaulted call stays defaulted on restart.
            restartScope.updateBlock = new RequestFormRestart(repository, onDone, onBack, requestIdValue, changed, defaults);
        }
    }

    public static final void ItemContent(ItemProvider provider, Object holder, int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(1439843069);
        int dirty = (composer.changed(provider) ? 4 : 2) | changed | (composer.changed(holder) ? 32 : 16)
                | (composer.changedInt(index) ? 256 : 128) | (composer.changed(key) ? 2048 : 1024);
        // The body is skipped only when provider, holder, index and key all report unchanged;
        // otherwise content is provided through holder under key, with index, provider and key
        // captured in a block remembered under a fixed group key.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ((StateHolder) holder).Provide(key,
                    ComposableBlock.remember(980966366, new ItemContentLambda(index, provider, key), composer),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemRestart(provider, holder, index, key, changed);
        }
    }

    /**
     * Atomically installs TOMBSTONE and returns the previous listener chain, so only one caller
     * receives that chain; any later swap returns the tombstone itself.
     */
    public Listener swapListeners(AbstractFutureState future) {
        Listener tombstone = Listener.TOMBSTONE;
        return FutureUpdaters.LISTENERS.getAndSet(future, tombstone);
    }

    /**
     * Same exchange for the waiter stack: the first caller gets the previous waiters and later
     * calls get the tombstone.
     */
    public Waiter swapWaiters(AbstractFutureState future) {
        Waiter tombstone = Waiter.TOMBSTONE;
        return FutureUpdaters.WAITERS.getAndSet(future, tombstone);
    }

    /**
     * lazySet is an ordered store without a full fence: the write is not reordered with earlier
     * stores but may become visible to other threads later.
     */
    public void setWaiterNext(Waiter waiter, Waiter next) {
        FutureUpdaters.WAITER_NEXT.lazySet(waiter, next);
    }

    /**
     * Ordered lazy store of the waiting thread, with the same visibility as setWaiterNext.
     */
    public void setWaiterThread(Waiter waiter, Thread thread) {
        FutureUpdaters.WAITER_THREAD.lazySet(waiter, thread);
    }

    /**
     * Delegates compare-and-set of the listener head to MapHelper with the shared LISTENERS
     * updater; the value and waiter variants below use their own updaters.
     */
    public boolean casListeners(AbstractFutureState future, Listener expect, Listener update) {
        return MapHelper.compareAndSet(FutureUpdaters.LISTENERS, future, expect, update);
    }

    public boolean casValue(FutureBase future, Object expect, Object update) {
        return MapHelper.compareAndSet(FutureUpdaters.VALUE, future, expect, update);
    }

    public boolean casWaiters(FutureBase future, Waiter expect, Waiter update) {
        return MapHelper.compareAndSet(FutureUpdaters.WAITERS, future, expect, update);
    }
}
