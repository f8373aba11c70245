package host

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.room.RoomDatabase
import com.ai.marki.common.app.BaseApplication
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.common.statistic.HiidoSdkWrapper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.location.LocationManager
import com.ai.marki.location.vendor.LocationVendorMediator
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.FlutterSingTaskUtil
import com.dralavo.commonutil.util.PreferenceUtil
import com.galvolia.prirolia.ShadowPriroLiaJNI
import com.google.mlkit.common.sdkinternal.MlKitContext
import dbcache.KeyValueStore
import java.io.File
import java.lang.reflect.Modifier
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import tv.athena.core.axis.AxisCenter
import tv.athena.core.sly.Sly
import tv.athena.core.sly.SlyBridge

/**
 * Host stand-in for the start of an app process on a phone. Robolectric calls the application's onCreate directly: it
 * can create the manifest's content providers first (AndroidTestEnvironment's installContentProviders) but nothing
 * turns that on, and it creates a provider only when a resolver call first names its authority, so providers that
 * start libraries (ML Kit's init provider, lifecycle-process's initializer) never ran. Here, after the application is
 * attached and before its onCreate, as Android does: the phone's cameras (HostCamera) and media store are there (the
 * store is HostMediaStore, in place of Robolectric's FakeMediaProvider, which throws where a phone's store does not,
 * e.g. on a delete that matches no row), the plate recogniser has seen no plate, and the manifest's providers for this
 * process are created in initOrder. Each run is a new process: the library singletons that a process holds once
 * (lifecycle-process's owner and dispatcher, ML Kit's context, FileProvider's roots, which hold the last run's
 * folders) start afresh, the last run's GL render threads end, the app's location mediator neither counts a locate
 * attempt of an earlier run as running nor keeps that run's fix, and the app keeps no album folder or preference file
 * of that run; the app's services, Flutter engines, databases' rows and that run's subscribers start afresh (see
 * newProcess).
 * Registered in robolectric.properties.
 */
