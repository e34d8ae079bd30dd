package com.norveto.ppscale.business.ble.command;

/**
 * Result of a command sent to the scale: every frame written, or one of them failed.
 */
public interface CommandCallback {
    void onSuccess();

    void onFailure();
}
