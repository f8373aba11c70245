/*
 * Declares a serializable factory that builds an ad view for a context and parent group.
 */
package com.dralavo.imageselector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public interface AdLoader extends Serializable {

    public View createAdView(Context context, ViewGroup viewGroup);

}
