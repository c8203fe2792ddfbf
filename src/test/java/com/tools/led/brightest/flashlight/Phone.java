package com.tools.led.brightest.flashlight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;

// The host's part of a phone under Robolectric: its camera flash, and the app started as the launcher does.
final class Phone
{
    static Application app()
    {
        return RuntimeEnvironment.getApplication();
    }

    static CameraManager cameraManager()
    {
        return app().getSystemService(CameraManager.class);
    }

    // a camera with a flash unit, and the flash feature
    static void withFlash()
    {
        // Both the camera's flash characteristic and the package feature are set; camera "0" is
        // the id torchOn reads.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(characteristics)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager()).addCamera("0", characteristics);
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    static boolean torchOn()
    {
        return shadowOf(cameraManager()).getTorchMode("0");
    }

    // starts the launcher's entry of the app, with click sounds the media player knows
    static ActivityController<MainScreenActivity> launch()
    {
        // Every data source reports a 100 ms duration, so preparing click sounds does not fail on
        // a source the shadow media player does not know.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Fails fast if the manifest's launcher entry is not MainScreenActivity.
        assertEquals(MainScreenActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(MainScreenActivity.class, launch).setup();
    }
}
