/*
 * Narrows PlatformSender to players, adding no members of its own.
 */
package org.obnevik.common;

public interface PlatformPlayer extends PlatformSender {
}
