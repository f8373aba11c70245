/*
 * Unchecked exception that only carries a message, so throwing it needs no throws clause.
 */
package com.ai.marki.videocompress.engine;

public class InvalidOutputFormatException extends RuntimeException {

    public InvalidOutputFormatException(final String message) {
        super(message);
    }

}
