/*
 * Maps IHiidoService to HiidoServiceImpl through an AxisProvider.
 */
package tv.athena.hiido.api

import tv.athena.hiido.impl.HiidoServiceImpl

import tv.athena.core.axis.AxisProvider

class `IHiidoService$$AxisBinder` : AxisProvider<IHiidoService> {
  /**
   * Creates a new HiidoServiceImpl on each call and never reads c.
   */
  override fun buildAxisPoint(c: Class<IHiidoService>): IHiidoService {
    return HiidoServiceImpl()
  }
}