@Implements(Instrumentation::class)
class ShadowProcessStart : ShadowInstrumentation() {

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        newProcess(app)
        HostCamera.install(app)
        HostMicrophone.install()
        ShadowContentResolver.registerProviderInternal("media", HostMediaStore().apply {
            attachInfo(app, ProviderInfo().apply { authority = "media"; exported = true })
        })
        ShadowPriroLiaJNI.reset()
        ShadowHostSoundPool.reset()
        ShadowCarPlateDetector.plate = null
        ShadowCarPlateDetector.detections = 0
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.filter { it.enabled && (it.multiprocess || it.processName == app.applicationInfo.processName) }
            .sortedByDescending { it.initOrder }
            .forEach { info ->
                val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
                provider.attachInfo(app, info)
                info.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, provider) }
            }
        reflector(InstrumentationReflector::class.java, realObject).callApplicationOnCreate(app)
    }

    private fun newProcess(app: Application) {
        // The app's services (Axis) and Flutter engines start afresh: those an earlier run made hold that run's context,
        // files and state. Nor do that run's services, screens and their parts (a control, view model,
        // dialog or page that holds its activity or fragment) stay subscribed to the message bus (Sly): they went on
        // answering this run's events. The top-activity tracker and the team pages' single-page guard keep none of that
        // run's activities (an undestroyed team page of that run kept this run's team routes from opening), the statistics
        // not its context (that run's preferences, with its privacy flag), the statistics SDK not its consent.
        val services = staticMap(AxisCenter::class.java, "mCenter").values.filterNotNull()
        staticMap(AxisCenter::class.java, "mCenter").clear()
        if (FlutterFactory.isInitialized()) FlutterFactory.deInit(0)
        staticMap(SlyBridge::class.java, "mSlyCenter").keys.filterNotNull()
            .filter { it in services || ofAScreen(it) }
            .forEach { Sly.unSubscribe(it) }
        // Nor does it keep that run's rows in the app's databases (each held once for the process, on that run's files):
        // a new install's are empty.
        val open = databases.filterNot { shouldBeInitialized(unsafe, it) as Boolean }
            .flatMap { type -> type.declaredFields.filter { Modifier.isStatic(it.modifiers) } }
            .mapNotNull { field -> field.isAccessible = true; field.get(null).let { if (it is Lazy<*>) it.takeIf { it.isInitialized() }?.value else it } as? RoomDatabase }
        Thread { open.forEach { it.clearAllTables() } }.apply { start(); join() }
        listOf("activityStack", "allActivityStack").forEach { (staticField(TopActivityManager::class.java, it).get(null) as MutableList<*>).clear() }
        staticField(TopActivityManager::class.java, "topActivityRef").set(null, null)
        staticField(TopActivityManager::class.java, "foreground").setBoolean(null, false)
        staticField(FlutterSingTaskUtil::class.java, "currentActivityRef").set(null, null)
        staticField(StatisticManager::class.java, "context").set(null, null)
        val fresh = HiidoSdkWrapper::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        HiidoSdkWrapper::class.java.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }
            .forEach { it.isAccessible = true; it.set(HiidoSdkWrapper.instance, it.get(fresh)) }
        val owner = ProcessLifecycleOwner.get()
        ProcessLifecycleOwner::class.java.declaredFields.forEach { field ->
            field.isAccessible = true
            when (field.name) {
                "mStartedCounter", "mResumedCounter" -> field.setInt(owner, 0)
                "mPauseSent", "mStopSent" -> field.setBoolean(owner, true)
                "mRegistry" -> field.set(owner, LifecycleRegistry(owner))
            }
        }
        Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized")
            .apply { isAccessible = true }.let { (it.get(null) as AtomicBoolean).set(false) }
        MlKitContext::class.java.declaredFields.single { it.type == MlKitContext::class.java }
            .apply { isAccessible = true }.set(null, null)
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // The app's location mediator, which LocationManager holds for the process, may still count a locate attempt
        // of an earlier run as running: the timeout message that ends it went with that run's main looper, and its
        // watchdog reads that run's clock, so no locate of this run would start until this run's clock passes it.
        // (Only in the app's own process: LocationManager's start reads the preferences of the context the app's start
        // sets, so a test's plain Application that touched it here failed, and every later run with it.)
        val mediator = LocationManager::class.java.getDeclaredField("mediator\$delegate")
            .apply { isAccessible = true }.takeIf { app is BaseApplication }?.get(null) as Lazy<*>?
        // Nor does it keep that run's fix: its location cache reads this run's (empty) store, and it has no
        // last fix (else a fix without an address, as the backend gives for a place it doesn't know, is answered with
        // the earlier run's place).
        if (mediator != null && mediator.isInitialized()) {
            LocationVendorMediator::class.java.getDeclaredField("pendingTimeout")
                .apply { isAccessible = true }.set(mediator.value, null)
            LocationVendorMediator::class.java.getDeclaredField("lastLocation")
                .apply { isAccessible = true }.set(mediator.value, null)
            val cache = LocationVendorMediator::class.java.getDeclaredField("locationCache")
                .apply { isAccessible = true }.get(mediator.value)
            cache.javaClass.getDeclaredField("entity").apply { isAccessible = true }.set(cache, null)
            cache.javaClass.getDeclaredField("dbCache\$delegate").apply { isAccessible = true }
                .set(cache, lazy { KeyValueStore.getInstance(app) })
        }
        // The key-value store library's instance, with its memory cache and the last run's database, goes with that
        // run's process.
        KeyValueStore::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Nor the album folder the app resolved once for its process (the last run's, whose folder still exists: this
        // run's saves went there).
        MediaUtils::class.java.getDeclaredField("storageDir").apply { isAccessible = true }.set(null, null)
        // Nor the preference file PreferenceUtil opens once for its process (the last run's, which names that run's
        // album folder: a restore from the bin after a run that used the camera copied into a folder this run lacks).
        PreferenceUtil.prefs = null
        // Nor the feedback receiver it registered once for its process (on the last run's application).
        staticField(Class.forName("feedback.FeedbackManager"), "registered").setBoolean(null, false)
        // The last run's process is gone, and its GL render threads with it (a continuous renderer would still draw).
        Thread.getAllStackTraces().keys
            .filter { it.name == "GLClient:RenderThread" && it.javaClass.classLoader == javaClass.classLoader }
            .forEach { (it.javaClass.getMethod("getLooper").invoke(it) as Looper?)?.quit() }
    }

    private fun ofAScreen(subscriber: Any): Boolean = subscriber is Activity || subscriber is Fragment ||
        subscriber is ViewModel || subscriber is Dialog || subscriber is View ||
        generateSequence<Class<*>>(subscriber.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filterNot { Modifier.isStatic(it.modifiers) || it.type.isPrimitive }
            .any { field -> runCatching { field.isAccessible = true; field.get(subscriber).let { it is Activity || it is Fragment } }.getOrDefault(false) }

    private fun staticField(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    private fun staticMap(type: Class<*>, name: String) = staticField(type, name).get(null) as MutableMap<*, *>

    companion object {
        // Whether a class has yet to be initialized (its databases are opened by its static initializer, which reading
        // its fields would run: a database of no run of this process has nothing to clear).
        private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        private val shouldBeInitialized = unsafe.javaClass.getMethod("shouldBeInitialized", Class::class.java)

        /** The app's Room databases: the classes its generated `_Impl` classes extend. */
        private val databases: List<Class<*>> by lazy {
            val own = BaseApplication::class.java.name.replace('.', '/') + ".class"
            val classes = File(javaClass.classLoader.getResource(own)!!.toURI().path.removeSuffix(own))
            classes.walk().filter { it.name.endsWith("_Impl.class") }
                .map { Class.forName(it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.'), false, javaClass.classLoader) }
                .filter { RoomDatabase::class.java.isAssignableFrom(it) }.map { it.superclass }.toList()
        }
    }

    @ForType(Instrumentation::class)
    interface InstrumentationReflector {
        @Direct
        fun callApplicationOnCreate(app: Application)
    }
}
