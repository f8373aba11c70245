package tv.athena.core.sly

/**
 * 模块内、模块之间传递消息的门面
 * <br></br>
 * 有两个使用场景需要注意：
 * <br></br>
 * 类内使用注解绑定消息处理方法时，必须先使用 {@link Companion.subscribe} 订阅消息
 * <br></br>
 * 当宿主销毁时，需要取消使用 {@link Companion.unSubscribe} 取消订阅消息
 */
class Sly {

    companion object {

        /**
         * 订阅消息总线消息处理前置条件，主要是为了确保  @MessageBinding 能够正确处理
         *
         * @param observer 消息观察者
         * @return true表示成功注册消息
         */
        fun subscribe(observer: Any) = SlyBridge.subscribe(observer)

        /**
         * 取消订阅消息
         *
         * @param observer 消息观察者
         * @return true表示成功取消注册消息
         */
        fun unSubscribe(observer: Any) = SlyBridge.unSubscribe(observer)

        /**
         * 将一个消息放回消息总线中
         *
         * @param message SlyMessage
         */
        fun postMessage(message: SlyMessage) {
            // Reaches only handlers registered through subscribe. A message with no subscribers is
            // dropped without error.
            SlyBridge.sendMessage(message)
        }
    }
}
