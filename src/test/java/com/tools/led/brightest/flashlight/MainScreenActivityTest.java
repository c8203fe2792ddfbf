/*
 * Robolectric tests of MainScreenActivity, each launched through Phone.launch and then checked
 * through its package-visible fields, the torch of camera "0", the screen colour, system
 * brightness, toasts, started intents and saved preferences. The mode field is checked as a
 * number: 1 for the LED, 2 for the screen and 3 for both. Phone.withFlash has to run before
 * launch, since a launch without it starts in screen mode with the LED buttons gone. Most tests
 * first store autoOnStatus false, and timed behaviour is stepped by idling the paused main looper.
 */
package com.tools.led.brightest.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenActivityTest
{
    /**
     * The fill colour that a mode button's GradientDrawable is expected to carry while its mode is
     * selected; selected() compares against it.
     */
    static final int SELECTED = 0xFFFFA000;

    /**
     * Uses commit(), which stores synchronously, so the value is in place before the next launch
     * reads it. Without it, the torch is already on 100 ms after start.
     */
    static void autoOnOff()
    {
        Phone.app().getSharedPreferences("MainScreenActivity", Context.MODE_PRIVATE)
                .edit().putBoolean("autoOnStatus", false).commit();
    }

    /**
     * Sends only an ACTION_DOWN at 0,0 to switchButton, not a click; the tests expect that single
     * event to toggle the light.
     */
    static void touch(MainScreenActivity activity)
    {
        activity.switchButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /**
     * Moves the main looper's clock forward by millis and runs each delayed task that falls due,
     * so the auto-on delay and flash phases can be stepped exactly.
     */
    static void idleFor(long millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static int screen(MainScreenActivity activity)
    {
        return ((ColorDrawable) activity.screenLayout.getBackground()).getColor();
    }

    /**
     * Reads the drawable's source resource id from its shadow, so images can be compared with
     * R.drawable ids.
     */
    static int image(ImageButton button)
    {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    static boolean selected(View button)
    {
        return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor() == SELECTED;
    }

    /**
     * Settings.System.getInt without a default throws SettingNotFoundException when the value was
     * never set, hence the throws clause.
     */
    static int brightness() throws Exception
    {
        return Settings.System.getInt(Phone.app().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
    }

    @Test
    public void startsInScreenModeWithoutFlashAndInLedModeWithIt()
    {
        MainScreenActivity noFlash = Phone.launch().get();
        assertEquals(2, noFlash.mode);
        assertTrue(selected(noFlash.screenModeButton));
        assertEquals(View.GONE, noFlash.ledModeButton.getVisibility());
        assertEquals(View.GONE, noFlash.screenLedModeButton.getVisibility());
        assertEquals(View.GONE, noFlash.findViewById(R.id.adView).getVisibility());

        Phone.withFlash();
        MainScreenActivity activity = Phone.launch().get();
        assertEquals(1, activity.mode);
        assertTrue(selected(activity.ledModeButton));
        assertFalse(selected(activity.screenModeButton));
        assertEquals(View.VISIBLE, activity.screenLedModeButton.getVisibility());
        assertEquals(2, activity.prefs.getInt("viewCounter", 0));
    }

    @Test
    public void switchLightsTheLedAndTurnsItOff()
    {
        Phone.withFlash();
        autoOnOff();
        MainScreenActivity activity = Phone.launch().get();
        touch(activity);
        assertTrue(Phone.torchOn());
        // The switch image follows the torch: button_on while lit, and button_off after the second
        // touch.
        assertEquals(R.drawable.button_on, image(activity.switchButton));
        touch(activity);
        assertFalse(Phone.torchOn());
        assertEquals(R.drawable.button_off, image(activity.switchButton));
    }

    @Test
    public void switchInScreenModePaintsTheScreenAndRaisesTheBrightness() throws Exception
    {
        Settings.System.putInt(Phone.app().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
        autoOnOff();
        MainScreenActivity activity = Phone.launch().get();
        touch(activity);
        assertEquals(Color.WHITE, screen(activity));
        assertEquals(View.INVISIBLE, activity.modeLayout.getVisibility());
        // With no flash this is mode 2: lighting paints the screen white, hides the mode controls
        // and raises brightness to 250. The second touch puts back the 100 that was there before.
        assertEquals(250, brightness());
        touch(activity);
        assertEquals(View.VISIBLE, activity.modeLayout.getVisibility());
        assertEquals(100, brightness());
    }

    @Test
    public void ledThatWillNotLightFallsBackToScreenMode()
    {
        Phone.withFlash();
        autoOnOff();
        MainScreenActivity activity = Phone.launch().get();
        // the torch reported unavailable twice without a mode change
        activity.controller.callback.onTorchModeUnavailable("0");
        // The callback is called directly, so these calls leave the shadow camera's own torch
        // state unchanged.
        activity.controller.callback.onTorchModeUnavailable("0");
        // The touch now lands in screen mode instead: the only_screen_light toast, mode 2 and a
        // white screen.
        touch(activity);
        assertEquals(activity.getString(R.string.only_screen_light), ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.mode);
        assertEquals(Color.WHITE, screen(activity));

        // no LED left: the LED modes answer only_screen_light
        ShadowToast.reset();
        activity.ledModeButton.performClick();
        assertEquals(activity.getString(R.string.only_screen_light), ShadowToast.getTextOfLatestToast());
        // The screen-and-LED button is refused as well, and mode 2 stays in place.
        activity.screenLedModeButton.performClick();
        assertEquals(2, activity.mode);
    }

    @Test
    public void autoOnLightsUpShortlyAfterStartOnlyWhenSet()
    {
        Phone.withFlash();
        MainScreenActivity activity = Phone.launch().get();
        // autoOnStatus is left at its default here, and 100 ms after start the torch is already
        // lit.
        idleFor(100);
        assertTrue(Phone.torchOn());
        // finish() only marks the activity as finishing; Robolectric runs none of its later
        // lifecycle steps. So the torch is not turned off here, and the second half reads the new
        // activity's own fields.
        activity.finish();

        autoOnOff();
        activity = Phone.launch().get();
        idleFor(1000);
        assertFalse(activity.flashing);
        assertEquals(R.drawable.button_off, image(activity.switchButton));
    }

    @Test
    public void flashingIconFlashesTheLightAtTheSpeedBarsSpeed()
    {
        Phone.withFlash();
        autoOnOff();
        MainScreenActivity activity = Phone.launch().get();
        // screen and LED: both light, and the LED's answer is kept
        activity.screenLedModeButton.performClick();
        activity.flashingIconButton.performClick();
        // The flashing icon sets the speed bar to 7, which fixes the phase lengths timed below.
        assertEquals(7, activity.freqSeekBar.getProgress());
        assertEquals(activity.getString(R.string.flashing_mode), ShadowToast.getTextOfLatestToast());
        // Flashing keeps mode 3: each lit phase lights the torch and paints the screen white, and
        // each dark phase turns both off.
        assertEquals(3, activity.mode);
        assertTrue(Phone.torchOn());
        assertEquals(Color.WHITE, screen(activity));
        idleFor(175); // on for 700 / ((7 + 1) / 2) ms
        assertFalse(Phone.torchOn());
        assertEquals(Color.BLACK, screen(activity));
        idleFor(500); // off for 2000 / ((7 + 1) / 2) ms
        assertTrue(Phone.torchOn());

        // A second click stops flashing and sets the bar back to 0. A whole second, longer than
        // one 175 + 500 ms cycle, then passes without the torch coming back.
        activity.flashingIconButton.performClick();
        assertEquals(0, activity.freqSeekBar.getProgress());
        idleFor(1000);
        assertFalse(Phone.torchOn());

        // the speed bar at 0 stops it
        activity.ledModeButton.performClick();
        activity.flashingIconButton.performClick();
        assertTrue(Phone.torchOn());
        // SeekBar.setProgress notifies the bar's listener with fromUser false; the test expects
        // that change alone to stop flashing and show the switch as off.
        activity.freqSeekBar.setProgress(0);
        idleFor(1000);
        assertFalse(Phone.torchOn());
        assertEquals(R.drawable.button_off, image(activity.switchButton));
    }

    @Test
    public void modeButtonsSelectTheirModeAndOnlyTheirButton()
    {
        Phone.withFlash();
        autoOnOff();
        MainScreenActivity activity = Phone.launch().get();
        // Each mode button is expected to set its mode number and be the only one drawn as
        // selected; only the screen-and-LED toast is checked.
        activity.screenLedModeButton.performClick();
        assertEquals(3, activity.mode);
        assertEquals(activity.getString(R.string.screen_led_flashlight), ShadowToast.getTextOfLatestToast());
        assertTrue(selected(activity.screenLedModeButton));
        assertFalse(selected(activity.ledModeButton));
        activity.screenModeButton.performClick();
        assertEquals(2, activity.mode);
        assertTrue(selected(activity.screenModeButton));
        assertFalse(selected(activity.screenLedModeButton));
        activity.ledModeButton.performClick();
        assertEquals(1, activity.mode);
        assertTrue(selected(activity.ledModeButton));
        assertFalse(selected(activity.screenModeButton));
    }

    @Test
    public void screenModeWithoutLedOrSettingsLeaveOpensWriteSettingsOnce()
    {
        AppOpsManager appOps = (AppOpsManager) Phone.app().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(),
                Phone.app().getPackageName(), AppOpsManager.MODE_ERRORED);
        MainScreenActivity activity = Phone.launch().get();
        activity.screenModeButton.performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.screenModeButton.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so null here means the
        // second click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pickedColourPaintsTheButtonIsSavedAndLeavesLedMode()
    {
        Phone.withFlash();
        autoOnOff();
        MainScreenActivity activity = Phone.launch().get();
        // The picker's spinner opens at position 0; position 1 is expected to give Color.RED.
        activity.colorPickerButton.performClick();
        assertEquals(0, activity.colorSpinner.getSelectedItemPosition());
        activity.colorSpinner.setSelection(1);
        // Idling lets the spinner's selection listener, which is delivered through the main
        // looper, run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, ((ColorDrawable) activity.colorPickerButton.getBackground()).getColor());
        assertEquals(Color.RED, activity.prefs.getInt("screenColor", 0));
        // This launch had a flash and so began in mode 1; picking a colour is expected to switch
        // to screen mode.
        assertEquals(2, activity.mode);
        assertEquals(activity.getString(R.string.screen_flashlight), ShadowToast.getTextOfLatestToast());
        activity.finish();

        activity = Phone.launch().get();
        assertEquals(Color.RED, ((ColorDrawable) activity.colorPickerButton.getBackground()).getColor());
        activity.colorPickerButton.performClick();
        assertEquals(1, activity.colorSpinner.getSelectedItemPosition());
    }

    @Test
    public void settingButtonsFlipSaveAndHoldAtTheNextStart()
    {
        MainScreenActivity activity = Phone.launch().get();
        // Each setting starts on, so one click each turns it off and stores false. The next launch
        // is expected to show the off images from the saved values.
        activity.soundButton.performClick();
        activity.vibrateButton.performClick();
        activity.autoOnButton.performClick();
        assertEquals(activity.getString(R.string.automatic_launch_turned_off), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.prefs.getBoolean("soundStatus", true));
        assertFalse(activity.prefs.getBoolean("vibrateStatus", true));
        assertFalse(activity.prefs.getBoolean("autoOnStatus", true));
        assertEquals(R.drawable.sound_off2, image(activity.soundButton));
        activity.finish();

        activity = Phone.launch().get();
        assertEquals(R.drawable.sound_off2, image(activity.soundButton));
        assertEquals(R.drawable.vibrate_off, image(activity.vibrateButton));
        assertEquals(R.drawable.auto_off, image(activity.autoOnButton));
        activity.autoOnButton.performClick();
        assertTrue(activity.prefs.getBoolean("autoOnStatus", false));
        assertEquals(R.drawable.auto_on, image(activity.autoOnButton));
    }

    @Test
    public void showOptionButtonHidesTheControlsStoppingFlashingAndShowsThemAgain()
    {
        Phone.withFlash();
        autoOnOff();
        MainScreenActivity activity = Phone.launch().get();
        activity.flashingIconButton.performClick();
        // Hiding the controls also stops the flashing started above: after a second, longer than
        // one flash cycle, the torch is off.
        activity.showOptionButton.performClick();
        assertEquals(View.INVISIBLE, activity.modeLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.settingLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.flashingIconButton.getVisibility());
        idleFor(1000);
        assertFalse(Phone.torchOn());
        activity.showOptionButton.performClick();
        assertEquals(View.VISIBLE, activity.modeLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.settingLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.flashingIconButton.getVisibility());
    }

    @Test
    public void infoDialogClosesOnOkAndOpensTheStorePage()
    {
        MainScreenActivity activity = Phone.launch().get();
        activity.infoButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        activity.infoButton.performClick();
        // The positive button opens the store page: a market URI that carries the app's package
        // name.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.tools.led.brightest.flashlight", intent.getDataString());

        // From here Robolectric throws ActivityNotFoundException for an intent that no activity
        // resolves. The store button has to swallow it, leaving the activity running.
        shadowOf(Phone.app()).checkActivities(true);
        activity.infoButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backClosesTheApp()
    {
        MainScreenActivity activity = Phone.launch().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingAndComingBackReleasesReopensAndRestores() throws Exception
    {
        Settings.System.putInt(Phone.app().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
        Phone.withFlash();
        autoOnOff();
        ActivityController<MainScreenActivity> controller = Phone.launch();
        MainScreenActivity activity = controller.get();
        // Pausing is expected to turn the torch off; after resuming, a touch lights it again.
        controller.pause();
        assertFalse(Phone.torchOn());
        controller.resume();
        touch(activity);
        assertTrue(Phone.torchOn());

        // Brightness is changed while the activity runs. Leaving is expected to restore the 100
        // seen before launch, not this 250.
        Settings.System.putInt(Phone.app().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 250);
        controller.pause().stop();
        assertEquals(100, brightness());
        controller.destroy();
        assertFalse(Phone.torchOn());
    }
}
