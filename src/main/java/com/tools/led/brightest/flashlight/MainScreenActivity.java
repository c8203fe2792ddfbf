package com.tools.led.brightest.flashlight;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.banana.lib.AppSelfLib;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Full-screen flashlight that lights the LED, the screen, or both. An optional flashing cycle is
 * driven by handler posts.
 */
public class MainScreenActivity extends Activity
{
	private AdView adView;
	int screenColor;
	
	Boolean vibrateOn ;
	Boolean soundOn ;
	
	Boolean autoOn ;
	static public String appPackageName=null;
	boolean showControls=true; // flag shows or hides all controls beside the switch button
	String[] colorNames=new String[6];
	boolean resumed=false;
 
	boolean ledLit = false;
	int viewCounter;
	boolean ledOpened=false;
	boolean colorPickerOpened = false; // set when the user taps the colour button, so only a picked colour counts
		public MainScreenActivity()
	{
		showControls = true;
		ledLit = false;
		resumed = true;
		ledOpened = false;
		toastShown = false;
		ledModeChosen = false;
		screenLedModeChosen = false;
		writeSettingsShown = false;
		showOptionScreenWhenFlashing = false;
	}
	AdRequest adRequest;

	boolean screenModeChosen = false;
	boolean ledModeChosen = false;
	boolean ledAvailable;
	/**
	 * 1 = LED, 2 = screen only, 3 = screen and LED. onCreate forces 2 when the LED cannot be
	 * opened.
	 */
	int mode = 1;
	boolean flashing = false;
	// flashMode is 1 if user selects the flashing mode even if there is no current flashing
	int flashMode =0;
	boolean showOptionScreenWhenFlashing = false;

	ImageButton switchButton;
	Spinner colorSpinner;
	Activity self;

	MediaPlayer clickPlayer;
	int frequency = 0;
	boolean running;

	// whatever we want to do after a delay, specify it within the Runnable
	final Handler handler = new Handler();

	// using this boolean variable will show the flashing mode notice just
	// once.
	boolean toastShown = false;

	boolean screenLedModeChosen = false;
	int brightness = 0;
	int brightnessMode =0;
	boolean writeSettingsShown = false;

	// switches the light on in the current mode and falls back to the
	// screen only mode when the LED could not be turned on
	static void turnOnLight(MainScreenActivity activity)
	{
		activity.flashing = true;
		switch (activity.mode)
		{
			case 1:
				if (activity.ledAvailable) {
					activity.ledLit = activity.controller.turnOn();
					activity.screenLayout.setBackgroundResource(R.drawable.bg);
					break;
				}
				// LED mode without an LED lights the screen instead.
				activity.applyScreenMode();
				break;
			case 2:
				activity.applyScreenMode();
				break;
			case 3:
				if (activity.ledAvailable) {
					activity.ledLit = activity.controller.turnOn();
				}
				activity.applyScreenMode();
				break;
			default:
				break;
		}
		// ledLit is only updated when the LED is tried, so mode 3 without an LED also ends up
		// here. The fallback lasts for this activity because ledAvailable is cleared.
		if (!activity.ledLit && activity.mode != 2)
		{
			Toast.makeText(
					activity.getApplicationContext(),
					activity.getResources().getString(R.string.only_screen_light),
					Toast.LENGTH_SHORT).show();
			activity.mode = 2;
			activity.ledAvailable = false;
			activity.updateColorButtons();
			activity.applyScreenMode();
		}
		activity.running = true;
		activity.switchButton.setImageResource(R.drawable.button_on);
	}

