/*
 * App-side alias for the SDK group-subscription callback that ServiceWorker accepts.
 */
package com.ai.marki.services.callback

import tv.athena.service.api.ISubscribeGroupTypeCallback

interface ISubscribeCallback : ISubscribeGroupTypeCallback
