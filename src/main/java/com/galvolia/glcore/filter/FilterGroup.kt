/*
 * Groups child pipeline nodes into one node. Each child is wrapped with its id, optional name,
 * order and an index, and the list is kept sorted. Processing, attach and detach are passed to the
 * children in list order. Lookup and removal by id search nested groups depth-first. The group's
 * own onProcess, onInit and onDestroy are empty, so all of its work is done by its children.
 */
package com.galvolia.glcore.filter

import android.os.Bundle
import com.galvolia.glcore.utils.Logger2

open class FilterGroup : PipelineNode() {

    @JvmField
    var children: MutableList<FilterItem> = ArrayList<FilterItem>()

    /**
     * 添加滤镜
     * @param filter 滤镜
     * @param order 排序值
     */
    fun addFilter(
        id: String,
        filter: PipelineNode,
        name: String? = null,
        order: Int = 0,
    ) {
        // The shared counter gives every added item a distinct index, even across different
        // groups.
        val index = FilterIdCounter.counter.getAndIncrement()
        val item = FilterItem(id, filter, name, order, index)
        filter.setFilterId(id)
        val counter = children.size
        Logger2.info("ImageFilterGroup", "addFilter $counter, id=$id")
        children.add(item)
        // 按FilterItem的比较规则排序
        children.sort()
        // A node added before the group is attached is attached later, by attach().
        if (isAttached && !filter.isAttached) {
            filter.attach(context!!)
        }
    }

    /**
     * 根据[id]查找并返回滤镜，若没有找到返回null
     */
    fun findFilter(id: String): PipelineNode? {
        for (i in children.indices) {
            val item = children[i]
            // A direct child's id is checked before its subtree is searched, so the first match in
            // depth-first order is returned.
            if (id == item.id) {
                return item.filter
            }
            // 递归查找子组
            val filter = item.filter
            if (filter !is FilterGroup) continue

            val target = filter.findFilter(id)
            if (target != null) return target
        }
        return null
    }

    fun removeFilterAt(index: Int): PipelineNode? {
        return if (index < 0 || index >= children.size) {
            null
        } else children.removeAt(index).filter
    }

    fun removeFilter(id: String): Boolean {
        val size = children.size
        for (i in 0 until size) {
            val item = children[i]
            if (id == item.id) {
                // Returning right after removeAt means the loop never reaches the indices that
                // shifted.
                children.removeAt(i)
                if (item.filter.isAttached) item.filter.detach()
                return true
            }
            // 递归查找子组
            val filter = item.filter
            if (filter !is FilterGroup) continue
            if (filter.removeFilter(id)) return true
        }
        return false
    }

    /**
     * 保存所有具名滤镜的状态
     */
    fun saveStates(): List<FilterState> {
        val filterStates = ArrayList<FilterState>()
        for (item in children) {
            val name = item.name
            // Only direct children with a non-empty name produce a state.
            if (name == null || name.isEmpty()) continue
            val saveState = Bundle()
            item.filter.onSaveState(saveState)
            Logger2.debug(
                "ImageFilterGroup",
                "runTaskIfNeedReal onSaveState ${item.id},${item.name}"
            )
            filterStates.add(FilterState(name, saveState))
        }
        return filterStates
    }

    override fun onProcess(
        context: PipelineContext,
        frame: Image,
    ): Unit {
    }

    final override fun processFrame(context: PipelineContext, frame: Image) {
        super.processFrame(context, frame)
        // Each child's processFrame commits its output, so the next child reads the previous
        // child's result from the same frame.
        for (item in children) {
            val filter = item.filter
            filter.processFrame(context, frame)
        }
    }

    override fun onInit(context: PipelineContext): Unit {
    }

    final override fun attach(context: PipelineContext) {
        super.attach(context)
        for (item in children) {
            val filter = item.filter
            // A child that is already attached makes its own attach throw IllegalStateException.
            filter.attach(context)
        }
    }


    final override fun detach() {
        for (item in children) {
            val filter = item.filter
            filter.detach()
        }
        // After detach the group is empty, so attaching it again attaches no children.
        children.clear()
        super.detach()
    }

    override fun onDestroy(): Unit {
    }

    fun getFilterAt(index: Int): PipelineNode? {
        val item = children.getOrNull(index)
        return item?.filter
    }
}
