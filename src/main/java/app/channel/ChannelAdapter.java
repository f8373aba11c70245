/*
 * Passes the given Context and the fixed value 1 to the b constructor.
 */
package app.channel;

import android.content.Context;

import anetwork.channel.aidl.adapter.b;

public class ChannelAdapter extends b {
	public ChannelAdapter(Context context) {
		super(context, 1);
	}
}
