// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.network.gdt;

/** Whether the GDT network may apply its privacy strategy; the default agrees. */
public abstract class GDTATCustomController {
    public boolean getAgreePrivacyStrategy() {
        return true;
    }
}