	/**
	 * Clears all three mode buttons, then highlights the one for the current mode. Any other mode
	 * value leaves none highlighted.
	 */
	void updateColorButtons()
	{

		screenModeButton
				.setBackgroundDrawable(ContextCompat.getDrawable(
						getApplicationContext(),
						R.xml.noselected_background));
		screenLedModeButton
				.setBackgroundDrawable(ContextCompat.getDrawable(
						getApplicationContext(),
						R.xml.noselected_background));
		ledModeButton
				.setBackgroundDrawable(ContextCompat.getDrawable(
						getApplicationContext(),
						R.xml.noselected_background));

		switch (mode)
		{
			case 1:
				ledModeButton
						.setBackgroundDrawable(ContextCompat.getDrawable(
								getApplicationContext(),
								R.xml.selected_background));
				break;
			case 2 :
				screenModeButton
						.setBackgroundDrawable(ContextCompat.getDrawable(
								getApplicationContext(),
								R.xml.selected_background));
				break;
			case 3 :
				screenLedModeButton
						.setBackgroundDrawable(ContextCompat.getDrawable(
								getApplicationContext(),
								R.xml.selected_background));
				break;
		}
	}
	void turnOffFlashing() {
		// A brightness of 0 means the saved value was never read in onCreate, so nothing is
		// restored. A saved brightness of exactly 0 is skipped as well.
		if (brightness != 0 && canWriteSettings )
		{
			android.provider.Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, brightnessMode);

			android.provider.Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
		}

		// mode: 1 = LED; 2 = Screen only; 3 = Screen and LED.

		switch (mode)
		{
			case 1:
				if (ledAvailable) {
					controller.turnOff();
				} else {
					resetScreen();
				}
				break;

			case 2:
				resetScreen();
				break;

			// mode 3: use the LED and the screen
			case 3:
				if (ledAvailable) {
					controller.turnOff();
				}
				resetScreen();
				break;
			default :

		}
		running = false;
		// Cancels any pending flashing step so it cannot turn the light back on.
		handler.removeCallbacksAndMessages(null);

		switchButton.setImageResource(R.drawable.button_off);

		// make sure panel is shown
		showControls();

		// The drawable set next replaces this colour as the background.
		screenLayout.setBackgroundColor(Color.BLACK);
		screenLayout.setBackgroundResource(R.drawable.bg_off);

