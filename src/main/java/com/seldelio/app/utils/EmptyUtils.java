/*
 * Declares a final class with no fields or methods.
 */
package com.seldelio.app.utils;

public final class EmptyUtils {
}
