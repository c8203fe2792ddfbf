/*
 * Drives the device flash through one of two paths, chosen once in the constructor. On API 23 (M)
 * and above it switches the torch of each flash-equipped camera through CameraManager; below that
 * it opens the legacy Camera and changes its flash mode. open() must run before turnOn or turnOff,
 * because it creates the manager and callback, or the Camera and its parameters. A
 * TorchCallbackHandler writes torchSynced and torchEnabled back into this object, and once
 * torchEnabled is false turnOn does nothing. release() switches the torch off on the new path and
 * frees the legacy camera.
 */
package com.tools.led.brightest.flashlight;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

public final class CameraFlash
{
    private Camera camera;
    private Context context;
    private Camera.Parameters parameters;
    /**
     * Set only by a successful legacy open(); the CameraManager path never sets it.
     */
    public boolean opened = false;
    CameraManager cameraManager;
    TorchCallbackHandler callback;
    /**
     * Only TorchCallbackHandler clears this; once it is false, turnOn returns false without
     * touching hardware.
     */
    boolean torchEnabled = true;
    /**
     * Set by an unavailable event and cleared by a mode change, both in TorchCallbackHandler.
     */
    boolean torchSynced = false;
    /**
     * Fixed in the constructor; every later method branches on it.
     */
    boolean useCamera2;

    public CameraFlash(Context context)
    {
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.useCamera2 = true;
            return;
        }
        this.useCamera2 = false;
    }

    final boolean open()
    {
        // On the CameraManager path no hardware is touched here, so true only means the manager
        // and callback exist. On the legacy path an exception from Camera.open leaves camera null
        // and returns false.
        boolean success= false;
        if (this.useCamera2) {
            this.cameraManager = (CameraManager)this.context.getSystemService(Context.CAMERA_SERVICE);
            this.callback = new TorchCallbackHandler(this);
            success= true;
        }
        else
            try
            {
                this.camera = Camera.open();
                this.parameters = this.camera.getParameters();
                this.opened = true;
                success= true;
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

        return success;
    }

    final boolean isAvailable()
    {
        // Always true on the CameraManager path; on the legacy path true only after open() has
        // obtained a camera.
        return this.camera != null || this.useCamera2;
    }

    final boolean hasFlash()
    {
        // Asks the package manager, so it works whether or not open() has run.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    final boolean turnOff()
    {
        boolean success= false;
        try
        {
            if (this.useCamera2) {
                // Switches off the torch of every camera that has a flash unit
                for (String cameraId : this.cameraManager.getCameraIdList())
                {
                    CameraCharacteristics characteristics = this.cameraManager.getCameraCharacteristics(cameraId);
                    if (characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE))
                    {
                        // The callback is removed around setTorchMode and registered again
                        // afterwards; a null handler makes CameraManager deliver callbacks on the
                        // calling thread's looper.
                        if (this.callback != null) {
                            this.cameraManager.unregisterTorchCallback(this.callback);
                        }
                        this.cameraManager.setTorchMode(cameraId, false);
                        this.cameraManager.registerTorchCallback(this.callback, null);
                    }
                }
                // True even when no camera reports a flash unit or the id list is empty.
                return true;
            }
            else
            {
                // The parameters are read again before the change. If open() failed, camera is
                // null, the exception is caught, and false is returned.
                this.parameters = this.camera.getParameters();
                this.parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                this.camera.setParameters(this.parameters);
                this.camera.stopPreview();
                success= true;
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return success;
    }

    final boolean turnOn()
    {
        boolean success= false;
        // Checked before any hardware call, so a torch disabled by the callback stays off.
        if (!this.torchEnabled) {
            return false;
        }
        try
        {
            if (this.useCamera2) {
                // Switches on the torch of every camera that has a flash unit
                for (String cameraId : this.cameraManager.getCameraIdList())
                {
                    CameraCharacteristics characteristics = this.cameraManager.getCameraCharacteristics(cameraId);
                    Boolean flashSupported = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (flashSupported)
                    {
                        if (this.callback != null) {
                            this.cameraManager.unregisterTorchCallback(this.callback);
                        }
                        this.cameraManager.setTorchMode(cameraId, true);
                        this.cameraManager.registerTorchCallback(this.callback, null);
                    }
                }
                return true;
            }
            else
            {
                this.parameters = this.camera.getParameters();
                this.parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                this.camera.setParameters(this.parameters);
                // The legacy torch is lit by FLASH_MODE_TORCH together with a running preview;
                // turnOff reverses both.
                this.camera.startPreview();
                success= true;
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return success;
    }

    final void release()
    {
        // On the CameraManager path camera stays null, so only turnOff runs. Nulling camera
        // afterwards makes isAvailable false and makes a second release harmless.
        if (this.useCamera2) {
            turnOff();
        }
        if (this.camera != null)
        {
            this.camera.release();
            this.camera = null;
        }
    }
}
