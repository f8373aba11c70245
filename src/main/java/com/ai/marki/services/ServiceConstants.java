/*
 * Empty final class with no fields or methods; it cannot be subclassed.
 */
package com.ai.marki.services;

public final class ServiceConstants {
}
