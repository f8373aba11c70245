/*
 * Binds IFileTransferService to FileTransferServiceImpl through AxisProvider, constructing a new
 * instance on every buildAxisPoint call.
 */
package tv.athena.filetransfer.api

import tv.athena.core.axis.AxisProvider
import tv.athena.filetransfer.impl.FileTransferServiceImpl

class `IFileTransferService$$AxisBinder` : AxisProvider<IFileTransferService> {
    override fun buildAxisPoint(cls: Class<IFileTransferService>): IFileTransferService {
        return FileTransferServiceImpl()
    }
}
