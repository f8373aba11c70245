// A stand-in for the OPPO (Heytap) push SDK's message service for older ColorOS versions (not served): as DataMessageCallbackService.
package com.heytap.msp.push.service;

public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
}
