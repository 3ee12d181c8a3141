package app.tracking

import C.SessionHandle
import H.Defaults
import H.LayoutItem
import H.Mapper
import U5.OffsetMath.pack
import V0.PackedSize
import androidx.compose.ui.node.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import o9.SuspendFunction2
import org.junit.Assert.*
import org.junit.Test
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TrackingTest {
    private val tasks = ArrayList<Runnable>()
    private val scope = CoroutineScope(Executor { tasks.add(it) }.asCoroutineDispatcher())
    private val a = LayoutNode("a", false)
    private val b = LayoutNode("b", false)
    private val c = LayoutNode("c", false)
    private val nodes = listOf(a, b, c)
    private val rank = Mapper { "cab".indexOf(it as String) }

    private fun node(vertical: Boolean, vararg kids: Pair<Any, Long>) =
        LayoutNode(null, vertical).apply { kids.forEach { children.add(it.first); positions.add(it.second) } }

    private fun offset(item: LayoutItem) = (item.sizeState.value as PackedSize).packed

    @Test fun keyComparatorSortsByIndexBothWays() {
        assertEquals(listOf(c, a, b), nodes.sortedWith(KeyComparator(rank, 0)))
        assertEquals(listOf(b, a, c), nodes.sortedWith(KeyComparator(rank, 1)))
    }

    @Test fun indexComparatorFollowsReassignedKeyFunction() {
        val layout = NodeLayout()
        layout.keyFunction = rank
        val ascending = IndexComparator(layout, 0)
        assertEquals(listOf(c, a, b), nodes.sortedWith(ascending))
        layout.keyFunction = Mapper { "abc".indexOf(it as String) }
        assertEquals(listOf(a, b, c), nodes.sortedWith(ascending))
        assertEquals(listOf(c, b, a), nodes.sortedWith(IndexComparator(layout, 1)))
    }

    @Test fun applyPlacementMovesOnlyTheMainAxis() {
        val first = LayoutItem(scope)
        val second = LayoutItem(scope)
        NodeLayout.applyPlacement(node(true, first to pack(5, 100), second to pack(7, 160)), 40)
        assertEquals(pack(5, 40), first.placedOffset)
        assertEquals(pack(7, 100), second.placedOffset)
        NodeLayout.applyPlacement(node(false, "not an item" to pack(10, 2), second to pack(30, 9)), -10)
        assertEquals(pack(10, 9), second.placedOffset)
    }

    @Test fun animateOffsetsAnimatesOnlyMovedItems() {
        val moved = LayoutItem(scope)
        val still = LayoutItem(scope)
        val n = node(true, moved to pack(10, 20), still to pack(0, 5))
        NodeLayout.animateOffsets(n)
        assertEquals(pack(10, 20), moved.placedOffset)
        n.positions[0] = pack(10, 50)
        NodeLayout.animateOffsets(n)
        assertEquals(pack(10, 50), moved.placedOffset)
        assertEquals(pack(0, -30), offset(moved))
        assertTrue(moved.animating)
        assertFalse(still.animating)
        assertEquals(1, tasks.size)
        tasks.removeAt(0).run()
        assertEquals(0L, offset(moved))
        assertFalse(moved.animating)
    }

    @Test fun resetSessionJobClearsRangeAndSelection() {
        val tracker = Tracker()
        tracker.node = a_2()
        tracker.session.sessions.addAll(listOf("s0", "s1", "s2", "s3"))
        tracker.session.lastSession = "s3"
        tracker.layout.selectedKeys.add("k")
        tracker.layout.keyFunction = rank
        assertSame(Unit, ResetSessionJob(tracker, 1, 3, null).invoke(scope, null))
        assertEquals(listOf("s0", "s3"), tracker.session.sessions)
        assertNull(tracker.session.lastSession)
        assertTrue(tracker.layout.selectedKeys.isEmpty())
        assertSame(Defaults.identity, tracker.layout.keyFunction)
        assertEquals(-1, tracker.layout.pendingIndex)
        assertTrue(tracker.node.relayoutRequested)
    }

    @Test fun contextElementFoldsPlusesAndTests() {
        val first = ContextElement(Tracker())
        val second = ContextElement(Tracker())
        val collect = SuspendFunction2 { acc, e -> (acc as List<*>) + e }
        assertEquals(listOf(first), first.fold(emptyList<Any>(), collect))
        assertEquals(listOf(first, second), first.plus(second).fold(emptyList<Any>(), collect))
        assertTrue(first.any { it === first })
        assertFalse(first.any { it === second })
    }

    @Test fun emptyStateHasNothing() {
        assertEquals(0, EmptyState.EMPTY.itemCount())
        assertEquals(0, EmptyState.EMPTY.columnCount())
        assertTrue(EmptyState.EMPTY.items().isEmpty())
    }

    @Test fun suspendCallResumesRunStep() {
        val tracker = Tracker()
        val handle = object : SessionHandle {}
        var call: SuspendCall? = null
        val flow = SuspendFunction2 { _, k -> call = k as SuspendCall; COROUTINE_SUSPENDED }
        assertSame(COROUTINE_SUSPENDED, tracker.runStep(flow, handle, null))
        assertNull(tracker.session.lastSession)
        assertEquals("done", call!!.invokeSuspend("done"))
        assertSame(handle, tracker.session.lastSession)
    }
}
