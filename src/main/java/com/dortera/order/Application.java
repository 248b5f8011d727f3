/*
 * Shared constants: the service name and three empty path settings.
 */
package com.dortera.order;

public interface Application {
    String NAME = "yst-order";
    String CONTEXT_PATH = "";
    String URI_PREFIX = "";
    String PATH = "";
}