		running = false;
		flashing = false;

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
		{
			try
			{
				switchButton.setAlpha(1.0f);
			}
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
		}
	}


	private	void showControls()
	{
		showOptionButton.setVisibility(View.VISIBLE);

		if (showControls)
		{
			modeLayout.setVisibility(View.VISIBLE);
			settingLayout.setVisibility(View.VISIBLE);
			flashingIconButton.setVisibility(View.VISIBLE);
		}

	}

	private void hideControls()
	{
		// In LED-only mode the controls stay visible because the screen is not the light source.
		if(mode==2 || mode ==3) {
			showOptionButton.setVisibility(View.INVISIBLE);
			modeLayout.setVisibility(View.INVISIBLE);
			settingLayout.setVisibility(View.INVISIBLE);
			flashingIconButton.setVisibility(View.INVISIBLE);
		}
	}

	void loadSoundStatus()
	{
		soundOn = prefs.getBoolean("soundStatus", true);
		if (soundOn){
			soundButton.setImageResource(R.drawable.sound_on2);
		} else
		{
			soundButton.setImageResource(R.drawable.sound_off2);
        }
	}
	void loadVibrateStatus()
	{
		vibrateOn = prefs.getBoolean("vibrateStatus", true);
		if (vibrateOn){
			vibrateButton.setImageResource(R.drawable.vibrate_on);
		} else
		{
			vibrateButton.setImageResource(R.drawable.vibrate_off);

		}
	}

	void loadAutoOnStatus()
	{
		autoOn = prefs.getBoolean("autoOnStatus", true);
		if (autoOn)
		{
			autoOnButton.setImageResource(R.drawable.auto_on);
		} else
		{
			autoOnButton.setImageResource(R.drawable.auto_off);

		}
	}

	void applyScreenMode()
	{
		screenLayout.setBackgroundColor(screenColor);
		if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.KITKAT)
		{
			try
			{
				switchButton.setAlpha(0.2f);
			}
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

		hideControls();

		// Manual mode is written first, because under automatic mode the fixed level of 250 (out
		// of 0–255) would not be used directly.
		if (brightness != 0 && canWriteSettings)
		{
			// switch to manual mode with a high brightness
			android.provider.Settings.System
					.putInt(getContentResolver(),

							Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
			android.provider.Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 250);

		}
	}

	private void resetScreen()
	{
		screenLayout.setBackgroundColor(Color.BLACK);

		screenLayout.setBackgroundResource(R.drawable.bg);

		// make sure panel is shown
		showControls();



	}

	/**
	 * One step of the flashing cycle. It turns the light off when it is on (running) and on when
	 * it is off, then schedules the next step.
	 */
	void runFlashingCycle() {

		int delay = 0;
		if (flashing)
		{

			try
			{
				if (running)
				{
					switch (mode)
					{
						// LED
						case 1 :
						if (ledAvailable) {
							controller.turnOff();
						}
						break;
						// Screen only
						case 2 :
						screenLayout.setBackgroundColor(Color.BLACK);
						break;
						case 3 :
									// use the LED

						if (ledAvailable) {
							controller.turnOff();
						}
						screenLayout.setBackgroundColor(Color.BLACK);
						break;
					}
					running = false;
				} else
				{
					switch (mode)
					{
						case 1:
							// use the LED, or the screen when there is none
							if (ledAvailable) {
								ledLit = controller.turnOn();
							} else {
								screenLayout.setBackgroundColor(screenColor);
							}
							break;
						case 2:
							screenLayout.setBackgroundColor(screenColor);
							hideControls();
							break;
						case 3:
							// use the LED

							if (ledAvailable) {
								ledLit = controller.turnOn();
							}
							screenLayout.setBackgroundColor(screenColor);
							hideControls();
							break;

					}


					running = true;
					// The LED failed to light or is missing outside screen mode. The activity
					// switches to screen only for good, and the screen is lit from the next
					// on-step.
					if (!ledLit && mode != 2)
					{
						Toast.makeText(
								getApplicationContext(),
								getResources().getString(R.string.only_screen_light),
								Toast.LENGTH_SHORT).show();

						mode = 2;
						ledAvailable = false;
						updateColorButtons();
					}
				}

			}
            catch (Exception ex)
            {
                lastToast = Toast.makeText(this.getApplicationContext(), ex.getMessage(),
                        Toast.LENGTH_SHORT);
                lastToast.show();
            }

			if (flashing)
			{
				if (handler != null)
				{
					// Drops any step still queued so only one cycle runs at a time.
					handler.removeCallbacksAndMessages(null);
				}


				// if the light on
				if (running && frequency!=0)
				{
					// running is true right after switching on, so this is the on-time: 700 ms
					// divided by (frequency + 1) / 2. Frequency 1 gives 700 ms, 2 gives 466 ms and
					// 9 gives 140 ms.
					delay = (int) (700f / ((frequency + 1) / 2f));
				}
				 else
				if (frequency!=0)
				{
					// Off-time on the same scale: frequency 1 gives 2000 ms and 9 gives 400 ms.
					// With frequency 0 the delay stays 0 and the next step is posted at once.
					delay = (int) (2000f / ((frequency + 1) / 2f));
				}
				handler.postDelayed(new StartFlashRunnable(this),
						delay);
			}

		}
	}


	/**
	 * status 0 plays the off click and any other value plays the on click. vibrateOn and soundOn
	 * must be loaded first, since unboxing a null Boolean throws.
	 */
	void playClickSound(int status)
	{
		if(vibrateOn) {
		  vibrator.vibrate(100);
		}

		if (soundOn)
		{
			// relese media control
			if(clickPlayer!=null) {
				// Only one player is held, because the previous one is released before a new one
				// is created.
				clickPlayer.release();
			}

			// mode: turnOff = 0  turnOn =1
			if(status==0) {
				clickPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click_off3);
			} else
			{
                clickPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click_on3);
            }

			clickPlayer.start();
		}
	}

	/**
	 * A non-zero frequency starts flashing; zero stops it and restores the screen.
	 */
	void toggleFlashing() {
		if (frequency != 0)
		{
			// Shown only when entering flashing mode, and only once per activity instance because
			// toastShown is not saved.
			if (flashMode!= 1 &&  !toastShown)
			{
				//show this toast for first time only
				Toast.makeText(
						getApplicationContext(),
						getResources()
								.getString(R.string.flashing_mode), Toast.LENGTH_SHORT).show();

				toastShown = true;
			}

				flashMode = 1;
			flashingIconButton
					.setBackgroundDrawable(ContextCompat
							.getDrawable(
									getApplicationContext(),
									R.xml.selected_background));

			flashing = true;
			// Starts the cycle. Each step reschedules the next until turnOffFlashing removes the
			// callbacks.
			runFlashingCycle();


			switchButton.setImageResource(R.drawable.button_on);
			if (mode == 1)
			{
				screenLayout
						.setBackgroundResource(R.drawable.bg);
			}

			hideControls();

			if ((mode == 2 || mode ==3) && brightness != 0 && canWriteSettings)
			{
				android.provider.Settings.System
						.putInt(getContentResolver(),

								Settings.System.SCREEN_BRIGHTNESS_MODE,
								Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
				android.provider.Settings.System
						.putInt(getContentResolver(),
								Settings.System.SCREEN_BRIGHTNESS,
								250);

				if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.KITKAT)
				{
					try
					{
						switchButton.setAlpha(0.2f);
					}
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
					}
			}
			playClickSound(1);

		} else
		{
			flashMode = 0;
			flashingIconButton
					.setBackgroundDrawable(ContextCompat
							.getDrawable(getApplicationContext(),
									R.xml.noselected_background));
			turnOffFlashing();
			playClickSound(0);
		}
	}



	boolean canWriteSettings=false;
	@Override
	public void onBackPressed()
	{
		try
		{
			// When the rating screen is shown, exitRequested makes onResume finish the activity
			// once the user comes back.
			if (AppSelfLib.showRateActivityNewStyleHighScore(
					context, 3,
					"feedback@mail.example", getString(R.string.app_name)))
			{
				exitRequested = true;
			}
			else
			{

				super.onBackPressed();
				finish();
			}
		}
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

	// these views are defined at onCreate
	ImageButton infoButton, soundButton, vibrateButton, autoOnButton;
	ImageButton flashingIconButton, showOptionButton;
	ImageButton screenModeButton, ledModeButton, screenLedModeButton;
	LinearLayout settingLayout, modeLayout;
	ImageButton colorPickerButton;
	RelativeLayout screenLayout;
	SeekBar freqSeekBar;

	CameraFlash controller;
	SharedPreferences prefs;
	Toast lastToast;
	Context context;
	Vibrator vibrator;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_fullscreen);

        this.self = this;

		appPackageName = getApplicationContext().getPackageName();

