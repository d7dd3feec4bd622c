/*
 * The phone stand-in (no phone or GPU exists here): under Robolectric it starts MainActivity, answers libGDX's
 * OpenGL ES check, hands it a GL that draws nothing, drives its frames at 60 a second and sends it touches and the
 * back key. main() reads commands from standard input: tap X Y, back, wait N, yes, no.
 */
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.fenrolin.Catch.pixelmon.craft.go.MainActivity;
import com.fenrolin.Catch.pixelmon.craft.go.screens.*;

import java.io.*;
import java.lang.reflect.*;
import java.nio.IntBuffer;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.Gpu.class)
public class Phone {
	@Implements(AndroidGraphics.class)
	public static class Gpu {
		/** The stand-in device has OpenGL ES 2.0. */
		@Implementation
		protected boolean checkGL20() {
			return true;
		}
	}

	protected MainActivity activity;
	protected Main game;
	AndroidGraphics graphics;
	GL10 gl10;
	long last;
	AlertDialog dialog;
	Toast toast;

	protected void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		InvocationHandler gl = (proxy, method, args) -> {
			if (method.getName().matches("glGet(Shader|Program)iv"))
				((IntBuffer) args[2]).put(0, 1);
			Class<?> type = method.getReturnType();
			return type == int.class ? 1 : type == String.class ? "" : null;
		};
		gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class[] { GL10.class }, gl);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] { GL20.class }, gl);
		graphics.onSurfaceChanged(gl10, 800, 480);
		game = activity.game;
		last = System.nanoTime();
		frame();
	}

	/** One frame, 1/60 s after the last; Android's clock moves by the real time that passed. */
	protected void frame() {
		while (System.nanoTime() - last < 16_666_667)
			Thread.onSpinWait();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		looper.idleFor(Duration.ofNanos(-last + (last = System.nanoTime())));
		graphics.onDrawFrame(gl10);
		looper.idle();
	}

	protected void tap(float x, float y) {
		for (int action = 0; action < 2; action++)
			graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		frame();
	}

	protected void back() {
		for (int action = 0; action < 2; action++)
			graphics.getView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
		frame();
	}

	/** Presses AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE of the dialog that shows. */
	protected void press(int button) {
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		if (shown != null && shown.isShowing())
			shown.getButton(button).performClick();
		frame();
	}

	void show() {
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		if (shown != null && shown != dialog && shown.isShowing())
			System.out.println("dialog: " + shadowOf(dialog = shown).getMessage());
		if (toast != (toast = ShadowToast.getLatestToast()))
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null;) {
			Intent target = intent.getParcelableExtra(Intent.EXTRA_INTENT);
			System.out.println("intent: " + intent.getAction() + " " + (target == null ? intent.getData()
					: target.getAction() + " " + target.getStringExtra(Intent.EXTRA_TEXT)));
		}
		World world = game.mainMenuScreen.world;
		System.out.println(activity.isFinishing() ? "the activity finished" : "coin " + world.coin + " banner " + Services.Ads.banner);
	}

	public static class Run extends Phone {
		@Test
		public void run() throws IOException {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			start();
			show();
			for (String line; !activity.isFinishing() && (line = in.readLine()) != null; show()) {
				String[] word = line.trim().split(" +");
				if (word[0].equals("tap"))
					tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
				else if (word[0].equals("back"))
					back();
				else if (word[0].equals("wait"))
					for (int i = Integer.parseInt(word[1]); i > 0; i--)
						frame();
				else if (word[0].matches("yes|no"))
					press(word[0].equals("yes") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE);
			}
		}
	}

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Run.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
