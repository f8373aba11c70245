// A stand-in for Flutter's PlatformView (the Flutter embedding is not served here): a native view shown in a Flutter page.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
