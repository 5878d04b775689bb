package app.devicelist

import app.device.list.DeviceGroupItem
import app.list.BindingViewHolderFactory
import app.ui.tree.TreeAdapter
import app.ui.tree.TreeNode
import org.junit.Assert.assertEquals
import org.junit.Test

/** The device list's groups (TreeAdapter, as a tap on a group row drives it): collapsing and expanding. */
class DeviceListGroupRulesTest {
    private fun node(name: String, expanded: Boolean = false, vararg children: TreeNode<*>) =
        TreeNode(DeviceGroupItem(name.hashCode().toLong(), name, "", expanded)).also { node ->
            node.isExpand = expanded
            children.forEach { node.addChild(it) }
        }

    private fun TreeAdapter.rows() = visibleNodes.map { (it.content as DeviceGroupItem).name }

    @Test
    fun aGroupCollapsesAndExpandsKeepingItsInnerGroupsOpenOrShut() {
        val open = node("open", true, node("a"))
        val shut = node("shut", false, node("b"))
        val group = node("group", true, open, shut, node("c"))
        val adapter = TreeAdapter(BindingViewHolderFactory())
        adapter.setNodes(listOf(group, node("other")))
        // Only the children of expanded groups are rows, in order under their group.
        assertEquals(listOf("group", "open", "a", "shut", "c", "other"), adapter.rows())

        assertEquals(4, adapter.removeNodes(group, true))
        assertEquals(listOf("group", "other"), adapter.rows())
        assertEquals(false, (group.content as DeviceGroupItem).enabled)

        // Expanding brings back the inner group that was open, and not the one that was shut.
        assertEquals(4, adapter.insertNodes(group, 1))
        assertEquals(listOf("group", "open", "a", "shut", "c", "other"), adapter.rows())
        assertEquals(true, (group.content as DeviceGroupItem).enabled)
    }
}
