/*
 * Narrows the SDK message callback to protobuf-nano response types only.
 */
package com.ai.marki.services.callback

import com.google.protobuf.nano.MessageNano
import tv.athena.service.api.IMessageCallback

interface IMessageCallback2<T: MessageNano> : IMessageCallback<T>
