/*
 * Message bus core. subscribe finds @MessageBinding methods on an observer and creates a generated
 * $$SlyBinder for each class that declares them. Each binder is indexed under the message classes
 * it reports. sendMessage looks up handlers by the message's runtime class and delivers to each
 * inline, on the main looper, or on a dedicated IO thread, with an optional delay. mSlyCenter maps
 * observers to their binders for unsubscribing. mMessageCenter maps message classes to
 * binder-to-options maps guarded by a fair read-write lock.
 */
package tv.athena.core.sly

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.dralavo.log.TaggedLog
import java.lang.reflect.Method
import tv.athena.annotation.MessageBinding

object SlyBridge : Handler.Callback {

    private const val TAG = "SlyBridge"

    /**
     * Per-binder delivery options for one message class: main or IO thread, synchronous on the
     * caller, and delay in milliseconds.
     */
    class IMessage(
        var event: Class<*>,
        var mainThread: Boolean = true,
        var sync : Boolean = false,
        var delay : Long = 0
    )

    /**
     * Implemented by generated binders: messages lists the wanted message classes, and
     * handlerMessage receives a Message whose obj is the posted SlyMessage.
     */
    interface IMessageHandler {

        fun handlerMessage(message: Message)

        fun messages(): ArrayList<IMessage>
    }

    private val mIoThread: HandlerThread = HandlerThread("SlyBridgeIOThread")

    private var mIoHandler: Handler

    init {
        // The thread is started before its looper is read, since HandlerThread.getLooper returns
        // null for a thread that is not alive.
        mIoThread.start()
        mIoHandler = Handler(mIoThread.looper, SlyBridge)
    }

    private val mMainHandler: Handler = Handler(Looper.getMainLooper(), SlyBridge)

    private val mSlyCenter = java.util.concurrent.ConcurrentHashMap<Any, ArrayList<IMessageHandler>>()

    private val mMessageCenter = java.util.concurrent.ConcurrentHashMap<Class<*>, HashMap<IMessageHandler, IMessage>>()

    private val mLock = java.util.concurrent.locks.ReentrantReadWriteLock(true)

    /**
     * Deliveries are posted as Message.obtain runnables, which the Handler runs itself instead of
     * passing them here, so this callback only swallows other messages.
     */
    override fun handleMessage(msg: Message): Boolean {
        return true
    }

    private fun existMessageBinding(observer: Any): Boolean {
        var result = false
        val list: ArrayList<Method> = ArrayList()

        observer.javaClass.methods.forEach {
            if (it is Method) list.add(it)
        }

        if (list.isNotEmpty()) {
            for (item in list) {
                if (item.getAnnotation(MessageBinding::class.java) != null) {
                    result = true
                    break
                }
            }
        }

        return result
    }

    private fun register(messageHandler: IMessageHandler) {
        mLock.writeLock().lock()

        messageHandler.messages().forEach {
            var map = mMessageCenter[it.event]

            // A new map is stored back below, while an existing one is updated in place under the
            // write lock; a binder listing the same event twice keeps the last options.
            if (map == null) {
                map = HashMap()
            }

            map[messageHandler] = it

            mMessageCenter[it.event] = map
        }

        mLock.writeLock().unlock()
    }

    private fun unregister(messageHandler: IMessageHandler) {
        mLock.writeLock().lock()
        messageHandler.messages().forEach {
            mMessageCenter[it.event]?.remove(messageHandler)
        }
        mLock.writeLock().unlock()
    }