// Before API 23 the settings permission is granted at install; from 23 on it must be checked with
// canWrite. It is only checked here, so a later grant takes effect on the next onCreate.
if(android.os.Build.VERSION.SDK_INT<android.os.Build.VERSION_CODES.M) { // Version M is 23
	canWriteSettings=true;
} else
{
    if (android.provider.Settings.System.canWrite(this))
    {
        canWriteSettings = true;
    } else
    {
        canWriteSettings = false;
    }
}
        context = this;
        prefs = this.getPreferences(Context.MODE_PRIVATE);
        colorNames[0] = getResources().getString(R.string.white);
        colorNames[1] = getResources().getString(R.string.red);
        colorNames[2] = getResources().getString(R.string.green);
        colorNames[3] = getResources().getString(R.string.blue);
        colorNames[4] = getResources().getString(R.string.yellow);
        colorNames[5] = getResources().getString(R.string.pink);

	    vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		// the central on/off button
		switchButton = (ImageButton) findViewById(R.id.switchFlashLightButton);

		// sound button on/off
		soundButton = (ImageButton) findViewById(R.id.soundButton);
		// vibrate button on/off
		vibrateButton = (ImageButton) findViewById(R.id.vibrateButton);
		autoOnButton = (ImageButton) findViewById(R.id.autoOnButton);


		// info button
		infoButton = (ImageButton) findViewById(R.id.infoButton);

		// the button that toggles the flashing mode
		flashingIconButton = (ImageButton) findViewById(R.id.flashingIconButton);

		// the 3 buttons that select the light mode: screen only,
		// LED, screen and LED
		screenModeButton = (ImageButton) findViewById(R.id.screenModeButton);
		ledModeButton = (ImageButton) findViewById(R.id.ledModeButton);
		screenLedModeButton = (ImageButton) findViewById(R.id.screenLedModeButton);

		// the button where to pick the color of the screen light
		colorPickerButton = (ImageButton) findViewById(R.id.colorPickerButton);

		// override and show all controls button in a case user dose'nt wants
		// to see all controls.
		showOptionButton = (ImageButton) findViewById(R.id.showOptionButton);

		screenLayout = (RelativeLayout) findViewById(R.id.screen);

		// seek bar for the frequency used when flashing
		freqSeekBar = (SeekBar) findViewById(R.id.freqSeekBar);

		modeLayout = (LinearLayout)findViewById(R.id.modeLayout);
		settingLayout=(LinearLayout)findViewById(R.id.settingLayout);

		 colorSpinner = (Spinner)findViewById(R.id.colorSpinner);
		colorSpinner.setAdapter(new ColorSpinnerAdapter(this, this, colorNames));

		// read the current brightness settings
		try
		{
			// If reading the brightness throws, it stays 0, which disables every brightness change
			// and restore.
			brightness = android.provider.Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
			brightnessMode = android.provider.Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
		}
        catch (Exception ex) {}

		loadSoundStatus();
		loadVibrateStatus();
        loadAutoOnStatus();

		// Counts every onCreate, including those after a configuration change. commit writes the
		// new count synchronously.
		viewCounter=prefs.getInt("viewCounter",0);
		viewCounter++;
		// save data to shared preferences
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("viewCounter", viewCounter);
		editor.commit();

	   // listen for user interaction to the color dropdown menu
	   colorSpinner.setOnItemSelectedListener(new ColorSelectedListener(this));

	   // When user click the color picker button , show the color dropdown menu
		colorPickerButton
				.setOnClickListener(new ColorSpinnerClickListener(this));

	    // interaction for the intensity (frequency) track bar
		freqSeekBar.setOnSeekBarChangeListener(new IntensitySeekListener(this));

	    // listen button press for flashing mode
		flashingIconButton.setOnClickListener(new ProgressToggleListener(this));

		// listen to show Option button
		showOptionButton.setOnClickListener(new PanelToggleListener(this));

		// the 3 buttons click handling when one of them is pressed
		screenModeButton
				.setOnClickListener(new ScreenModeClickListener(this));

		screenLedModeButton
				.setOnClickListener(new LedModeClickListener(this));

		ledModeButton.setOnClickListener(new ModeClickListener(this));

		// when info button clicked show the rating dialogue
		// see class RateDialogListener for more info.
		infoButton.setOnClickListener(new RateDialogListener(this));

		// when sound button clicked change sound status
		// see class SoundToggleListener for more info
		soundButton.setOnClickListener(new SoundToggleListener(this));
		autoOnButton.setOnClickListener(new AutoOnToggleListener(this));
		vibrateButton.setOnClickListener(new VibrateToggleListener(this));

		// a switch between on and off
		switchButton.setOnTouchListener(new FlashTouchListener(this));

		controller = new CameraFlash(this);

		// camera present?
		ledAvailable = controller.hasFlash();
		// The LED counts as available only if the device has a flash and the camera opened.
		if (ledAvailable)
		{
			ledOpened = controller.open();

					if(!ledOpened) {
						Toast.makeText(
								getApplicationContext(),
								getResources().getString(R.string.only_screen_light),
								Toast.LENGTH_SHORT).show();
					}

					ledAvailable = ledOpened;
		}

