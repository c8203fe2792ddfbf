/*
 * Receives torch events from CameraManager for one CameraFlash and keeps its two flags up to date.
 * Each mode change clears torchSynced, and each unavailable event sets it. cameraId is ignored, so
 * events from any camera count. Nothing here sets torchEnabled back to true.
 */
package com.tools.led.brightest.flashlight;

import android.hardware.camera2.CameraManager;

final class TorchCallbackHandler
        extends CameraManager.TorchCallback
{
    final CameraFlash controller;

    TorchCallbackHandler(CameraFlash controller)
    {
        this.controller = controller;
    }

    public final void onTorchModeChanged(String cameraId, boolean enabled)
    {
        this.controller.torchSynced = false;
    }

    public final void onTorchModeUnavailable(String cameraId)
    {
        // Two unavailable events in a row without a mode change disable the torch
        if (this.controller.torchSynced) {
            this.controller.torchEnabled = false;
        }
        this.controller.torchSynced = true;
    }
}
