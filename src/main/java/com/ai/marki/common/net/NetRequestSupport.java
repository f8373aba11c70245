/*
 * Adds nothing to BaseRepository; it only gives that base class a name in this package.
 */
package com.ai.marki.common.net;

import repository.BaseRepository;

public class NetRequestSupport
        extends BaseRepository {

}
