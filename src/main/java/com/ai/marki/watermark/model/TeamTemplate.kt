/*
 * Team template built from a server template's raw items: each raw item with an "id" entry goes to
 * TemplateConverter.createItem. The item is built and then reads its title and visibility from the
 * raw JSON. Raw items without "id", or for which createItem returns null, are skipped. Template
 * editing depends on canModifyTeamInfo.
 */
package com.ai.marki.watermark.model

import com.ai.marki.watermark.bean.ServerTemplate
import shared.app.common.watermark.TemplateConverter

/**
 * 团队模板
 *
 */
class TeamTemplate : Template() {

    fun buildFromServer(serverTemplate: ServerTemplate) {
        serverTemplate.originItems.forEach { originItem ->
            originItem["id"]?.let {
                TemplateConverter.createItem(this, it.g(), false, false, false, fontEditCallback = false)
                    ?.let { item ->
                        item.build()
                        item.parseFields(originItem)
                    }
            }
        }
    }

    override fun allowEditItem(item: Item) = item.allowEdit

    override fun canEditTemplate(watermarkTeamInfo: WatermarkTeamInfo): Boolean {
        return watermarkTeamInfo.canModifyTeamInfo()
    }
}
