// Stand-in for the TAF JCE runtime (com.duowan.taf.jce): thrown when a JCE buffer can't be decoded.
package com.duowan.taf.jce;

public class JceDecodeException extends RuntimeException {
    public JceDecodeException(String message) {
        super(message);
    }
}
