package camerasupport

/** A queue of camera tasks; ExoCamera declares two (preview and picture) but calls none of their members. */
class CameraTaskQueue
