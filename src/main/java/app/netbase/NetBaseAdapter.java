/*
 * Its protected constructor passes null and 0 to the b constructor.
 */
package app.netbase;

import anetwork.channel.aidl.adapter.b;

public class NetBaseAdapter extends b {

	protected NetBaseAdapter() {
		super(null, 0);
	}

}
