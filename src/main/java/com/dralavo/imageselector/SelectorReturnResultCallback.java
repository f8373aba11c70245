package com.dralavo.imageselector;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Receives the selector's picks when the caller handed one in through ResourceConfig.Builder. It travels inside the
 * Serializable ResourceConfig (the selector's intent is parcelled on its way), so it is Serializable too.
 */
public interface SelectorReturnResultCallback extends Serializable {
    void onSelectReturnResult(ArrayList<LocalResource> results);
}
