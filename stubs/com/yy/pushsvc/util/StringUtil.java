// A stand-in for the maker's push SDK (YY pushsvc) string helper.
package com.yy.pushsvc.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StringUtil {

    /** The throwable with its stack trace, as text. */
    public static String exception2String(Throwable t) {
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
