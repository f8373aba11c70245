// A stand-in for Flutter's FlutterActivity (the Flutter embedding is not served here): a plain activity, since no Dart runs here.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
