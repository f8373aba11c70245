package com.dralavo.imageselector;

import java.util.ArrayList;

/** Receives the selector's picks when the caller handed one in through ResourceConfig.Builder. */
public interface SelectorReturnResultCallback {
    void onSelectReturnResult(ArrayList<LocalResource> results);
}
