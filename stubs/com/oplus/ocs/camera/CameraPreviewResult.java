// A stand-in for the Oppo camera unit SDK (com.oplus.ocs, not served): this device offers no Oppo camera units.
package com.oplus.ocs.camera;

public class CameraPreviewResult {
}
