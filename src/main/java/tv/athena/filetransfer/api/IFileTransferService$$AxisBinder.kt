/*
 * Supplies IFileTransferService to AxisProvider lookups by constructing an a_2.
 */
package tv.athena.filetransfer.api

import hd.a_2
import tv.athena.core.axis.AxisProvider

class `IFileTransferService$$AxisBinder` : AxisProvider<IFileTransferService> {
    /**
     * Ignores the class argument and builds a new a_2 on each call.
     */
    override fun buildAxisPoint(c: Class<IFileTransferService>): IFileTransferService = a_2()
}
