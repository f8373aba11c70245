/*
 * Keeps the filter instances for the camera and AI watermark effects and tells listeners when they
 * change. injectFilter binds three string ids to filter classes, and the add*Effect methods attach
 * effects to a view by those same ids. addCameraFilter and removeCameraFilter update lastFilterId
 * and the filters map under the map's lock, then fire onAdd or onRemove.
 * getCameraDataCenterSnapshot reads the filter stored under lastFilterId.
 */
package app.prirolia

import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.watermark.api.prirolia.PriroLiaFilterManager
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup
import com.galvolia.camera.view.GLImageSurfaceView
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.render.PriroLiaFilter
import app.watermark.CameraWatermarkScene
import app.watermark.ai.AiWatermarkFilter
import watermark.camera.ExoCameraWatermarkFilter
import java.util.concurrent.CopyOnWriteArraySet

object PriroLiaFilterRegistry : PriroLiaFilterManager {

  /**
   * Every read and write of this map in this object happens inside synchronized(filters).
   */
  private val filters = HashMap<String, PriroLiaFilter>();
  /**
   * Copy-on-write iteration lets listeners be added or removed while a notification loop runs,
   * without a ConcurrentModificationException.
   */
  private val listeners = CopyOnWriteArraySet<PriroLiaFilterStateListener>();

  // Id of the current camera filter, "none" once it has been removed
  @Volatile
  private var lastFilterId: String = "none"

  /**
   * Returns null when previewView is null; otherwise returns the value from addExoEffect.
   */
  override fun addCameraEffect(previewView: ICameraPreviewView?): Int? {
    return previewView?.addExoEffect("10000", WhichFilterGroup.Common, 10000);
  }

  override fun addAIEffect(glImageView: GLImageSurfaceView?): Int? {
    return glImageView?.addFilter("10001", 10000);
  }

  override fun addTaskCameraEffect(previewView: ICameraPreviewView?): Int? {
    return previewView?.addExoEffect("10002", WhichFilterGroup.Common, 10000);
  }

  override fun injectFilter() {
    FilterRegistry.register("10000", ExoCameraWatermarkFilter::class.java);
    FilterRegistry.register("10002", CameraWatermarkScene::class.java);
    FilterRegistry.register("10001", AiWatermarkFilter::class.java);
  }


  override fun addListener(listener: PriroLiaFilterStateListener) {
    listeners.add(listener);
  }

  override fun removeListener(listener: PriroLiaFilterStateListener) {
    listeners.remove(listener);
  }


  /**
   * Null when no filter is stored under lastFilterId, as after removeCameraFilter sets it to
   * "none".
   */
  override fun getCameraDataCenterSnapshot(): DataCenterSnapShot? {
    synchronized(filters) {
      return filters.get(lastFilterId)?.snapShotWithoutPosition;
    }

  }

  override fun addCameraFilter(id: String, effectId: Int, priroLiaFilter: PriroLiaFilter) {
    synchronized(filters) {
      // The id is set and the filter stored under one lock, so the snapshot read never sees the
      // new id before its filter is in the map.
      lastFilterId = id;
      registerFilter(id, effectId, priroLiaFilter);
    }
  }

  override fun removeCameraFilter(id: String, effectId: Int): PriroLiaFilter? {
    synchronized(filters) {
      // The id is reset whichever filter is removed, even one that was not the last added.
      lastFilterId = "none";
      return removeFilter(id, effectId);
    }
  }

  override fun getFilter(id: String): PriroLiaFilter? {
    synchronized(filters) {
      return filters.get(id);
    }
  }

  override fun cameraFilterVisible(isVisible: Boolean) {
    TaggedLog.i("PriroLiaFilterManagerImpl", "cameraFilterVisible isVisible " + isVisible)
    ExoCameraWatermarkFilter.setFilterVisible(isVisible);
  }

  override fun taskFilterVisible(isVisible: Boolean) {
    TaggedLog.i("PriroLiaFilterManagerImpl", "taskCameraFilterVisible isVisible " + isVisible)
    CameraWatermarkScene.setFilterVisible(isVisible);
  }

  fun registerFilter(id: String, effectId: Int, priroLiaFilter: PriroLiaFilter) {
    synchronized(filters) {
      filters.put(id, priroLiaFilter);
      // Listeners run while the map lock is held, so other threads using the registry wait until
      // every callback returns.
      for (listener in listeners) {
        listener?.let {
          it.onAdd(effectId, priroLiaFilter)
        }
      }

    }
  }

  fun removeFilter(id: String, effectId: Int): PriroLiaFilter? {
    synchronized(filters) {
      // Listeners are told onRemove even when no filter had this id, and then receive null as the
      // filter.
      val remove = filters.remove(id)
      for (listener in listeners) {
        listener?.let {
          it.onRemove(effectId, remove)
        }
      }
      return remove;
    }
  }

  /**
   * Takes no lock and leaves the map unchanged; the filter passed on may be null.
   */
  fun notifyConfigUpdate(effectId: Int, priroLiaFilter: PriroLiaFilter?) {
    for (listener in listeners) {
      listener.onUpdateConfig(effectId, priroLiaFilter)
    }
  }
}
