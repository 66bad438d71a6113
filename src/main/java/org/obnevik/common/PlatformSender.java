/*
 * Single-method interface for plain-text messages, so a lambda or method reference can implement
 * it.
 */
package org.obnevik.common;

public interface PlatformSender {

    void sendMessage(String message);
}