// force it to be mode 2  only screen mode
		if (!ledAvailable) {
			mode = 2;
		}

		/* hide screen buttons and LED button if no camera */

		if (!ledAvailable)
		{
			ledModeButton.setVisibility(View.GONE);
            screenLedModeButton.setVisibility(View.GONE);
		}


		if(autoOn) {


			// run the auto-on task after a short delay
			handler.postDelayed(new ScreenRefreshRunnable(this),100);
			playClickSound(1);
		}



		// The saved colour is used only with an LED, so screen-only devices always start with
		// white.
		if (ledAvailable) {
			screenColor = prefs.getInt("screenColor", Color.WHITE);

		} else
				{
		screenColor= Color.WHITE;
	}


		// show the current screen color on the picker button
		colorPickerButton.setBackgroundColor(screenColor);


		// set  Button backgrounds
		updateColorButtons();


		boolean showAd = true;

		// no banner for the first six views and for views 100 to 102
		if (viewCounter <= 102)
		{
			// Views 1–6 and 100–102 hide the banner; views 7–99 and from 103 on show it.
			if (viewCounter <= 6 || viewCounter >= 100)
			{
				showAd = false;
			}
		}

		 if (!showAd)
		 {

			 AdView adView = (AdView) findViewById(R.id.adView);
			 adView.setVisibility(View.GONE);


		 }

		// Simple Animation: fade in
		showOptionButton.setVisibility(View.VISIBLE);
		Animation animFadeIn = new AlphaAnimation(0, 1);
		AlphaAnimation animFadeOut = new AlphaAnimation(1, 0.5f);
		animFadeIn.setDuration(1000);

		animFadeIn.setAnimationListener(new FadeInAnimationListener(this, animFadeOut));

		// The fade-in is skipped only when auto-on is set and there is no LED.
		if (!autoOn || ledAvailable)
		{
			showOptionButton.startAnimation(animFadeIn);
		}



		// load the banner ad
		try
        {

            adView = (AdView) findViewById(R.id.adView);

            if (AppSelfLib.isEnableBannerAds(MainScreenActivity.this,
                    "KEY_NUMBER_UNLOCK_PATTERN_APPEAR", "2017-11-10T08:27:37Z",
                    0))
            {

                adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex)
        {
            ex.printStackTrace();
        }


		if(showControls) {


			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
			{
				try
				{
					showOptionButton.setAlpha(1.0f);
				}
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
			}

			modeLayout.setVisibility(View.VISIBLE);
			flashingIconButton.setVisibility(View.VISIBLE);
			settingLayout.setVisibility(View.VISIBLE);

		}



	}





	@Override
	public void onDestroy() {

		 if (adView != null) {
		  adView.destroy();
		 }
		// remove all handler tasks
		if (handler!=null) {
			handler.removeCallbacksAndMessages(null);
		}
		// turn off and release the camera
		if (ledAvailable && controller!=null) {
			controller.turnOff();
			controller.release();
		}

		if(clickPlayer!=null)
		{
			clickPlayer.release();
		}
	  super.onDestroy();
	}


	 @Override
	 protected void onPause() {
	  super.onPause();
	 if (adView != null) {
	  adView.pause();
	 }

		//if not flashing, or in screen only mode, release the camera
		if ((mode==2 || !flashing) && resumed && controller!=null)
		{
				controller.turnOff();
				controller.release();

				  // Cleared so that onResume opens a new CameraFlash.
				  controller = null;

		}

	}

	 @Override
	 public void onResume() {
	  super.onResume();
		resumed = true;
	  if (adView != null) {
	  adView.resume();
	 }
		// the LED released at onPause is opened again
		if (ledAvailable && controller == null)
		{
			controller = new CameraFlash(this);
			controller.open();
		}
			if (exitRequested)
			{
				finish();
			}

	 }


	boolean exitRequested = false;
	// whenever the activity is no longer visible restore the saved screen brightness settings
	@Override
	protected void onStop() {
	super.onStop();

		// Restores the brightness and mode read in onCreate. This is skipped when no brightness
		// was read (value 0) or settings cannot be written.
		if (brightness != 0 && canWriteSettings)
		{
			android.provider.Settings.System
					.putInt(getContentResolver(),
							Settings.System.SCREEN_BRIGHTNESS_MODE,
							brightnessMode);
			android.provider.Settings.System.putInt(getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS, brightness);

		} // END IF
	}


}
