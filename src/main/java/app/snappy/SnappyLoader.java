/*
 * Lazily creates one shared SnappyNative after loading the snappy-android library once. Every
 * method is synchronized on the class, so concurrent first calls load the library and create the
 * instance only once.
 */
package app.snappy;

import com.hiido.snappy.SnappyNative;

public class SnappyLoader {

	public static volatile SnappyNative instance;
	public static boolean libLoaded;

	public static synchronized void loadLibrary() {
		if (!libLoaded) {
			System.loadLibrary("snappy-android");
			libLoaded = true;
		}
	}

	public static synchronized SnappyNative getInstance() {
		if (instance != null)
			return instance;

		loadLibrary();
		setInstance(new SnappyNative());
		return instance;
	}

	public static synchronized void setInstance(SnappyNative instance) {
		SnappyLoader.instance = instance;
	}
}
