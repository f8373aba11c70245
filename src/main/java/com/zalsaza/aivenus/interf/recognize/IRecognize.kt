/*
 * Base contract for recognizers: a single teardown hook, onDestroy.
 */
package com.zalsaza.aivenus.interf.recognize

interface IRecognize {
	fun onDestroy()
}
