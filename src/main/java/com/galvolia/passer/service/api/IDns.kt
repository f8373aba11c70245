/*
 * Lets an OkHttp Dns resolver be supplied under this API's own type.
 */
package com.galvolia.passer.service.api

import okhttp3.Dns

interface IDns : Dns
