package lib.app.core.watermark.state

import com.ai.marki.videoeditor.viewmodel.ChangeType
import com.galvolia.prirolia.model.PriroLiaModel

/** A watermark model made (CREATE) or remade (UPDATE) for the preview. */
class GpuMarkChange(val type: ChangeType, val model: PriroLiaModel)