    fun sendMessage(message: SlyMessage) {

        mLock.readLock().lock()
        // Handlers are copied under the read lock so delivery runs without holding it. Lookup uses
        // the exact class, so a subclass message does not reach handlers registered for its
        // parent.
        val handlers = try {
            mMessageCenter[message.javaClass]?.let { HashMap(it) }
        } finally {
            mLock.readLock().unlock()
        }

        handlers?.entries?.forEach {
            val iMessage = it.value
            val sync = iMessage.sync
            val mainThread = iMessage.mainThread
            val delay = iMessage.delay

            val msg = Message().apply {
                obj = message
            }

            if (sync) {
                // Sync delivery runs on the sender's thread after the read lock is released.
                it.key.handlerMessage(msg)

            }
            else {
                if (mainThread) {
                    val delivery = Message.obtain(mMainHandler, Runnable {
                        it.key.handlerMessage(msg)
                    })

                    // Example: a delay of 500 posts the runnable 500 ms later, and a delay of zero
                    // or less posts it at once.
                    if (delay > 0) mMainHandler.sendMessageDelayed(delivery, delay)
                    else mMainHandler.sendMessage(delivery)
                } else  {
                    val delivery = Message.obtain(mIoHandler, Runnable {
                        it.key.handlerMessage(msg)
                    })

                    if (delay > 0) mIoHandler.sendMessageDelayed(delivery, delay)
                    else mIoHandler.sendMessage(delivery)
                }
            }
        }

    }

    fun subscribe(observer: Any): Boolean {
        try {
            if (mSlyCenter[observer] == null) {

                if (existMessageBinding(observer)) {

                    var all = arrayOf<Method>()

                    // An array observer contributes the public methods of each Class element;
                    // other elements are ignored.
                    if (observer.javaClass.isArray) {
                        val size = java.lang.reflect.Array.getLength(observer)

                        if (size > 0) {
                             val value = java.lang.reflect.Array.get(observer, 0)
                            if (value is Class<*>) {
                                TaggedLog.e(TAG, "subscribe simpleName isArray=${value.simpleName}")
                            }
                        }

                        for (i in 0 until size) {
                            val value = java.lang.reflect.Array.get(observer, i)
                            if (value is Class<*>) {
                                val methods = value.methods

                                val list: ArrayList<Method> = ArrayList()

                                methods.forEach {
                                    if (it is Method) list.add(it)
                                }

                                all += list
                            }
                        }
                    } else {
                        val methods = observer.javaClass.methods

                        val list: ArrayList<Method> = ArrayList()

                        methods.forEach {
                            if (it is Method) list.add(it)
                        }

                        all += list
                    }

                    val methods = ArrayList<Method>()

                    all.forEach {
                        if (it.getAnnotation(MessageBinding::class.java) != null) {
                            methods.add(it)
                        }
                    }

                    // One binder is built per distinct declaring class, each constructed with the
                    // observer and this bridge, so inherited annotated methods bring in the
                    // parent's binder too.
                    methods.map {
                        it.declaringClass.name
                    }.toHashSet().forEach {
                        try {
                            val binderClass = Class.forName(it + "\$\$SlyBinder")
                            val constructor = binderClass.getDeclaredConstructor(Class.forName(it), SlyBridge::class.java)
                            constructor.isAccessible = true
                            val slyBinder = constructor.newInstance(observer, this)

                            if (slyBinder is IMessageHandler) {
                                // Locking on the observer serializes edits to its binder list with
                                // unSubscribe.
                                synchronized(observer) {
                                    val slies: ArrayList<IMessageHandler> = if (mSlyCenter[observer] == null) {
                                        ArrayList()
                                    } else {
                                        mSlyCenter[observer]!!
                                    }
                                    slies.add(slyBinder)
                                    mSlyCenter[observer] = slies
                                }

                                register(slyBinder)
                            } else {
                                return false
                            }

                        } catch (e: Exception) {
                            TaggedLog.e(TAG, e, "$observer subscribe sly fail, the reason is ${e.message}")
                            // Binders already attached for this observer are rolled back before
                            // returning false.
                            unSubscribe(observer)
                            return false
                        }
                    }
                    return true
                } else {
                    return false
                }
            } else {
                return false
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "subscribe Exception=${e.message}")
            return false
        }
    }

    /**
     * Returns true only if the observer had binders; each is removed from every message class it
     * registered, then the list is cleared.
     */
    fun unSubscribe(observer: Any): Boolean {
        return if (mSlyCenter[observer] != null) {
            val slies = mSlyCenter.remove(observer)
            if (slies != null) {
                synchronized(observer) {
                    for (handler in slies) {
                        unregister(handler)
                    }
                    slies.clear()
                }
            }
            true
        } else {
            false
        }
    }
}
