package com.mbridge.msdk.out;

/**
 * Stand-in for the Mintegral SDK's common handler type (not served).
 */
public interface BaseExtraInterfaceForHandler {
}
