// Stand-in for the Mercury (Baye) ad SDK (com.mercury.sdk): no ad server here, so every splash request fails with "no fill" through its listener.
package com.mercury.sdk.core.model;

/** Where a click on an ad leads; no ad is ever shown here. */
public class ADClickJumpInf {
}
