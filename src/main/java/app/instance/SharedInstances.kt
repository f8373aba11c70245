/*
 * Exposes one shared SharedInstances and one shared nested Instance through companion objects.
 */
package app.instance

class SharedInstances {

  companion object {
    val instance = SharedInstances();
  }

  class Instance {
    companion object {
      val instance = Instance();
    }
  }
}
